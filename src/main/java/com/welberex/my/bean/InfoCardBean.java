/*
 * Carries a status, a message and a DataBean that describes one profile card: images, names, a
 * city, a distance, counters and flags. The types are mixed. distance is a double and fav_status
 * is an int, while every other DataBean field is a String.
 */
package com.welberex.my.bean;

/**
 * Reply of info_card.
 */
public class InfoCardBean {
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
        private String head_image;
        private String nick_name;
        private String city_name;
        /**
         * A double, so an absent value reads as 0.0, and display code must format it. For example,
         * 1.234 needs rounding before it is shown.
         */
        private double distance;
        /**
         * Kept as text even though it names a count, so numeric use needs parsing.
         */
        private String mutual_fans_num;
        private String login_name;
        private String wx_num;
        /**
         * fav_status is an int and is_anchor is a String, so the two flags need different checks:
         * a numeric comparison for one and string equality for the other.
         */
        private int fav_status;
        private String is_anchor;
        private String member_id;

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

        public String getWx_num() {
            return wx_num;
        }

        public int getFav_status() {
            return fav_status;
        }

        public String getIs_anchor() {
            return is_anchor;
        }

        public String getMember_id() {
            return member_id;
        }
    }
}
