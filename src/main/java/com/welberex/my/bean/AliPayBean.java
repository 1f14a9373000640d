/*
 * Holds the alipay_order_pay reply: an int status, a message and orderStr, which is kept verbatim
 * as one String with no parsing.
 */
package com.welberex.my.bean;

/**
 * Reply of alipay_order_pay.
 */
public class AliPayBean {
    private int status;
    private String orderStr;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getOrderStr() {
        return orderStr;
    }

    public String getMsg() {
        return msg;
    }
}
