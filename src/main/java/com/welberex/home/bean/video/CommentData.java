package com.welberex.home.bean.video;

/**
 * Answer to sending a comment (act comment).
 */
public class CommentData {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
