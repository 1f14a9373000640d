package com.welberex.my.bean;

public class AddWechatNumBean {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
