/*
 * Holds a parsed list of interaction messages: status, message and data as a direct list; each
 * item has avatar, video image, nickname, text, tips, time, unread count and message id.
 */
package com.welberex.my.bean.message;

import java.util.List;

/**
 * Reply of interactive_msg_list.
 */
public class InteractBean {
    private int status;
    private List<DataBean> data;
    private String msg;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private String avatar;
        private String video_image;
        private String nick_name;
        private String msg;
        private String tips;
        private String time;
        /**
         * The only field with a setter, so it is the one value that can change on an existing
         * item; as a string, it needs parsing for numeric checks.
         */
        private String unread_count;
        private String msg_id;

        public String getAvatar() {
            return avatar;
        }

        public String getVideo_image() {
            return video_image;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getMsg() {
            return msg;
        }

        public String getTips() {
            return tips;
        }

        public String getTime() {
            return time;
        }

        public String getUnread_count() {
            return unread_count;
        }

        public void setUnread_count(String unread_count) {
            this.unread_count = unread_count;
        }

        public String getMsg_id() {
            return msg_id;
        }
    }
}
