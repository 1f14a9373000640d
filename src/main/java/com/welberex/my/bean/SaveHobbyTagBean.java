/*
 * Read-only status and message holder; a status the parsed reply omits stays at 0.
 */
package com.welberex.my.bean;

/**
 * Reply of save_hobby_tag.
 */
public class SaveHobbyTagBean {
    private String msg;
    private int status;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }
}
