package com.welberex.task.bean;

/**
 * Reply of exchange_shares: only status and msg are read.
 */
public class GoldConversionBean {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
