/*
 * Holds a status code, a message and a DataBean describing one return request in detail. The
 * payload holds the item shown, the refund figures, the request's own int status, the seller's
 * split receiving address and a list of DiscuseHistoryBean entries. A LastHistoryInfoBean carries
 * the latest entry's text separately. Every type here exposes getters only, so values are fixed
 * once the object is created.
 */
package com.welberex.my.bean;

import java.util.List;

/**
 * Reply of member_return_info.
 */
public class ReturnBean {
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
         * A separate object holding only a content string. It is null when absent, so callers must
         * check it before reading the text.
         */
        private LastHistoryInfoBean lastHistoryInfo;
        private String title;
        private String timeDes;
        private String goodsName;
        private String isyb;
        private String attrPrice;
        private String num;
        /**
         * The getter returns this list directly, so edits made through it change the bean.
         */
        private List<String> linkInfo;
        private String seven_days;
        private String pic;
        private String reason;
        /**
         * Money and count values are strings and need parsing before any arithmetic.
         */
        private String refundPrice;
        private String subTime;
        private String returnNo;
        /**
         * A second status inside the payload, distinct from the outer reply status. Reading the
         * wrong one gives a different meaning, and it defaults to 0 when absent.
         */
        private int status;
        /**
         * Both flags are ints and read 0 when never set.
         */
        private int sellerIsSendAddress;
        private int buyerIsSend;
        private String sellerReceiveName;
        private String sellerReceiveTel;
        /**
         * The address comes in four parts: province, city, area and street line. A full address
         * has to be joined from all four.
         */
        private String sellerReceiveProvince;
        private String sellerReceiveCity;
        private String sellerReceiveArea;
        private String sellerReceiveAddress;
        private String id;
        private String oiid;
        /**
         * Entries are kept in the order they were set. The list is null rather than empty when
         * absent.
         */
        private List<DiscuseHistoryBean> discuseHistory;

        public LastHistoryInfoBean getLastHistoryInfo() {
            return lastHistoryInfo;
        }

        public String getTitle() {
            return title;
        }

        public String getTimeDes() {
            return timeDes;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getIsyb() {
            return isyb;
        }

        public String getAttrPrice() {
            return attrPrice;
        }

        public String getNum() {
            return num;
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

        public String getReason() {
            return reason;
        }

        public String getRefundPrice() {
            return refundPrice;
        }

        public String getSubTime() {
            return subTime;
        }

        public String getReturnNo() {
            return returnNo;
        }

        public int getStatus() {
            return status;
        }

        public int getSellerIsSendAddress() {
            return sellerIsSendAddress;
        }

        public int getBuyerIsSend() {
            return buyerIsSend;
        }

        public String getSellerReceiveName() {
            return sellerReceiveName;
        }

        public String getSellerReceiveTel() {
            return sellerReceiveTel;
        }

        public String getSellerReceiveProvince() {
            return sellerReceiveProvince;
        }

        public String getSellerReceiveCity() {
            return sellerReceiveCity;
        }

        public String getSellerReceiveArea() {
            return sellerReceiveArea;
        }

        public String getSellerReceiveAddress() {
            return sellerReceiveAddress;
        }

        public String getId() {
            return id;
        }

        public String getOiid() {
            return oiid;
        }

        public List<DiscuseHistoryBean> getDiscuseHistory() {
            return discuseHistory;
        }

        public static class DiscuseHistoryBean {
            /**
             * An int flag that defaults to 0.
             */
            private int needCopy;
            private String copyDeliverNo;
            /**
             * A list of picture strings per entry. It may be null, so iterate only after a check.
             */
            private List<String> picList;
            /**
             * Two separate time strings per entry, both kept as text.
             */
            private String timeOne;
            private String timeTwo;
            private String title;
            private String content;

            public int getNeedCopy() {
                return needCopy;
            }

            public String getCopyDeliverNo() {
                return copyDeliverNo;
            }

            public List<String> getPicList() {
                return picList;
            }

            public String getTimeOne() {
                return timeOne;
            }

            public String getTimeTwo() {
                return timeTwo;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }

        public static class LastHistoryInfoBean {
            private String content;

            public String getContent() {
                return content;
            }
        }
    }
}
