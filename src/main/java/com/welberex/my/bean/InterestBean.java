/*
 * Holds a status, a message and a DataBean with a tag list and int min and max bounds. Each
 * HobbyTagListBean carries a name, an id and a check flag.
 */
package com.welberex.my.bean;

import java.util.List;

/**
 * Reply of hobby_tag_list.
 */
public class InterestBean {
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
        private List<HobbyTagListBean> hobby_tag_list;
        /**
         * min and max read as 0 when unset. Nothing here enforces min <= max or checks the list
         * size against them.
         */
        private int min;
        private int max;

        public List<HobbyTagListBean> getHobby_tag_list() {
            return hobby_tag_list;
        }

        public int getMin() {
            return min;
        }

        public int getMax() {
            return max;
        }

        public static class HobbyTagListBean {
            private String name;
            /**
             * check has only a reader, so a selection made by a caller cannot be stored back into
             * this object.
             */
            private boolean check;
            private String id;

            public String getName() {
                return name;
            }

            public boolean isCheck() {
                return check;
            }

            public String getId() {
                return id;
            }
        }
    }
}
