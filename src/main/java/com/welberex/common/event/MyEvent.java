/*
 * Event wrapping one message string. The three constants are predefined message values for a
 * payment that succeeded, was cancelled or failed, so senders and receivers can compare getMsg
 * against them.
 */
package com.welberex.common.event;

public class MyEvent {
    public static final String PAY_RESULT_OK = "pay_result_ok";
    public static final String PAY_RESULT_CANCEL = "pay_result_cancel";
    public static final String PAY_RESULT_ERR = "pay_result_err";
    private String mMsg;

    public MyEvent(String msg) {
        mMsg = msg;
    }

    public String getMsg() {
        return mMsg;
    }
}
