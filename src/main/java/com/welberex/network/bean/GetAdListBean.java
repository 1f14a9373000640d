/*
 * Carries an ad-list reply as read-only data: the status and msg envelope plus a list of slots. No
 * method here decides anything.
 */
package com.welberex.network.bean;

import java.util.List;

/**
 * Ad slots of the requested positions; a slot whose status is "2" is switched on.
 */
public class GetAdListBean {

    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String position;
        /**
         * A String, so a check for an open slot compares it with "2" as text; an unset value reads
         * null, not zero.
         */
        private String status;

        public String getId() {
            return id;
        }

        public String getPosition() {
            return position;
        }

        public String getStatus() {
            return status;
        }
    }
}
