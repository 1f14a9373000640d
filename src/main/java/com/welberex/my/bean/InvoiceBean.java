/*
 * Holds a status, a message and a list of DataBean records, each with an id and six invoice text
 * fields. Both the outer class and DataBean implement Serializable, so an instance can go through
 * Java serialization whole. The nested class must stay Serializable, because serializing a list of
 * non-serializable elements throws NotSerializableException.
 */
package com.welberex.my.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of get_invoice_list.
 */
public class InvoiceBean implements Serializable {
    /**
     * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding or
     * changing a field changes that value, and earlier serialized copies then no longer read back.
     */
    private int status;
    /**
     * data is the list itself rather than a wrapper object, so callers index it without a
     * getList() step.
     */
    private List<DataBean> data;
    private String msg;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean implements Serializable {
        /**
         * invoice_id is the only identifier in the record. The other six fields are descriptive
         * text.
         */
        private String invoice_id;
        private String invoice_company;
        private String invoice_identifier;
        private String invoice_address;
        private String invoice_phone;
        private String invoice_bank;
        private String invoice_account;

        public String getInvoice_id() {
            return invoice_id;
        }

        public String getInvoice_company() {
            return invoice_company;
        }

        public String getInvoice_identifier() {
            return invoice_identifier;
        }

        public String getInvoice_address() {
            return invoice_address;
        }

        public String getInvoice_phone() {
            return invoice_phone;
        }

        public String getInvoice_bank() {
            return invoice_bank;
        }

        public String getInvoice_account() {
            return invoice_account;
        }
    }
}
