/*
 * Holds a status code, two separate text fields, message and msg, and a DataBean with a qrcode
 * string and a ciphertext string.
 */
package com.welberex.my.bean;

/**
 * Reply of qrcode.
 */
public class DiscoveyBean {
    private int status;
    private DataBean data;
    /**
     * message and msg are independent fields, so either may be null while the other holds text.
     */
    private String message;
    private String msg;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private String qrcode;
        private String ciphertext;

        public String getQrcode() {
            return qrcode;
        }

        public String getCiphertext() {
            return ciphertext;
        }
    }
}
