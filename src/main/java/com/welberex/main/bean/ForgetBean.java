package com.welberex.main.bean;

/**
 * data is the phone number bound to the login name.
 */
public class ForgetBean {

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
