package com.welberex.my.bean;

public class CheckInviteCodeBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String member_id;
        private String login_name;
        private String nick_name;
        private String head_image;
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
