/*
 * Read-only status and message holder; with no setters, only reflection-based parsing can fill its
 * fields.
 */
package com.welberex.my.bean;

/**
 * Reply of save_anchor_category.
 */
public class SaveCategoryBean {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
