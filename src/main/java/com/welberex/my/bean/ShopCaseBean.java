/*
 * Holds a status code, a message and a payload list of ListBean rows. Each row holds a uid, an
 * image, a nick name and a further string field c, all read-only.
 */
package com.welberex.my.bean;

import java.util.List;

/**
 * Reply of list.
 */
public class ShopCaseBean {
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
         * Returned by reference and null when absent. Callers should check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String uid;
            private String head_image;
            private String nick_name;
            private String c;

            public String getUid() {
                return uid;
            }

            public String getHead_image() {
                return head_image;
            }

            public String getNick_name() {
                return nick_name;
            }

            public String getC() {
                return c;
            }
        }
    }
}
