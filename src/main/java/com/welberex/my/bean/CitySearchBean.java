/*
 * Carries search results as a status code, a message and a DataBean whose list holds name/id
 * string pairs.
 */
package com.welberex.my.bean;

import java.util.List;

/**
 * Reply of ego_search.
 */
public class CitySearchBean {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Same name/id shape as CategoryByBean's CategoryBean, but the two are distinct types and
         * can't be used in place of each other.
         */
        public static class ListBean {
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
