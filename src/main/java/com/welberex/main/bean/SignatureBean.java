package com.welberex.main.bean;

/**
 * Answer of the video upload signature call.
 */
public class SignatureBean {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
