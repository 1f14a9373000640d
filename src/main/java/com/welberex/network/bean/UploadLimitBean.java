/*
 * Holds the short-video limits reply as read-only data; the three limits sit under data as plain
 * ints.
 */
package com.welberex.network.bean;

/**
 * Short-video limits: shortest and longest recording in seconds, largest file in MB.
 */
public class UploadLimitBean {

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
        /**
         * Ints default to 0, so if data lacks a limit, its getter returns 0 rather than signalling
         * that the limit is absent.
         */
        private int min_time;
        private int max_time;
        private int max_m;

        public int getMin_time() {
            return min_time;
        }

        public int getMax_time() {
            return max_time;
        }

        public int getMax_m() {
            return max_m;
        }
    }
}
