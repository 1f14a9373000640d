/*
 * Holds the int status and message returned by the bind_card_confirm call.
 */
package com.welberex.my.bean;

/**
 * Reply of bind_card_confirm.
 */
public class BindCardConfirmBean {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
