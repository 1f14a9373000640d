/*
 * Wraps a status, a message and a DataBean whose list holds GoodsBean cards.
 */
package com.welberex.my.bean;

import java.util.List;

/**
 * Reply of goods_list.
 */
public class MyShopGoodsBean {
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
         * Uses the same GoodsBean type as GoodsNewBean's sections, but the list is flat, with no
         * title grouping and no page count.
         */
        private List<com.welberex.my.bean.GoodsBean> list;

        public List<com.welberex.my.bean.GoodsBean> getList() {
            return list;
        }
    }
}
