/*
 * Holds the get_anchor_category_list reply: an int status, a message and a list of categories,
 * each with an id, a pic and a name. The type flag is the only field with a setter, so it can be
 * changed after parsing.
 */
package com.welberex.my.bean;

import java.util.List;

/**
 * Reply of get_anchor_category_list.
 */
public class AnchorCategoryBean {
    private int status;
    private List<DataBean> data;
    private String msg;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private String id;
        /**
         * Reads false when the reply omits it; setType changes it in place on the entry held in
         * the list.
         */
        private boolean type;
        private String pic;
        private String name;

        public String getId() {
            return id;
        }

        public boolean isType() {
            return type;
        }

        public void setType(boolean type) {
            this.type = type;
        }

        public String getPic() {
            return pic;
        }

        public String getName() {
            return name;
        }
    }
}
