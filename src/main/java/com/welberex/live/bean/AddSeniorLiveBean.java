/*
 * Parses an answer whose data holds a live_id and a push_url string; status and msg head it, and
 * getData() is null when data is absent.
 */
package com.welberex.live.bean;

public class AddSeniorLiveBean {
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
        private String live_id;
        private String push_url;

        public String getLive_id() {
            return live_id;
        }

        public String getPush_url() {
            return push_url;
        }
    }
}
