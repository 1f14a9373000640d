/*
 * One class models every live-room IM message: the type string selects which of its fields matter,
 * and the values are listed in the TYPE_* constants. Gson fills it from JSON, and LiveDetail also
 * reuses it for give_packet_list entries. createChatMessage builds an outgoing chat message
 * stamped with the stored uid from MMKVHelper and returns the object. createResume builds a
 * message with only the type set and returns it as JSON. countdown lowers count_down in place and
 * never drops it below zero.
 */
package com.welberex.live.bean.live;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.annotations.SerializedName;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.bean.Goods2;

import java.util.List;

/**
 * Holds message data, and count_down, the one field changed by a method other than a setter.
 */
public class LiveImMessage{

    private String user_id;
    private String member_id;
    private String username;
    private String messtext;
    private List<String> tags;
    private String level;
    private Goods2 goods;
    private String goods_num;
    /**
     * A long here, unlike the int live_like_num in LiveBean.
     */
    private long like_num;
    private String head_image;
    private String gift_id;
    private String is_anchor;
    private String is_present_live_manage;
    private String is_present_live_anchor;
    private String gift_icon;
    private int gift_batter_num;
    private String gift_effects;
    /**
     * These counts are longs here but strings in LiveBean, so copying between the two types needs
     * a conversion.
     */
    private long shell_num;
    private long sun_num;
    private String give_packet_id;
    /**
     * Changed by countdown(). After any countdown call it is 0 or a positive value.
     */
    private int count_down;
    private String group_id;
    private String level_new;

    /**
     * The JSON key member_heads binds to memberHeaders, using the same element type as
     * LiveDetail's member_heads list.
     */
    @SerializedName("member_heads")
    private List<LiveDetail.DataBean.MemberHeadsBean> memberHeaders;
    /**
     * A long here, but an int in LiveBean.
     */
    private long show_see_num;

    public String getLevel_new() {
        return level_new;
    }

    public void setLevel_new(String level_new) {
        this.level_new = level_new;
    }

    private String type;//消息类型，取值见 TYPE_* 常量

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHead_image() {
        return head_image;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMesstext() {
        return messtext;
    }

    public void setMesstext(String messtext) {
        this.messtext = messtext;
    }


    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public Goods2 getGoods() {
        return goods;
    }

    public void setGoods(Goods2 goods) {
        this.goods = goods;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public long getLike_num() {
        return like_num;
    }

    public void setLike_num(long like_num) {
        this.like_num = like_num;
    }

    public List<LiveDetail.DataBean.MemberHeadsBean> getMemberHeaders() {
        return memberHeaders;
    }

    public void setMemberHeaders(List<LiveDetail.DataBean.MemberHeadsBean> memberHeaders) {
        this.memberHeaders = memberHeaders;
    }

    public long getShow_see_num() {
        return show_see_num;
    }

    public void setShow_see_num(long show_see_num) {
        this.show_see_num = show_see_num;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getIs_anchor() {
        return is_anchor;
    }

    public void setIs_anchor(String is_anchor) {
        this.is_anchor = is_anchor;
    }

    public String getIs_present_live_manage() {
        return is_present_live_manage;
    }

    public void setIs_present_live_manage(String is_present_live_manage) {
        this.is_present_live_manage = is_present_live_manage;
    }

    public String getIs_present_live_anchor() {
        return is_present_live_anchor;
    }

    public void setIs_present_live_anchor(String is_present_live_anchor) {
        this.is_present_live_anchor = is_present_live_anchor;
    }

    public String getGift_id() {
        return gift_id;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public String getGift_icon() {
        return gift_icon;
    }

    public void setGift_icon(String gift_icon) {
        this.gift_icon = gift_icon;
    }

    public int getGift_batter_num() {
        return gift_batter_num;
    }

    public void setGift_batter_num(int gift_batter_num) {
        this.gift_batter_num = gift_batter_num;
    }

    public String getGift_effects() {
        return gift_effects;
    }

    public void setGift_effects(String gift_effects) {
        this.gift_effects = gift_effects;
    }

    public long getShell_num() {
        return shell_num;
    }

    public void setShell_num(long shell_num) {
        this.shell_num = shell_num;
    }

    public long getSun_num() {
        return sun_num;
    }

    public void setSun_num(long sun_num) {
        this.sun_num = sun_num;
    }

    public String getGive_packet_id() {
        return give_packet_id;
    }

    public void setGive_packet_id(String give_packet_id) {
        this.give_packet_id = give_packet_id;
    }

    public int getCount_down() {
        return count_down;
    }

    public void setCount_down(int count_down) {
        this.count_down = count_down;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    //聊天发表
    public static final String TYPE_CHAT = "1";
    //ANCHOR_RESUME 主播回来了
    public static final String TYPE_ANCHOR_RESUME = "2";
    //进入直播间
    public static final String TYPE_ENTER = "21";
    //下单
    public static final String TYPE_ORDER = "11";
    //购买
    public static final String TYPE_BUY = "12";
    //点赞
    public static final String TYPE_LIKE = "13";
    //两两关注
    public static final String TYPE_FOLLOW = "14";
    //商品讲解开始
    public static final String TYPE_GOODS = "15";
    //商品讲解结束
    public static final String TYPE_GOODS_CHANGE = "16";
    //踢出直播间
    public static final String TYPE_KICK_OUT = "17";
    //成员列表顺序变化
    public static final String TYPE_MEMBERS = "18";
    //讲解申请
    public static final String TYPE_EXPLAIN_REQUEST = "19";
    //送灯光
    public static final String TYPE_LIGHT = "20";
    //礼物
    public static final String TYPE_GIFT = "22";
    //发红包
    public static final String TYPE_RED_PACKET = "23";
    //评论红包
    public static final String TYPE_RED_PACKET_COMMENT = "24";
    //禁言
    public static final String TYPE_SHUT_UP = "25";
    //加直播印象
    public static final String TYPE_ADD_LIVE_IMPRINT = "26";


    /**
     * Sets only type, user_id, group_id, username, messtext, tags and level_new. All other fields
     * keep their null or zero defaults, and the caller must serialize the result.
     */
    public static LiveImMessage createChatMessage(String groupId, String name, String content, List<String> tags, String level) {
        LiveImMessage imMessage = new LiveImMessage();
        imMessage.setType(TYPE_CHAT);
        // user_id comes from the stored uid, not from a parameter, and member_id stays null.
        imMessage.setUser_id(MMKVHelper.getUid());
        imMessage.setGroup_id(groupId);
        imMessage.setUsername(name);
        imMessage.setMesstext(content);
        imMessage.setTags(tags);
        imMessage.setLevel_new(level);
        return imMessage;
    }

    /**
     * Unlike createChatMessage, this returns a JSON string, not the object.
     */
    public static String createResume() {
        LiveImMessage imMessage = new LiveImMessage();
        imMessage.setType(TYPE_ANCHOR_RESUME);
        // Only type is set, so every numeric field, such as count_down and like_num, is written as
        // 0.
        return GsonUtils.toJson(imMessage);
    }

    /**
     * 倒计时减少一秒
     */
    public void countdown() {
        // Shorthand for countdown(1).
        countdown(1);
    }

    /**
     * Subtracts second, stopping at zero. For example, 5 with second 3 gives 2, and 2 with second
     * 3 gives 0.
     */
    public void countdown(int second) {
        // A value that is already zero stays unchanged whatever second is passed.
        if (count_down == 0)
            return;
        if (count_down >= second) {
            count_down = count_down - second;
        } else {
            // Reached when second is larger than the remaining count. A negative count_down read
            // from JSON is also reset here, since it fails the comparison for any positive second.
            count_down = 0;
        }
    }
}
