package com.welberex.network.bean;

/**
 * Result of the face check of an uploaded photo.
 */
public class DetectLiveFaceBean {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
