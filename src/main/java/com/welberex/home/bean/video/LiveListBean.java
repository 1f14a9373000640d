/*
 * Holds the live rooms that sell one goods: a status, a message and a list of rooms. Each room has
 * an id, a host picture, a name and a viewer count.
 */
package com.welberex.home.bean.video;

import java.util.List;

/**
 * The live rooms selling one goods (act live_list_by_goods).
 */
public class LiveListBean {

    private int status;
    private String msg;
    /**
     * May be null, so check it before iterating.
     */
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
        private String head_image;
        private String live_name;
        /**
         * The viewer count is text, so parse it before comparing it as a number.
         */
        private String virtual_live_num;

        public String getLive_room_id() {
            return live_room_id;
        }

        public String getHead_image() {
            return head_image;
        }

        public String getLive_name() {
            return live_name;
        }

        public String getVirtual_live_num() {
            return virtual_live_num;
        }
    }
}
