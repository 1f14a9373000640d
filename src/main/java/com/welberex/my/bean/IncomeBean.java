/*
 * Holds a status, a message and a DataBean with two top-level price strings and a list of ListBean
 * income rows. Each row is a record of images, names, a time, a quantity, a credit and two flags.
 * Every ListBean field is a String, and every value is reached only through getters.
 */
package com.welberex.my.bean;

import java.util.List;

/**
 * Reply of yg_video_income, yg_live_income, yg_shop_income.
 */
public class IncomeBean {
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
         * price_type_y and price_type_w are kept as text, so any total used for arithmetic must be
         * parsed by the caller.
         */
        private String price_type_y;
        private String price_type_w;
        private List<ListBean> list;

        public String getPrice_type_y() {
            return price_type_y;
        }

        public String getPrice_type_w() {
            return price_type_w;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String head_image;
            private String goods_image;
            private String nick_name;
            /**
             * order_time is a String, so sorting or formatting it requires parsing.
             */
            private String order_time;
            private String goods_name;
            /**
             * num and credit are strings, so a sum over the list must parse each row and handle
             * null.
             */
            private String num;
            private String credit;
            /**
             * This per-row status is a String and is separate from IncomeBean's int status.
             */
            private String status;
            /**
             * is_calc is also text, so a flag test compares strings rather than booleans.
             */
            private String is_calc;

            public String getHead_image() {
                return head_image;
            }

            public String getGoods_image() {
                return goods_image;
            }

            public String getNick_name() {
                return nick_name;
            }

            public String getOrder_time() {
                return order_time;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getNum() {
                return num;
            }

            public String getCredit() {
                return credit;
            }

            public String getStatus() {
                return status;
            }

            public String getIs_calc() {
                return is_calc;
            }
        }
    }
}
