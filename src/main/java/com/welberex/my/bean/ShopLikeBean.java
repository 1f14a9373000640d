/*
 * Wraps a status code, a message and a payload holding a like status and count.
 */
package com.welberex.my.bean;

/**
 * Reply of comment_like.
 */
public class ShopLikeBean {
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
        /**
         * An inner status, separate from the outer reply status. It reads 0 when absent.
         */
        private int status;
        private String count;

        public int getStatus() {
            return status;
        }

        public String getCount() {
            return count;
        }
    }
}
