/*
 * Wraps a status, a message and a DataBean whose list holds NetShopClassify entries, the top-level
 * category type in this package.
 */
package com.welberex.my.bean;

import java.util.List;

/**
 * Reply of shop_class.
 */
public class MyShopClassifyBean {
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
         * Each NetShopClassify element has its own nested list, so this reply is two levels deep.
         */
        private List<NetShopClassify> list;

        public List<NetShopClassify> getList() {
            return list;
        }
    }
}
