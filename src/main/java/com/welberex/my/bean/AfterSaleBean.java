/*
 * Holds the member_return_list reply: an int status, a message and a paged data block. The block
 * gives an int page_count next to one page of entries, each with shop, goods, price, quantity and
 * status text plus a list of strings named linkInfo. Every entry field except linkInfo is a
 * String, even num and price, so callers must parse numbers themselves and handle null or
 * non-numeric text.
 */
package com.welberex.my.bean;

import java.util.List;

/**
 * Reply of member_return_list.
 */
public class AfterSaleBean {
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
         * An int, so an absent value reads 0 rather than null, and callers cannot tell that apart
         * from a real zero.
         */
        private int page_count;
        private List<ListBean> list;

        public int getPage_count() {
            return page_count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String subTime;
            private String pic;
            private String shopName;
            private String num;
            private String isyb;
            private String price;
            private String statusDes;
            private String goodsName;
            private String attrPrice;
            /**
             * The only list in an entry; it is null when the member is absent, so check it before
             * reading elements.
             */
            private List<String> linkInfo;
            /**
             * Kept as raw text with no boolean mapping here, so callers decide which values count
             * as set.
             */
            private String seven_days;

            public String getId() {
                return id;
            }

            public String getSubTime() {
                return subTime;
            }

            public String getPic() {
                return pic;
            }

            public String getShopName() {
                return shopName;
            }

            public String getNum() {
                return num;
            }

            public String getIsyb() {
                return isyb;
            }

            public String getPrice() {
                return price;
            }

            public String getStatusDes() {
                return statusDes;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getAttrPrice() {
                return attrPrice;
            }

            public List<String> getLinkInfo() {
                return linkInfo;
            }

            public String getSeven_days() {
                return seven_days;
            }
        }
    }
}
