/*
 * Read-only model of the running-contracts reply. It has the same shape as the ended list, plus
 * what is left of each contract: surplus_num, surplus_price, a message and the rule lines. Each
 * list entry is one ListBean. Nothing in the class assigns a field, so a key missing from the
 * reply leaves null.
 */
package com.welberex.task.bean;

import java.util.List;

/**
 * Reply of contract_list_unlocked: the user's running contracts with what is left of each.
 */
public class ContractListUnlockedBean {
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
         * Null when data has no list, so callers check before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String img;
            private String title;
            private String surplus_num;
            private String message;
            private String receive_num;
            /**
             * A String like the other amounts, so arithmetic on it needs parsing first.
             */
            private String surplus_price;
            private String unlock_time;
            private String expire_time;
            private String color;
            private String fh;
            /**
             * A list of text lines, one String per entry; it is null rather than empty when the
             * contract has no rule key.
             */
            private List<String> rule;

            public String getImg() {
                return img;
            }

            public String getTitle() {
                return title;
            }

            public String getSurplus_num() {
                return surplus_num;
            }

            public String getMessage() {
                return message;
            }

            public String getReceive_num() {
                return receive_num;
            }

            public String getSurplus_price() {
                return surplus_price;
            }

            public String getUnlock_time() {
                return unlock_time;
            }

            public String getExpire_time() {
                return expire_time;
            }

            public String getColor() {
                return color;
            }

            public String getFh() {
                return fh;
            }

            public List<String> getRule() {
                return rule;
            }
        }
    }
}
