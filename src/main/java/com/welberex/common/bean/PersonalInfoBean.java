/*
 * Holds the parsed info_card answer: status and msg, with the person in data. A card can also be
 * built by hand from another screen's data.
 */
package com.welberex.common.bean;

/**
 * A user's info card (info_card): the person shown in PersonalInfoPopup.
 */
public class PersonalInfoBean {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Fields keep the JSON key names, so Gson maps them without annotations.
     */
    public static class DataBean {
        private String member_id;
        private String head_image;
        private String nick_name;
        private String city_name;
        /**
         * A number, unlike the text fields around it; a missing key leaves 0.
         */
        private double distance;
        private String mutual_fans_num;
        private String login_name;
        private String wechat_num;
        private String wx_num;
        /**
         * Follow state as an int; a missing key leaves 0.
         */
        private int fav_status;

        /**
         * Gson uses this constructor when parsing; each field keeps its default until the JSON
         * fills it.
         */
        public DataBean() {
        }

        /**
         * A card built from another screen's data. The WeChat number fills both the shown field
         * and the one that is copied.
         */
        public DataBean(String head_image, String nick_name, String city_name, double distance,
                        String mutual_fans_num, String login_name, String wx_num, int fav_status) {
            // member_id is not a parameter, so a card made here returns null from getMember_id.
            this.head_image = head_image;
            this.nick_name = nick_name;
            this.city_name = city_name;
            this.distance = distance;
            this.mutual_fans_num = mutual_fans_num;
            this.login_name = login_name;
            // wechat_num and wx_num get the same value, so either getter returns it.
            this.wechat_num = wx_num;
            this.wx_num = wx_num;
            this.fav_status = fav_status;
        }

        public String getMember_id() {
            return member_id;
        }

        public String getHead_image() {
            return head_image;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public double getDistance() {
            return distance;
        }

        public String getMutual_fans_num() {
            return mutual_fans_num;
        }

        public String getLogin_name() {
            return login_name;
        }

        public String getWechat_num() {
            return wechat_num;
        }

        public String getWx_num() {
            return wx_num;
        }

        public int getFav_status() {
            return fav_status;
        }
    }
}
