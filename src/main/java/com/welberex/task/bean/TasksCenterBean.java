/*
 * Models a status, message and payload envelope as a tree of mutable Java beans in which every
 * class implements Serializable. The outer bean holds an int status, a String msg and one
 * DataBean. DataBean holds scalar values and references to ten static nested bean types: five as
 * single objects and five inside lists. No method computes or checks anything: each getter returns
 * its field as stored and each setter overwrites it, so values enter the tree only through setters
 * or reflection and no call order is required. Nothing links related fields, so the code that
 * fills the tree must keep them consistent.
 */
package com.welberex.task.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Instances come from the implicit no-argument constructor with every field at its Java default.
 * No serialVersionUID is declared here or in any nested class, so the JVM computes one from each
 * class's shape. Adding, removing or retyping a member changes that value, and instances
 * serialized earlier then fail to deserialize with InvalidClassException. Equality and hashing
 * come from Object, so two envelopes holding identical values compare unequal.
 */
public class TasksCenterBean implements Serializable{

    /**
     * A primitive int, so a bean whose status was never set reports 0; an unset status cannot be
     * told apart from an explicit 0 by reading this field alone.
     */
    private int status;
    private String msg;
    /**
     * Null until setData runs, so every chained read needs a null check first: new
     * TasksCenterBean().getData().getRule() throws NullPointerException because getData() returns
     * null.
     */
    private DataBean data;

    /**
     * Returns the int last stored, or 0 if setStatus was never called.
     */
    public int getStatus() {
        return status;
    }

    /**
     * Overwrites the previous status unconditionally; no range check applies, so negative or any
     * other int value is kept as given.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns null when setMsg was never called; calling getMsg().isEmpty() in that state throws
     * NullPointerException.
     */
    public String getMsg() {
        return msg;
    }

    /**
     * Replaces the message without trimming or checking; passing null returns the field to its
     * unset state.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored DataBean instance itself, not a copy, so setters called on the result
     * change this envelope's payload directly.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the given reference and drops the earlier payload without modifying it; handing one
     * DataBean to two envelopes makes them share every later change.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload type. As a static nested class it holds no hidden reference to an enclosing
     * TasksCenterBean, so it can be built with new TasksCenterBean.DataBean() and serialized on
     * its own; the same holds for the ten types nested inside it. Numeric-looking values are split
     * between String and int fields. That split decides whether a missing value reads back as null
     * or as 0, and whether a caller must parse the value before doing arithmetic.
     */
    public static class DataBean implements Serializable{

        /**
         * rule_title and rule are independent Strings; setting one never fills or clears the
         * other.
         */
        private String rule_title;
        private String rule;
        /**
         * A single nested object, not a list, and null until setAgent_identity runs, so
         * getAgent_identity().getPrice() needs a null check first.
         */
        private AgentIdentityBean agent_identity;
        /**
         * These three level values are Strings, so comparing them as text orders numbers of
         * different widths wrongly: "10".compareTo("9") is negative because '1' sorts before '9'.
         * Parse them with Integer.parseInt before comparing; it throws NumberFormatException on
         * null, empty or non-numeric text.
         */
        private String up_level_num;
        private String now_levl_num;
        private String need_levl_num;
        /**
         * Two int counters that default to 0. Unlike the String fields above, they can be added or
         * compared directly. No rule here ties today_opening to all_opening, so any pair of values
         * is accepted.
         */
        private int today_opening;
        private int all_opening;
        /**
         * The four nested objects declared here are separate instances. member and member_info
         * each carry their own is_anchor and is_authentication, so updating one copy leaves the
         * other unchanged.
         */
        private MemberBean member;
        private InviteBean invite;
        private MemberInfoBean member_info;
        private CloudBagBean cloud_bag;
        /**
         * contract_guide through sign_rule are free text held exactly as set, with no trimming,
         * parsing or defaulting; an unset one reads null.
         */
        private String contract_guide;
        private String price;
        private String starfish;
        private String remind;
        private String last_sign_price;
        private String sign_starfish;
        private String sign_rule;
        /**
         * The recognition values are Strings, not booleans. Compare them with equals rather than
         * ==, because == tests String identity and can be false for equal text built at different
         * times.
         */
        private String face_recognition;
        private String slider_recognition;
        private String number_recognition;
        private String recognition_type;
        /**
         * must_task_ok and turntable_go_ok are also Strings. A check written as
         * literal.equals(getMust_task_ok()) tolerates an unset value, whereas
         * getMust_task_ok().equals(literal) throws NullPointerException when the field is null.
         */
        private String must_task_ok;
        private String turntable_go_ok;
        /**
         * Both are Strings here, while AgentIdentityBean declares a field also named
         * invite_sum_starfish as an int. Code copying between the two must convert, and an unset
         * value shows up as null here but as 0 there.
         */
        private String invite_sum;
        private String invite_sum_starfish;
        /**
         * Each list stays null until its setter runs; this class never creates one. An empty list
         * and an unset one are therefore different states, and each must be handled separately.
         */
        private List<ExtensionProfitBean> extension_profit;
        private List<AdListBean> ad_list;
        private List<SignBean> sign;
        private List<TaskListBean> task_list;
        private List<NewInviteTaskBean> new_invite_task;
        /**
         * An int that defaults to 0; no bounds are applied, so any int, negative included, is
         * stored unchanged.
         */
        private int new_speed_of_progress;

        /**
         * Accessors follow their own order rather than the field order above; Java links each pair
         * to its field only by name, so moving them changes nothing.
         */
        public String getInvite_sum() {
            return invite_sum;
        }

        public void setInvite_sum(String invite_sum) {
            this.invite_sum = invite_sum;
        }

        public String getInvite_sum_starfish() {
            return invite_sum_starfish;
        }

        public void setInvite_sum_starfish(String invite_sum_starfish) {
            this.invite_sum_starfish = invite_sum_starfish;
        }

        /**
         * Returns the stored CloudBagBean itself, or null, so edits through the result change this
         * payload.
         */
        public CloudBagBean getCloud_bag() {
            return cloud_bag;
        }

        public void setCloud_bag(CloudBagBean cloud_bag) {
            this.cloud_bag = cloud_bag;
        }

        /**
         * Returns null when unset, as does every String getter in this class; no empty-string
         * default is substituted.
         */
        public String getMust_task_ok() {
            return must_task_ok;
        }

        public void setMust_task_ok(String must_task_ok) {
            this.must_task_ok = must_task_ok;
        }

        public String getTurntable_go_ok() {
            return turntable_go_ok;
        }

        public void setTurntable_go_ok(String turntable_go_ok) {
            this.turntable_go_ok = turntable_go_ok;
        }

        /**
         * The four recognition accessor pairs each touch only their own field. None of them reads
         * recognition_type, so the type and the three individual values can disagree.
         */
        public String getFace_recognition() {
            return face_recognition;
        }

        public void setFace_recognition(String face_recognition) {
            this.face_recognition = face_recognition;
        }

        public String getSlider_recognition() {
            return slider_recognition;
        }

        public void setSlider_recognition(String slider_recognition) {
            this.slider_recognition = slider_recognition;
        }

        public String getNumber_recognition() {
            return number_recognition;
        }

        public void setNumber_recognition(String number_recognition) {
            this.number_recognition = number_recognition;
        }

        public String getRecognition_type() {
            return recognition_type;
        }

        public void setRecognition_type(String recognition_type) {
            this.recognition_type = recognition_type;
        }

        public String getContract_guide() {
            return contract_guide;
        }

        public void setContract_guide(String contract_guide) {
            this.contract_guide = contract_guide;
        }

        /**
         * price is a String here, whereas InviteBean.price is an int and SignBean.price and
         * NewInviteTaskBean.price are Strings again. new BigDecimal(getPrice()) keeps decimals
         * exactly, while Integer.parseInt rejects text such as "1.5".
         */
        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getStarfish() {
            return starfish;
        }

        public void setStarfish(String starfish) {
            this.starfish = starfish;
        }

        public String getRemind() {
            return remind;
        }

        public void setRemind(String remind) {
            this.remind = remind;
        }


        /**
         * Declared between methods, this is still an ordinary instance field. With no initializer
         * it starts at 0 wherever it sits, and setSign_today leaves the sign list untouched.
         */
        private int sign_today;

        public int getSign_today() {
            return sign_today;
        }

        public void setSign_today(int sign_today) {
            this.sign_today = sign_today;
        }

        /**
         * Held as text like price, so the same parsing rules apply before any arithmetic.
         */
        public String getLast_sign_price() {
            return last_sign_price;
        }

        public void setLast_sign_price(String last_sign_price) {
            this.last_sign_price = last_sign_price;
        }

        public String getSign_starfish() {
            return sign_starfish;
        }

        public void setSign_starfish(String sign_starfish) {
            this.sign_starfish = sign_starfish;
        }

        public String getSign_rule() {
            return sign_rule;
        }

        public void setSign_rule(String sign_rule) {
            this.sign_rule = sign_rule;
        }

        /**
         * Returns the InviteBean reference as stored, or null when none was set.
         */
        public InviteBean getInvite() {
            return invite;
        }

        public void setInvite(InviteBean invite) {
            this.invite = invite;
        }

        /**
         * Hands back the shared MemberBean; setting a flag on the result changes this payload but
         * not member_info.
         */
        public MemberBean getMember() {
            return member;
        }

        public void setMember(MemberBean member) {
            this.member = member;
        }

        public MemberInfoBean getMember_info() {
            return member_info;
        }

        public void setMember_info(MemberInfoBean member_info) {
            this.member_info = member_info;
        }

        /**
         * A plain int pair. The getter never derives its value from task_list or new_invite_task;
         * it returns only what setNew_speed_of_progress last stored.
         */
        public int getNew_speed_of_progress() {
            return new_speed_of_progress;
        }

        public void setNew_speed_of_progress(int new_speed_of_progress) {
            this.new_speed_of_progress = new_speed_of_progress;
        }

        public String getRule_title() {
            return rule_title;
        }

        public void setRule_title(String rule_title) {
            this.rule_title = rule_title;
        }

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public AgentIdentityBean getAgent_identity() {
            return agent_identity;
        }

        public void setAgent_identity(AgentIdentityBean agent_identity) {
            this.agent_identity = agent_identity;
        }

        public String getUp_level_num() {
            return up_level_num;
        }

        public void setUp_level_num(String up_level_num) {
            this.up_level_num = up_level_num;
        }

        /**
         * Under JavaBeans naming this pair exposes a property named now_levl_num, spelled as it
         * stands; renaming either method changes the property name that introspection reports.
         */
        public String getNow_levl_num() {
            return now_levl_num;
        }

        public void setNow_levl_num(String now_levl_num) {
            this.now_levl_num = now_levl_num;
        }

        public String getNeed_levl_num() {
            return need_levl_num;
        }

        public void setNeed_levl_num(String need_levl_num) {
            this.need_levl_num = need_levl_num;
        }

        /**
         * Returns 0 when never set, so callers cannot tell "no openings today" from "value
         * absent".
         */
        public int getToday_opening() {
            return today_opening;
        }

        public void setToday_opening(int today_opening) {
            this.today_opening = today_opening;
        }

        public int getAll_opening() {
            return all_opening;
        }

        public void setAll_opening(int all_opening) {
            this.all_opening = all_opening;
        }

        /**
         * Returns the live list reference. Adding or removing elements through the result alters
         * the payload and is visible to every other holder of that list.
         */
        public List<ExtensionProfitBean> getExtension_profit() {
            return extension_profit;
        }

        /**
         * Stores the caller's list itself, so later changes the caller makes to that list show
         * through getExtension_profit; passing null resets the field to unset.
         */
        public void setExtension_profit(List<ExtensionProfitBean> extension_profit) {
            this.extension_profit = extension_profit;
        }

        public List<AdListBean> getAd_list() {
            return ad_list;
        }

        public void setAd_list(List<AdListBean> ad_list) {
            this.ad_list = ad_list;
        }

        /**
         * The sign list is independent of sign_today, last_sign_price, sign_starfish and
         * sign_rule; nothing here keeps them in step.
         */
        public List<SignBean> getSign() {
            return sign;
        }

        public void setSign(List<SignBean> sign) {
            this.sign = sign;
        }

        /**
         * May return null; a for-each loop over a null result throws NullPointerException, so
         * check before iterating.
         */
        public List<TaskListBean> getTask_list() {
            return task_list;
        }

        public void setTask_list(List<TaskListBean> task_list) {
            this.task_list = task_list;
        }

        public List<NewInviteTaskBean> getNew_invite_task() {
            return new_invite_task;
        }

        public void setNew_invite_task(List<NewInviteTaskBean> new_invite_task) {
            this.new_invite_task = new_invite_task;
        }

        /**
         * Holds four values side by side. invite_sum_starfish is an int that reads 0 when unset,
         * while identity, price and team_people_num are Strings that read null.
         */
        public static class AgentIdentityBean implements Serializable{

            private String identity;
            private String price;
            private int invite_sum_starfish;

            private String team_people_num;

            public String getTeam_people_num() {
                return team_people_num;
            }

            public void setTeam_people_num(String team_people_num) {
                this.team_people_num = team_people_num;
            }

            public String getIdentity() {
                return identity;
            }

            public void setIdentity(String identity) {
                this.identity = identity;
            }

            /**
             * Returns a primitive, so an unset value comes back as 0 rather than null.
             */
            public int getInvite_sum_starfish() {
                return invite_sum_starfish;
            }

            public void setInvite_sum_starfish(int invite_sum_starfish) {
                this.invite_sum_starfish = invite_sum_starfish;
            }

            /**
             * A String price, unlike InviteBean.getPrice, which returns int; the two are unrelated
             * fields.
             */
            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }

        /**
         * Holds three String flags. Their names duplicate ones found in MemberInfoBean, but the
         * classes share no state, so a flag set here is not visible through member_info.
         */
        public static class MemberBean implements Serializable{

            private String is_anchor;
            private String is_authentication;
            private String look_is_authentication;

            public String getIs_anchor() {
                return is_anchor;
            }

            public void setIs_anchor(String is_anchor) {
                this.is_anchor = is_anchor;
            }

            public String getIs_authentication() {
                return is_authentication;
            }

            public void setIs_authentication(String is_authentication) {
                this.is_authentication = is_authentication;
            }

            /**
             * look_is_authentication is a field of its own and is never computed from
             * is_authentication.
             */
            public String getLook_is_authentication() {
                return look_is_authentication;
            }

            public void setLook_is_authentication(String look_is_authentication) {
                this.look_is_authentication = look_is_authentication;
            }
        }

        /**
         * count is a String, while t_count and price are ints. An int price holds whole numbers up
         * to 2147483647 and no fraction, so a value like 1.5 cannot be stored here, although the
         * String price fields elsewhere can carry it as text.
         */
        public static class InviteBean implements Serializable{

            private String count;

            private int t_count;
            private int price;

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            /**
             * Returns 0 when unset; it is unrelated to the String count above, which this getter
             * never reads.
             */
            public int getT_count() {
                return t_count;
            }

            public void setT_count(int t_count) {
                this.t_count = t_count;
            }

            /**
             * A primitive return, so an unset price reads 0 and needs no null check, unlike the
             * String prices in the other beans.
             */
            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }
        }

        /**
         * Member profile with one accessor pair per field. Every field is a String except
         * is_shareholder_time, isHelper and is_thismonth_buy, which are booleans defaulting to
         * false, and helperLevel, an int defaulting to 0. An unset String therefore reads null,
         * while an unset flag reads false and cannot be told apart from an explicit false.
         */
        public static class MemberInfoBean implements Serializable{
            private String member_id;
            private String login_name;
            private String nick_name;
            private String sex;
            private String head_image;
            private String small_head_image;
            private String big_head_image;
            private String phone;
            private String account;
            private String member_type;
            private String share_number;
            private String share_money;
            private String freeze_money;
            private String is_anchor;
            private String is_life_manager;
            private String is_yp_manager;
            private String parent_id;
            private String c_time;
            private String last_login_time;
            private String login_ip;
            /**
             * Typed String here, while the envelope's status is an int; the two are separate
             * fields and neither is derived from the other.
             */
            private String status;
            private String login_num;
            private String fans_num;
            private String play_num;
            private String pk_num;
            private String can_play;
            private String birthday;
            private String msg_json;
            private String is_authentication;
            private String province_id;
            private String city_id;
            private String area_id;
            private String area;
            private String group_id;
            private String open_live_num;
            private String close_time;
            private String jpush_id;
            private String user_flags;
            private String user_salt;
            private String customer_id;
            private String is_sync;
            private String relation_type;
            private String import_integral;
            private String is_vip;
            private String counter_or_community;
            private String vip_start_time;
            private String vip_end_time;
            private String member_cash_coupon;
            private String member_use_cash_coupon;
            private String refer;
            private String consume_level;
            private String wx_num;
            private String wx_id;
            private String real_name;
            private String level_time;
            private String level;
            private String manage_type;
            private String manage_status;
            private String last_pay_time;
            private String count_pay_num;
            private String sum_order_pay;
            private String order_price_average;
            private String count_order_num;
            private String change_anchor_time;
            private String sum_play_time;
            private String anchor_order_num;
            private String anchor_total_sales;
            private String anchor_commission;
            private String anchor_playback_order;
            private String anchor_playback_sales;
            private String last_play_time;
            private String recommend_sort;
            private String is_all_column;
            private String is_all_goods;
            private String mutual_fav_num;
            private String mutual_fans_num;
            /**
             * lng and lat are Strings. Double.parseDouble turns them into numbers but throws
             * NullPointerException for null and NumberFormatException for non-numeric text, so
             * both cases need handling before arithmetic.
             */
            private String lng;
            private String lat;
            private String ali_id;
            private String ali_num;
            private String ali_real_name;
            private String ali_openid;
            private String red_packet_balance;
            private String diamond_balance;
            private String shell_balance;
            private String encode_nick;
            private String is_fk;
            private String reg_location_address_id;
            private String live_hot_sort;
            private String live_hot_status;
            private String tag_id;
            private String tag_status;
            private String goddess_equity;
            private String goddess_card_balance;
            private String experience_card_balance;
            private String public_benefit_number;
            private String auth_role_1;
            private String auth_role_2;
            private String channel;
            private String login_token;
            private String shareholder;
            private String shareholder_cycle;
            private String shareholder_complete_time;
            private String invalid;
            private String phone_area_code;
            private String special_user;
            private String sig;
            private String is_news_goods;
            private String is_jjzn_goods;
            private String watermark;
            /**
             * A primitive boolean, unlike the String shareholder, shareholder_cycle and
             * shareholder_complete_time fields above; it is not derived from any of them.
             */
            private boolean is_shareholder_time;
            /**
             * Its accessors are isIsHelper and setIsHelper, which JavaBeans introspection reads as
             * a property named isHelper, the same as the field name.
             */
            private boolean isHelper;
            /**
             * Independent of isHelper, so a bean can report isHelper false together with a nonzero
             * helperLevel.
             */
            private int helperLevel;
            /**
             * The five credit values are Strings and must be parsed before being summed. With
             * doubles, 0.1 + 0.2 gives 0.30000000000000004, whereas new BigDecimal("0.1").add(new
             * BigDecimal("0.2")) gives 0.3 exactly.
             */
            private String creditToday;
            private String credit;
            private String creditTotal;
            private String creditShareholderAll;
            private String creditBuy;
            private boolean is_thismonth_buy;

            /**
             * Every accessor from here to the end of this class reads or writes exactly one field,
             * with no conversion, trimming or null handling.
             */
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

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getHead_image() {
                return head_image;
            }

            public void setHead_image(String head_image) {
                this.head_image = head_image;
            }

            public String getSmall_head_image() {
                return small_head_image;
            }

            public void setSmall_head_image(String small_head_image) {
                this.small_head_image = small_head_image;
            }

            public String getBig_head_image() {
                return big_head_image;
            }

            public void setBig_head_image(String big_head_image) {
                this.big_head_image = big_head_image;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getMember_type() {
                return member_type;
            }

            public void setMember_type(String member_type) {
                this.member_type = member_type;
            }

            public String getShare_number() {
                return share_number;
            }

            public void setShare_number(String share_number) {
                this.share_number = share_number;
            }

            public String getShare_money() {
                return share_money;
            }

            public void setShare_money(String share_money) {
                this.share_money = share_money;
            }

            public String getFreeze_money() {
                return freeze_money;
            }

            public void setFreeze_money(String freeze_money) {
                this.freeze_money = freeze_money;
            }

            public String getIs_anchor() {
                return is_anchor;
            }

            public void setIs_anchor(String is_anchor) {
                this.is_anchor = is_anchor;
            }

            public String getIs_life_manager() {
                return is_life_manager;
            }

            public void setIs_life_manager(String is_life_manager) {
                this.is_life_manager = is_life_manager;
            }

            public String getIs_yp_manager() {
                return is_yp_manager;
            }

            public void setIs_yp_manager(String is_yp_manager) {
                this.is_yp_manager = is_yp_manager;
            }

            public String getParent_id() {
                return parent_id;
            }

            public void setParent_id(String parent_id) {
                this.parent_id = parent_id;
            }

            public String getC_time() {
                return c_time;
            }

            public void setC_time(String c_time) {
                this.c_time = c_time;
            }

            public String getLast_login_time() {
                return last_login_time;
            }

            public void setLast_login_time(String last_login_time) {
                this.last_login_time = last_login_time;
            }

            public String getLogin_ip() {
                return login_ip;
            }

            public void setLogin_ip(String login_ip) {
                this.login_ip = login_ip;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getLogin_num() {
                return login_num;
            }

            public void setLogin_num(String login_num) {
                this.login_num = login_num;
            }

            public String getFans_num() {
                return fans_num;
            }

            public void setFans_num(String fans_num) {
                this.fans_num = fans_num;
            }

            public String getPlay_num() {
                return play_num;
            }

            public void setPlay_num(String play_num) {
                this.play_num = play_num;
            }

            public String getPk_num() {
                return pk_num;
            }

            public void setPk_num(String pk_num) {
                this.pk_num = pk_num;
            }

            public String getCan_play() {
                return can_play;
            }

            public void setCan_play(String can_play) {
                this.can_play = can_play;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getMsg_json() {
                return msg_json;
            }

            public void setMsg_json(String msg_json) {
                this.msg_json = msg_json;
            }

            public String getIs_authentication() {
                return is_authentication;
            }

            public void setIs_authentication(String is_authentication) {
                this.is_authentication = is_authentication;
            }

            public String getProvince_id() {
                return province_id;
            }

            public void setProvince_id(String province_id) {
                this.province_id = province_id;
            }

            public String getCity_id() {
                return city_id;
            }

            public void setCity_id(String city_id) {
                this.city_id = city_id;
            }

            public String getArea_id() {
                return area_id;
            }

            public void setArea_id(String area_id) {
                this.area_id = area_id;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getGroup_id() {
                return group_id;
            }

            public void setGroup_id(String group_id) {
                this.group_id = group_id;
            }

            public String getOpen_live_num() {
                return open_live_num;
            }

            public void setOpen_live_num(String open_live_num) {
                this.open_live_num = open_live_num;
            }

            public String getClose_time() {
                return close_time;
            }

            public void setClose_time(String close_time) {
                this.close_time = close_time;
            }

            public String getJpush_id() {
                return jpush_id;
            }

            public void setJpush_id(String jpush_id) {
                this.jpush_id = jpush_id;
            }

            public String getUser_flags() {
                return user_flags;
            }

            public void setUser_flags(String user_flags) {
                this.user_flags = user_flags;
            }

            public String getUser_salt() {
                return user_salt;
            }

            public void setUser_salt(String user_salt) {
                this.user_salt = user_salt;
            }

            public String getCustomer_id() {
                return customer_id;
            }

            public void setCustomer_id(String customer_id) {
                this.customer_id = customer_id;
            }

            public String getIs_sync() {
                return is_sync;
            }

            public void setIs_sync(String is_sync) {
                this.is_sync = is_sync;
            }

            public String getRelation_type() {
                return relation_type;
            }

            public void setRelation_type(String relation_type) {
                this.relation_type = relation_type;
            }

            public String getImport_integral() {
                return import_integral;
            }

            public void setImport_integral(String import_integral) {
                this.import_integral = import_integral;
            }

            public String getIs_vip() {
                return is_vip;
            }

            public void setIs_vip(String is_vip) {
                this.is_vip = is_vip;
            }

            public String getCounter_or_community() {
                return counter_or_community;
            }

            public void setCounter_or_community(String counter_or_community) {
                this.counter_or_community = counter_or_community;
            }

            public String getVip_start_time() {
                return vip_start_time;
            }

            public void setVip_start_time(String vip_start_time) {
                this.vip_start_time = vip_start_time;
            }

            public String getVip_end_time() {
                return vip_end_time;
            }

            public void setVip_end_time(String vip_end_time) {
                this.vip_end_time = vip_end_time;
            }

            public String getMember_cash_coupon() {
                return member_cash_coupon;
            }

            public void setMember_cash_coupon(String member_cash_coupon) {
                this.member_cash_coupon = member_cash_coupon;
            }

            public String getMember_use_cash_coupon() {
                return member_use_cash_coupon;
            }

            public void setMember_use_cash_coupon(String member_use_cash_coupon) {
                this.member_use_cash_coupon = member_use_cash_coupon;
            }

            public String getRefer() {
                return refer;
            }

            public void setRefer(String refer) {
                this.refer = refer;
            }

            public String getConsume_level() {
                return consume_level;
            }

            public void setConsume_level(String consume_level) {
                this.consume_level = consume_level;
            }

            public String getWx_num() {
                return wx_num;
            }

            public void setWx_num(String wx_num) {
                this.wx_num = wx_num;
            }

            public String getWx_id() {
                return wx_id;
            }

            public void setWx_id(String wx_id) {
                this.wx_id = wx_id;
            }

            public String getReal_name() {
                return real_name;
            }

            public void setReal_name(String real_name) {
                this.real_name = real_name;
            }

            public String getLevel_time() {
                return level_time;
            }

            public void setLevel_time(String level_time) {
                this.level_time = level_time;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getManage_type() {
                return manage_type;
            }

            public void setManage_type(String manage_type) {
                this.manage_type = manage_type;
            }

            public String getManage_status() {
                return manage_status;
            }

            public void setManage_status(String manage_status) {
                this.manage_status = manage_status;
            }

            public String getLast_pay_time() {
                return last_pay_time;
            }

            public void setLast_pay_time(String last_pay_time) {
                this.last_pay_time = last_pay_time;
            }

            public String getCount_pay_num() {
                return count_pay_num;
            }

            public void setCount_pay_num(String count_pay_num) {
                this.count_pay_num = count_pay_num;
            }

            public String getSum_order_pay() {
                return sum_order_pay;
            }

            public void setSum_order_pay(String sum_order_pay) {
                this.sum_order_pay = sum_order_pay;
            }

            public String getOrder_price_average() {
                return order_price_average;
            }

            public void setOrder_price_average(String order_price_average) {
                this.order_price_average = order_price_average;
            }

            public String getCount_order_num() {
                return count_order_num;
            }

            public void setCount_order_num(String count_order_num) {
                this.count_order_num = count_order_num;
            }

            public String getChange_anchor_time() {
                return change_anchor_time;
            }

            public void setChange_anchor_time(String change_anchor_time) {
                this.change_anchor_time = change_anchor_time;
            }

            public String getSum_play_time() {
                return sum_play_time;
            }

            public void setSum_play_time(String sum_play_time) {
                this.sum_play_time = sum_play_time;
            }

            public String getAnchor_order_num() {
                return anchor_order_num;
            }

            public void setAnchor_order_num(String anchor_order_num) {
                this.anchor_order_num = anchor_order_num;
            }

            public String getAnchor_total_sales() {
                return anchor_total_sales;
            }

            public void setAnchor_total_sales(String anchor_total_sales) {
                this.anchor_total_sales = anchor_total_sales;
            }

            public String getAnchor_commission() {
                return anchor_commission;
            }

            public void setAnchor_commission(String anchor_commission) {
                this.anchor_commission = anchor_commission;
            }

            public String getAnchor_playback_order() {
                return anchor_playback_order;
            }

            public void setAnchor_playback_order(String anchor_playback_order) {
                this.anchor_playback_order = anchor_playback_order;
            }

            public String getAnchor_playback_sales() {
                return anchor_playback_sales;
            }

            public void setAnchor_playback_sales(String anchor_playback_sales) {
                this.anchor_playback_sales = anchor_playback_sales;
            }

            public String getLast_play_time() {
                return last_play_time;
            }

            public void setLast_play_time(String last_play_time) {
                this.last_play_time = last_play_time;
            }

            public String getRecommend_sort() {
                return recommend_sort;
            }

            public void setRecommend_sort(String recommend_sort) {
                this.recommend_sort = recommend_sort;
            }

            public String getIs_all_column() {
                return is_all_column;
            }

            public void setIs_all_column(String is_all_column) {
                this.is_all_column = is_all_column;
            }

            public String getIs_all_goods() {
                return is_all_goods;
            }

            public void setIs_all_goods(String is_all_goods) {
                this.is_all_goods = is_all_goods;
            }

            public String getMutual_fav_num() {
                return mutual_fav_num;
            }

            public void setMutual_fav_num(String mutual_fav_num) {
                this.mutual_fav_num = mutual_fav_num;
            }

            public String getMutual_fans_num() {
                return mutual_fans_num;
            }

            public void setMutual_fans_num(String mutual_fans_num) {
                this.mutual_fans_num = mutual_fans_num;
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

            public String getAli_id() {
                return ali_id;
            }

            public void setAli_id(String ali_id) {
                this.ali_id = ali_id;
            }

            public String getAli_num() {
                return ali_num;
            }

            public void setAli_num(String ali_num) {
                this.ali_num = ali_num;
            }

            public String getAli_real_name() {
                return ali_real_name;
            }

            public void setAli_real_name(String ali_real_name) {
                this.ali_real_name = ali_real_name;
            }

            public String getAli_openid() {
                return ali_openid;
            }

            public void setAli_openid(String ali_openid) {
                this.ali_openid = ali_openid;
            }

            public String getRed_packet_balance() {
                return red_packet_balance;
            }

            public void setRed_packet_balance(String red_packet_balance) {
                this.red_packet_balance = red_packet_balance;
            }

            public String getDiamond_balance() {
                return diamond_balance;
            }

            public void setDiamond_balance(String diamond_balance) {
                this.diamond_balance = diamond_balance;
            }

            public String getShell_balance() {
                return shell_balance;
            }

            public void setShell_balance(String shell_balance) {
                this.shell_balance = shell_balance;
            }

            public String getEncode_nick() {
                return encode_nick;
            }

            public void setEncode_nick(String encode_nick) {
                this.encode_nick = encode_nick;
            }

            public String getIs_fk() {
                return is_fk;
            }

            public void setIs_fk(String is_fk) {
                this.is_fk = is_fk;
            }

            public String getReg_location_address_id() {
                return reg_location_address_id;
            }

            public void setReg_location_address_id(String reg_location_address_id) {
                this.reg_location_address_id = reg_location_address_id;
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

            public String getPublic_benefit_number() {
                return public_benefit_number;
            }

            public void setPublic_benefit_number(String public_benefit_number) {
                this.public_benefit_number = public_benefit_number;
            }

            public String getAuth_role_1() {
                return auth_role_1;
            }

            public void setAuth_role_1(String auth_role_1) {
                this.auth_role_1 = auth_role_1;
            }

            public String getAuth_role_2() {
                return auth_role_2;
            }

            public void setAuth_role_2(String auth_role_2) {
                this.auth_role_2 = auth_role_2;
            }

            public String getChannel() {
                return channel;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            public String getLogin_token() {
                return login_token;
            }

            public void setLogin_token(String login_token) {
                this.login_token = login_token;
            }

            public String getShareholder() {
                return shareholder;
            }

            public void setShareholder(String shareholder) {
                this.shareholder = shareholder;
            }

            public String getShareholder_cycle() {
                return shareholder_cycle;
            }

            public void setShareholder_cycle(String shareholder_cycle) {
                this.shareholder_cycle = shareholder_cycle;
            }

            public String getShareholder_complete_time() {
                return shareholder_complete_time;
            }

            public void setShareholder_complete_time(String shareholder_complete_time) {
                this.shareholder_complete_time = shareholder_complete_time;
            }

            public String getInvalid() {
                return invalid;
            }

            public void setInvalid(String invalid) {
                this.invalid = invalid;
            }

            public String getPhone_area_code() {
                return phone_area_code;
            }

            public void setPhone_area_code(String phone_area_code) {
                this.phone_area_code = phone_area_code;
            }

            public String getSpecial_user() {
                return special_user;
            }

            public void setSpecial_user(String special_user) {
                this.special_user = special_user;
            }

            public String getSig() {
                return sig;
            }

            public void setSig(String sig) {
                this.sig = sig;
            }

            public String getIs_news_goods() {
                return is_news_goods;
            }

            public void setIs_news_goods(String is_news_goods) {
                this.is_news_goods = is_news_goods;
            }

            public String getIs_jjzn_goods() {
                return is_jjzn_goods;
            }

            public void setIs_jjzn_goods(String is_jjzn_goods) {
                this.is_jjzn_goods = is_jjzn_goods;
            }

            public String getWatermark() {
                return watermark;
            }

            public void setWatermark(String watermark) {
                this.watermark = watermark;
            }

            /**
             * A boolean getter may use the is prefix, so introspection maps isIs_shareholder_time
             * to the property is_shareholder_time, matching the field name.
             */
            public boolean isIs_shareholder_time() {
                return is_shareholder_time;
            }

            public void setIs_shareholder_time(boolean is_shareholder_time) {
                this.is_shareholder_time = is_shareholder_time;
            }

            /**
             * isIsHelper pairs with setIsHelper; introspection reports them together as the
             * property isHelper.
             */
            public boolean isIsHelper() {
                return isHelper;
            }

            public void setIsHelper(boolean isHelper) {
                this.isHelper = isHelper;
            }

            /**
             * Returns 0 when never set; the value does not depend on isHelper.
             */
            public int getHelperLevel() {
                return helperLevel;
            }

            public void setHelperLevel(int helperLevel) {
                this.helperLevel = helperLevel;
            }

            public String getCreditToday() {
                return creditToday;
            }

            public void setCreditToday(String creditToday) {
                this.creditToday = creditToday;
            }

            public String getCredit() {
                return credit;
            }

            public void setCredit(String credit) {
                this.credit = credit;
            }

            public String getCreditTotal() {
                return creditTotal;
            }

            public void setCreditTotal(String creditTotal) {
                this.creditTotal = creditTotal;
            }

            public String getCreditShareholderAll() {
                return creditShareholderAll;
            }

            public void setCreditShareholderAll(String creditShareholderAll) {
                this.creditShareholderAll = creditShareholderAll;
            }

            public String getCreditBuy() {
                return creditBuy;
            }

            public void setCreditBuy(String creditBuy) {
                this.creditBuy = creditBuy;
            }

            /**
             * Maps to the property is_thismonth_buy under the same is-prefix rule and returns
             * false when unset.
             */
            public boolean isIs_thismonth_buy() {
                return is_thismonth_buy;
            }

            public void setIs_thismonth_buy(boolean is_thismonth_buy) {
                this.is_thismonth_buy = is_thismonth_buy;
            }
        }

        /**
         * Holds three String values side by side. None is computed from the others, so
         * replenishment is never checked against on_line or off_line.
         */
        public static class CloudBagBean implements Serializable{

            private String on_line;
            private String off_line;
            private String replenishment;

            public String getOn_line() {
                return on_line;
            }

            public void setOn_line(String on_line) {
                this.on_line = on_line;
            }

            public String getOff_line() {
                return off_line;
            }

            public void setOff_line(String off_line) {
                this.off_line = off_line;
            }

            public String getReplenishment() {
                return replenishment;
            }

            public void setReplenishment(String replenishment) {
                this.replenishment = replenishment;
            }
        }

        /**
         * One row of the extension_profit list. The three profit Strings are stored independently,
         * so total_profit is never recomputed from today_profit or month_profit.
         */
        public static class ExtensionProfitBean implements Serializable{

            private String name;
            private String today_profit;
            private String month_profit;
            private String total_profit;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getToday_profit() {
                return today_profit;
            }

            public void setToday_profit(String today_profit) {
                this.today_profit = today_profit;
            }

            public String getMonth_profit() {
                return month_profit;
            }

            public void setMonth_profit(String month_profit) {
                this.month_profit = month_profit;
            }

            public String getTotal_profit() {
                return total_profit;
            }

            public void setTotal_profit(String total_profit) {
                this.total_profit = total_profit;
            }
        }

        /**
         * One element of ad_list. All four values are Strings, and redirect_url is kept exactly as
         * given with no format check.
         */
        public static class AdListBean implements Serializable{

            private String ad_id;
            private String ad_img;
            private String ad_type;
            private String redirect_url;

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
        }

        /**
         * One element of the sign list. All values are Strings except status, an int that reads 0
         * when unset. starfish and starfish_vip, and sun and sun_vip, are separate fields, and no
         * accessor chooses between the plain and vip values.
         */
        public static class SignBean implements Serializable{

            private String id;
            private String task_id;
            private String num;
            private String starfish;
            private String starfish_vip;
            private String sun;
            private String sun_vip;
            private String gear;
            /**
             * Stored as text, so sorting sign entries by create_time as Strings matches numeric
             * order only when all values share the same fixed width; "9" sorts after "10".
             */
            private String create_time;
            private String price;
            private int status;
            private String text;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTask_id() {
                return task_id;
            }

            public void setTask_id(String task_id) {
                this.task_id = task_id;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getStarfish() {
                return starfish;
            }

            public void setStarfish(String starfish) {
                this.starfish = starfish;
            }

            public String getStarfish_vip() {
                return starfish_vip;
            }

            public void setStarfish_vip(String starfish_vip) {
                this.starfish_vip = starfish_vip;
            }

            public String getSun() {
                return sun;
            }

            public void setSun(String sun) {
                this.sun = sun;
            }

            public String getSun_vip() {
                return sun_vip;
            }

            public void setSun_vip(String sun_vip) {
                this.sun_vip = sun_vip;
            }

            public String getGear() {
                return gear;
            }

            public void setGear(String gear) {
                this.gear = gear;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            /**
             * Returns the int status; text is a separate String that setStatus never updates.
             */
            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }


        }

        /**
         * One element of task_list. status is an int and status_name is separate text; neither is
         * derived from the other, so setting one leaves the other stale.
         */
        public static class TaskListBean implements Serializable{

            private String id;
            private String name;
            private String pic;
            private String data_time;
            private String task_type;
            private String max_num;
            private String text;
            private int status;
            private String status_name;
            private String starfish;
            /**
             * starfish_vip is an int while starfish in the same class is a String. Comparing the
             * two needs starfish parsed first: Integer.parseInt("5") against a starfish_vip of 8
             * then compares 5 with 8.
             */
            private int starfish_vip;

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

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getData_time() {
                return data_time;
            }

            public void setData_time(String data_time) {
                this.data_time = data_time;
            }

            public String getTask_type() {
                return task_type;
            }

            public void setTask_type(String task_type) {
                this.task_type = task_type;
            }

            public String getMax_num() {
                return max_num;
            }

            public void setMax_num(String max_num) {
                this.max_num = max_num;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            /**
             * These accessors appear before the over field is declared. Java resolves field names
             * across the whole class body, so the order is legal and has no effect on behaviour.
             */
            public String getOver() {
                return over;
            }

            public void setOver(String over) {
                this.over = over;
            }

            /**
             * An ordinary String field that defaults to null, declared among the methods.
             */
            private String over;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getStatus_name() {
                return status_name;
            }

            /**
             * Changes only the label; the int status keeps whatever setStatus last stored.
             */
            public void setStatus_name(String status_name) {
                this.status_name = status_name;
            }

            public String getStarfish() {
                return starfish;
            }

            public void setStarfish(String starfish) {
                this.starfish = starfish;
            }

            public int getStarfish_vip() {
                return starfish_vip;
            }

            public void setStarfish_vip(int starfish_vip) {
                this.starfish_vip = starfish_vip;
            }
        }

        /**
         * One element of new_invite_task. level and is_ok are ints that read 0 when unset, while
         * id, name_com and price are Strings that read null, so an unset is_ok cannot be told
         * apart from an explicit 0.
         */
        public static class NewInviteTaskBean implements Serializable{

            private String id;
            private String name_com;
            private int level;
            private String price;
            private int is_ok;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName_com() {
                return name_com;
            }

            public void setName_com(String name_com) {
                this.name_com = name_com;
            }

            /**
             * Returns the stored level. Nothing here orders the list by it, so callers that need
             * tiers in level order must sort, for example with
             * Comparator.comparingInt(NewInviteTaskBean::getLevel).
             */
            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            /**
             * A primitive return, so callers get 0 rather than null when setIs_ok was never
             * called.
             */
            public int getIs_ok() {
                return is_ok;
            }

            public void setIs_ok(int is_ok) {
                this.is_ok = is_ok;
            }
        }
    }
}
