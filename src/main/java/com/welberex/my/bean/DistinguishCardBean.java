/*
 * Carries a status code, a message and a DataBean with bank_id, bank_name and bank_type strings.
 */
package com.welberex.my.bean;

/**
 * Reply of distinguish_card.
 */
public class DistinguishCardBean {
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

    /**
     * data is null when the reply has no data object, so check getData before reading the bank
     * fields.
     */
    public static class DataBean {
        private String bank_id;
        private String bank_name;
        private String bank_type;

        public String getBank_id() {
            return bank_id;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getBank_type() {
            return bank_type;
        }
    }
}
