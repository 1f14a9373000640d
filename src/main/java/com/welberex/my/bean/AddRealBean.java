/*
 * Holds the yg_real_name_authentication reply: an int status, a message and a data block whose
 * only field is an id string.
 */
package com.welberex.my.bean;

/**
 * Reply of yg_real_name_authentication.
 */
public class AddRealBean {
    private int status;
    /**
     * Stays null unless deserialization fills it, so check it before reading the id.
     */
    private DataBean data;
    private String msg;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private String id;

        public String getId() {
            return id;
        }
    }
}
