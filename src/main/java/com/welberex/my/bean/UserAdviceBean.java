/*
 * Holds a parsed page of feedback records: status, message and data with the current page number,
 * the page count and that page's FeedbackRecordItem list.
 */
package com.welberex.my.bean;

import java.util.List;

/**
 * Reply of user_advice.
 */
public class UserAdviceBean {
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
        private int page;
        /**
         * Both paging ints default to 0 when the reply leaves them out.
         */
        private int pageCount;
        private List<FeedbackRecordItem> list;

        public int getPage() {
            return page;
        }

        public int getPageCount() {
            return pageCount;
        }

        public List<FeedbackRecordItem> getList() {
            return list;
        }
    }
}
