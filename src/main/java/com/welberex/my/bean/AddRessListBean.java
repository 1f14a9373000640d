/*
 * Holds the address_list reply: an int status, a message and a list of address entries, each with
 * name, phone, area text, region ids and a default flag. Both the outer class and its entries
 * implement Serializable, so whole entries can go through Java serialization.
 */
package com.welberex.my.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of address_list.
 */
public class AddRessListBean implements Serializable {
    private int status;
    /**
     * Stays null rather than empty when the reply omits it, so callers must check it before
     * iterating.
     */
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

    public static class DataBean implements Serializable {
        private String id;
        private String name;
        private String mobile;
        private String area;
        private String address;
        private String label;
        /**
         * The JSON key is default, which is a Java keyword, so the annotation maps that key onto
         * defaultX.
         */
        @SerializedName("default")
        private String defaultX;
        private String old_mobile;
        private String provinceid;
        private String cityid;
        private String areaid;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }

        public String getLabel() {
            return label;
        }

        public String getDefaultX() {
            return defaultX;
        }

        public String getOld_mobile() {
            return old_mobile;
        }

        public String getProvinceid() {
            return provinceid;
        }

        public String getCityid() {
            return cityid;
        }

        public String getAreaid() {
            return areaid;
        }

        /**
         * Returns true only for the exact string 1; null, 0 or any other text, including a padded
         * " 1", gives false. Calling equals on the literal keeps a null defaultX from throwing.
         */
        public boolean isDefault() { return "1".equals(defaultX); }
    }
}
