/*
 * Holds a parsed red-bag withdrawal reply: status, message and data with price_post and
 * real_price, two separate strings; nothing here derives one from the other.
 */
package com.welberex.my.bean;

/**
 * Reply of withdrawRedBag.
 */
public class WithdrawRedBagBean {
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
        private String price_post;
        private String real_price;

        public String getPrice_post() {
            return price_post;
        }

        public String getReal_price() {
            return real_price;
        }
    }
}
