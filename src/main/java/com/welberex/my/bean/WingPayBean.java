/*
 * Holds a parsed payment reply with only an int status and a message.
 */
package com.welberex.my.bean;

/**
 * Reply of pay.
 */
public class WingPayBean {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
