// Stand-in for the HiFive music SDK's BaseException: a failed catalogue request.
package com.hfopen.sdk.rx;

public class BaseException extends Exception {
    private final String msg;

    public BaseException(String msg) {
        super(msg);
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
