/*
 * Parses tags in two lists, fixed and change, both made of the nested TagBean; that type has the
 * same fields as LiveTagBean but is a separate class, so entries are not interchangeable without
 * copying.
 */
package com.welberex.live.bean.live;

import java.util.List;

public class LiveMoreTagBean {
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
        /**
         * Either list is null when its key is absent.
         */
        private List<TagBean> fixed;
        private List<TagBean> change;

        public List<TagBean> getFixed() {
            return fixed;
        }

        public List<TagBean> getChange() {
            return change;
        }

        public static class TagBean {
            private String tag_id;
            private String name;

            public String getTag_id() {
                return tag_id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
