/*
 * Holds the live page tabs: each DataBean has a tag_id, a display name and is_def, all as Strings.
 */
package com.welberex.home.bean.live;

import java.util.List;

/**
 * Tags of the live page tabs (act all_live_tag_list2).
 */
public class AllTagBean {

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
     * is_def "1": the tab shown first.
     */
    public static class DataBean {

        private String tag_id;
        private String name;
        /**
         * A String, so test it with "1".equals(is_def), which also copes with null.
         */
        private String is_def;

        public String getTag_id() {
            return tag_id;
        }

        public String getName() {
            return name;
        }

        public String getIs_def() {
            return is_def;
        }
    }
}
