/*
 * Holds a parsed list of system messages whose items also implement MultiItemEntity, so a
 * multi-type list adapter can choose a layout for each item from item_type; the list sits directly
 * under data.
 */
package com.welberex.my.bean.message;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Reply of system_msg_list.
 */
public class SystemMsgBean {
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

    public static class DataBean implements MultiItemEntity {
        private String time;
        private String title;
        private String avatar;
        private String image;
        private String msg;
        private String unread_count;
        private String msg_id;
        /**
         * type_s is separate from item_type and does not feed getItemType.
         */
        private int type_s;
        /**
         * A primitive int, so an item without it reports type 0 to the adapter.
         */
        private int item_type;

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getImage() {
            return image;
        }

        public String getMsg() {
            return msg;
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

        public int getType_s() {
            return type_s;
        }

        /**
         * Returns item_type unchanged; the adapter maps each returned value to a layout.
         */
        @Override public int getItemType() { return item_type; }
    }
}
