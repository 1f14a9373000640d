/*
 * Holds app-wide constants for the live-streaming screens: delays and intervals, back-press and
 * follow codes, role tags, live status strings, request codes, string key names, and integer IDs
 * for dialogs and failure cases. Every member is static final, so callers read the values straight
 * off the class without creating it. Only the public members can be used from outside.
 */
package com.welberex.live.config;

import com.welberex.common.utils.Utils;
import com.welberex.live.R;

public class ConstanConfig {

    /**
     * 5 * 1000 = 5000; like most delays below, it is written as a count times 1000.
     */
    public static final int DURATION_HIDE_VIDEO_CONTROL = 5 * 1000;
    /**
     * 动画移动距离。
     */
    public static final float IV_GOODS_TRANSLATION_X = Utils.getDimension(R.dimen.dp_132);
    public static final int REQUEST_INTERVAL = 5;
    /**
     * 1500 is written without a 1000 factor, unlike the five-second values around it.
     */
    public static final int DELAY_LOGIN = 1500;//延时登录room
    /**
     * 关闭先后顺序
     */

    //主播推荐商品弹窗关闭
    public static final int BACKPRESSED_FINISH = 0x07000;
    //商品预览弹窗关闭，立即开播
    public static final int BACKPRESSED_RESTART = 0x08000;

    /**
     * HandlerCode，关注。
     */
    //退出直播间
    public static final int FOLLOW_QUIT_HANDLER_CODE = 0x01000;
    //关注主播
    public static final int FOLLOW_HANDLER_CODE = 0x02000;
    //取消关注
    public static final int FOLLOW_CANCEL_HANDLER_CODE = 0x03000;
    //关注个人
    public static final int FOLLOW_PERSONAL_HANDLER_CODE = 0x05000;
    //未关注点赞
    public static final int FOLLOW_NOT_HANDLER_CODE = 0x04000;
    //取消关注
    public static final int FOLLOW_CANCEL_PERSONALHANDLER_CODE = 0x06000;

    /**
     * Role tags are strings, so they must be compared with equals rather than ==; "5" and "6" are
     * the values matched.
     */
    public static final String TAG_ANCHOR = "5";//主播
    public static final String TAG_MANAGER = "6";//管理员

    //状态1：直播2：回放3：预告
    public static final String STATUS_LIVE = "1";
    /**
     * Status values are strings too: "1" live, "2" playback, "3" herald, as the comment above
     * lists.
     */
    public static final String STATUS_PLAYBACK = "2";
    public static final String STATUS_HERALD = "3";

    //关注弹窗出来的时间
    public static final int DELAY_FOLLOW_DIALOG = 5 * 60 * 1000;
    //购买商品后点击购物车
    public static final int REQUEST_CODE_GOODS = 0x6666;

    //解码错误
    public static final int DELAY_GIFT_DECODE_FAIL = 5 * 1000;
    //重试
    public static final int DELAY_JOIN_GROUP_RETRY = 5 * 1000;
    //播放重试
    public static final int DELAY_PLAY_RETRY = 8 * 1000;
    //点赞
    public static final int DELAY_LIKE = 2 * 1000;
    /**
     * These two are plain numbers without a 1000 factor: 150 and 80.
     */
    public static final int DELAY_LIKE_MORE = 150;
    public static final int DELAY_LIKE_VIEW_SHOW = 80;
    //礼物
    public static final int DELAY_SEND_GIFT = 1000;
    //商品下单
    public static final int DELAY_ORDER_INFO = 3 * 1000;
    //商品发送
    public static final int DELAY_SEND_GOODS = 3 * 1000;

    /**
     * 10000 differs from REQUEST_CODE_GOODS (0x6666 = 26214); both stay below 65536, the 16-bit
     * range that FragmentActivity accepts for request codes.
     */
    public static final int REQUEST_CODE_LEAD_GOODS = 10000;//首页发起直播间界面
    public static final String KEY_COVER = "key_cover";
    public static final String KEY_POSITION = "key_position";
    public static final String KEY_ROOM_ID = "key_room_id";

    /**
     * These key names are private, so code outside the class cannot read them; only KEY_COVER,
     * KEY_POSITION and KEY_ROOM_ID above are public.
     */
    private static final String KEY_LIVE_ID = "key_live_id";
    private static final String KEY_TITLE = "key_title";
    private static final String KEY_THEME = "key_theme";
    private static final String KEY_GOODS_IDS = "key_goods_ids";
    private static final String KEY_TYPE = "key_type";
    private static final String KEY_FIND_LOCATION = "key_find_location";             //是否找到我的当前位置
    private static final String KEY_LATITUDE = "key_latitude";                       //纬度
    private static final String KEY_LONGITUDE = "key_longitude";                     //经度
    private static final String KEY_POI_NAME = "key_poi_name";                       //POI描述，如XX学校东门
    private static final String KEY_ADDRESS = "key_address";                         //当前位置详细地址
    private static final String KEY_COVER_PATH = "key_cover_path";
    private static final String KEY_SHOP_ID = "key_shop_id";

    private static final String KEY_SHOW_LOCATION = "key_show_location";               //用户是否同意打开位置
    private static final String KEY_IS_HIGH = "key_is_high";
    private static final String KEY_HERALD_ID = "key_herald_id";
    private static final String KEY_SHOP_ID_GOODS_ID = "key_shop_id_goods_id";

    /************************************************************
     * 请求code，相关弹窗。
     ************************************************************/
    public static final int ID_REFRESH_REQUEST_FAIL = 0x01;
    /**
     * The values in this block all differ from one another, so each can serve as its own case
     * label; for instance 0x10 = 16, 0x20 = 32, 0x100 = 256 and 0x200 = 512.
     */
    public static final int ID_CHAT_FAIL = 0x03;
    public static final int ID_KICK_OUT_REQUEST = 0x20;
    public static final int ID_KICK_OUT = 0x100;
    public static final int ID_SHUT_UP_REQUEST = 0x10;
    public static final int ID_SHUT_UP = 0x200;
    public static final int ID_BEAUTY_DIALOG_START = 0x666;
    public static final int ID_SEND_DIALOG = 0x667;
    public static final int ID_BEAUTY_DIALOG = 0x669;
    public static final int ID_GOODS_DIALOG = 0x668;
    public static final int ID_OPTIONS_DIALOG = 0x670;
    public static final int ID_CLOSE_DIALOG = 0x671;
    public static final int ID_FORCE_OFFLINE = 0x672;
    public static final int ID_PREVIEW_LOGIN = 0x673;
    public static final int ID_PUSH_ERROR = 0x674;
    /**
     * 0X0675 is the same value as 0x675: the leading zero and the capital X do not change a hex
     * literal.
     */
    public static final int ID_STATE_ERROR = 0X0675;//直播状态异常
    public static final int ID_CREATE_GROUP_FAIL = 0x678;//im创建群聊失败
    public static final int ID_RESUME_FAIL = 0x679;//resume失败
    /**
     * This is hex, so 0X680 (1664) follows 0x679 (1657) by 7, not by 1.
     */
    public static final int ID_START_HIGH_ERROR = 0X680;

}
