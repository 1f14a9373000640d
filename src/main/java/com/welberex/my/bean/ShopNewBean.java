/*
 * Holds a status code, a message and a payload with a price and a shop name, all read-only.
 */
package com.welberex.my.bean;

/**
 * Reply of shop_new.
 */
public class ShopNewBean {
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
         * The price is a string and needs parsing before arithmetic.
         */
        private String price;
        private String shop_name;

        public String getPrice() {
            return price;
        }

        public String getShop_name() {
            return shop_name;
        }
    }
}
