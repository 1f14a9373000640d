/*
 * Holds a status code, a message and a DataBean payload describing one ordered item, plus the
 * service types offered for it. All state sits in private fields read through getters. No setters
 * exist, so the shown code offers no way to change a value once the object is built.
 */
package com.welberex.my.bean;

import java.util.List;

/**
 * Reply of choose_return_service_type.
 */
public class OrderServieceBean {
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
        /**
         * The getter hands back this list itself, not a copy, so a caller who edits it edits the
         * bean. The list is null when never assigned.
         */
        private List<ServiceTypeBean> serviceType;
        private String goodsName;
        /**
         * The price and the count are strings, so any sum or comparison needs parsing first.
         */
        private String attrPrice;
        private String num;
        private String totalPrice;
        private List<String> linkInfo;
        private String seven_days;
        private String pic;

        public List<ServiceTypeBean> getServiceType() {
            return serviceType;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getAttrPrice() {
            return attrPrice;
        }

        public String getNum() {
            return num;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public List<String> getLinkInfo() {
            return linkInfo;
        }

        public String getSeven_days() {
            return seven_days;
        }

        public String getPic() {
            return pic;
        }

        public static class ServiceTypeBean {
            /**
             * Held as an int rather than a boolean, so callers test it against numbers. It reads 0
             * when never set.
             */
            private int isClick;
            private String title;
            private String content;
            private int id;

            public int getIsClick() {
                return isClick;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public int getId() {
                return id;
            }
        }
    }
}
