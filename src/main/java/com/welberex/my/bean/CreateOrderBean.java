/*
 * Holds the order-creation result: a status code, a message and a DataBean with order_ids, a close
 * time, a title and content, all strings.
 */
package com.welberex.my.bean;

/**
 * Reply of create_order.
 */
public class CreateOrderBean {
    private int status;
    private DataBean data;
    /**
     * msg is public, unlike the private fields around it, so it can be read or overwritten
     * directly as well as through getMsg.
     */
    public String msg;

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
        private String order_ids;
        private String order_close_time;
        private String title;
        private String content;

        public String getOrder_ids() {
            return order_ids;
        }

        public String getOrder_close_time() {
            return order_close_time;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
