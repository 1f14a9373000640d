/*
 * Holds the authentication_status reply: an outer int status and message, plus a data block with
 * its own status and message.
 */
package com.welberex.my.bean;

/**
 * Reply of authentication_status.
 */
public class AddRealAuditBean {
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
        /**
         * Unlike the outer int status, this one is a String, so callers compare it as text.
         */
        private String status;
        private String msg;

        public String getStatus() {
            return status;
        }

        public String getMsg() {
            return msg;
        }
    }
}
