/*
 * Models a profile reply: a status code, a message and a DataBean holding a UserBean, a NumBean of
 * counts kept as strings, two block flags and a list of the shared common video ListBean. Nothing
 * here converts or validates values. Each getter hands back the stored reference, so the list
 * returned by getList is the same object the bean holds. Booleans read false and objects null when
 * unset.
 */
package com.welberex.my.bean;

import java.util.List;

/**
 * Reply of index.
 */
public class CasePersonalBean {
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
        private UserBean user;
        private NumBean num;
        /**
         * Both block flags are primitive booleans, so an absent value reads as false and can't be
         * told apart from an explicit false.
         */
        private boolean is_block;
        private boolean is_passive_block;
        /**
         * The element type is the common video ListBean, the same one CreationBean and
         * FollowBean's video_list use, so the same item handling works for all three.
         */
        private List<com.welberex.common.bean.video.ListBean> list;

        public UserBean getUser() {
            return user;
        }

        public NumBean getNum() {
            return num;
        }

        public boolean isIs_block() {
            return is_block;
        }

        public boolean isIs_passive_block() {
            return is_passive_block;
        }

        public List<com.welberex.common.bean.video.ListBean> getList() {
            return list;
        }

        public static class NumBean {
            /**
             * These counts are strings, so any arithmetic or comparison on them needs parsing
             * first, and each may be null when absent.
             */
            private String videos;
            private String goods;
            private String my;

            public String getVideos() {
                return videos;
            }

            public String getGoods() {
                return goods;
            }

            public String getMy() {
                return my;
            }
        }

        public static class UserBean {
            private String head_image;
            private String nick_name;
            private String fans;
            private String subs;
            private String likes;
            /**
             * is_sub is a primitive boolean, so a missing value reads as false.
             */
            private boolean is_sub;

            public String getHead_image() {
                return head_image;
            }

            public String getNick_name() {
                return nick_name;
            }

            public String getFans() {
                return fans;
            }

            public String getSubs() {
                return subs;
            }

            public String getLikes() {
                return likes;
            }

            public boolean getIs_sub() {
                return is_sub;
            }
        }
    }
}
