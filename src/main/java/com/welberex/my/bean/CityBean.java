/*
 * Nests three levels: DataBean holds city_list, each CityListBean pairs a city_name with a list of
 * ListBean entries, and each entry has a name, status and id, all strings. A caller walks
 * city_list and then each inner list to reach single entries.
 */
package com.welberex.my.bean;

import java.util.List;

/**
 * Reply of ego_city.
 */
public class CityBean {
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
        private List<CityListBean> city_list;

        public List<CityListBean> getCity_list() {
            return city_list;
        }

        public static class CityListBean {
            private String city_name;
            private List<ListBean> list;

            public String getCity_name() {
                return city_name;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {
                private String name;
                /**
                 * This status is a string, separate from the int status of the outer reply, so the
                 * two are read and compared differently.
                 */
                private String status;
                private String id;

                public String getName() {
                    return name;
                }

                public String getStatus() {
                    return status;
                }

                public String getId() {
                    return id;
                }
            }
        }
    }
}
