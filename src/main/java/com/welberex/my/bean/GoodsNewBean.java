/*
 * Groups GoodsBean cards under titled sections. data holds a page count and a list of ListBeanX,
 * and each ListBeanX has a title and its own GoodsBean list. Callers read it top-down through the
 * getters.
 */
package com.welberex.my.bean;

import java.util.List;

/**
 * Reply of new_goods.
 */
public class GoodsNewBean {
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
         * An int, so it reads as 0 when unset.
         */
        private int page_count;
        private List<ListBeanX> list;

        public int getPage_count() {
            return page_count;
        }

        public List<ListBeanX> getList() {
            return list;
        }

        public static class ListBeanX {
            private String title;
            /**
             * The fully qualified name refers to the same top-level GoodsBean in this package.
             */
            private List<com.welberex.my.bean.GoodsBean> list;

            public String getTitle() {
                return title;
            }

            public List<com.welberex.my.bean.GoodsBean> getList() {
                return list;
            }
        }
    }
}
