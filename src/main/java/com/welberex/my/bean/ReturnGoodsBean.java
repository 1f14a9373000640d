/*
 * Holds a status code, a message and a DataBean with the item being returned and a flat list of
 * ReturnReasonBean choices. Only the reason entries can change after creation, through setChecked.
 * That lets a caller mark which reason the user picked while everything else stays read-only.
 */
package com.welberex.my.bean;

import java.util.List;

/**
 * Reply of member_apply_return.
 */
public class ReturnGoodsBean {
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
         * One level of reasons. The sibling money-return payload nests them two levels deep
         * instead.
         */
        private List<ReturnReasonBean> returnReason;
        private String goodsName;
        private String attrPrice;
        private String num;
        private List<String> linkInfo;
        private String refundPrice;
        private String seven_days;
        private String pic;

        public List<ReturnReasonBean> getReturnReason() {
            return returnReason;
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

        public List<String> getLinkInfo() {
            return linkInfo;
        }

        public String getRefundPrice() {
            return refundPrice;
        }

        public String getSeven_days() {
            return seven_days;
        }

        public String getPic() {
            return pic;
        }

        public static class ReturnReasonBean {
            private String name;
            /**
             * A boolean that starts false when never assigned. Nothing here keeps it exclusive, so
             * several reasons can be checked at once unless the caller clears the others.
             */
            private boolean checked;
            private String id;

            public String getName() {
                return name;
            }

            public boolean isChecked() {
                return checked;
            }

            /**
             * The only mutator in this reply, so selection state lives in these objects
             * themselves.
             */
            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public String getId() {
                return id;
            }
        }
    }
}
