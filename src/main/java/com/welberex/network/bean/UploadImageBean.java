package com.welberex.network.bean;

/**
 * An uploaded image: url is where the server keeps it.
 */
public class UploadImageBean {

    private int status;
    private String msg;
    private String url;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getUrl() {
        return url;
    }
}
