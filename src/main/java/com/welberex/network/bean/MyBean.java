/*
 * Models a reply shaped as a status code, a message and a DataBean, where DataBean carries text
 * counters, one MemberBean and two lists. Nothing here computes, validates or copies: each
 * accessor reads or writes its field directly. The fields are also public, so callers can skip the
 * accessors entirely. The snake_case field names are what a field-based JSON mapper such as Gson
 * would bind keys to, so renaming a field changes which key fills it. Unset reference fields stay
 * null, and unset int or boolean fields read as 0 or false.
 */
package com.welberex.network.bean;

import java.util.List;

/**
 * No rule here ties the three fields together: status, msg and data are set separately, so any
 * combination can be stored, including a status with data left null.
 */
public class MyBean {

    /**
     * A primitive int, so a reply without this key leaves it at 0, and a caller cannot tell a
     * missing status from an explicit 0.
     */
    public int status;
    /**
     * Null when unset, so text shown or logged from it needs a null guard.
     */
    public String msg;
    /**
     * Null until set; read data, then member or a list, only after null checks, since each level
     * can be absent on its own.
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

    /**
     * Stores the given reference as is, so the same DataBean object stays shared with whoever
     * passed it in.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static so it can be created without an enclosing MyBean instance, which
     * reflection-based mappers need when they build nested objects.
     */
    public static class DataBean {

        /**
         * Counts in this class are kept as String, not int, so arithmetic or comparison needs
         * parsing first; Integer.parseInt throws NumberFormatException on null or on text like
         * "1.5".
         */
        public String fans_count;
        public String fav_count;
        /**
         * A single nested object that is null when absent; the getter returns this same instance,
         * so edits made through it change this bean.
         */
        public MemberBean member;
        public String coupons_count;
        public String browse_count;
        public String obligation_count;
        public String send_count;
        public String wait_count;
        public String evaluate_count;
        public String after_sale_count;
        public String consumer_hotline;
        public String consumer_hotline_title;
        /**
         * starfish_switch and starfish_price are raw text like the counts, so tests on them must
         * go through String.equals or parsing, never ==, which compares references.
         */
        public String starfish_switch;
        public String starfish_price;
        public String estimated_revenue;
        public String experience_card;
        /**
         * The element type is a wildcard, so reads yield Object and must be cast by the caller,
         * and this type accepts no additions other than null.
         */
        public List<?> vip_gift_list;
        /**
         * A typed list, so each element is a RecommendGoodsListBean; it is null when unset, and a
         * caller sees an empty list and a missing one as different states.
         */
        public List<RecommendGoodsListBean> recommend_goods_list;

        public MemberBean getMember() {
            return member;
        }

        public void setMember(MemberBean member) {
            this.member = member;
        }

        public String getFans_count() {
            return fans_count;
        }

        public void setFans_count(String fans_count) {
            this.fans_count = fans_count;
        }

        public String getFav_count() {
            return fav_count;
        }

        public void setFav_count(String fav_count) {
            this.fav_count = fav_count;
        }

        public String getCoupons_count() {
            return coupons_count;
        }

        public void setCoupons_count(String coupons_count) {
            this.coupons_count = coupons_count;
        }

        public String getBrowse_count() {
            return browse_count;
        }

        public void setBrowse_count(String browse_count) {
            this.browse_count = browse_count;
        }

        public String getObligation_count() {
            return obligation_count;
        }

        public void setObligation_count(String obligation_count) {
            this.obligation_count = obligation_count;
        }

        public String getSend_count() {
            return send_count;
        }

        public void setSend_count(String send_count) {
            this.send_count = send_count;
        }

        public String getWait_count() {
            return wait_count;
        }

        public void setWait_count(String wait_count) {
            this.wait_count = wait_count;
        }

        public String getEvaluate_count() {
            return evaluate_count;
        }

        public void setEvaluate_count(String evaluate_count) {
            this.evaluate_count = evaluate_count;
        }

        public String getAfter_sale_count() {
            return after_sale_count;
        }

        public void setAfter_sale_count(String after_sale_count) {
            this.after_sale_count = after_sale_count;
        }

        public String getConsumer_hotline() {
            return consumer_hotline;
        }

        public void setConsumer_hotline(String consumer_hotline) {
            this.consumer_hotline = consumer_hotline;
        }

        public String getConsumer_hotline_title() {
            return consumer_hotline_title;
        }

        public void setConsumer_hotline_title(String consumer_hotline_title) {
            this.consumer_hotline_title = consumer_hotline_title;
        }

        public String getStarfish_switch() {
            return starfish_switch;
        }

        public void setStarfish_switch(String starfish_switch) {
            this.starfish_switch = starfish_switch;
        }

        public String getStarfish_price() {
            return starfish_price;
        }

        public void setStarfish_price(String starfish_price) {
            this.starfish_price = starfish_price;
        }

        public String getEstimated_revenue() {
            return estimated_revenue;
        }

        public void setEstimated_revenue(String estimated_revenue) {
            this.estimated_revenue = estimated_revenue;
        }

        public String getExperience_card() {
            return experience_card;
        }

        public void setExperience_card(String experience_card) {
            this.experience_card = experience_card;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller that mutates it (where the list
         * implementation allows) changes this bean's contents.
         */
        public List<?> getVip_gift_list() {
            return vip_gift_list;
        }

        public void setVip_gift_list(List<?> vip_gift_list) {
            this.vip_gift_list = vip_gift_list;
        }

        public List<RecommendGoodsListBean> getRecommend_goods_list() {
            return recommend_goods_list;
        }

        public void setRecommend_goods_list(List<RecommendGoodsListBean> recommend_goods_list) {
            this.recommend_goods_list = recommend_goods_list;
        }

        /**
         * Static nested for the same reason as DataBean; it mixes int, boolean and String fields,
         * so each field's type, not its name, decides its default: 0, false or null.
         */
        public static class MemberBean {
            /**
             * Held as int, unlike member_id and the other identifiers here, which are String; an
             * absent value reads as 0.
             */
            public int shop_id;

            public String member_id;
            public String login_name;
            public String nick_name;
            /**
             * Booleans default to false, so a missing key and an explicit false look the same.
             */
            public boolean anchorStatus;
            public boolean adminLiveStatus;
            public String head_image;
            /**
             * A String, not a boolean, even though anchorStatus above is boolean, so it must be
             * compared as text.
             */
            public String is_anchor;
            public String manage_type;
            public String level;
            public String is_authentication;
            public String wx_id;
            public String ali_id;
            public String encode_nick;
            public String reg_location_address_id;
            public String goddess_equity;
            public String goddess_card_balance;
            public String experience_card_balance;
            /**
             * The two auth_role fields are separate ints, each 0 when absent; nothing here relates
             * them to role, which is a String.
             */
            public int auth_role_1;
            public int auth_role_2;
            public String role;
            public String channel;
            public String invite_mid;
            /**
             * An int, while is_authentication above is a String; the two are independent fields
             * with separate accessors.
             */
            public int look_is_authentication;
            public String timeoutMsg;
            public String identity;
            /**
             * The field is named isHelper and its accessors are isHelper() and setHelper(). A
             * mapper reading fields uses the key isHelper, whereas a JavaBeans-style tool working
             * from the accessors sees a property named helper.
             */
            public boolean isHelper;
            public int helperLevel;

            /**
             * Reads anchor_category, which is declared further down; Java lets methods refer to
             * fields declared later in the class.
             */
            public boolean isAnchor_category() {
                return anchor_category;
            }

            public void setAnchor_category(boolean anchor_category) {
                this.anchor_category = anchor_category;
            }

            public boolean anchor_category;


            public String getMember_id() {
                return member_id;
            }

            public void setMember_id(String member_id) {
                this.member_id = member_id;
            }

            public String getLogin_name() {
                return login_name;
            }

            public void setLogin_name(String login_name) {
                this.login_name = login_name;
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

            public String getIs_authentication() {
                return is_authentication;
            }

            public void setIs_authentication(String is_authentication) {
                this.is_authentication = is_authentication;
            }

            public String getWx_id() {
                return wx_id;
            }

            public void setWx_id(String wx_id) {
                this.wx_id = wx_id;
            }

            public String getAli_id() {
                return ali_id;
            }

            public void setAli_id(String ali_id) {
                this.ali_id = ali_id;
            }

            public String getEncode_nick() {
                return encode_nick;
            }

            public void setEncode_nick(String encode_nick) {
                this.encode_nick = encode_nick;
            }

            public String getReg_location_address_id() {
                return reg_location_address_id;
            }

            public void setReg_location_address_id(String reg_location_address_id) {
                this.reg_location_address_id = reg_location_address_id;
            }

            public String getGoddess_equity() {
                return goddess_equity;
            }

            public void setGoddess_equity(String goddess_equity) {
                this.goddess_equity = goddess_equity;
            }

            public String getGoddess_card_balance() {
                return goddess_card_balance;
            }

            public void setGoddess_card_balance(String goddess_card_balance) {
                this.goddess_card_balance = goddess_card_balance;
            }

            public String getExperience_card_balance() {
                return experience_card_balance;
            }

            public void setExperience_card_balance(String experience_card_balance) {
                this.experience_card_balance = experience_card_balance;
            }

            public int getAuth_role_1() {
                return auth_role_1;
            }

            public void setAuth_role_1(int auth_role_1) {
                this.auth_role_1 = auth_role_1;
            }

            public int getAuth_role_2() {
                return auth_role_2;
            }

            public void setAuth_role_2(int auth_role_2) {
                this.auth_role_2 = auth_role_2;
            }

            public String getChannel() {
                return channel;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            public String getInvite_mid() {
                return invite_mid;
            }

            public void setInvite_mid(String invite_mid) {
                this.invite_mid = invite_mid;
            }

            public int getLook_is_authentication() {
                return look_is_authentication;
            }

            public void setLook_is_authentication(int look_is_authentication) {
                this.look_is_authentication = look_is_authentication;
            }

            /**
             * The method and the field share the name isHelper; Java keeps methods and fields in
             * separate namespaces, so this compiles and simply returns the field.
             */
            public boolean isHelper() {
                return isHelper;
            }

            /**
             * The parameter is named helper, so the plain assignment needs no this prefix;
             * renaming the parameter to isHelper would make this line assign the parameter to
             * itself.
             */
            public void setHelper(boolean helper) {
                isHelper = helper;
            }

            public int getHelperLevel() {
                return helperLevel;
            }

            public void setHelperLevel(int helperLevel) {
                this.helperLevel = helperLevel;
            }

            public boolean isAnchorStatus() {
                return anchorStatus;
            }

            public void setAnchorStatus(boolean anchorStatus) {
                this.anchorStatus = anchorStatus;
            }


            public boolean isAdminLiveStatus() {
                return adminLiveStatus;
            }

            public void setAdminLiveStatus(boolean adminLiveStatus) {
                this.adminLiveStatus = adminLiveStatus;
            }

            public String getTimeoutMsg() {
                return timeoutMsg;
            }

            public void setTimeoutMsg(String timeoutMsg) {
                this.timeoutMsg = timeoutMsg;
            }

            public String getRole() {
                return role;
            }

            public void setRole(String role) {
                this.role = role;
            }

            public String getIdentity() {
                return identity;
            }

            public void setIdentity(String identity) {
                this.identity = identity;
            }

            public int getShop_id() {
                return shop_id;
            }

            public void setShop_id(int shop_id) {
                this.shop_id = shop_id;
            }
        }

        /**
         * The static nested element type of recommend_goods_list; every field is a String,
         * including prices, sales and limits, so any numeric use needs parsing.
         */
        public static class RecommendGoodsListBean {

            public String goods_id;
            /**
             * Kept as the raw string received; nothing here checks that it is well formed.
             */
            public String detail_url;
            public String limit_num_order;
            public String limit_num_member;
            public String is_buy_cart;
            public String is_show_list;
            public String is_show_bag;
            public String goods_name;
            public String pic;
            public String virtual_sales;
            public String self_label_id;
            /**
             * original_price and price are both text, and comparing them as strings orders them
             * lexically: "9.00" sorts after "10.00" unless both are parsed first.
             */
            public String original_price;
            public String price;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getDetail_url() {
                return detail_url;
            }

            public void setDetail_url(String detail_url) {
                this.detail_url = detail_url;
            }

            public String getLimit_num_order() {
                return limit_num_order;
            }

            public void setLimit_num_order(String limit_num_order) {
                this.limit_num_order = limit_num_order;
            }

            public String getLimit_num_member() {
                return limit_num_member;
            }

            public void setLimit_num_member(String limit_num_member) {
                this.limit_num_member = limit_num_member;
            }

            public String getIs_buy_cart() {
                return is_buy_cart;
            }

            public void setIs_buy_cart(String is_buy_cart) {
                this.is_buy_cart = is_buy_cart;
            }

            public String getIs_show_list() {
                return is_show_list;
            }

            public void setIs_show_list(String is_show_list) {
                this.is_show_list = is_show_list;
            }

            public String getIs_show_bag() {
                return is_show_bag;
            }

            public void setIs_show_bag(String is_show_bag) {
                this.is_show_bag = is_show_bag;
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

            public String getVirtual_sales() {
                return virtual_sales;
            }

            public void setVirtual_sales(String virtual_sales) {
                this.virtual_sales = virtual_sales;
            }

            public String getSelf_label_id() {
                return self_label_id;
            }

            public void setSelf_label_id(String self_label_id) {
                this.self_label_id = self_label_id;
            }

            public String getOriginal_price() {
                return original_price;
            }

            public void setOriginal_price(String original_price) {
                this.original_price = original_price;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
