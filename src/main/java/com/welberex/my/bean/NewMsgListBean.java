/*
 * Holds a status, a message and a list of DataBean records. Each record is six text fields: a
 * bank, a type, a shown account number, an image, an id and a mobile.
 */
package com.welberex.my.bean;

import java.util.List;

/**
 * Reply of bank_cards.
 */
public class NewMsgListBean {
    private int status;
    /**
     * data is the list itself rather than a wrapper, so a reply with no entries shows up here as
     * an empty or null list.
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

    public static class DataBean {
        private String bank;
        private String type;
        /**
         * Only the shown form of the account number is held. The record has no other account
         * number field.
         */
        private String account_number_show;
        private String img_big;
        private String card_id;
        private String mobile;

        public String getBank() {
            return bank;
        }

        public String getType() {
            return type;
        }

        public String getAccount_number_show() {
            return account_number_show;
        }

        public String getImg_big() {
            return img_big;
        }

        public String getCard_id() {
            return card_id;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
