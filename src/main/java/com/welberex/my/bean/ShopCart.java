/*
 * Holds a status code, a message and a cart payload three levels deep. The DataBean has a price
 * string and a list of ListBeanX groups. Each group has a nick name, a member id and its own list
 * of ListBean items. Everything is read through getters with no setters. Callers walk group by
 * group, then item by item, checking each list for null on the way.
 */
package com.welberex.my.bean;

import java.util.List;

/**
 * Reply of cart_list, cart_checked, cart_del, cart_edit_new.
 */
public class ShopCart {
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
         * The total is a string and is kept as given. Nothing here recomputes it from the items.
         */
        private String price;
        private List<ListBeanX> list;

        public String getPrice() {
            return price;
        }

        public List<ListBeanX> getList() {
            return list;
        }

        public static class ListBeanX {
            private List<ListBean> list;
            private String nick_name;
            /**
             * The same member id string also appears on each item, so the group and item values
             * can be compared or either one used.
             */
            private String from_member_id;

            public List<ListBean> getList() {
                return list;
            }

            public String getNick_name() {
                return nick_name;
            }

            public String getFrom_member_id() {
                return from_member_id;
            }

            public static class ListBean {
                /**
                 * The checked state is a String here while first below is a boolean, so the two
                 * flags are tested in different ways.
                 */
                private String checked;
                private String num;
                private String cart_id;
                private String iskj;
                private String goods_id;
                private String from_member_id;
                private String goods_name;
                /**
                 * A list of info strings per item. It may be null.
                 */
                private List<String> info;
                private String price;
                /**
                 * A primitive boolean that reads false when never assigned.
                 */
                private boolean first;
                private String goods_pic;
                private String link_id;
                private String hnsku;

                public String getChecked() {
                    return checked;
                }

                public String getNum() {
                    return num;
                }

                public String getCart_id() {
                    return cart_id;
                }

                public String getIskj() {
                    return iskj;
                }

                public String getGoods_id() {
                    return goods_id;
                }

                public String getFrom_member_id() {
                    return from_member_id;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public List<String> getInfo() {
                    return info;
                }

                public String getPrice() {
                    return price;
                }

                public boolean isFirst() {
                    return first;
                }

                public String getGoods_pic() {
                    return goods_pic;
                }

                public String getLink_id() {
                    return link_id;
                }

                public String getHnsku() {
                    return hnsku;
                }
            }
        }
    }
}
