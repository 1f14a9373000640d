/*
 * Holds a status, a message and a DataBean with a page_info block and a goods_list of
 * GoodsListBean records. Paging and rows arrive together: PageInfoBean carries only an int
 * page_count, while each goods entry is a set of text values plus a label list. Callers read
 * page_count from page_info for paging and goods_list for the rows.
 */
package com.welberex.my.bean;

import java.util.List;

/**
 * Reply of search_anchor_goods.
 */
public class OptimizationSearchBean {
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
         * page_info may be null, so reading page_count through it needs a null check first.
         */
        private PageInfoBean page_info;
        private List<GoodsListBean> goods_list;

        public PageInfoBean getPage_info() {
            return page_info;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public static class GoodsListBean {
            private String goods_id;
            private String pic;
            private String goods_name;
            /**
             * Uses snake_case like the reply, unlike GoodsBean's camelCase selfLabelId, so the two
             * types cannot be swapped without mapping.
             */
            private List<String> self_label_id;
            private String sales;
            /**
             * goods_price, example_price and live_commission are strings. Showing a commission
             * next to a price, for example, means parsing both.
             */
            private String goods_price;
            private String example_price;
            private String live_commission;

            public String getGoods_id() {
                return goods_id;
            }

            public String getPic() {
                return pic;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public List<String> getSelf_label_id() {
                return self_label_id;
            }

            public String getSales() {
                return sales;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getExample_price() {
                return example_price;
            }

            public String getLive_commission() {
                return live_commission;
            }
        }

        public static class PageInfoBean {
            /**
             * An int, so an unset page_count reads as 0.
             */
            private int page_count;

            public int getPage_count() {
                return page_count;
            }
        }
    }
}
