/*
 * Read-only model of the ingot-purchase record reply: data holds page_count and the items, each a
 * DataListBean.
 */
package com.welberex.task.bean;

import java.util.List;

/**
 * Reply of getIngotBuyList: one page of goods bought with ingots and the page count.
 */
public class ExchangeRecordBean {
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
         * Kept as an int while the item fields are Strings; if the reply omits it, it reads 0.
         */
        private int page_count;
        private List<DataListBean> list;

        public int getPage_count() {
            return page_count;
        }

        public List<DataListBean> getList() {
            return list;
        }

        public static class DataListBean {
            private String goods_id;
            private String goods_name;
            private String pic;
            /**
             * price is a String like pay_time, so any sum of prices has to parse it first; the
             * list itself is null when the reply has none.
             */
            private String price;
            private String pay_time;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getPic() {
                return pic;
            }

            public String getPrice() {
                return price;
            }

            public String getPay_time() {
                return pay_time;
            }
        }
    }
}
