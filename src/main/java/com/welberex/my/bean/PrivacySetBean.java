/*
 * Holds only a status code and a message, with no payload object.
 */
package com.welberex.my.bean;

/**
 * Reply of privacy_settings.
 */
public class PrivacySetBean {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
