/*
 * Holds the int status and message returned by the add_wechat_num call.
 */
package com.welberex.my.bean;

/**
 * Reply of add_wechat_num.
 */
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
