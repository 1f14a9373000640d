/*
 * Carries a status code, a message and a nested DataBean holding a name and a content string; with
 * no setters, any field left unfilled reads as 0 or null.
 */
package com.welberex.my.bean;

/**
 * Reply of verification_code.
 */
public class CancelCheckBean {
    private int status;
    /**
     * data stays null when nothing fills it, so check getData before reading name or content.
     */
    private DataBean data;
    private String msg;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private String name;
        private String content;

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }
    }
}
