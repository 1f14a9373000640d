/*
 * Holds a status code, a message and a nested list of goods records, read only through getters.
 * Nothing in these classes assigns a field, so any value left unset reads as null, or 0 for
 * status. Callers walk from getData() to getList() and then to each ListBean.
 */
package com.welberex.my.bean;

import java.util.List;

/**
 * Reply of goods_footprint.
 */
public class FootBean {
    /**
     * A plain int, so an absent value reads as 0 rather than null.
     */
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
         * May be null or empty, so check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String goods_id;
            private String pic;
            private String goods_name;
            /**
             * Unlike the scalar String fields around it, this is a list of strings.
             */
            private List<String> service_label_id;
            private String isyb;
            /**
             * Prices and sales are kept as text, so any arithmetic or comparison needs parsing
             * first and must handle null.
             */
            private String vip_price;
            private String original_price;
            private String virtual_sales;

            public String getGoods_id() {
                return goods_id;
            }

            public String getPic() {
                return pic;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public List<String> getService_label_id() {
                return service_label_id;
            }

            public String getIsyb() {
                return isyb;
            }

            public String getVip_price() {
                return vip_price;
            }

            public String getOriginal_price() {
                return original_price;
            }

            public String getVirtual_sales() {
                return virtual_sales;
            }
        }
    }
}
