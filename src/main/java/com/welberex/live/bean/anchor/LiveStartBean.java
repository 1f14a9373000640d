/*
 * Parses an answer whose data holds im_appid, sign, nick_name and head_image strings and three
 * lists of Motion. The lists are never handed out raw: each getter returns what a LiveUtils helper
 * makes of the stored list, so callers see that result rather than the field itself.
 */
package com.welberex.live.bean.anchor;

import com.welberex.live.bean.streamer.Motion;
import com.welberex.live.utils.LiveUtils;
import java.util.ArrayList;

public class LiveStartBean {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String im_appid;
        private String sign;
        private String nick_name;
        private String head_image;
        private ArrayList<Motion> sticker;
        private ArrayList<Motion> pull_back_list;
        private ArrayList<Motion> green_sreen_list;

        public String getIm_appid() {
            return im_appid;
        }

        public String getSign() {
            return sign;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getHead_image() {
            return head_image;
        }

        public ArrayList<Motion> getSticker() {
            return LiveUtils.getMotionList(sticker);
        }

        public ArrayList<Motion> getPull_back_list() {
            return LiveUtils.getMotionList(pull_back_list);
        }

        /**
         * Unlike the two lists above, this one goes through LiveUtils.getGreenList instead of
         * getMotionList.
         */
        public ArrayList<Motion> getGreen_sreen_list() {
            return LiveUtils.getGreenList(green_sreen_list);
        }
    }
}
