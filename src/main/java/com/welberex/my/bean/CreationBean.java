/*
 * Carries one page of a video listing: a status code, a message and a DataBean with a NumBean of
 * count strings, a PageInfoBean and a list of the shared common video ListBean.
 */
package com.welberex.my.bean;

import java.util.List;

/**
 * Reply of videos.
 */
public class CreationBean {
    private int status;
    private DataBean data;
    private String msg;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private NumBean num;
        private PageInfoBean page_info;
        private List<com.welberex.common.bean.video.ListBean> list;

        public NumBean getNum() {
            return num;
        }

        public PageInfoBean getPage_info() {
            return page_info;
        }

        public List<com.welberex.common.bean.video.ListBean> getList() {
            return list;
        }

        public static class NumBean {
            private String videos;
            private String goods;

            public String getVideos() {
                return videos;
            }

            public String getGoods() {
                return goods;
            }
        }

        public static class PageInfoBean {
            /**
             * page_count is an int that reads 0 when the field is absent, which a caller can't
             * tell apart from a real zero.
             */
            private int page_count;

            public int getPage_count() {
                return page_count;
            }
        }
    }
}
