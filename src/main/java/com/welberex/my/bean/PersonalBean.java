/*
 * Holds a status code, a message and a DataBean with one member's card details, all read through
 * getters. Nothing here can set a value, so whatever fills the fields does so at creation.
 */
package com.welberex.my.bean;

/**
 * Reply of info_card.
 */
public class PersonalBean {
    /**
     * A primitive int, so a reply without a status reads as 0 rather than null.
     */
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
        /**
         * Every payload field is a String, counts and flags included, so numeric use needs parsing
         * first.
         */
        private String follow;
        private String id;
        private String image;
        private String name;
        private String city;
        private String distance;
        private String fans;
        private String level;
        private String anchor;
        private String inviteId;
        private String wechat;

        public String getFollow() {
            return follow;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public String getCity() {
            return city;
        }

        public String getDistance() {
            return distance;
        }

        public String getFans() {
            return fans;
        }

        public String getLevel() {
            return level;
        }

        public String getAnchor() {
            return anchor;
        }

        public String getInviteId() {
            return inviteId;
        }

        public String getWechat() {
            return wechat;
        }
    }
}
