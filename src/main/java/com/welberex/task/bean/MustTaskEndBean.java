package com.welberex.task.bean;

/**
 * Reply of must_task: only status and msg are read.
 */
public class MustTaskEndBean {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
