/*
 * Holds one parsed feed answer: status and msg head it, and data holds the entries plus the home
 * package's PageInfo paging block. Nothing here assigns the private fields, so keys the answer
 * lacks leave them null or 0.
 */
package com.welberex.home.bean.video;

import com.welberex.common.bean.video.ListBean;
import com.welberex.home.bean.PageInfo;
import java.util.List;

/**
 * One page of the home video feed, videos and live rooms mixed (act list).
 */
public class VideoBean {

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

        private List<ListBean> list;
        private PageInfo page_info;

        public List<ListBean> getList() {
            return list;
        }

        public PageInfo getPage_info() {
            return page_info;
        }
    }
}
