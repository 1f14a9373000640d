/*
 * Response holder for the reward-income list, shaped like the red-packet one: a status and
 * message, today's and the total amount, and entries with a picture, memo, creation time and
 * credit. With getters only, the fields are set by name from the response JSON, so each snake_case
 * name must match its key.
 */
package com.welberex.my.adapter;

import java.util.List;

/**
 * One page of reward income (yg_reward_income) with today's and the total amount.
 */
public class IncomeRewardBean {
    private int status;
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
        private String price_today;
        private String price_all;

        public String getPrice_today() {
            return price_today;
        }

        public String getPrice_all() {
            return price_all;
        }

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String pic_url;
            private String memo;
            private String create_time;
            /**
             * credit is a string like the other amounts and is left unparsed.
             */
            private String credit;

            public String getPic_url() {
                return pic_url;
            }

            public String getMemo() {
                return memo;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getCredit() {
                return credit;
            }
        }
    }
}
