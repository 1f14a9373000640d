/*
 * Holds a parsed three-level linkage reply: status, message and data with a flat list of id and
 * name pairs; the items carry no parent reference, so nothing here links one level to the next.
 */
package com.welberex.my.bean;

import java.util.List;

/**
 * Reply of three_level_linkage.
 */
public class ThreeLevelLinkageBean {
    private DataBean data;
    private int status;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * The id is a string even when it looks numeric, so compare ids as text.
             */
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
