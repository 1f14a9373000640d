package com.welberex.main.bean;

/**
 * Answer of the video upload signature call: data is the signature.
 */
public class SignatureBean {

    private int status;
    private String msg;
    private String data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
