/*
 * Holds a parsed list of order messages with status and data but no msg field; each item carries
 * time, text, unread count, goods image and name, order number, order id, order_v, message id and
 * an is_sample flag.
 */
package com.welberex.my.bean.message;

import java.util.List;

/**
 * Reply of order_msg_list (parsed from the raw text).
 */
public class OrderMsgBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String time;
        private String msg;
        /**
         * The only field with a setter, so the unread count is the one value callers may change on
         * an existing item.
         */
        private String unread_count;
        private String goods_image;
        private String goods_name;
        private String order_no;
        private String order_id;
        private String order_v;
        private String msg_id;
        /**
         * A primitive boolean, so an item whose reply lacks it reads as false; the getter is
         * isIs_sample because the field keeps its is_ prefix.
         */
        private boolean is_sample;

        public String getTime() {
            return time;
        }

        public String getMsg() {
            return msg;
        }

        public String getUnread_count() {
            return unread_count;
        }

        public void setUnread_count(String unread_count) {
            this.unread_count = unread_count;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_v() {
            return order_v;
        }

        public String getMsg_id() {
            return msg_id;
        }

        public boolean isIs_sample() {
            return is_sample;
        }
    }
}
