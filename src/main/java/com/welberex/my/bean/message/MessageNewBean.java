/*
 * Holds a parsed message summary with status and data but no msg field. Data gives order and fans
 * as strings, five MsgBean summaries for the system, activity, account, comment and interactive
 * categories, and a list of AnchorsBean entries. AnchorsBean can also be built through its
 * six-argument constructor and changed through its setters, so a caller can create or edit anchor
 * rows itself, while MsgBean is read-only.
 */
package com.welberex.my.bean.message;

import java.util.List;

/**
 * Reply of new_msg_list (parsed from the raw text).
 */
public class MessageNewBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * order and fans are single strings, not nested summaries like the five categories below.
         */
        private String order;
        private String fans;
        /**
         * Each category summary is null when the reply leaves it out.
         */
        private MsgBean system_msg;
        private MsgBean activity_msg;
        private MsgBean account_msg;
        private MsgBean comment_msg;
        private MsgBean interactive_msg;
        /**
         * Null rather than empty when absent; iterate only after a null check.
         */
        private List<AnchorsBean> anchors;

        public String getOrder() {
            return order;
        }

        public String getFans() {
            return fans;
        }

        public MsgBean getSystem_msg() {
            return system_msg;
        }

        public MsgBean getActivity_msg() {
            return activity_msg;
        }

        public MsgBean getAccount_msg() {
            return account_msg;
        }

        public MsgBean getComment_msg() {
            return comment_msg;
        }

        public MsgBean getInteractive_msg() {
            return interactive_msg;
        }

        public List<AnchorsBean> getAnchors() {
            return anchors;
        }

        public static class AnchorsBean {
            private String msg_type;
            private String title;
            private String msg;
            private String time;
            private String unread_count;
            private String avatar;
            private String member_id;
            /**
             * An int that stays 0 when the reply leaves it out or when the entry comes from the
             * constructor, which does not set it.
             */
            private int live_status;
            private String live_id;
            private String playback;
            private String msg_id;

            public String getMsg_type() {
                return msg_type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getUnread_count() {
                return unread_count;
            }

            public void setUnread_count(String unread_count) {
                this.unread_count = unread_count;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getMember_id() {
                return member_id;
            }

            public int getLive_status() {
                return live_status;
            }

            public String getLive_id() {
                return live_id;
            }

            public String getPlayback() {
                return playback;
            }

            public String getMsg_id() {
                return msg_id;
            }

            /**
             * Sets six fields; member_id, live_id, playback and msg_id stay null and live_status
             * stays 0, so entries built here carry no live or id details. The parameter order
             * differs from the field order: avatar comes second and msg_type last.
             */
            public AnchorsBean(String title, String avatar, String msg, String time, String unread_count, String msg_type) { this.title = title; this.avatar = avatar; this.msg = msg; this.time = time; this.unread_count = unread_count; this.msg_type = msg_type; }
        }

        public static class MsgBean {
            /**
             * A primitive flag, so an absent value reads as false; the field keeps its is_ prefix,
             * which gives the getter isIs_show.
             */
            private boolean is_show;
            private String msg_type;
            private String unread_count;
            private String time;
            private String msg;
            private String avatar;
            private String title;

            public boolean isIs_show() {
                return is_show;
            }

            public String getMsg_type() {
                return msg_type;
            }

            public String getUnread_count() {
                return unread_count;
            }

            public String getTime() {
                return time;
            }

            public String getMsg() {
                return msg;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
