/*
 * Static helpers that turn app-level requests into ARouter navigations. Each method puts its
 * arguments into extras, either with the postcard's with* calls or in a Bundle attached by
 * with(bundle), then builds a path from ARouterActivityPath and calls navigation(). The extra key
 * names are the contract with each target page. Many overloads fill omitted arguments with fixed
 * defaults and delegate to a fuller form, so the anchor and live pages receive every key. isLogin
 * reads stored credentials and can open the login page itself. No method returns or checks the
 * navigation result.
 */
package com.welberex.base.router;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.welberex.base.livebean.LiveDetailBean;
import com.welberex.base.utils.MMKVHelper;

import java.util.ArrayList;

/**
 * @method ARouter路由工具类
 */
public class ARouterUtils {

    /**
     * Defaults to redirecting, so a missing credential both returns false and opens the login
     * page; callers can simply stop on false.
     */
    public static boolean isLogin() {
        return isLogin(true);
    }

    public static boolean isLogin(boolean toLogin) {
        // The uid and the user key must both be present. Either one null or empty counts as logged
        // out, because StringUtils.isEmpty accepts null.
        String user_id = MMKVHelper.getInstance().getString("key_uid");
        String key = MMKVHelper.getInstance().getString("key_user_key");
        if (StringUtils.isEmpty(user_id) || StringUtils.isEmpty(key)) {
            // With toLogin false the method only checks and has no side effect.
            if (toLogin) {
                startLoginActivity();
            }
            return false;
        }
        return true;
    }

    /**
     * 跳转主主播界面
     *
     * @param live_id 直播间id
     */
    public static void startLiveAnchorActivity(String live_id) {
        // Host entry by room id only: every other string is empty, key_type is 1365 and
        // key_is_high is false.
        startLiveAnchorActivity("", "", "", "", live_id, "", "", "", "", "", "", "", "", "", 1365, false);
    }

    /**
     * 跳转主主播界面
     *
     * @param live_id 直播间id
     */
    public static void startLiveAnchorActivity(String cover_path, String live_id) {
        // Same key_type 1365 as the one-argument form, but it also passes the cover and sets
        // key_is_high to true. Java picks this overload for two String arguments, while (String,
        // boolean) goes to the herald form below.
        startLiveAnchorActivity(cover_path, "", "", "", live_id, "", "", "", "", "", "", "", "", "", 1365, true);
    }

    /**
     * 跳转副主播界面
     *
     * @param herald_id 副主播邀请id
     */
    public static void startLiveAnchorActivity(String herald_id, boolean is_high) {
        // Co-host entry: the String here is the invitation id, written to key_herald_id. live_id
        // stays empty, and key_type is 0 instead of 1365.
        startLiveAnchorActivity("", herald_id, "", "", "", "", "", "", "", "", "", "", "", "", 0, is_high);
    }

    /**
     * 跳转主播界面
     *
     * @param cover_path 直播间封面
     * @param live_id    直播间id
     */
    public static void startLiveAnchorActivity(String cover_path, String live_id, boolean is_high) {
        // Like the two-String form, but key_type is 0 and the caller chooses key_is_high.
        startLiveAnchorActivity(cover_path, "", "", "", live_id, "", "", "", "", "", "", "", "", "", 0, is_high);
    }

    /**
     * 跳转直播界面
     *
     * @param cover_path       直播间封面
     * @param herald_id        副主播邀请id
     * @param live_title       直播标题
     * @param live_theme       直播题材
     * @param live_id          直播间id
     * @param cart_shop_id     店铺id
     * @param cart_goods_id    商品id
     * @param cart_latitude    纬度
     * @param cart_longitude   经度
     * @param show_location    显示位置
     * @param find_location    查找位置
     * @param address          地址
     * @param shop_id_goods_id 店铺id和商品id
     * @param cart_poi_name    店铺名
     * @param is_publish       类型
     */
    public static void startLiveAnchorActivity(String cover_path, String herald_id, String live_title, String live_theme, String live_id, String cart_shop_id, String cart_goods_id, String cart_latitude, String cart_longitude, String show_location, String find_location, String address, String shop_id_goods_id, String cart_poi_name, int is_publish, boolean is_high) {
        // One Bundle carries every parameter. The empty strings from the shorter overloads are
        // still written, so the anchor page finds each key present.
        Bundle bundle = new Bundle();
        bundle.putString("key_cover_path", cover_path);
        bundle.putString("key_herald_id", herald_id);
        bundle.putString("key_title", live_title);
        bundle.putString("key_theme", live_theme);
        bundle.putString("key_live_id", live_id);
        bundle.putString("key_shop_id", cart_shop_id);
        bundle.putString("key_goods_ids", cart_goods_id);
        bundle.putString("key_latitude", cart_latitude);
        bundle.putString("key_longitude", cart_longitude);
        bundle.putString("key_show_location", show_location);
        bundle.putString("key_find_location", find_location);
        bundle.putString("key_address", address);
        bundle.putString("key_shop_id_goods_id", shop_id_goods_id);
        bundle.putString("key_poi_name", cart_poi_name);
        // is_publish is stored under key_type and is_high under key_is_high; the receiving page
        // reads these key names, not the parameter names.
        bundle.putInt("key_type", is_publish);
        bundle.putBoolean("key_is_high", is_high);

        // navigation() is called without a context, so ARouter starts the page from the context it
        // was initialised with and no Activity is needed here.
        ARouter.getInstance()
                .build(ARouterActivityPath.Live.PAGER_ANCHOR)
                .with(bundle)
                .navigation();
    }

    /**
     * 跳转用户界面
     */
    public static void startLiveActivity(String live_room_id) {
        // Viewer entry with no cover: it delegates with an empty cover, and the next overload adds
        // position 0.
        startLiveActivity(live_room_id, "");
    }

    /**
     * 跳转用户界面
     *
     * @param live_cover 直播封面
     */
    public static void startLiveActivity(String live_room_id, String live_cover) {
        startLiveActivity(live_room_id, live_cover, 0);
    }

    /**
     * 跳转用户界面
     */
    public static void startLiveActivity(String live_room_id, String live_cover, int position) {
        // Wraps a single room in a one-element list so every viewer entry reaches the list form.
        // For example, startLiveActivity("42") sends [{live_room_id "42", live_cover ""}] with
        // key_position 0.
        ArrayList<LiveDetailBean> list = new ArrayList<>();
        LiveDetailBean bean = new LiveDetailBean();
        bean.setLive_room_id(live_room_id);
        bean.setLive_cover(live_cover);
        list.add(bean);
        startLiveActivity(list, position);
    }

    /**
     * 跳转用户界面
     */
    public static void startLiveActivity(ArrayList<LiveDetailBean> live_detail, int position) {
        Bundle bundle = new Bundle();
        // The list goes in through putSerializable, which is why LiveDetailBean implements
        // Serializable. position is passed as given and is not checked against the list size.
        bundle.putSerializable("live_detail", live_detail);
        bundle.putInt("key_position", position);

        ARouter.getInstance()
                .build(ARouterActivityPath.Live.PAGER_LIVE)
                .with(bundle)
                .navigation();
    }

    /**
     * 跳转主界面
     *
     * @param mainTabId 首页选项卡索引
     */
    public static void startMainActivity(int mainTabId) {
        // Defaults pageType to 1, so this form always sends page_type 1 with the tab index under
        // type_index.
        startMainActivity(mainTabId, 1);
    }

    /**
     * 跳转主界面
     *
     * @param mainTabId 首页选项卡索引
     * @param pageType  页面类型
     */
    public static void startMainActivity(int mainTabId, int pageType) {
        ARouter.getInstance()
                .build(ARouterActivityPath.Main.PAGER_MAIN)
                .withInt("type_index", mainTabId)
                .withInt("page_type", pageType)
                .navigation();
    }

    /**
     * 跳转登录界面
     */
    public static void startLoginActivity() {
        // Opens the login page with no extras; isLogin calls this when credentials are missing and
        // toLogin is true.
        ARouter.getInstance()
                .build(ARouterActivityPath.Login.PAGER_LOGIN)
                .navigation();
    }

    /**
     * @param title 详情标题
     * @param url   详情地址
     */
    public static void startWebViewActivity(String title, String url) {
        ARouter.getInstance()
                .build(ARouterActivityPath.Web.PAGER_WEB)
                .withString("title", title)
                .withString("url", url)
                .navigation();
    }

    /**
     * 首页专区详情地址
     *
     * @param detailUrl      为"anchor"时跳转开通主播，否则跳转商品详情
     * @param good_id        商品id
     * @param type           跳转类型
     * @param from_member_id 邀请好友id
     * @param is_new         is_example参数
     */
    public static void startSpecialActivity(String detailUrl, int good_id, String type, String from_member_id, String is_new) {
        // TextUtils.isEmpty treats null as empty, so equals is reached only on a non-null string.
        // The empty case and any value other than "anchor" both go to the goods page.
        if (!TextUtils.isEmpty(detailUrl)) {
            // The match is exact and case-sensitive, so "Anchor" goes to the goods page.
            if (detailUrl.equals("anchor")) {
                // The open-anchor page receives none of the goods arguments.
                ARouter.getInstance().build(ARouterActivityPath.Me.OPEN_ANCHOR)
                        .navigation();
            } else {
                startMallGoodActivity(good_id, type, from_member_id, is_new);
            }
        } else {
            startMallGoodActivity(good_id, type, from_member_id, is_new);
        }
    }

    /**
     * 跳转商品详情界面
     *
     * @param activity          发起跳转的 Activity
     * @param type              类型
     * @param good_id           商品ID
     * @param room_id           直播间ID
     * @param live_id           直播间ID
     * @param key_live_status   直播状态
     * @param key_goods_sort    商品类型
     * @param requestCode       请求码
     * @param short_video_id    短视频id
     * @param from_member_id    邀请好友id
     */
    public static void startMallGoodActivityForResult(Activity activity, String type, int good_id, String room_id, String live_id, String key_live_status, String key_goods_sort, int requestCode, int short_video_id, String from_member_id) {
        // The only helper that passes an Activity and requestCode to navigation, so the goods page
        // is started for a result that returns to that Activity. Room and live ids go under
        // separate keys, key_room_id and key_live_id.
        ARouter.getInstance().build(ARouterActivityPath.Me.MALL_GOODS)
                .withInt("goods_id", good_id)
                .withString("type", type)
                .withString("key_room_id", room_id)
                .withString("key_live_id", live_id)
                .withString("key_live_status", key_live_status)
                .withString("key_goods_sort", key_goods_sort)
                .withInt("short_video_id", short_video_id)
                .withString("from_member_id", from_member_id)
                .navigation(activity, requestCode);
    }

    /**
     * @param good_id        商品id
     * @param type           跳转类型
     * @param from_member_id 邀请好友id
     * @param is_new         is_example参数
     */
    public static void startMallGoodActivity(int good_id, String type, String from_member_id, String is_new) {
        // This is the form startSpecialActivity falls back to. is_new is written under the key
        // is_example, and type is passed through unchanged.
        ARouter.getInstance().build(ARouterActivityPath.Me.MALL_GOODS)
                .withInt("goods_id", good_id)
                .withString("type", type)
                .withString("from_member_id", from_member_id)
                .withString("is_example", is_new)
                .navigation();
    }

    /**
     * 跳转商品详情界面
     *
     * @param good_id     商品ID
     * @param key_ad_type 广告类型
     * @param key_ad_id   广告id
     */
    public static void startMallGoodActivity(int good_id, String key_ad_type, String key_ad_id) {
        // Ad entry: type is fixed to "1", and the ad type and ad id go under key_ad_type and
        // key_ad_id.
        ARouter.getInstance().build(ARouterActivityPath.Me.MALL_GOODS)
                .withInt("goods_id", good_id)
                .withString("type", "1")
                .withString("key_ad_type", key_ad_type)
                .withString("key_ad_id", key_ad_id)
                .navigation();
    }

    /**
     * 跳转金币明细界面
     */
    public static void startGoldDetailActivity() {
        // Gold detail page, opened with no extras.
        ARouter.getInstance()
                .build(ARouterActivityPath.Task.TASK_GOLD)
                .navigation();
    }

    /**
     * 跳转新人专区
     */
    public static void startNewSpecialZoneActivity() {
        ARouter.getInstance()
                .build(ARouterActivityPath.Home.HAME_NEW_SPECIAL)
                .navigation();
    }

    /**
     * 跳转个人详情界面
     */
    public static void startPersonalActivity(String uid) {
        // The uid goes under key_uid, the same key name isLogin reads from storage, but here it
        // carries whatever id the caller passes.
        ARouter.getInstance()
                .build(ARouterActivityPath.Me.PERSONAL)
                .withString("key_uid", uid)
                .navigation();
    }

    /**
     * 跳转到导航界面
     *
     * @param lng            经度
     * @param la             纬度
     * @param address        地址
     * @param detailAddress  详细地址
     */
    public static void startNavigationActivity(double lng, double la, String address, String detailAddress) {
        // Longitude comes first as lng under key_lng and latitude second under key_lat, so
        // swapping them at a call site moves the point.
        ARouter.getInstance()
                .build(ARouterActivityPath.Home.HAME_NAVIGATION)
                .withDouble("key_lng", lng)
                .withDouble("key_lat", la)
                .withString("key_address", address)
                .withString("key_detail_address", detailAddress)
                .navigation();
    }

    /**
     * 跳转视频页面
     *
     * @param data       视频数据集合
     * @param position   点击的视频位置
     * @param type       跳转分类
     * @param keyword    关键字
     * @param tag        标签
     * @param page       页码
     */
    public static void startVideoSearchActivity(String data, int position, int type, String keyword, String tag, int page) {
        // Every list-based video entry sends key_list, key_position, key_video_type and key_page
        // to HAME_VIDEO and adds its own filter keys; this one adds key_keyword and key_tag. data
        // is a String, so the caller serialises the list beforehand.
        Bundle bundle = new Bundle();
        bundle.putString("key_list", data);
        bundle.putInt("key_position", position);
        bundle.putInt("key_video_type", type);
        bundle.putString("key_keyword", keyword);
        bundle.putString("key_tag", tag);
        bundle.putInt("key_page", page);
        ARouter.getInstance()
                .build(ARouterActivityPath.Home.HAME_VIDEO)
                .with(bundle)
                .navigation();
    }

    /**
     * 跳转视频页面
     *
     * @param data       视频数据集合
     * @param position   点击的视频位置
     * @param type       跳转分类
     * @param page       页码
     */
    public static void startVideoDynamicActivity(String data, int position, int type, int page) {
        // Dynamic form: only the four shared keys, with no filter key.
        Bundle bundle = new Bundle();
        bundle.putString("key_list", data);
        bundle.putInt("key_position", position);
        bundle.putInt("key_video_type", type);
        bundle.putInt("key_page", page);
        ARouter.getInstance()
                .build(ARouterActivityPath.Home.HAME_VIDEO)
                .with(bundle)
                .navigation();
    }

    /**
     * 跳转视频页面
     *
     * @param data       视频数据集合
     * @param position   点击的视频位置
     * @param address    地址
     * @param type       跳转分类
     * @param page       页码
     */
    public static void startVideoAddressActivity(String data, int position, String address, int type, int page) {
        Bundle bundle = new Bundle();
        bundle.putString("key_list", data);
        bundle.putInt("key_position", position);
        // Adds the address filter under key_address, the same key name the anchor bundle uses for
        // its address.
        bundle.putString("key_address", address);
        bundle.putInt("key_video_type", type);
        bundle.putInt("key_page", page);
        ARouter.getInstance()
                .build(ARouterActivityPath.Home.HAME_VIDEO)
                .with(bundle)
                .navigation();
    }

    /**
     * 跳转视频页面
     *
     * @param data        视频数据集合
     * @param position    点击的视频位置
     * @param type        跳转分类
     * @param category_id 分类id
     * @param page        页码
     */
    public static void startVideoHotIndexActivity(String data, int position, int type, String category_id, int page) {
        Bundle bundle = new Bundle();
        bundle.putString("key_list", data);
        bundle.putInt("key_position", position);
        bundle.putInt("key_video_type", type);
        // Adds the category filter under key_category_id.
        bundle.putString("key_category_id", category_id);
        bundle.putInt("key_page", page);
        ARouter.getInstance()
                .build(ARouterActivityPath.Home.HAME_VIDEO)
                .with(bundle)
                .navigation();
    }

    /**
     * 跳转视频页面
     *
     * @param data      视频数据集合
     * @param position  点击的视频位置
     * @param type      跳转分类
     * @param topic_id  话题id
     * @param page      页码
     */
    public static void startVideoTopicActivity(String data, int position, int type, String topic_id, int page) {
        Bundle bundle = new Bundle();
        bundle.putString("key_list", data);
        bundle.putInt("key_position", position);
        bundle.putInt("key_video_type", type);
        // Adds the topic filter under key_topic_id.
        bundle.putString("key_topic_id", topic_id);
        bundle.putInt("key_page", page);
        ARouter.getInstance()
                .build(ARouterActivityPath.Home.HAME_VIDEO)
                .with(bundle)
                .navigation();
    }

    /**
     * 跳转视频页面
     *
     * @param data       视频数据集合
     * @param position   点击的视频位置
     * @param type       跳转分类
     * @param user_id    用户id
     * @param order_type 类型
     * @param page       页码
     */
    public static void startVideoIndexActivity(String data, int position, int type, String user_id, String order_type, int page) {
        Bundle bundle = new Bundle();
        bundle.putString("key_list", data);
        bundle.putInt("key_position", position);
        bundle.putInt("key_video_type", type);
        // User-video form: user_id goes under key_uid and order_type under key_tag, the key that
        // startVideoSearchActivity uses for its tag.
        bundle.putString("key_uid", user_id);
        bundle.putString("key_tag", order_type);
        bundle.putInt("key_page", page);
        ARouter.getInstance()
                .build(ARouterActivityPath.Home.HAME_VIDEO)
                .with(bundle)
                .navigation();
    }

    /**
     * 跳转视频页面
     *
     * @param data       视频数据集合
     * @param position   点击的视频位置
     * @param type       跳转分类
     * @param order_type 类型
     * @param page       页码
     */
    public static void startVideosActivity(String data, int position, int type, String order_type, int page) {
        Bundle bundle = new Bundle();
        bundle.putString("key_list", data);
        bundle.putInt("key_position", position);
        bundle.putInt("key_video_type", type);
        // Same as the user form without key_uid; order_type again goes under key_tag.
        bundle.putString("key_tag", order_type);
        bundle.putInt("key_page", page);
        ARouter.getInstance()
                .build(ARouterActivityPath.Home.HAME_VIDEO)
                .with(bundle)
                .navigation();
    }

    /**
     * 跳转视频页面
     *
     * @param data       视频数据集合
     * @param position   点击的视频位置
     * @param type       跳转分类
     * @param music_id   背景音乐id
     * @param page       页码
     */
    public static void startMusicActivity(String data, int position, int type, String music_id, int page) {
        Bundle bundle = new Bundle();
        bundle.putString("key_list", data);
        bundle.putInt("key_position", position);
        bundle.putInt("key_video_type", type);
        // Adds the background-music filter under key_music_id.
        bundle.putString("key_music_id", music_id);
        bundle.putInt("key_page", page);
        ARouter.getInstance()
                .build(ARouterActivityPath.Home.HAME_VIDEO)
                .with(bundle)
                .navigation();
    }

    /**
     * 跳转视频页面
     *
     * @param type     跳转分类
     * @param video_id 视频id
     */
    public static void startVideoActivity(int type, String video_id) {
        Bundle bundle = new Bundle();
        // Single-video entry: it sends no key_list, key_position or key_page, only the type and
        // key_video_id.
        bundle.putInt("key_video_type", type);
        bundle.putString("key_video_id", video_id);
        ARouter.getInstance()
                .build(ARouterActivityPath.Home.HAME_VIDEO)
                .with(bundle)
                .navigation();
    }


    /**
     * 跳转钱包界面
     */
    public static void startLiveWalletActivity() {
        // Wallet page, opened with no extras.
        ARouter.getInstance()
                .build(ARouterActivityPath.Me.WALLET)
                .navigation();
    }

    /**
     * 跳转订单详情界面
     *
     * @param order_id     订单id
     * @param show_deliver 物流数据
     * @param order_version 版本
     * @param type 类型
     */
    public static void startOrderDetailActivity(String order_id, Boolean show_deliver, String order_version, String type) {
        ARouter.getInstance()
                .build(ARouterActivityPath.Me.ORDER_DETAIL)
                .withString("order_id", order_id)
                .withBoolean("order_version", show_deliver)
                .withString("show_deliver", order_version)
                .withString("type", type)
                .navigation();
    }

    /**
     * 跳转订单消息
     */
    public static void startOrderMsgActivity() {
        // This and the next three helpers open the message pages under "/me/message", each with no
        // extras.
        ARouter.getInstance()
                .build(ARouterActivityPath.Me.ORDER_MSG)
                .navigation();
    }


    /**
     * 跳转系统消息
     */
    public static void startMsgSystemActivity() {
        ARouter.getInstance()
                .build(ARouterActivityPath.Me.MSG_SYSTEM)
                .navigation();
    }


    /**
     * 跳转活动消息
     */
    public static void startActNewsActivity() {
        ARouter.getInstance()
                .build(ARouterActivityPath.Me.ACT_NEWS)
                .navigation();
    }

    /**
     * 跳转消息
     */
    public static void startMessageActivity() {
        ARouter.getInstance()
                .build(ARouterActivityPath.Me.MESSAGE)
                .navigation();
    }

    /**
     * 跳转举报
     *
     * @param live_room_id 房间id
     * @param type         类型
     */
    public static void startReportActivity(String live_room_id, String type) {
        Bundle bundle = new Bundle();
        // The report kind goes under key_type. The anchor bundle uses the same key name for an
        // int, but here it holds a String.
        bundle.putString("key_live_room_id", live_room_id);
        bundle.putString("key_type", type);

        ARouter.getInstance()
                .build(ARouterActivityPath.Report.REPORT)
                .with(bundle)
                .navigation();
    }


    /**
     * 跳转商城
     */
    public static void startYBShopActivity() {
        // Shop page under the "/task" group, opened with no extras.
        ARouter.getInstance()
                .build(ARouterActivityPath.Task.TASK_YB_SHOP)
                .navigation();
    }

    /**
     * 跳转我的卡
     */
    public static void startMyCardActivity() {
        ARouter.getInstance()
                .build(ARouterActivityPath.Task.TASK_MY_CARD)
                .navigation();
    }


    /**
     * 跳转我的店铺
     */
    public static void startMyShopActivity(String shop_id) {
        // The shop id goes under key_shop_id, the key the anchor bundle also uses for its cart
        // shop id.
        ARouter.getInstance()
                .build(ARouterActivityPath.Me.MY_SHOP)
                .withString("key_shop_id", shop_id)
                .navigation();
    }

}
