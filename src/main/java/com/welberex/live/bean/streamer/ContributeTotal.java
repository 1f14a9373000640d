/*
 * Holds a parsed contribution-ranking reply: a status code and message at the top, and under data
 * the viewer count plus the list of contributors. The nested classes have getters only, so their
 * values come from whatever sets the fields directly, and any level may be null when the reply
 * leaves it out.
 */
package com.welberex.live.bean.streamer;

import java.util.List;

public class ContributeTotal {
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

    /**
     * The payload: viewer_num is a plain int, while getContribute_list returns the stored list
     * itself rather than a copy, so a caller that changes it changes this object.
     */
    public static class DataBean {
        private int viewer_num;
        private List<ContributeListBean> contribute_list;

        public int getViewer_num() {
            return viewer_num;
        }

        public List<ContributeListBean> getContribute_list() {
            return contribute_list;
        }

        /**
         * One contributor row. num, diamond_num_sum, is_anchor and level are Strings that a caller
         * must parse before comparing them as numbers or flags, while ranking already arrives as
         * an int.
         */
        public static class ContributeListBean {
            private String member_id;
            private String num;
            private String nick_name;
            private String diamond_num_sum;
            private String head_image;
            private int ranking;
            private String is_anchor;
            private String level;

            public String getMember_id() {
                return member_id;
            }

            public String getNum() {
                return num;
            }

            public String getNick_name() {
                return nick_name;
            }

            public String getDiamond_num_sum() {
                return diamond_num_sum;
            }

            public String getHead_image() {
                return head_image;
            }

            public int getRanking() {
                return ranking;
            }

            public String getIs_anchor() {
                return is_anchor;
            }

            public String getLevel() {
                return level;
            }
        }
    }
}
