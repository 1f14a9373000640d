/*
 * Wraps a status code, a message and one page of entries. The DataBean pairs a page count with the
 * page's ListBean rows. Each row is read-only once built.
 */
package com.welberex.my.bean;

import java.util.List;

/**
 * Reply of authentication_list.
 */
public class RealListBean {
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
         * An int, so it reads 0 when absent, which callers cannot tell apart from a real zero.
         */
        private int page_count;
        private List<ListBean> list;

        public int getPage_count() {
            return page_count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String real_name;
            private String card;
            /**
             * The default marker is a String, not a boolean, so callers compare it as text.
             */
            private String is_default;
            private String id;

            public String getReal_name() {
                return real_name;
            }

            public String getCard() {
                return card;
            }

            public String getIs_default() {
                return is_default;
            }

            public String getId() {
                return id;
            }
        }
    }
}
