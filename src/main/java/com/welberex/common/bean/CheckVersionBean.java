/*
 * Wrapper of the server's answer: status and msg, with the version details in data.
 */
package com.welberex.common.bean;

/**
 * The newest app version (act v2_edition).
 */
public class CheckVersionBean {

    private int status;
    private String msg;
    private VersionModel data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public VersionModel getData() {
        return data;
    }
}
