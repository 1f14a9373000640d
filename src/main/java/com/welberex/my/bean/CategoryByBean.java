/*
 * Wraps a status code and a DataBean whose category list holds name/id string pairs; unlike most
 * sibling replies there is no message field.
 */
package com.welberex.my.bean;

import java.util.List;

/**
 * Reply of get_category_by_anchor_id (parsed from the raw text by OptimizationShopFragment).
 */
public class CategoryByBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CategoryBean> category;

        public List<CategoryBean> getCategory() {
            return category;
        }

        /**
         * id is kept as a string, so compare ids with equals rather than numerically.
         */
        public static class CategoryBean {
            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }
    }
}
