/*
 * Models a list of orders: a status code, a message and a DataBean whose list holds ListBean
 * orders. Each order carries its time, status text, original total, coupon fee and real price as
 * strings, an id, a field v, and an item list of ItemBean goods with picture, name, price,
 * quantity, link_info and seven_days. Reaching every goods entry takes a loop over list and then
 * one over each order's item.
 */
package com.welberex.my.bean;

import java.util.List;

/**
 * Reply of my_example_order.
 */
public class ExampleBean {
    private DataBean data;
    private int status;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String order_time;
            private String status_text;
            /**
             * The totals are strings and nothing here checks that the real price equals the
             * original total minus the coupon fee; a caller wanting that check parses them first,
             * e.g. "100.00" less "10.00" gives 90.00 to compare with real_price.
             */
            private String original_totle_price;
            private String coupon_fee;
            private String real_price;
            private List<ItemBean> item;
            private String id;
            private String v;

            public String getOrder_time() {
                return order_time;
            }

            public String getStatus_text() {
                return status_text;
            }

            public String getOriginal_totle_price() {
                return original_totle_price;
            }

            public String getCoupon_fee() {
                return coupon_fee;
            }

            public String getReal_price() {
                return real_price;
            }

            public List<ItemBean> getItem() {
                return item;
            }

            public String getId() {
                return id;
            }

            public String getV() {
                return v;
            }

            public static class ItemBean {
                private String pic;
                private String goods_name;
                private String attr_price;
                /**
                 * num is a string, so summing quantities across items needs parsing first.
                 */
                private String num;
                private List<String> link_info;
                private String seven_days;

                public String getPic() {
                    return pic;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public String getAttr_price() {
                    return attr_price;
                }

                public String getNum() {
                    return num;
                }

                public List<String> getLink_info() {
                    return link_info;
                }

                public String getSeven_days() {
                    return seven_days;
                }
            }
        }
    }
}
