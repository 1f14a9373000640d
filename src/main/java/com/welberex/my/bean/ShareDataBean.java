/*
 * Wraps a status code, a message and a payload carrying one URL string, all read-only.
 */
package com.welberex.my.bean;

/**
 * Reply of comment_share.
 */
public class ShareDataBean {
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
        private String qrcode_url;

        public String getQrcode_url() {
            return qrcode_url;
        }
    }
}
