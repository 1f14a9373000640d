/*
 * Holds the parsed reply of the configure call: an int status, a message and a data block that
 * carries a url next to a list of entries, each with an id, title and desc. No field has a setter,
 * so only reflective deserialization fills them; any member the reply omits stays null, and status
 * stays 0.
 */
package com.welberex.my.bean;

import java.util.List;

/**
 * Reply of configure.
 */
public class AboutUsBean {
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
        private String url;
        private List<AboutUsItem> list;

        public String getUrl() {
            return url;
        }

        public List<AboutUsItem> getList() {
            return list;
        }

        public static class AboutUsItem {
            private String id;
            private String title;
            private String desc;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }
        }
    }
}
