/*
 * Wraps StreamHerald as data beside status and msg; getData() is null when data is missing.
 */
package com.welberex.live.bean;

public class StreamHeraldBean {
    private int status;
    private String msg;
    private StreamHerald data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public StreamHerald getData() {
        return data;
    }
}
