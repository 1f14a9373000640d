/*
 * Holds the shop-index reply: status and msg at the top level, and under data a userInfo object
 * carrying the user's ingot totals.
 */
package com.welberex.task.bean;

/**
 * Reply of the ingot shop index: the user's ingot totals.
 */
public class YBGoodsIndexBean {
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
        private UserInfoBean userInfo;

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public static class UserInfoBean {
            /**
             * The total and the two price figures are strings, so any arithmetic on them needs
             * parsing first; each is null if the reply omits it.
             */
            private String total_ingot;
            private String price_circulation;
            private String price_shopping;

            public String getTotal_ingot() {
                return total_ingot;
            }

            public String getPrice_circulation() {
                return price_circulation;
            }

            public String getPrice_shopping() {
                return price_shopping;
            }
        }
    }
}
