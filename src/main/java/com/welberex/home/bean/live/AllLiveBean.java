/*
 * Holds a list of live rooms with a status and a message. It extends BaseCustomViewModel, so it
 * can also be a row of the follow page. Every room field is a String, including the counts and
 * live_status.
 */
package com.welberex.home.bean.live;

import com.welberex.home.bean.BaseCustomViewModel;
import java.util.List;

/**
 * Live rooms (acts more_live_list, tag_hot_live_list); also the live section of the follow page.
 */
public class AllLiveBean extends BaseCustomViewModel {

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

    /**
     * A live room; live_status "1" live, "2" replay, else a notice.
     */
    public static class DataBean {

        private String live_room_id;
        private String live_cover;
        private String live_name;
        /**
         * A String, so compare it by value, for example "1".equals(status), which also copes with
         * null; == on strings compares references.
         */
        private String live_status;
        private String head_image;
        private String nick_name;
        /**
         * The viewer counts are text, so parse them before doing arithmetic and expect failures on
         * text that is not a number.
         */
        private String virtual_live_num;
        private String playback_see_num;

        public String getLive_room_id() {
            return live_room_id;
        }

        public String getLive_cover() {
            return live_cover;
        }

        public String getLive_name() {
            return live_name;
        }

        public String getLive_status() {
            return live_status;
        }

        public String getHead_image() {
            return head_image;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getVirtual_live_num() {
            return virtual_live_num;
        }

        public String getPlayback_see_num() {
            return playback_see_num;
        }
    }
}
