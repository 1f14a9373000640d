/*
 * Carries a status code and a message; fields left unfilled read as 0 and null.
 */
package com.welberex.my.bean;

/**
 * Reply of getPayListNew.
 */
public class BuyNowBean {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
