/*
 * Wraps a status code, a message and a payload of two identifier strings, with getters only.
 */
package com.welberex.my.bean;

/**
 * Reply of pre_bind_card, pre_bind_credit_card.
 */
public class PreBindCardBean {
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
         * Both identifiers are kept as opaque strings and are null if absent.
         */
        private String card_id;
        private String order_no;

        public String getCard_id() {
            return card_id;
        }

        public String getOrder_no() {
            return order_no;
        }
    }
}
