package com.welberex.my.bean;

public class GoodsCollectionBean {
    private int status;
    private String msg;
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
