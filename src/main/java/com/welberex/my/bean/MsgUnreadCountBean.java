/*
 * Wraps a status, a message and a DataBean with one unread-count value.
 */
package com.welberex.my.bean;

/**
 * Reply of msg_unread_countV3.
 */
public class MsgUnreadCountBean {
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
         * The count is a String, so any numeric test, such as a check against zero, must parse it
         * and handle null.
         */
        private String msg_unread_count;

        public String getMsg_unread_count() {
            return msg_unread_count;
        }
    }
}
