package com.welberex.task.bean;

/**
 * Reply of prize_receive: only status and msg are read.
 */
public class PrizeReceiveBean {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
