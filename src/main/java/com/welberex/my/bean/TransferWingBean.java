/*
 * Holds a parsed transfer reply with a top-level status and msg plus a data object carrying its
 * own msg, so the reply holds two separate message texts.
 */
package com.welberex.my.bean;

/**
 * Reply of transfer_to_service.
 */
public class TransferWingBean {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String msg;

        public String getMsg() {
            return msg;
        }
    }
}
