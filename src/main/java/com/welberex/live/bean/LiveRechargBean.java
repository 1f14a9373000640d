/*
 * Parses an answer whose data holds an int diamond_id, 0 when absent; status and msg head it, and
 * getData() may be null.
 */
package com.welberex.live.bean;

public class LiveRechargBean {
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
        private int diamond_id;

        public int getDiamond_id() {
            return diamond_id;
        }
    }
}
