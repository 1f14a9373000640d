package com.welberex.my.bean;

public class UpIDCardImageBean {
    private int status;
    private String url;

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }
}
