/*
 * Holds one answer about a place: status and msg head it, and data pairs the place's AddressBean
 * with its list of videos. No code here assigns the private fields, so keys the answer lacks leave
 * them null or 0.
 */
package com.welberex.home.bean.video;

import com.welberex.common.bean.video.ListBean;
import java.util.List;

/**
 * One page of the videos shot at one place (act position).
 */
public class VideoLocationBean {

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

        private AddressBean address;
        private List<ListBean> videos;

        public AddressBean getAddress() {
            return address;
        }

        public List<ListBean> getVideos() {
            return videos;
        }

        /**
         * num: videos at the place, play: their plays.
         */
        public static class AddressBean {

            private String detailed_address;
            /**
             * Coordinates arrive as strings, so a map caller must parse lng and lat before use and
             * guard against null: Double.parseDouble("121.5") gives 121.5.
             */
            private String lng;
            private String lat;
            private String num;
            private String play;

            public String getDetailed_address() {
                return detailed_address;
            }

            public String getLng() {
                return lng;
            }

            public String getLat() {
                return lat;
            }

            public String getNum() {
                return num;
            }

            public String getPlay() {
                return play;
            }
        }
    }
}
