/*
 * Holds one page of ShareCommentBean entries inside DataBean, with an int pageCount, plus a status
 * code and a message.
 */
package com.welberex.my.bean;

import java.util.List;

/**
 * Reply of represent.
 */
public class EndorseBean {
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
         * pageCount is an int and reads 0 when absent.
         */
        private int pageCount;
        private List<com.welberex.my.bean.ShareCommentBean> list;

        public int getPageCount() {
            return pageCount;
        }

        public List<com.welberex.my.bean.ShareCommentBean> getList() {
            return list;
        }
    }
}
