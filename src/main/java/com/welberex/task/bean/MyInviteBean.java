/*
 * Models the invite-list reply as nested data. data holds the count, a list of invited members as
 * ListBean and the user's own inviter as ReferBean. Both member types share the identity fields
 * and mutual_fav; only ListBean adds people_num, helperLevel and is_anchor. mutual_fav is the one
 * field each type lets callers change, so a screen can update that state in place after the reply
 * is read.
 */
package com.welberex.task.bean;

import java.util.List;

/**
 * Reply of getInviteList: the members the user invited (one page), their count and the user's own inviter.
 */
public class MyInviteBean {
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
         * A String, not an int, so the caller shows or parses it; it need not equal list.size(),
         * since list holds one page.
         */
        private String count;
        private List<ListBean> list;
        /**
         * Null when the reply has no refer object, so check it before reading the inviter.
         */
        private ReferBean refer;

        public String getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public ReferBean getRefer() {
            return refer;
        }

        public static class ListBean {
            private String member_id;
            private String nick_name;
            private String head_image;
            private String phone;
            private String wechat_num;
            private String people_num;
            /**
             * Ints default to 0 when the reply omits them, while is_anchor stays a String returned
             * as sent.
             */
            private int helperLevel;
            private String is_anchor;
            private int mutual_fav;

            public String getMember_id() {
                return member_id;
            }

            public String getNick_name() {
                return nick_name;
            }

            public String getHead_image() {
                return head_image;
            }

            public String getPhone() {
                return phone;
            }

            public String getWechat_num() {
                return wechat_num;
            }

            public String getPeople_num() {
                return people_num;
            }

            public int getHelperLevel() {
                return helperLevel;
            }

            public String getIs_anchor() {
                return is_anchor;
            }

            public int getMutual_fav() {
                return mutual_fav;
            }

            /**
             * Changes only this object; nothing here sends the new value to the server.
             */
            public void setMutual_fav(int mutual_fav) {
                this.mutual_fav = mutual_fav;
            }
        }

        public static class ReferBean {
            private String member_id;
            private String nick_name;
            private String head_image;
            private String phone;
            private String wechat_num;
            private int mutual_fav;

            public String getMember_id() {
                return member_id;
            }

            public String getNick_name() {
                return nick_name;
            }

            public String getHead_image() {
                return head_image;
            }

            public String getPhone() {
                return phone;
            }

            public String getWechat_num() {
                return wechat_num;
            }

            public int getMutual_fav() {
                return mutual_fav;
            }

            /**
             * Like ListBean's setter, it changes only the local copy of the inviter.
             */
            public void setMutual_fav(int mutual_fav) {
                this.mutual_fav = mutual_fav;
            }
        }
    }
}
