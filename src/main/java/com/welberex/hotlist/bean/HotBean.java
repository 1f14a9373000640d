/*
 * Parses one answer type shared by two calls, so fields one call does not send stay null in its
 * DataBean. status and msg head the answer, and callers reach categories, videos, page_info and
 * topic through getData(), checking each level for null.
 */
package com.welberex.hotlist.bean;

import com.welberex.common.bean.video.ListBean;

import java.util.List;

/**
 * One page of the hot list (act hot_index: categories, videos of a category) or of a topic (act topic: the
 * topic's counts and videos).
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

        private List<CategoriesBean> categories;
        private List<ListBean> videos;
        private PageInfoBean page_info;
        private TopicBean topic;

        public List<CategoriesBean> getCategories() {
            return categories;
        }

        public List<ListBean> getVideos() {
            return videos;
        }

        public PageInfoBean getPage_info() {
            return page_info;
        }

        public TopicBean getTopic() {
            return topic;
        }

        public static class CategoriesBean {
            /**
             * id is a String, not a number, so compare it with equals.
             */
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class PageInfoBean {
            /**
             * A missing page_info leaves getPage_info() null, while a page_info without page_count
             * gives 0, the int default.
             */
            private int page_count;

            public int getPage_count() {
                return page_count;
            }
        }

        /**
         * Counts arrive as strings.
         */
        public static class TopicBean {
            private String play;
            private String num;

            public String getPlay() {
                return play;
            }

            public String getNum() {
                return num;
            }
        }
    }
}
