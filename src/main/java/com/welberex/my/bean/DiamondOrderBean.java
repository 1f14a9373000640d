/*
 * Returns a status code, a message and a DataBean holding one diamond_id string, with data null
 * when the reply carries none.
 */
package com.welberex.my.bean;

/**
 * Reply of create_diamond_order.
 */
public class DiamondOrderBean {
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
        private String diamond_id;

        public String getDiamond_id() {
            return diamond_id;
        }
    }
}
