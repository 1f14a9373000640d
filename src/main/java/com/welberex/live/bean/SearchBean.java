/*
 * Parses a goods search page: data carries a page_info of this package's PageInfo (page and
 * page_count), the Goods2 entries, and goodsCount and shopCount as strings. Missing keys leave
 * null lists and 0 paging values.
 */
package com.welberex.live.bean;

import com.welberex.common.bean.Goods2;
import java.util.List;

public class SearchBean {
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
        private PageInfo page_info;
        private List<Goods2> goods_list;
        /**
         * The same two count strings appear in SearchShopBean.
         */
        private String goodsCount;
        private String shopCount;

        public PageInfo getPage_info() {
            return page_info;
        }

        public List<Goods2> getGoods_list() {
            return goods_list;
        }

        public String getGoodsCount() {
            return goodsCount;
        }

        public String getShopCount() {
            return shopCount;
        }
    }
}
