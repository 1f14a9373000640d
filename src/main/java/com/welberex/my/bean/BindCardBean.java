/*
 * Holds the reply shared by bindCard and sendBankCardSignSms: an int status, a message and a data
 * block with its own message.
 */
package com.welberex.my.bean;

/**
 * Reply of bindCard, sendBankCardSignSms.
 */
public class BindCardBean {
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
         * An int, so a missing member reads 0, the same as a real 0.
         */
        private int bank_sign_up;
        private String msg;

        public int getBank_sign_up() {
            return bank_sign_up;
        }

        public String getMsg() {
            return msg;
        }
    }
}
