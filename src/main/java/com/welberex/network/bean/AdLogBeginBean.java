package com.welberex.network.bean;

/**
 * Start of an ad view: data.id is the log id the end call sends back.
 */
public class AdLogBeginBean {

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
        private String id;

        public String getId() {
            return id;
        }
    }
}
