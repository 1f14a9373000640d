/*
 * Data classes that Gson fills from a live-room detail response: an outer wrapper holds status,
 * msg and a nested payload. The payload carries the room (LiveBean), the viewing member
 * (MemberBean), gift, recharge and report lists, and ranked member heads. Fields bind to JSON keys
 * by their Java names unless @SerializedName gives another key. Gson sets fields directly, so the
 * getters and setters play no part in parsing. An absent primitive key leaves 0 or false, and an
 * absent object, list or string leaves null. getReportList is the one method that derives a value,
 * turning the report reasons into a list of names.
 */
package com.welberex.live.bean.live;

import com.google.gson.annotations.SerializedName;
import com.welberex.common.bean.Goods2;

import java.util.ArrayList;
import java.util.List;

/**
 * Outer wrapper for the response. The code gives no meaning to any status value, so callers
 * compare status themselves before they read data.
 */
public class LiveDetail {

    /**
     * Stays 0 when the key is missing, because int fields keep their default.
     */
    private int status;
    private String msg;
    /**
     * Null when the response has no data key, so check getData() before using it.
     */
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
     * Main payload of the response. Most keys are stored exactly as received; only getReportList
     * reshapes anything.
     */
    public static class DataBean {

        private String live_id;
        /**
         * Null when the payload has no live object. Callers must check it before reading any room
         * field.
         */
        private LiveBean live;
        private MemberBean member;
        private String started_remind;
        /**
         * The JSON key inter_goods binds to goodsBean as a Goods2. Renaming the Java field is
         * harmless, but changing the quoted key breaks the binding.
         */
        @SerializedName("inter_goods")
        private Goods2 goodsBean;
        private String im_appid;
        private String sign;
        private String gift_tips;
        /**
         * The annotation repeats the field name, so the key stays fixed even if the field is
         * renamed later.
         */
        @SerializedName("gift_list")
        private List<GiftListBean> gift_list;
        @SerializedName("recharge_list")
        private List<RechargeListBean> recharge_list;
        private String recharge_protocol;

        /**
         * Each entry is parsed as a LiveImMessage, so it takes the same fields as a live IM
         * message. Keys that class does not declare are dropped.
         */
        @SerializedName("give_packet_list")
        private List<LiveImMessage> give_packet_list;
        /**
         * Read as its own key, not computed from give_packet_list. It can therefore disagree with
         * that list's size, and it is 0 when missing.
         */
        private int give_packet_count;
        /**
         * No annotation, so the key is member_heads. LiveImMessage maps the same key, with the
         * same element type, into its memberHeaders field.
         */
        private List<MemberHeadsBean> member_heads;
        private List<ReportReasonBean> report_reason;
        /**
         * An int that is 0 when absent. The code here gives no unit for it.
         */
        private int reported_delta_time;
        /**
         * False when the key is absent.
         */
        private boolean is_show_live_progress_img;
        /**
         * False when the key is absent.
         */
        private boolean is_finish_ended;

        public String getLive_id() {
            return live_id;
        }

        public void setLive_id(String live_id) {
            this.live_id = live_id;
        }

        public LiveBean getLive() {
            return live;
        }

        public void setLive(LiveBean live) {
            this.live = live;
        }

        public MemberBean getMember() {
            return member;
        }

        public void setMember(MemberBean member) {
            this.member = member;
        }

        /**
         * Returns the stored list itself, which may be null. getReportList gives a null-safe list
         * of names instead.
         */
        public List<ReportReasonBean> getReport_reason() {
            return report_reason;
        }

        public void setReport_reason(List<ReportReasonBean> report_reason) {
            this.report_reason = report_reason;
        }

        public String getStarted_remind() {
            return started_remind;
        }

        public void setStarted_remind(String started_remind) {
            this.started_remind = started_remind;
        }

        public Goods2 getGoodsBean() {
            return goodsBean;
        }

        public void setGoodsBean(Goods2 goodsBean) {
            this.goodsBean = goodsBean;
        }

        public String getIm_appid() {
            return im_appid;
        }

        public void setIm_appid(String im_appid) {
            this.im_appid = im_appid;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        /**
         * Returns the stored list, so changes made through it show up in this object.
         */
        public List<MemberHeadsBean> getMember_heads() {
            return member_heads;
        }

        public void setMember_heads(List<MemberHeadsBean> member_heads) {
            this.member_heads = member_heads;
        }

        public String getGift_tips() {
            return gift_tips;
        }

        public void setGift_tips(String gift_tips) {
            this.gift_tips = gift_tips;
        }

        public List<GiftListBean> getGift_list() {
            return gift_list;
        }

        public void setGift_list(List<GiftListBean> gift_list) {
            this.gift_list = gift_list;
        }

        public List<RechargeListBean> getRecharge_list() {
            return recharge_list;
        }

        public void setRecharge_list(List<RechargeListBean> recharge_list) {
            this.recharge_list = recharge_list;
        }

        public String getRecharge_protocol() {
            return recharge_protocol;
        }

        public void setRecharge_protocol(String recharge_protocol) {
            this.recharge_protocol = recharge_protocol;
        }

        public List<LiveImMessage> getGive_packet_list() {
            return give_packet_list;
        }

        public void setGive_packet_list(List<LiveImMessage> give_packet_list) {
            this.give_packet_list = give_packet_list;
        }

        public int getGive_packet_count() {
            return give_packet_count;
        }

        public void setGive_packet_count(int give_packet_count) {
            this.give_packet_count = give_packet_count;
        }

        public int getReported_delta_time() {
            return reported_delta_time;
        }

        public void setReported_delta_time(int reported_delta_time) {
            this.reported_delta_time = reported_delta_time;
        }

        /**
         * The getter name follows the field name. Gson reads the field, not this method, so
         * renaming the method does not affect parsing.
         */
        public boolean isIs_show_live_progress_img() {
            return is_show_live_progress_img;
        }

        public void setIs_show_live_progress_img(boolean is_show_live_progress_img) {
            this.is_show_live_progress_img = is_show_live_progress_img;
        }

        public boolean isIs_finish_ended() {
            return is_finish_ended;
        }

        public void setIs_finish_ended(boolean is_finish_ended) {
            this.is_finish_ended = is_finish_ended;
        }

        /**
         * Room details. Most values, counters included, are kept as strings, so callers must parse
         * them before doing arithmetic or comparisons.
         */
        public static class LiveBean {

            private String live_id;
            private String live_status;
            private String live_name;
            private String live_cover;
            private String group_id;
            private String live_room_id;
            private String anchor_id;
            private String nick_name;
            private String head_image;
            /**
             * Kept as text even though it holds a count.
             */
            private String mutual_fans_num;
            private String live_column;
            private String share_qrcode;
            private String share_url;
            private String pull_url;
            /**
             * A string here, while LiveImMessage has a goods_num of its own that is also a string.
             */
            private String goods_num;
            private String playback;
            /**
             * An int here, while LiveImMessage stores show_see_num as a long. Moving a value from
             * there into this field needs a narrowing cast.
             */
            private int show_see_num;
            private int live_like_num;
            /**
             * A string here, while LiveImMessage holds shell_num and sun_num as longs. Code that
             * moves values between the two types must parse or format them.
             */
            private String shell_num;
            private String sun_num;
            /**
             * The is_* values in this class are strings, apart from is_new_live, so check them as
             * text rather than as booleans.
             */
            private String is_show_location;
            private String is_find_location;
            private String is_senior_live;
            private String live_background;
            /**
             * Longitude and latitude arrive as strings and must be parsed before any numeric use.
             * Either one can be null.
             */
            private String lng;
            private String lat;
            private String distance;
            private String city_name;
            private String address;
            private String detailed_address;
            /**
             * The only int flag in this class. It reads 0 when absent.
             */
            private int is_new_live;

            public String getLive_id() {
                return live_id;
            }

            public void setLive_id(String live_id) {
                this.live_id = live_id;
            }

            public String getLive_status() {
                return live_status;
            }

            public void setLive_status(String live_status) {
                this.live_status = live_status;
            }

            public String getLive_name() {
                return live_name;
            }

            public void setLive_name(String live_name) {
                this.live_name = live_name;
            }

            public String getLive_cover() {
                return live_cover;
            }

            public void setLive_cover(String live_cover) {
                this.live_cover = live_cover;
            }

            public String getGroup_id() {
                return group_id;
            }

            public void setGroup_id(String group_id) {
                this.group_id = group_id;
            }

            public String getLive_room_id() {
                return live_room_id;
            }

            public void setLive_room_id(String live_room_id) {
                this.live_room_id = live_room_id;
            }

            public String getAnchor_id() {
                return anchor_id;
            }

            public void setAnchor_id(String anchor_id) {
                this.anchor_id = anchor_id;
            }

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public String getHead_image() {
                return head_image;
            }

            public void setHead_image(String head_image) {
                this.head_image = head_image;
            }

            public String getMutual_fans_num() {
                return mutual_fans_num;
            }

            public void setMutual_fans_num(String mutual_fans_num) {
                this.mutual_fans_num = mutual_fans_num;
            }

            public String getLive_column() {
                return live_column;
            }

            public void setLive_column(String live_column) {
                this.live_column = live_column;
            }

            public String getShare_qrcode() {
                return share_qrcode;
            }

            public void setShare_qrcode(String share_qrcode) {
                this.share_qrcode = share_qrcode;
            }

            public String getShare_url() {
                return share_url;
            }

            public void setShare_url(String share_url) {
                this.share_url = share_url;
            }

            public String getPull_url() {
                return pull_url;
            }

            public void setPull_url(String pull_url) {
                this.pull_url = pull_url;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public void setGoods_num(String goods_num) {
                this.goods_num = goods_num;
            }

            public String getPlayback() {
                return playback;
            }

            public void setPlayback(String playback) {
                this.playback = playback;
            }

            public int getShow_see_num() {
                return show_see_num;
            }

            public void setShow_see_num(int show_see_num) {
                this.show_see_num = show_see_num;
            }

            public int getLive_like_num() {
                return live_like_num;
            }

            public void setLive_like_num(int live_like_num) {
                this.live_like_num = live_like_num;
            }

            public String getShell_num() {
                return shell_num;
            }

            public void setShell_num(String shell_num) {
                this.shell_num = shell_num;
            }

            public String getSun_num() {
                return sun_num;
            }

            public void setSun_num(String sun_num) {
                this.sun_num = sun_num;
            }

            public String getIs_show_location() {
                return is_show_location;
            }

            public void setIs_show_location(String is_show_location) {
                this.is_show_location = is_show_location;
            }

            public String getIs_find_location() {
                return is_find_location;
            }

            public void setIs_find_location(String is_find_location) {
                this.is_find_location = is_find_location;
            }

            public String getIs_senior_live() {
                return is_senior_live;
            }

            public void setIs_senior_live(String is_senior_live) {
                this.is_senior_live = is_senior_live;
            }

            public String getLive_background() {
                return live_background;
            }

            public void setLive_background(String live_background) {
                this.live_background = live_background;
            }

            public String getLng() {
                return lng;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public String getCity_name() {
                return city_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getDetailed_address() {
                return detailed_address;
            }

            public void setDetailed_address(String detailed_address) {
                this.detailed_address = detailed_address;
            }

            public int getIs_new_live() {
                return is_new_live;
            }

            public void setIs_new_live(int is_new_live) {
                this.is_new_live = is_new_live;
            }
        }

        /**
         * The member viewing the room. Some flags are strings and others are ints, so check each
         * field's type before comparing.
         */
        public static class MemberBean {

            private String member_id;
            private String nick_name;
            private String head_image;
            private String is_anchor;
            private String manage_type;
            private String level;
            /**
             * A balance held as text, not as a number.
             */
            private String diamond_balance;
            private String encode_nick;
            private String look_is_authentication;
            /**
             * These three ints are 0 when their keys are missing.
             */
            private int fav_status;
            private int is_tourist;
            /**
             * An int here, but LiveImMessage keeps is_present_live_manage as a string, so
             * comparing the two needs a conversion.
             */
            private int is_present_live_manage;
            /**
             * Also present in LiveImMessage. createChatMessage stores its level argument in that
             * class's level_new.
             */
            private String level_new;

            public String getMember_id() {
                return member_id;
            }

            public void setMember_id(String member_id) {
                this.member_id = member_id;
            }

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public String getHead_image() {
                return head_image;
            }

            public void setHead_image(String head_image) {
                this.head_image = head_image;
            }

            public String getIs_anchor() {
                return is_anchor;
            }

            public void setIs_anchor(String is_anchor) {
                this.is_anchor = is_anchor;
            }

            public String getManage_type() {
                return manage_type;
            }

            public void setManage_type(String manage_type) {
                this.manage_type = manage_type;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getDiamond_balance() {
                return diamond_balance;
            }

            public void setDiamond_balance(String diamond_balance) {
                this.diamond_balance = diamond_balance;
            }

            public String getEncode_nick() {
                return encode_nick;
            }

            public void setEncode_nick(String encode_nick) {
                this.encode_nick = encode_nick;
            }

            public String getLook_is_authentication() {
                return look_is_authentication;
            }

            public void setLook_is_authentication(String look_is_authentication) {
                this.look_is_authentication = look_is_authentication;
            }

            public int getFav_status() {
                return fav_status;
            }

            public void setFav_status(int fav_status) {
                this.fav_status = fav_status;
            }

            public int getIs_tourist() {
                return is_tourist;
            }

            public void setIs_tourist(int is_tourist) {
                this.is_tourist = is_tourist;
            }

            public int getIs_present_live_manage() {
                return is_present_live_manage;
            }

            public void setIs_present_live_manage(int is_present_live_manage) {
                this.is_present_live_manage = is_present_live_manage;
            }

            public String getLevel_new() {
                return level_new;
            }

            public void setLevel_new(String level_new) {
                this.level_new = level_new;
            }
        }

        /**
         * One report reason as an id and name pair. getReportList keeps only the names, so a
         * selected index must be mapped back to report_reason to recover the id.
         */
        public static class ReportReasonBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Declares no fields. The inter_goods key is bound to goodsBean as a Goods2, not to this
         * class.
         */
        public static class InterGoodsBean {
        }

        /**
         * One ranked member head. This type is shared with LiveImMessage.memberHeaders, so any
         * change here affects both.
         */
        public static class MemberHeadsBean {

            private String member_id;
            private String head_image;
            /**
             * 0 when absent. The code does not check it against the element's position in the
             * list.
             */
            private int ranking;

            /**
             * A sum held as a string.
             */
            private String diamond_num_sum;

            public String getMember_id() {
                return member_id;
            }

            public void setMember_id(String member_id) {
                this.member_id = member_id;
            }

            public String getHead_image() {
                return head_image;
            }

            public void setHead_image(String head_image) {
                this.head_image = head_image;
            }

            public int getRanking() {
                return ranking;
            }

            public void setRanking(int ranking) {
                this.ranking = ranking;
            }

            public String getDiamond_num_sum() {
                return diamond_num_sum;
            }

            public void setDiamond_num_sum(String diamond_num_sum) {
                this.diamond_num_sum = diamond_num_sum;
            }
        }

        /**
         * Builds a list of reason names for display, in the same order as report_reason. For
         * example, reasons named "A" and "B" give ["A", "B"], and an index chosen in that list
         * matches the same index in report_reason.
         */
        public ArrayList<String> getReportList() {
            // A new list is created on each call, so changes by the caller never reach
            // report_reason.
            ArrayList<String> list = new ArrayList<>();
            // A missing report_reason yields an empty list, never null, so callers need no null
            // check.
            if (report_reason == null) {
                return list;
            }
            // Each name is copied as it is, so a reason with a null name adds a null entry.
            for (ReportReasonBean bean : report_reason) {
                list.add(bean.getName());
            }
            return list;
        }

    }
}
