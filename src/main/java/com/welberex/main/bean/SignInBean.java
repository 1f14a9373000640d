/*
 * Holds the registration reply. The credentials are nested under data, whereas CheckCodeBean keeps
 * userKEY, uid and sig at the top level, so a caller reads getData() and checks it for null before
 * taking the key, uid or signature.
 */
package com.welberex.main.bean;

/**
 * Answer of the registration: the new account's user key, uid and IM signature.
 */
public class SignInBean {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String userKEY;
        private String uid;
        private String sig;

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
}
