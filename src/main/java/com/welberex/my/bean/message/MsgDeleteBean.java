/*
 * Holds a parsed reply to a message delete with only an int status and a message text.
 */
package com.welberex.my.bean.message;

/**
 * Reply of msg_delete.
 */
public class MsgDeleteBean {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
