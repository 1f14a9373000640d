package com.welberex.my.bean;

public class ChangeHeadBean {
    private String msg;
    private int status;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }
}
