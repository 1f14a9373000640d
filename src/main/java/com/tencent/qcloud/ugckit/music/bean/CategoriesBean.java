/*
 * Music categories held as immutable values: DataBean takes an id, an icon image and a name in its
 * constructor and exposes them only through getters. The outer class has no fields of its own.
 */
package com.tencent.qcloud.ugckit.music.bean;

/**
 * Music categories: each has an id, an icon and a name.
 */
public class CategoriesBean {

    public static class DataBean {
        private final String id;
        private final String icon_img;
        private final String name;

        public DataBean(String id, String icon_img, String name) {
            this.id = id;
            this.icon_img = icon_img;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getIcon_img() {
            return icon_img;
        }

        public String getName() {
            return name;
        }
    }
}
