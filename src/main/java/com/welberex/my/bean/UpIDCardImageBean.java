package com.welberex.my.bean;

/**
 * Reply of an ID-card photo upload (parsed from the raw text).
 */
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
