/*
 * Wraps a status code, a message and a payload whose count is held as a string, so numeric use
 * needs parsing.
 */
package com.welberex.my.bean;

/**
 * Reply of cart_num.
 */
public class ShopCartNum {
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
        private String count;

        public String getCount() {
            return count;
        }
    }
}
