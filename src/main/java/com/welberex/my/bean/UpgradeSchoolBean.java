/*
 * Holds a parsed reply listing entries: status, message and data with a list of items, each with
 * image, title, page view count, add time and URL, all as strings.
 */
package com.welberex.my.bean;

import java.util.List;

/**
 * Reply of upgrade_school.
 */
public class UpgradeSchoolBean {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String img;
            private String title;
            /**
             * The view count is kept as a string; parse it before comparing or summing, since as
             * text "10" sorts before "9".
             */
            private String pageviews;
            private String addtime;
            private String url;

            public String getImg() {
                return img;
            }

            public String getTitle() {
                return title;
            }

            public String getPageviews() {
                return pageviews;
            }

            public String getAddtime() {
                return addtime;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
