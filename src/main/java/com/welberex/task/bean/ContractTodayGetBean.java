/*
 * Holds today's contract-reward count and a memo text under data, as read-only data.
 */
package com.welberex.task.bean;

/**
 * Reply of contract_today_get: how many contract rewards were received today.
 */
public class ContractTodayGetBean {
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
        private String memo;
        /**
         * An int, so a reply without today_num reads 0, the same as none received.
         */
        private int today_num;

        public String getMemo() {
            return memo;
        }

        public int getToday_num() {
            return today_num;
        }
    }
}
