/*
 * Holds a status, a message and a DataBean with a list of orders. Each ListBean order has shop and
 * time text, a boolean partial-refund flag, a status text and a status value, an isyb value, a
 * real_price string, an id, a v value and an ItemBean list of lines. Each ItemBean holds one
 * line's goods name, isyb, attr_price, num, a link_info string list, a picture and seven_days.
 * Callers walk getData(), then getList(), then each order's getItem().
 */
package com.welberex.my.bean;

import java.util.List;

/**
 * Reply of my_order.
 */
public class OrderBean {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String shop_name;
            private String order_time;
            /**
             * A boolean read through getIs_part_refund() rather than an is-prefixed getter, so the
             * getter name does not follow the usual boolean pattern.
             */
            private boolean is_part_refund;
            /**
             * status_text and status are held side by side as strings, and nothing here keeps them
             * consistent.
             */
            private String status_text;
            /**
             * isyb appears on both the order and each line item, and the two values are
             * independent.
             */
            private String isyb;
            /**
             * real_price is text, so an order total must be parsed before summing, e.g. "12.50"
             * becomes 12.50.
             */
            private String real_price;
            private List<ItemBean> item;
            private String status;
            private String id;
            private String v;

            public String getShop_name() {
                return shop_name;
            }

            public String getOrder_time() {
                return order_time;
            }

            public boolean getIs_part_refund() {
                return is_part_refund;
            }

            public String getStatus_text() {
                return status_text;
            }

            public String getIsyb() {
                return isyb;
            }

            public String getReal_price() {
                return real_price;
            }

            public List<ItemBean> getItem() {
                return item;
            }

            public String getStatus() {
                return status;
            }

            public String getId() {
                return id;
            }

            public String getV() {
                return v;
            }

            public static class ItemBean {
                private String goods_name;
                private String isyb;
                /**
                 * attr_price and num are strings, so a line subtotal needs both parsed first. For
                 * example, num "2" and attr_price "9.90" give 19.80.
                 */
                private String attr_price;
                private String num;
                /**
                 * link_info is a list of strings rather than a single value.
                 */
                private List<String> link_info;
                private String pic;
                private String seven_days;

                public String getGoods_name() {
                    return goods_name;
                }

                public String getIsyb() {
                    return isyb;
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

                public String getPic() {
                    return pic;
                }

                public String getSeven_days() {
                    return seven_days;
                }
            }
        }
    }
}
