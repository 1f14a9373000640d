/*
 * Models an order-confirmation reply: a status code, a message and a DataBean holding price
 * totals, freight, coupons, a delivery AddressBean and a list of ListBeanXXX groups. Each
 * ListBeanXXX has a shop name and picture, remarks, freight text, a list of ListBeanXX goods lines
 * and a list of GiftBean entries. CouponsListBean holds OrderCoupon entries in two GroupBean
 * values, each with a count and a list. Prices are strings throughout, so nothing here adds or
 * rounds them, and ListBeanXXX.remarks is the only field with a setter.
 */
package com.welberex.my.bean;

import java.util.List;

/**
 * Reply of init_order.
 */
public class ConfirmOrderBean {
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
         * Each ListBeanXXX group has its own nested list of ListBeanXX lines, so reaching every
         * goods line takes two loops.
         */
        private List<ListBeanXXX> list;
        /**
         * payPrice, totalPrice, freightPrice and couponsPrice are all strings; no method here
         * checks that they add up, so a caller needing a sum must parse them itself.
         */
        private String payPrice;
        private String goddessCardBalance;
        private String payWomanPrice;
        private String freight;
        /**
         * couponsList and coupons are separate fields: couponsList is the grouped OrderCoupon
         * structure, coupons a plain list of strings.
         */
        private CouponsListBean couponsList;
        private String mphone;
        private String tost;
        /**
         * address is null when the reply has none, so check getAddress before reading its fields.
         */
        private AddressBean address;
        private List<String> coupons;
        private String totalPrice;
        private String freightPrice;
        private String couponsPrice;
        private String iskj;
        private String all_tax_rate;

        public List<ListBeanXXX> getList() {
            return list;
        }

        public String getPayPrice() {
            return payPrice;
        }

        public String getGoddessCardBalance() {
            return goddessCardBalance;
        }

        public String getPayWomanPrice() {
            return payWomanPrice;
        }

        public String getFreight() {
            return freight;
        }

        public CouponsListBean getCouponsList() {
            return couponsList;
        }

        public String getMphone() {
            return mphone;
        }

        public String getTost() {
            return tost;
        }

        public AddressBean getAddress() {
            return address;
        }

        public List<String> getCoupons() {
            return coupons;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getFreightPrice() {
            return freightPrice;
        }

        public String getCouponsPrice() {
            return couponsPrice;
        }

        public String getIskj() {
            return iskj;
        }

        public String getAll_tax_rate() {
            return all_tax_rate;
        }

        public static class AddressBean {
            private String id;
            private String name;
            private String mobile;
            private String area;
            private String address;
            /**
             * label is the only int in AddressBean and reads 0 when absent.
             */
            private int label;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getArea() {
                return area;
            }

            public String getAddress() {
                return address;
            }

            public int getLabel() {
                return label;
            }
        }

        public static class CouponsListBean {
            private GroupBean yes;
            private GroupBean no;

            public GroupBean getYes() {
                return yes;
            }

            public GroupBean getNo() {
                return no;
            }

            /**
             * count is stored on its own and isn't derived from list, so nothing here ties count
             * to list.size().
             */
            public static class GroupBean {
                private int count;
                private List<OrderCoupon> list;

                public int getCount() {
                    return count;
                }

                public List<OrderCoupon> getList() {
                    return list;
                }
            }
        }

        public static class ListBeanXXX {
            private String freightExplain;
            /**
             * remarks is the one field in ConfirmOrderBean with a setter, so a caller can write a
             * value into a group after the reply is read; the change lives only in this object.
             */
            private String remarks;
            private String shopName;
            private String shopPic;
            private List<ListBeanXX> list;
            private List<GiftBean> gift;
            /**
             * This iskj is independent of the iskj on DataBean; nothing keeps the two equal.
             */
            private String iskj;
            private String show_tax_rate;
            private String freightText;
            private String shopPrice;

            public String getFreightExplain() {
                return freightExplain;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public String getShopName() {
                return shopName;
            }

            public String getShopPic() {
                return shopPic;
            }

            public List<ListBeanXX> getList() {
                return list;
            }

            public List<GiftBean> getGift() {
                return gift;
            }

            public String getIskj() {
                return iskj;
            }

            public String getShow_tax_rate() {
                return show_tax_rate;
            }

            public String getFreightText() {
                return freightText;
            }

            public String getShopPrice() {
                return shopPrice;
            }

            public static class GiftBean {
                private String name;
                private String num;

                public String getName() {
                    return name;
                }

                public String getNum() {
                    return num;
                }
            }

            public static class ListBeanXX {
                private String goods_name;
                private List<String> link_info;
                private String isyb;
                /**
                 * price and num are strings, so a line total needs both parsed first, e.g. "12.50"
                 * and "2" give 25.00.
                 */
                private String price;
                private String num;
                private String goods_pic;
                private String seven_days;
                private String goods_id;

                public String getGoods_name() {
                    return goods_name;
                }

                public List<String> getLink_info() {
                    return link_info;
                }

                public String getIsyb() {
                    return isyb;
                }

                public String getPrice() {
                    return price;
                }

                public String getNum() {
                    return num;
                }

                public String getGoods_pic() {
                    return goods_pic;
                }

                public String getSeven_days() {
                    return seven_days;
                }

                public String getGoods_id() {
                    return goods_id;
                }
            }
        }
    }
}
