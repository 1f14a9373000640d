/*
 * Lists delivery companies: a status code, a message and a DataBean whose deliver_company list
 * holds CompanyBean entries with two name strings and a checked flag.
 */
package com.welberex.my.bean;

import java.util.List;

/**
 * Reply of member_send_goods.
 */
public class DeliverCompanyBean {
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
        private List<CompanyBean> deliver_company;

        public List<CompanyBean> getDeliver_company() {
            return deliver_company;
        }

        public static class CompanyBean {
            private String name;
            private String name_com;
            /**
             * checked has only a getter, so it shows the filled-in value and can't be toggled on
             * this object; an absent value reads false.
             */
            private boolean checked;

            public String getName() {
                return name;
            }

            public String getName_com() {
                return name_com;
            }

            public boolean isChecked() {
                return checked;
            }
        }
    }
}
