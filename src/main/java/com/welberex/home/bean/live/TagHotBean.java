/*
 * Holds the hot tags: a status, a message and a list of DataBean, each with an id, a name and a
 * picture. AllLiveV2Bean's header item carries this same DataBean type in its dataBeans.
 */
package com.welberex.home.bean.live;

import java.util.List;

/**
 * Hot tags shown above the rooms of tag "0" (act tag_hot).
 */
public class TagHotBean {

    private int status;
    private String msg;
    /**
     * May be null, so check it before passing it on.
     */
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

        private String id;
        private String name;
        private String pic;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }
    }
}
