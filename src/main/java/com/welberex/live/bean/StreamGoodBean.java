/*
 * Parses an answer whose data holds goods_num, shop_id, is_all_goods and goods_relevance_explain
 * as strings next to live_goods_list of Goods2.
 */
package com.welberex.live.bean;

import com.welberex.common.bean.Goods2;
import java.util.List;

public class StreamGoodBean {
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
        private String goods_num;
        private String shop_id;
        /**
         * is_all_goods is a String, so compare it with equals on the exact text the answer sends;
         * it is null if absent.
         */
        private String is_all_goods;
        private String goods_relevance_explain;
        private List<Goods2> live_goods_list;

        public String getGoods_num() {
            return goods_num;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getIs_all_goods() {
            return is_all_goods;
        }

        public String getGoods_relevance_explain() {
            return goods_relevance_explain;
        }

        public List<Goods2> getLive_goods_list() {
            return live_goods_list;
        }
    }
}
