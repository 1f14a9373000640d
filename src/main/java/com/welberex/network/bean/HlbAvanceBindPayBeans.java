/*
 * Holds a bank-card prepay reply as read-only data, nested as data.prepay_result; the getters only
 * return fields that nothing in the class assigns.
 */
package com.welberex.network.bean;

/**
 * Bank-card prepay: data.prepay_result carries the order number the SMS and pay calls send.
 */
public class HlbAvanceBindPayBeans {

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
         * Stays null when the reply has no prepay_result, so reading order_no needs a null check
         * at each level, first data and then prepay_result.
         */
        private PrepayResultBean prepay_result;

        public PrepayResultBean getPrepay_result() {
            return prepay_result;
        }

        public static class PrepayResultBean {
            private String msg;
            private String order_no;

            public String getMsg() {
                return msg;
            }

            public String getOrder_no() {
                return order_no;
            }
        }
    }
}
