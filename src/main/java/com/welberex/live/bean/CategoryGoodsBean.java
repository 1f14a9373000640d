/*
 * Reads only status and msg; any payload in the answer is not kept.
 */
package com.welberex.live.bean;

public class CategoryGoodsBean {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
