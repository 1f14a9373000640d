package com.welberex.my.bean;

public class DiscoveyBean {
    private int status;
    private DataBean data;
    private String message;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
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
