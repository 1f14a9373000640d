/*
 * Holds the get_anchor_goods_by_id reply: an int status and a data block with a list of goods
 * entries. Unlike most replies here it has no msg field, so a message member in the text has
 * nowhere to go and is not stored. Each entry keeps prices, commission and sales as Strings, so
 * numeric work needs explicit parsing that handles null or malformed text.
 */
package com.welberex.my.bean;

import java.util.List;

/**
 * Reply of get_anchor_goods_by_id (parsed from the raw text by OptimizationChildFragment).
 */
public class AnchorGoodsBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<GoodsInfoBean> goodsInfo;

        public List<GoodsInfoBean> getGoodsInfo() {
            return goodsInfo;
        }

        public static class GoodsInfoBean {
            private String pic;
            private String goods_name;
            /**
             * A list of label ids rather than a single id; it may be null or empty, and duplicates
             * are kept as sent.
             */
            private List<String> self_label_id;
            private String sales;
            private String goods_price;
            private String example_price;
            private String live_commission;
            private String goods_id;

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

            public String getGoods_id() {
                return goods_id;
            }
        }
    }
}
