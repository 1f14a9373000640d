package com.welberex.common.bean;

/**
 * The users and goods the user follows (tx_user.api.php); home's Api declares the call, the my
 * part reads the lists.
 */
public class FollowBean {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
