/*
 * Wraps a status code, a message and a payload holding one code string. When never assigned, data
 * is null and status is 0.
 */
package com.welberex.my.bean;

/**
 * Reply of check_code.
 */
public class PassCheckBean {
    private int status;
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
        private String code;

        public String getCode() {
            return code;
        }
    }
}
