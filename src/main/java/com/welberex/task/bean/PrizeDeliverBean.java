/*
 * Models the delivery reply: data gives the carrier and tracking number, and its list holds one
 * ListBean per step.
 */
package com.welberex.task.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of prize_deliver: the carrier, tracking number and the delivery steps of a prize, newest first.
 */
public class PrizeDeliverBean {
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
     * Implements Serializable, so the data can go where Java serialization is needed, such as an
     * Intent extra; the outer class does not, so pass data rather than the whole bean.
     */
    public static class DataBean implements Serializable {
        private String deliver_company;
        private String deliver_no;
        private List<ListBean> list;

        public String getDeliver_company() {
            return deliver_company;
        }

        public String getDeliver_no() {
            return deliver_no;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Must stay Serializable, since DataBean's list holds these and serializing DataBean
         * writes each element too.
         */
        public static class ListBean implements Serializable {
            /**
             * Two separate time strings per step, returned as given; nothing here joins or parses
             * them.
             */
            private String time_one;
            private String time_two;
            private String title;
            private String content_tel;
            private String pic;

            public String getTime_one() {
                return time_one;
            }

            public String getTime_two() {
                return time_two;
            }

            public String getTitle() {
                return title;
            }

            public String getContent_tel() {
                return content_tel;
            }

            public String getPic() {
                return pic;
            }
        }
    }
}
