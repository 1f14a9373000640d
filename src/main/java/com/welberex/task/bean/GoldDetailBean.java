/*
 * Read-only model of the ingot income reply: data.list holds one ListBean per entry, with picture,
 * title, time and price.
 */
package com.welberex.task.bean;

import java.util.List;

/**
 * Reply of yg_yuanbao_income: one page of the month's ingot income and spending.
 */
public class GoldDetailBean {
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
         * No page count is kept beside the list, unlike ExchangeRecordBean; the list is null when
         * the reply has none.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String pic_url;
            private String title;
            private String create_time;
            /**
             * A String returned as given; nothing here parses it.
             */
            private String price;

            public String getPic_url() {
                return pic_url;
            }

            public String getTitle() {
                return title;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
