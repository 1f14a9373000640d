/*
 * Parses an answer whose data is a list of entries, each with live_room_id, live_cover,
 * head_image, nick_name, live_name, live_status and two counts. Every value is a String, so a
 * missing key gives null.
 */
package com.welberex.live.bean.live;

import java.util.List;

public class LiveMoreBean {
    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String live_room_id;
        private String live_cover;
        private String head_image;
        private String nick_name;
        private String live_name;
        /**
         * live_status is a String, so branch on it with equals against the exact text sent, not
         * with ==.
         */
        private String live_status;
        /**
         * virtual_live_num and playback_see_num are strings; parse before comparing, since "9"
         * sorts after "10" as text.
         */
        private String virtual_live_num;
        private String playback_see_num;

        public String getLive_room_id() {
            return live_room_id;
        }

        public String getLive_cover() {
            return live_cover;
        }

        public String getHead_image() {
            return head_image;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getLive_name() {
            return live_name;
        }

        public String getLive_status() {
            return live_status;
        }

        public String getVirtual_live_num() {
            return virtual_live_num;
        }

        public String getPlayback_see_num() {
            return playback_see_num;
        }
    }
}
