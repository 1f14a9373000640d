/*
 * Holds a parsed list of activity messages whose items are also MultiItemEntity objects, so a
 * multi-type list adapter can pick a layout for each item from item_type. The list sits directly
 * under data, with no wrapper object.
 */
package com.welberex.my.bean.message;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Reply of activity_msg_list.
 */
public class ActMsgBean {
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
        private String avatar;
        private String title;
        private String msg;
        private String unread_count;
        private String redirect_url;
        private String msg_id;
        /**
         * ad_type is read on its own; only item_type feeds getItemType.
         */
        private int ad_type;
        private String image;
        /**
         * A primitive int, so an item whose reply lacks it reports type 0 to the adapter.
         */
        private int item_type;

        public String getTime() {
            return time;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getTitle() {
            return title;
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

        public String getRedirect_url() {
            return redirect_url;
        }

        public String getMsg_id() {
            return msg_id;
        }

        public int getAd_type() {
            return ad_type;
        }

        public String getImage() {
            return image;
        }

        /**
         * Returns the stored item_type unchanged; the adapter maps each returned value to a
         * layout.
         */
        @Override public int getItemType() { return item_type; }
    }
}
