package com.welberex.main.bean;

/**
 * data is the explanation shown for relating goods to a video.
 */
public class DcaBean {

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
