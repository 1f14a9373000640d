/*
 * Models a status, msg and data response envelope. Its data part gathers what opening a stream
 * needs: the member's rights, the last live info, the goods list, the topic list, a live-type link
 * and two flag strings. Gson fills the nested DataBean by key, and SerializedName covers keys that
 * differ from field names. Only the goods getter replaces a missing value, so callers can loop
 * over goods without a null check, while themeList and the other fields can come back null.
 */
package com.welberex.common.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StreamOpenBean {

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

    public static class DataBean {

        /**
         * member and live carry no annotation, so they map to the JSON keys "member" and "live".
         */
        private Member member;
        private LastOpenInfo live;
        @SerializedName("goods")
        private ArrayList<Goods2> goodsList;

        @SerializedName("live_column_config")
        private ArrayList<Theme> themeList;

        @SerializedName("live_spec_url")
        private String liveSpecsUrl;//直播类型链接

        /**
         * Kept as the raw string with no boolean helper, so callers compare it themselves.
         */
        @SerializedName("is_first_senior_live")
        private String firstHighLive;//是否首次高级直播

        @SerializedName("goods_relevance_explain")
        private String relevanceExplain;

        public Member getMember() {
            return member;
        }

        public void setMember(Member member) {
            this.member = member;
        }

        public LastOpenInfo getLive() {
            return live;
        }

        public void setLive(LastOpenInfo live) {
            this.live = live;
        }

        /**
         * When the JSON had no goods key, the first call creates an empty list and stores it.
         * Later calls then return that same list, and adding to it changes the bean.
         */
        public ArrayList<Goods2> getGoodsList() {
            if (goodsList == null) {
                goodsList = new ArrayList<>();
            }
            return goodsList;
        }

        public void setGoodsList(ArrayList<Goods2> goodsList) {
            this.goodsList = goodsList;
        }

        public ArrayList<Theme> getThemeList() {
            return themeList;
        }

        public void setThemeList(ArrayList<Theme> themeList) {
            this.themeList = themeList;
        }

        public String getLiveSpecsUrl() {
            return liveSpecsUrl;
        }

        public void setLiveSpecsUrl(String liveSpecsUrl) {
            this.liveSpecsUrl = liveSpecsUrl;
        }

        public String getFirstHighLive() {
            return firstHighLive;
        }

        public void setFirstHighLive(String firstHighLive) {
            this.firstHighLive = firstHighLive;
        }

        public String getRelevanceExplain() {
            return relevanceExplain;
        }

        public void setRelevanceExplain(String relevanceExplain) {
            this.relevanceExplain = relevanceExplain;
        }

    }
}
