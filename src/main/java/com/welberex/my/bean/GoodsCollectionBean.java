/*
 * Carries a status code, a message and an int payload, all read through getters.
 */
package com.welberex.my.bean;

/**
 * Reply of collection_goods, remind_live_notice.
 */
public class GoodsCollectionBean {
    private int status;
    private String msg;
    /**
     * An int, so a missing payload reads as 0 and cannot be told apart from a real 0.
     */
    private int data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public int getData() {
        return data;
    }
}
