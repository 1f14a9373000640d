/*
 * Holds a parsed shop payment reply as an int status, a message and a nested data object carrying
 * only the order number string; nothing here has a setter.
 */
package com.welberex.my.bean;

/**
 * Reply of shop_pay.
 */
public class ShopPayBean {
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
        private String orderNo;

        public String getOrderNo() {
            return orderNo;
        }
    }
}
