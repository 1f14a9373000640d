package com.welberex.main.bean;

/**
 * Answer of the login, code-check and password calls: the user key, uid and IM signature of the
 * account that is now logged in.
 */
public class CheckCodeBean {

    private int status;
    private String msg;
    private String userKEY;
    private String uid;
    private String sig;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getUserKEY() {
        return userKEY;
    }

    public String getUid() {
        return uid;
    }

    public String getSig() {
        return sig;
    }
}
