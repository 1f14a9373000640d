/*
 * Holds a parsed list of fan messages; unlike most sibling replies it has no msg field, only
 * status and data. Each item carries sender details, an is_anchor flag, an unread count and an
 * info_card object with name, city, distance, fans, inviteId, wechat, follow and id.
 */
package com.welberex.my.bean.message;

import java.util.List;

/**
 * Reply of fans_msg_list (parsed from the raw text).
 */
public class FansNewBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String avatar;
        private String title;
        private String time;
        private String msg;
        /**
         * The field keeps the is_ prefix of its key, which is why the getter reads isIs_anchor; as
         * a primitive, a missing value reads as false.
         */
        private boolean is_anchor;
        private String unread_count;
        /**
         * Null when the reply carries no card, so check it before reading its fields.
         */
        private InfoCardBean info_card;
        private String msg_id;

        public String getAvatar() {
            return avatar;
        }

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }

        public String getMsg() {
            return msg;
        }

        public boolean isIs_anchor() {
            return is_anchor;
        }

        public String getUnread_count() {
            return unread_count;
        }

        public void setUnread_count(String unread_count) {
            this.unread_count = unread_count;
        }

        public InfoCardBean getInfo_card() {
            return info_card;
        }

        public String getMsg_id() {
            return msg_id;
        }

        public static class InfoCardBean {
            private String image;
            private String name;
            private String city;
            private String distance;
            /**
             * Every card value is a string, counts and distance included; parse before any numeric
             * use.
             */
            private String fans;
            private String inviteId;
            private String wechat;
            /**
             * follow is text, not a boolean, so its meaning rests on the exact string received.
             */
            private String follow;
            private String id;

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

            public String getInviteId() {
                return inviteId;
            }

            public String getWechat() {
                return wechat;
            }

            public String getFollow() {
                return follow;
            }

            public String getId() {
                return id;
            }
        }
    }
}
