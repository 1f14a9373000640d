/*
 * Carries a fan list: a status code, a message and a DataBean whose member_list holds
 * MemberListBean entries with member_id, head_image, nick_name, level, is_anchor and fav_id, all
 * strings.
 */
package com.welberex.my.bean;

import java.util.List;

/**
 * Reply of my_fans.
 */
public class FansBean {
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
        private List<MemberListBean> member_list;

        public List<MemberListBean> getMember_list() {
            return member_list;
        }

        public static class MemberListBean {
            private String member_id;
            private String head_image;
            private String nick_name;
            /**
             * level and is_anchor are strings, not an int and a boolean, so callers compare their
             * text; each is null when absent.
             */
            private String level;
            private String is_anchor;
            /**
             * fav_id is stored beside member_id as its own field; nothing here relates the two.
             */
            private String fav_id;

            public String getMember_id() {
                return member_id;
            }

            public String getHead_image() {
                return head_image;
            }

            public String getNick_name() {
                return nick_name;
            }

            public String getLevel() {
                return level;
            }

            public String getIs_anchor() {
                return is_anchor;
            }

            public String getFav_id() {
                return fav_id;
            }
        }
    }
}
