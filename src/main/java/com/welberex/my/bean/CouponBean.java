/*
 * Carries a coupon list: a status code, a message and a DataBean with a record_count string and a
 * list of ListBean coupons, each with price, limit price, name, start and end times and an
 * explanation, all strings.
 */
package com.welberex.my.bean;

import java.util.List;

/**
 * Reply of my_coupon.
 */
public class CouponBean {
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
        /**
         * record_count is a string held apart from list, so nothing ties it to the list's size;
         * parse it before using it as a number.
         */
        private String record_count;
        private List<ListBean> list;

        public String getRecord_count() {
            return record_count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String price;
            private String limit_price;
            private String name;
            private String start_time;
            private String end_time;
            private String explain;

            public String getPrice() {
                return price;
            }

            public String getLimit_price() {
                return limit_price;
            }

            public String getName() {
                return name;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getExplain() {
                return explain;
            }
        }
    }
}
