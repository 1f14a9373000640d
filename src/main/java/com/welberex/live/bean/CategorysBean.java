/*
 * Parses a category list: status and msg head it, and getData().getCategory() yields CategoryBean
 * entries, each an id and name string. Either level is null when its key is missing, so check both
 * before iterating.
 */
package com.welberex.live.bean;

import java.util.List;

public class CategorysBean {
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
        private List<CategoryBean> category;

        public List<CategoryBean> getCategory() {
            return category;
        }

        public static class CategoryBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
