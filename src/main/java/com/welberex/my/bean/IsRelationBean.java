/*
 * Wraps a status, a message and a DataBean that holds a single int is_relation.
 */
package com.welberex.my.bean;

/**
 * Reply of is_relation_my_shop.
 */
public class IsRelationBean {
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
         * An int, so an unset value reads as 0 and cannot be told apart from a real 0.
         */
        private int is_relation;

        public int getIs_relation() {
            return is_relation;
        }
    }
}
