/*
 * Parses a shop search page: data pairs this package's PageInfo with a list of Shop from the
 * streamer package and repeats the goodsCount and shopCount strings that SearchBean carries. Both
 * counts are strings and null if absent, so parse them with a fallback.
 */
package com.welberex.live.bean;

import com.welberex.live.bean.streamer.Shop;
import java.util.List;

public class SearchShopBean {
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
        private List<Shop> shop_list;
        private String goodsCount;
        private String shopCount;

        public PageInfo getPage_info() {
            return page_info;
        }

        public List<Shop> getShop_list() {
            return shop_list;
        }

        public String getGoodsCount() {
            return goodsCount;
        }

        public String getShopCount() {
            return shopCount;
        }
    }
}
