/*
 * Holds the bankList reply: an int status, a message and a data block with a list of groups, each
 * holding a val list of banks with a name, an id_ and a large image. Reaching one bank takes two
 * list steps, getData().getList().get(i).getVal().get(j), and any level may be null.
 */
package com.welberex.my.bean;

import java.util.List;

/**
 * Reply of bankList.
 */
public class BankListBean {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * Each group wraps its banks in val instead of exposing them directly, so an empty val
             * gives a group with no banks.
             */
            private List<ValBean> val;

            public List<ValBean> getVal() {
                return val;
            }

            public static class ValBean {
                private String bank;
                private String id_;
                private String img_big;

                public String getBank() {
                    return bank;
                }

                public String getId_() {
                    return id_;
                }

                public String getImg_big() {
                    return img_big;
                }
            }
        }
    }
}
