/*
 * Holds the int status and message returned by the cart_edit_new call.
 */
package com.welberex.my.bean;

/**
 * Reply of cart_edit_new.
 */
public class AddCartBean {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
