/*
 * Holds the blacklist reply: an int status, a message and a data block that pairs a page_info
 * object with one page of entries, each with ban_member_id, head image and nick name. The page
 * count sits one level deeper than in member_return_list, under page_info.
 */
package com.welberex.my.bean;

import java.util.List;

/**
 * Reply of blacklist.
 */
public class BlackListBean {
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
        private PageInfoBean page_info;
        private List<ListBean> list;

        public PageInfoBean getPage_info() {
            return page_info;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * The only mutable field: setIs_block lets a caller flip the flag on an entry after
             * parsing without fetching again, and a missing member starts as false.
             */
            private boolean is_block;
            private String ban_member_id;
            private String head_image;
            private String nick_name;

            public boolean isIs_block() {
                return is_block;
            }

            public void setIs_block(boolean is_block) {
                this.is_block = is_block;
            }

            public String getBan_member_id() {
                return ban_member_id;
            }

            public String getHead_image() {
                return head_image;
            }

            public String getNick_name() {
                return nick_name;
            }
        }

        public static class PageInfoBean {
            /**
             * Reads 0 when absent, which cannot be told apart from an empty result.
             */
            private int page_count;

            public int getPage_count() {
                return page_count;
            }
        }
    }
}
