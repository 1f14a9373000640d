/*
 * Carries an outer status and message, plus a DataBean that holds an order number and its own msg.
 */
package com.welberex.my.bean;

/**
 * Reply of hlbAvanceBindPay, hlbSendBindSms, hlbAvanceBindPaySun.
 */
public class HlbAvanceBindPayBean {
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
        private String order_no;
        /**
         * This msg is separate from the outer msg field. The two are read through different
         * getters and need not agree.
         */
        private String msg;

        public String getOrder_no() {
            return order_no;
        }

        public String getMsg() {
            return msg;
        }
    }
}
