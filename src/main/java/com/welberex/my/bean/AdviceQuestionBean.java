/*
 * Gson model of a response with a status, a message and a data object holding four lists of
 * FeedbackItem, each read from an uppercase JSON key.
 */
package com.welberex.my.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdviceQuestionBean {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds the four advice lists; a key missing from the JSON leaves its list null rather than
     * empty.
     */
    public static class DataBean {
        /**
         * Each annotation maps an uppercase JSON key to a field with a more readable name.
         */
        @SerializedName("SERVICE_ADVICE")
        private List<FeedbackItem> serviceAdviceList;
        @SerializedName("GOODS_ADVICE")
        private List<FeedbackItem> goodsAdviceList;
        @SerializedName("SYSTEM_ADVICE")
        private List<FeedbackItem> systemAdviceList;
        @SerializedName("OTHER_ADVICE")
        private List<FeedbackItem> otherAdviceList;

        public List<FeedbackItem> getServiceAdviceList() {
            return serviceAdviceList;
        }

        public void setServiceAdviceList(List<FeedbackItem> serviceAdviceList) {
            this.serviceAdviceList = serviceAdviceList;
        }

        public List<FeedbackItem> getGoodsAdviceList() {
            return goodsAdviceList;
        }

        public void setGoodsAdviceList(List<FeedbackItem> goodsAdviceList) {
            this.goodsAdviceList = goodsAdviceList;
        }

        public List<FeedbackItem> getSystemAdviceList() {
            return systemAdviceList;
        }

        public void setSystemAdviceList(List<FeedbackItem> systemAdviceList) {
            this.systemAdviceList = systemAdviceList;
        }

        public List<FeedbackItem> getOtherAdviceList() {
            return otherAdviceList;
        }

        public void setOtherAdviceList(List<FeedbackItem> otherAdviceList) {
            this.otherAdviceList = otherAdviceList;
        }

    }
}
