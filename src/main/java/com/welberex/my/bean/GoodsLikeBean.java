/*
 * Wraps a status, a message and a DataBean that holds two text values, all read through getters.
 */
package com.welberex.my.bean;

/**
 * Reply of goods_evaluate_fabulous.
 */
public class GoodsLikeBean {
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
        /**
         * Both values are strings, so any numeric use of number, such as adding one, needs parsing
         * first.
         */
        private String fabulous;
        private String number;

        public String getFabulous() {
            return fabulous;
        }

        public String getNumber() {
            return number;
        }
    }
}
