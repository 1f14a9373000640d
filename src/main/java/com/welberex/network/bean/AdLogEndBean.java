package com.welberex.network.bean;

/**
 * End of an ad view.
 */
public class AdLogEndBean {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
