/*
 * Holds a parsed share income reply: status, message and a data object with the share count and a
 * list of records, each carrying pic_url, remark, create_time and modify_num as strings.
 */
package com.welberex.my.bean;

import java.util.List;

/**
 * Reply of yg_shares_income.
 */
public class StockDetailsBean {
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
         * Kept as a string as received, so any arithmetic needs parsing first.
         */
        private String shares_num;
        private List<ListBean> list;

        public String getShares_num() {
            return shares_num;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String pic_url;
            private String remark;
            private String create_time;
            /**
             * Text as received; nothing here parses or validates it.
             */
            private String modify_num;

            public String getPic_url() {
                return pic_url;
            }

            public String getRemark() {
                return remark;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getModify_num() {
                return modify_num;
            }
        }
    }
}
