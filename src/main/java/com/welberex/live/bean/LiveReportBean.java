/*
 * Unlike most answers here, data is a plain String, so it holds no nested object.
 */
package com.welberex.live.bean;

public class LiveReportBean {
    private int status;
    private String msg;
    private String data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
