/*
 * Models a shop detail response: a status and msg envelope whose DataBean groups the shop's info
 * record, two live lists and a list of hot goods, each bound by Gson through @SerializedName keys.
 * These types hold data only, and no method computes or validates anything. Each getter returns
 * exactly what Gson stored, and any part missing from the JSON stays null for objects, lists and
 * Strings, or 0 for the int fields. The nested LiveBean wraps two lists of the package-level
 * LiveBean, and InfoBean keeps most counts and ratings as Strings, leaving any parsing to callers.
 */
package com.welberex.my.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopInfoBean {

    /**
     * Primitive int, so an absent status key leaves 0, the same as an explicit 0.
     */
    public int status;
    public String msg;
    /**
     * Null when the response has no data key; check it before reading info, live or hotGoods.
     */
    public DataBean data;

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
     * Unlike SettingBean.DataBean, this does not implement Serializable.
     */
    public static class DataBean {

        /**
         * info is a single object, not a list; a missing info key leaves it null.
         */
        @SerializedName("info")
        private InfoBean info;
        /**
         * This type resolves to the nested wrapper declared below, not the package-level LiveBean,
         * because the nested name shadows it inside this class.
         */
        @SerializedName("live")
        private LiveBean live;
        /**
         * Each element of hot_goods is parsed into a GoodsBean; the field is null when the key is
         * absent and an empty list when the JSON array is empty.
         */
        @SerializedName("hot_goods")
        private List<GoodsBean> hotGoods;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public LiveBean getLive() {
            return live;
        }

        public void setLive(LiveBean live) {
            this.live = live;
        }

        /**
         * Returns the stored list reference itself, so changes made through it alter this bean.
         */
        public List<GoodsBean> getHotGoods() {
            return hotGoods;
        }

        public void setHotGoods(List<GoodsBean> hotGoods) {
            this.hotGoods = hotGoods;
        }

        /**
         * This nested class shadows the package-level com.welberex.my.bean.LiveBean inside
         * ShopInfoBean. That is why the list element types below are fully qualified. Writing a
         * bare LiveBean here would refer to this wrapper itself, and Gson would parse every list
         * item into it.
         */
        public static class LiveBean{
            /**
             * live_list and now_live_list are parsed separately, so either one can be null or
             * empty on its own.
             */
            @SerializedName("live_list")
            private List<com.welberex.my.bean.LiveBean> liveList;
            @SerializedName("now_live_list")
            private List<com.welberex.my.bean.LiveBean> nowLiveList;

            public List<com.welberex.my.bean.LiveBean> getLiveList() {
                return liveList;
            }

            public void setLiveList(List<com.welberex.my.bean.LiveBean> liveList) {
                this.liveList = liveList;
            }

            public List<com.welberex.my.bean.LiveBean> getNowLiveList() {
                return nowLiveList;
            }

            public void setNowLiveList(List<com.welberex.my.bean.LiveBean> nowLiveList) {
                this.nowLiveList = nowLiveList;
            }
        }

        public static class InfoBean {
            @SerializedName("id")
            private String id;
            @SerializedName("shop_name")
            private String shopName;
            @SerializedName("shop_headimage")
            private String shopHeadimage;
            /**
             * goods_status_num, sale_num, fans_num and comments_num are all Strings, so callers
             * must parse them and handle null or non-numeric text themselves.
             */
            @SerializedName("goods_status_num")
            private String goodsStatusNum;
            @SerializedName("sale_num")
            private String saleNum;
            @SerializedName("fans_num")
            private String fansNum;
            @SerializedName("comments_num")
            private String commentsNum;
            @SerializedName("join_time")
            private String joinTime;
            /**
             * score and the three rating fields below are Strings; each rating also has a matching
             * _text field, and nothing here keeps a value and its text consistent.
             */
            @SerializedName("score")
            private String score;
            @SerializedName("descr_consis")
            private String descrConsis;
            @SerializedName("logistics_service")
            private String logisticsService;
            @SerializedName("service_attitude")
            private String serviceAttitude;
            @SerializedName("introduction")
            private String introduction;
            /**
             * official, bond and seven_days are kept as raw Strings; any flag meaning in them is
             * decided by the callers that read them.
             */
            @SerializedName("official")
            private String official;
            @SerializedName("bond")
            private String bond;
            @SerializedName("seven_days")
            private String sevenDays;
            @SerializedName("contact_phone")
            private String contactPhone;
            /**
             * days is an int, unlike the other counts, so an absent key leaves 0 and a non-integer
             * JSON value makes Gson fail the whole parse.
             */
            @SerializedName("days")
            private int days;
            /**
             * Text companions of descr_consis, logistics_service and service_attitude, read from
             * their own keys and stored independently of the values.
             */
            @SerializedName("descr_consis_text")
            private String descrConsisText;
            @SerializedName("logistics_service_text")
            private String logisticsServiceText;
            @SerializedName("service_attitude_text")
            private String serviceAttitudeText;
            @SerializedName("shop_rate")
            private String shopRate;
            /**
             * collection is an int, so it defaults to 0 when the key is absent.
             */
            @SerializedName("collection")
            private int collection;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getShopHeadimage() {
                return shopHeadimage;
            }

            public void setShopHeadimage(String shopHeadimage) {
                this.shopHeadimage = shopHeadimage;
            }

            public String getGoodsStatusNum() {
                return goodsStatusNum;
            }

            public void setGoodsStatusNum(String goodsStatusNum) {
                this.goodsStatusNum = goodsStatusNum;
            }

            public String getSaleNum() {
                return saleNum;
            }

            public void setSaleNum(String saleNum) {
                this.saleNum = saleNum;
            }

            public String getFansNum() {
                return fansNum;
            }

            public void setFansNum(String fansNum) {
                this.fansNum = fansNum;
            }

            public String getCommentsNum() {
                return commentsNum;
            }

            public void setCommentsNum(String commentsNum) {
                this.commentsNum = commentsNum;
            }

            public String getJoinTime() {
                return joinTime;
            }

            public void setJoinTime(String joinTime) {
                this.joinTime = joinTime;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getDescrConsis() {
                return descrConsis;
            }

            public void setDescrConsis(String descrConsis) {
                this.descrConsis = descrConsis;
            }

            public String getLogisticsService() {
                return logisticsService;
            }

            public void setLogisticsService(String logisticsService) {
                this.logisticsService = logisticsService;
            }

            public String getServiceAttitude() {
                return serviceAttitude;
            }

            public void setServiceAttitude(String serviceAttitude) {
                this.serviceAttitude = serviceAttitude;
            }

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public String getOfficial() {
                return official;
            }

            public void setOfficial(String official) {
                this.official = official;
            }

            public String getBond() {
                return bond;
            }

            public void setBond(String bond) {
                this.bond = bond;
            }

            public String getSevenDays() {
                return sevenDays;
            }

            public void setSevenDays(String sevenDays) {
                this.sevenDays = sevenDays;
            }

            public String getContactPhone() {
                return contactPhone;
            }

            public void setContactPhone(String contactPhone) {
                this.contactPhone = contactPhone;
            }

            /**
             * Returns 0 both when the key was missing and when the server sent 0, so the two cases
             * cannot be told apart here.
             */
            public int getDays() {
                return days;
            }

            public void setDays(int days) {
                this.days = days;
            }

            public String getDescrConsisText() {
                return descrConsisText;
            }

            public void setDescrConsisText(String descrConsisText) {
                this.descrConsisText = descrConsisText;
            }

            public String getLogisticsServiceText() {
                return logisticsServiceText;
            }

            public void setLogisticsServiceText(String logisticsServiceText) {
                this.logisticsServiceText = logisticsServiceText;
            }

            public String getServiceAttitudeText() {
                return serviceAttitudeText;
            }

            public void setServiceAttitudeText(String serviceAttitudeText) {
                this.serviceAttitudeText = serviceAttitudeText;
            }

            public String getShopRate() {
                return shopRate;
            }

            public void setShopRate(String shopRate) {
                this.shopRate = shopRate;
            }

            /**
             * Like getDays, a result of 0 may mean either an explicit 0 or a missing collection
             * key.
             */
            public int getCollection() {
                return collection;
            }

            public void setCollection(int collection) {
                this.collection = collection;
            }
        }
    }
}
