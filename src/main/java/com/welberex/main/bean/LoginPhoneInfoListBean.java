/*
 * Getter-only classes nested three levels deep. A caller reaches one country through
 * getData().getList().get(i).getVal().get(j) and has to check each level for null, because nothing
 * here supplies defaults.
 */
package com.welberex.main.bean;

import java.util.List;

/**
 * Countries and their dialling codes, in groups (data.list); each val entry is one country.
 */
public class LoginPhoneInfoListBean {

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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * A group carries no label of its own here, only its val list of countries.
         */
        public static class ListBean {
            private List<ValBean> val;

            public List<ValBean> getVal() {
                return val;
            }

            /**
             * One country. Its id_ and area_code are kept as Strings, exactly as they were set.
             */
            public static class ValBean {
                private String country;
                private String id_;
                private String area_code;

                public String getCountry() {
                    return country;
                }

                public String getId_() {
                    return id_;
                }

                public String getArea_code() {
                    return area_code;
                }
            }
        }
    }
}
