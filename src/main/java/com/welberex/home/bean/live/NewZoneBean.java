/*
 * Holds the new-user goods: a status, a message, and a data holder with a list of goods. Each
 * goods has an id, a name, a type, a picture and a price, all as Strings.
 */
package com.welberex.home.bean.live;

import java.util.List;

/**
 * Goods of the new-user zone (act goods_list_new).
 */
public class NewZoneBean {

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
         * May be null, as may data itself, so check both before use.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String goods_id;
            private String goods_name;
            private String goods_type;
            private String pic;
            /**
             * price is text, so parse it before doing sums or formatting it as a number.
             */
            private String price;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_type() {
                return goods_type;
            }

            public String getPic() {
                return pic;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
