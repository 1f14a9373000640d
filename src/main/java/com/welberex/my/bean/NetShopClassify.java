/*
 * One category entry with an id, a title and a list of ListBean children, each of which is just an
 * id and a name.
 */
package com.welberex.my.bean;

import java.util.List;

/**
 * One first-level shop category with its second-level ones (shop_class).
 */
public class NetShopClassify {
    private String id;
    private String title;
    /**
     * May be null or empty for a category without children, so check it before iterating.
     */
    private List<ListBean> list;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Children hold no list of their own, so the category tree stops at two levels.
     */
    public static class ListBean {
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
