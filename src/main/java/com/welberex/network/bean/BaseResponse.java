package com.welberex.network.bean;

/**
 * Response envelope every call shares: status 1 is success, msg says why otherwise.
 */
public class BaseResponse {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
