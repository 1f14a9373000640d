/*
 * Holds a parsed reply with one comment detail: status, message and a single data object with
 * goods picture and name, head image and nickname, add time, comment text, picture list, score,
 * link info list and reply text.
 */
package com.welberex.my.bean.message;

import java.util.List;

/**
 * Reply of user_reply_detail.
 */
public class UserReplyDetailBean {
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
        private String picname;
        private String goods_name;
        private String head_image;
        private String nick_name;
        private String add_time;
        private String comment;
        /**
         * The picture and link lists are null, not empty, when absent, so check them before
         * iterating.
         */
        private List<String> pic;
        /**
         * The score is a string; parse it before numeric use or comparison.
         */
        private String score;
        private List<String> link_info;
        private String reply;

        public String getPicname() {
            return picname;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getHead_image() {
            return head_image;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getComment() {
            return comment;
        }

        public List<String> getPic() {
            return pic;
        }

        public String getScore() {
            return score;
        }

        public List<String> getLink_info() {
            return link_info;
        }

        public String getReply() {
            return reply;
        }
    }
}
