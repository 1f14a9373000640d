/*
 * Carries a status code, a message and data as a plain string rather than the nested DataBean its
 * siblings use.
 */
package com.welberex.my.bean;

/**
 * Reply of Authorization_Statement.
 */
public class EmpowerBean {
    private int status;
    private String data;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
