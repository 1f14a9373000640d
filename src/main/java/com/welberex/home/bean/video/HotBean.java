/*
 * Holds one page of hot or topic videos: a status, a message, and a data holder with the videos.
 */
package com.welberex.home.bean.video;

import com.welberex.common.bean.video.ListBean;
import java.util.List;

/**
 * One page of hot or topic videos (acts hot_index, topic).
 */
public class HotBean {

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
         * Named videos rather than list. The list may be null, so check it before use.
         */
        private List<ListBean> videos;

        public List<ListBean> getVideos() {
            return videos;
        }
    }
}
