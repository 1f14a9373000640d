/*
 * Parses an answer whose data is a list directly, each entry an add_time and content string;
 * add_time stays text, so ordering or formatting by time needs it parsed.
 */
package com.welberex.live.bean.live;

import java.util.List;

public class LiveImprintBean {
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

    public static class DataBean {
        private String add_time;
        private String content;

        public String getAdd_time() {
            return add_time;
        }

        public String getContent() {
            return content;
        }
    }
}
