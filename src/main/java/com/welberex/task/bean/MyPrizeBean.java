/*
 * Read-only model of the prize-list reply: data.list has one ListBean per prize, and unset fields
 * stay null.
 */
package com.welberex.task.bean;

import java.util.List;

/**
 * Reply of my_prize: one page of the prizes the user won on the lucky dial.
 */
public class MyPrizeBean {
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
         * Null rather than empty when the reply lacks a list, and no page count comes beside it.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * Every field of a prize, ids and times included, is a String returned as sent.
             */
            private String lucky_log_id;
            private String prize_name;
            private String prize_type;
            private String create_time;
            /**
             * A String status on each prize, apart from the int envelope status at the top, so the
             * two are read through different getters.
             */
            private String status;
            private String status_msg;

            public String getLucky_log_id() {
                return lucky_log_id;
            }

            public String getPrize_name() {
                return prize_name;
            }

            public String getPrize_type() {
                return prize_type;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getStatus() {
                return status;
            }

            public String getStatus_msg() {
                return status_msg;
            }
        }
    }
}
