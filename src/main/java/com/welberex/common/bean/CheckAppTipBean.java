/*
 * Holds a server reply: a numeric status, a message and a data part with home-screen content. The
 * data part carries hint and privacy texts, starfish values, paging counters and several lists:
 * shortcuts, newborn-zone goods, live rooms and lists with untyped elements. Every member is a
 * plain field with a getter and setter and no checks, so reference fields stay null and int fields
 * 0 until they are set.
 */
package com.welberex.common.bean;

import java.util.List;

public class CheckAppTipBean {

    /**
     * An int, so it reads 0 until it is set.
     */
    private int status;
    private String msg;
    /**
     * Null until set, so callers chaining getData() calls need to handle a reply without data.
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

    public static class DataBean {
        /**
         * Its type declares no fields, so this object can hold no live-room details.
         */
        private StubLiveInfoBean stub_live_info;
        private String home_hint;
        /**
         * Kept as text along with starfish_coin; nothing here parses or checks either value.
         */
        private String starfish_switch;
        private String starfish_coin;
        /**
         * An int, unlike starfish_switch, which is a String; the two are set separately and
         * nothing ties them together.
         */
        private int is_get_starfish;
        private String privacy_policy;
        /**
         * The three paging counters are ints that default to 0, and nothing here checks that page
         * stays within page_count.
         */
        private int record_count;
        private int page_count;
        private int page;
        /**
         * The List<?> fields declare no element type, so their elements come back as Object and
         * must be cast or inspected by the reader.
         */
        private List<?> ad_list;
        private List<ShortcutListBean> shortcut_list;
        private List<NewbornZoneGoodsListBean> newborn_zone_goods_list;
        private List<?> recommend_goods_list;
        private List<?> fav_live_list;
        private List<?> recommend_synthesis_list;
        private List<?> tip_notice_live_list;
        private List<LiveListBean> live_list;

        public StubLiveInfoBean getStub_live_info() {
            return stub_live_info;
        }

        public void setStub_live_info(StubLiveInfoBean stub_live_info) {
            this.stub_live_info = stub_live_info;
        }

        public String getHome_hint() {
            return home_hint;
        }

        public void setHome_hint(String home_hint) {
            this.home_hint = home_hint;
        }

        public String getStarfish_switch() {
            return starfish_switch;
        }

        public void setStarfish_switch(String starfish_switch) {
            this.starfish_switch = starfish_switch;
        }

        public String getStarfish_coin() {
            return starfish_coin;
        }

        public void setStarfish_coin(String starfish_coin) {
            this.starfish_coin = starfish_coin;
        }

        public int getIs_get_starfish() {
            return is_get_starfish;
        }

        public void setIs_get_starfish(int is_get_starfish) {
            this.is_get_starfish = is_get_starfish;
        }

        public String getPrivacy_policy() {
            return privacy_policy;
        }

        public void setPrivacy_policy(String privacy_policy) {
            this.privacy_policy = privacy_policy;
        }

        public int getRecord_count() {
            return record_count;
        }

        public void setRecord_count(int record_count) {
            this.record_count = record_count;
        }

        public int getPage_count() {
            return page_count;
        }

        public void setPage_count(int page_count) {
            this.page_count = page_count;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        /**
         * The getters return the stored list itself, so changes made through the returned list
         * change this bean.
         */
        public List<?> getAd_list() {
            return ad_list;
        }

        public void setAd_list(List<?> ad_list) {
            this.ad_list = ad_list;
        }

        public List<ShortcutListBean> getShortcut_list() {
            return shortcut_list;
        }

        public void setShortcut_list(List<ShortcutListBean> shortcut_list) {
            this.shortcut_list = shortcut_list;
        }

        public List<NewbornZoneGoodsListBean> getNewborn_zone_goods_list() {
            return newborn_zone_goods_list;
        }

        public void setNewborn_zone_goods_list(List<NewbornZoneGoodsListBean> newborn_zone_goods_list) {
            this.newborn_zone_goods_list = newborn_zone_goods_list;
        }

        public List<?> getRecommend_goods_list() {
            return recommend_goods_list;
        }

        public void setRecommend_goods_list(List<?> recommend_goods_list) {
            this.recommend_goods_list = recommend_goods_list;
        }

        public List<?> getFav_live_list() {
            return fav_live_list;
        }

        public void setFav_live_list(List<?> fav_live_list) {
            this.fav_live_list = fav_live_list;
        }

        public List<?> getRecommend_synthesis_list() {
            return recommend_synthesis_list;
        }

        public void setRecommend_synthesis_list(List<?> recommend_synthesis_list) {
            this.recommend_synthesis_list = recommend_synthesis_list;
        }

        public List<?> getTip_notice_live_list() {
            return tip_notice_live_list;
        }

        public void setTip_notice_live_list(List<?> tip_notice_live_list) {
            this.tip_notice_live_list = tip_notice_live_list;
        }

        public List<LiveListBean> getLive_list() {
            return live_list;
        }

        public void setLive_list(List<LiveListBean> live_list) {
            this.live_list = live_list;
        }

        /**
         * Declares no fields or methods, so it carries no data beyond its presence.
         */
        public static class StubLiveInfoBean {
        }

        /**
         * One shortcut entry. Every field, ad_type included, is a String, and redirect_url is
         * stored without any check.
         */
        public static class ShortcutListBean {

            private String ad_id;
            private String ad_img;
            private String ad_type;
            private String redirect_url;
            private String name;

            public String getAd_id() {
                return ad_id;
            }

            public void setAd_id(String ad_id) {
                this.ad_id = ad_id;
            }

            public String getAd_img() {
                return ad_img;
            }

            public void setAd_img(String ad_img) {
                this.ad_img = ad_img;
            }

            public String getAd_type() {
                return ad_type;
            }

            public void setAd_type(String ad_type) {
                this.ad_type = ad_type;
            }

            public String getRedirect_url() {
                return redirect_url;
            }

            public void setRedirect_url(String redirect_url) {
                this.redirect_url = redirect_url;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class NewbornZoneGoodsListBean {

            private String goods_id;
            private String goods_name;
            private String pic;
            /**
             * The price is kept as text, and nothing here enforces a number format.
             */
            private String goods_price;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }
        }

        /**
         * One live-room entry. Most counts are Strings, and only like_num and show_see_num are
         * ints that default to 0.
         */
        public static class LiveListBean {

            private String live_id;
            private String live_room_id;
            private String live_status;
            private String live_name;
            /**
             * Stored next to live_name with a separate setter; this class does no encoding, so
             * nothing keeps the two in step. The same holds for encode_nick and nick_name.
             */
            private String encode_live_name;
            private String live_cover;
            /**
             * These viewer counts are Strings, so callers must parse them to do arithmetic.
             */
            private String live_see_num;
            private String playback_see_num;
            private String now_see_num;
            private String virtual_live_num;
            private int like_num;
            private String member_id;
            private String nick_name;
            private String encode_nick;
            private String live_hot_sort;
            private String live_hot_status;
            private String tag_id;
            private String tag_status;
            private String tag_image;
            private String head_image;
            /**
             * An int flag or count; like like_num, it reads 0 when it was never set.
             */
            private int show_see_num;

            public String getLive_id() {
                return live_id;
            }

            public void setLive_id(String live_id) {
                this.live_id = live_id;
            }

            public String getLive_room_id() {
                return live_room_id;
            }

            public void setLive_room_id(String live_room_id) {
                this.live_room_id = live_room_id;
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

            public String getEncode_live_name() {
                return encode_live_name;
            }

            public void setEncode_live_name(String encode_live_name) {
                this.encode_live_name = encode_live_name;
            }

            public String getLive_cover() {
                return live_cover;
            }

            public void setLive_cover(String live_cover) {
                this.live_cover = live_cover;
            }

            public String getLive_see_num() {
                return live_see_num;
            }

            public void setLive_see_num(String live_see_num) {
                this.live_see_num = live_see_num;
            }

            public String getPlayback_see_num() {
                return playback_see_num;
            }

            public void setPlayback_see_num(String playback_see_num) {
                this.playback_see_num = playback_see_num;
            }

            public String getNow_see_num() {
                return now_see_num;
            }

            public void setNow_see_num(String now_see_num) {
                this.now_see_num = now_see_num;
            }

            public String getVirtual_live_num() {
                return virtual_live_num;
            }

            public void setVirtual_live_num(String virtual_live_num) {
                this.virtual_live_num = virtual_live_num;
            }

            public int getLike_num() {
                return like_num;
            }

            public void setLike_num(int like_num) {
                this.like_num = like_num;
            }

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

            public String getEncode_nick() {
                return encode_nick;
            }

            public void setEncode_nick(String encode_nick) {
                this.encode_nick = encode_nick;
            }

            public String getLive_hot_sort() {
                return live_hot_sort;
            }

            public void setLive_hot_sort(String live_hot_sort) {
                this.live_hot_sort = live_hot_sort;
            }

            public String getLive_hot_status() {
                return live_hot_status;
            }

            public void setLive_hot_status(String live_hot_status) {
                this.live_hot_status = live_hot_status;
            }

            public String getTag_id() {
                return tag_id;
            }

            public void setTag_id(String tag_id) {
                this.tag_id = tag_id;
            }

            public String getTag_status() {
                return tag_status;
            }

            public void setTag_status(String tag_status) {
                this.tag_status = tag_status;
            }

            public String getTag_image() {
                return tag_image;
            }

            public void setTag_image(String tag_image) {
                this.tag_image = tag_image;
            }

            public String getHead_image() {
                return head_image;
            }

            public void setHead_image(String head_image) {
                this.head_image = head_image;
            }

            public int getShow_see_num() {
                return show_see_num;
            }

            public void setShow_see_num(int show_see_num) {
                this.show_see_num = show_see_num;
            }
        }
    }
}
