package com.welberex.network.bean;

/**
 * Answer to an Alipay pay request.
 */
public class AlipayBean {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
