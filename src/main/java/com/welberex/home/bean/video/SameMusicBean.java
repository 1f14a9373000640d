/*
 * Holds one page of the videos that use one sound. data pairs a MusicBean, with the sound's name,
 * image and counts, with a list of the shared ListBean videos.
 */
package com.welberex.home.bean.video;

import com.welberex.common.bean.video.ListBean;
import java.util.List;

/**
 * One page of the videos that use one sound (act music).
 */
public class SameMusicBean {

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

        /**
         * May be null; the videos list is separate, so either one can be missing.
         */
        private MusicBean music;
        private List<ListBean> videos;

        public MusicBean getMusic() {
            return music;
        }

        public List<ListBean> getVideos() {
            return videos;
        }

        /**
         * num: videos using the sound, play: their plays.
         */
        public static class MusicBean {

            private String name;
            private String image;
            /**
             * num and play are text, so parse them before doing arithmetic with them.
             */
            private String num;
            private String play;

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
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
