/*
 * Carries only a status code and a message for the featured goods page.
 */
package com.welberex.home.bean;

/**
 * Featured goods page (act hibuy_selected).
 */
public class ChoicenesBean {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
