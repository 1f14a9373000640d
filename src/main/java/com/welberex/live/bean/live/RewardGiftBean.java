/*
 * Parses an answer whose data holds diamond_balance as a string; status and msg head it, and
 * getData() is null when data is missing.
 */
package com.welberex.live.bean.live;

public class RewardGiftBean {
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
        private String diamond_balance;

        public String getDiamond_balance() {
            return diamond_balance;
        }
    }
}
