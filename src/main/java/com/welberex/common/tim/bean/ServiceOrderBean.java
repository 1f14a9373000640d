package com.welberex.common.tim.bean;

import java.util.List;

/**
 * Response of my_service_order: one page of the user's orders with a shop's customer service.
 */
public class ServiceOrderBean {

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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Fields keep the JSON names; the chat reads them directly and the adapter through getters.
         * status: 1 unpaid, 2 to ship, 3 shipped, 4 to review, 5 done, else closed.
         */
        public static class ListBean {
            public String order_id;
            public String order_no;
            public String goods_id;
            public String goods_name;
            public String pic;
            public String isyb;
            public String order_time;
            public String original_totle_price;
            public String status;
            public String v;

            public String getOrder_no() {
                return order_no;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getPic() {
                return pic;
            }

            public String getIsyb() {
                return isyb;
            }

            public String getOrder_time() {
                return order_time;
            }

            public String getOriginal_totle_price() {
                return original_totle_price;
            }
        }
    }
}
