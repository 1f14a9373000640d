/*
 * Holds the outcome of an invite-code check: a status code, a message and a DataBean describing
 * one member by id, login and nick names, head image and two flags.
 */
package com.welberex.my.bean;

/**
 * Reply of check_invite_code.
 */
public class CheckInviteCodeBean {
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
        private String member_id;
        private String login_name;
        private String nick_name;
        private String head_image;
        /**
         * is_vip and is_anchor are strings, not booleans, so a caller compares their text against
         * whatever values the reply uses; both are null when absent.
         */
        private String is_vip;
        private String is_anchor;

        public String getMember_id() {
            return member_id;
        }

        public String getLogin_name() {
            return login_name;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getHead_image() {
            return head_image;
        }

        public String getIs_vip() {
            return is_vip;
        }

        public String getIs_anchor() {
            return is_anchor;
        }
    }
}
