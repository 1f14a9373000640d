/*
 * Declares the live-streaming backend calls as a Retrofit service whose methods return RxJava
 * Observables; no request is sent until a caller subscribes. Every POST method is form-encoded and
 * begins with type_key and act fields. Many methods share one script path and differ only in those
 * fields, so those values pick the server-side action. Relative paths resolve against the Retrofit
 * base URL, while paths given as full URLs replace it for that call. The two GET methods take the
 * whole target address through @Url.
 */
package com.welberex.live.api;

import com.welberex.common.bean.PersonalInfoBean;
import com.welberex.common.bean.StreamOpenBean;
import com.welberex.live.bean.AddSeniorLiveBean;
import com.welberex.live.bean.CategoryGoodsBean;
import com.welberex.live.bean.CategorysBean;
import com.welberex.live.bean.LikeNumBean;
import com.welberex.live.bean.LiveRechargBean;
import com.welberex.live.bean.LiveReportBean;
import com.welberex.live.bean.LiveSharBean;
import com.welberex.live.bean.ReportBean;
import com.welberex.live.bean.StreamGoodBean;
import com.welberex.live.bean.StreamHeraldBean;
import com.welberex.live.bean.anchor.AnchorBean;
import com.welberex.live.bean.anchor.LiveAnchorBean;
import com.welberex.live.bean.anchor.LiveStartBean;
import com.welberex.live.bean.anchor.PacketConfigBean;
import com.welberex.live.bean.anchor.RedPacketBean;
import com.welberex.live.bean.live.LiveDetail;
import com.welberex.live.bean.live.LiveImprintBean;
import com.welberex.live.bean.live.LiveMoreBean;
import com.welberex.live.bean.live.LiveMoreTagBean;
import com.welberex.live.bean.live.LiveOverBean;
import com.welberex.live.bean.live.LiveProgressBean;
import com.welberex.live.bean.live.LiveProgressShowBean;
import com.welberex.live.bean.live.RewardGiftBean;
import com.welberex.live.bean.streamer.AudienceTotal;
import com.welberex.live.bean.streamer.ContributeTotal;
import com.welberex.network.bean.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface Api {

    /**
     * 关注
     */
    @FormUrlEncoded
    @POST("/live.api.php")
    Observable<BaseResponse> addFavMember(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("fav_member_id") String fav_member_id, @Field("group_id") String group_id);

    /**
     * 取消关注
     */
    @FormUrlEncoded
    @POST("/live.api.php")
    Observable<BaseResponse> cancelFavMember(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("fav_member_id") String fav_member_id);

    /**
     * 点赞
     */
    @FormUrlEncoded
    @POST("/live.api.php")
    Observable<LikeNumBean> addLikeNum(@Field("type_key") String type_key, @Field("act") String act, @Field("live_id") String live_id, @Field("group_id") String group_id, @Field("num") long num, @Field("member_id") String member_id);

    /**
     * 加入购物车
     */
    @FormUrlEncoded
    @POST("/live.api.php")
    Observable<BaseResponse> addLiveGoodsNew(@Field("type_key") String type_key, @Field("act") String act, @Field("goods") String goods, @Field("live_id") String live_id, @Field("shop_id") String shop_id, @Field("goods_ids") String goods_ids);

    /**
     * 记录直播印迹
     */
    @FormUrlEncoded
    @POST("/live.api.php")
    Observable<BaseResponse> addLiveImprint(@Field("type_key") String type_key, @Field("act") String act, @Field("live_id") String live_id, @Field("content") String content);

    /**
     * 开播(普通直播)
     */
    @FormUrlEncoded
    @POST("/live.api.php")
    Observable<LiveAnchorBean> addNewLive(@Field("type_key") String type_key, @Field("act") String act, @Field("goods") String goods, @Field("live_cover") String live_cover, @Field("live_name") String live_name, @Field("live_column") String live_column, @Field("shop_id") String shop_id, @Field("goods_ids") String goods_ids, @Field("is_show_location") String is_show_location, @Field("is_find_location") String is_find_location, @Field("lat") String lat, @Field("lng") String lng, @Field("address") String address, @Field("detailed_address") String detailed_address, @Field("live_id") String live_id, @Field("member_id") String member_id);

    /**
     * 高级开播
     */
    @FormUrlEncoded
    @POST("/live.api.php")
    Observable<AddSeniorLiveBean> addSeniorLive(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("goods") String goods, @Field("live_cover") String live_cover, @Field("live_name") String live_name, @Field("live_column") String live_column, @Field("shop_id") String shop_id, @Field("goods_ids") String goods_ids, @Field("lng") String lng, @Field("lat") String lat, @Field("is_show_location") String is_show_location, @Field("is_find_location") String is_find_location, @Field("address") String address, @Field("detailed_address") String detailed_address);

    /**
     * 记录观看时长
     */
    @FormUrlEncoded
    @POST("/live.api.php")
    Observable<BaseResponse> addViewingTime(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("viewing_time") int viewing_time);

    /**
     * 关播
     */
    @FormUrlEncoded
    @POST("/live.api.php")
    Observable<LiveOverBean> closeLive(@Field("type_key") String type_key, @Field("act") String act, @Field("live_id") String live_id, @Field("anchor_id") String anchor_id);

    /**
     * 关播msg
     */
    @FormUrlEncoded
    @POST("https://api.live.example/live_index.api.php")
    Observable<LiveOverBean> closeLiveInfo(@Field("type_key") String type_key, @Field("act") String act, @Field("live_id") String live_id);

    /**
     * 钻石充值
     */
    @FormUrlEncoded
    @POST("/live.api.php")
    Observable<LiveRechargBean> createDiamondOrder(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("price") String price);

    /**
     * 创建红包
     */
    @FormUrlEncoded
    @POST("/live.api.php")
    Observable<RedPacketBean> createPacketOrder(@Field("type_key") String type_key, @Field("act") String act, @Field("live_id") String live_id, @Field("member_id") String member_id, @Field("packet_type") String packet_type, @Field("packet_price") String packet_price, @Field("packet_num") String packet_num, @Field("get_type") String get_type);

    /**
     * 取消直播
     */
    @FormUrlEncoded
    @POST("/live.api.php")
    Observable<String> delNoticeLive(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("live_id") String live_id);

    /**
     * 观众端预告直播
     */
    @FormUrlEncoded
    @POST("/live.api.php")
    Observable<StreamOpenBean> firstDataRequest(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("live_id") String live_id);

    /**
     * 再次开播详情
     */
    @FormUrlEncoded
    @POST("/live.api.php")
    Observable<LiveAnchorBean> getAgainLiveInfo(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("live_id") String live_id);

    /**
     * 获取直播间商品列表
     */
    @FormUrlEncoded
    @POST("/hb_counter.api.php")
    Observable<CategoryGoodsBean> getAnchorCategoryGoods(@Field("type_key") String type_key, @Field("act") String act, @Field("id") String id, @Field("member_id") String member_id, @Field("page") String page, @Field("page_size") String page_size, @Field("order") String order);

    /**
     * 主播开始直播之后。拉取主播直播间的详细
     */
    @FormUrlEncoded
    @POST("/live.api.php")
    Observable<AnchorBean> getAnchorLiveInfo(@Field("type_key") String type_key, @Field("act") String act, @Field("live_id") String live_id, @Field("group_id") String group_id);

    /**
     * 搜索直播分类查询直播列表
     */
    @FormUrlEncoded
    @POST("/liveSearch.api.php")
    Observable<String> getCategory(@Field("type_key") String type_key, @Field("act") String act, @Field("uid") String uid);

    /**
     * 获取直播贡献榜和观众榜
     */
    @FormUrlEncoded
    @POST("https://api.live.example/live_index.api.php")
    Observable<ContributeTotal> getContributeList(@Field("type_key") String type_key, @Field("act") String act, @Field("live_id") String live_id);

    /**
     * 直播商品讲解
     */
    @FormUrlEncoded
    @POST("/live.api.php")
    Observable<BaseResponse> getExplainLiveGoods(@Field("type_key") String type_key, @Field("act") String act, @Field("live_goods_id") String live_goods_id, @Field("explain_type") String explain_type);

    /**
     * 个人信息
     */
    @FormUrlEncoded
    @POST("/live.api.php")
    Observable<PersonalInfoBean> getInfoCard(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("clicked_member_id") String clicked_member_id);

    /**
     * 获取全部分类
     */
    @FormUrlEncoded
    @POST("/hb_counter.api.php")
    Observable<CategorysBean> getLiveAnchorCategory(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("request_type") String request_type, @Field("page_size") String page_size);

    /**
     * 观众端单一直播间
     */
    @FormUrlEncoded
    @POST("https://api.live.example/live_index.api.php")
    Observable<LiveDetail> getLiveDetail(@Field("type_key") String type_key, @Field("act") String act, @Field("live_room_id") String live_room_id,@Field("member_id") String member_id,@Field("lat") String lat,@Field("lng") String lng);



    /**
     * 直播商品列表
     */
    @FormUrlEncoded
    @POST("https://api.live.example/live_index.api.php")
    Observable<StreamGoodBean> getLiveGoodListNew(@Field("type_key") String type_key, @Field("act") String act,@Field("live_id") String live_id,@Field("member_id") String member_id,@Field("sort_by") String sort_by);

    /**
     * 获取直播印迹
     */
    @FormUrlEncoded
    @POST("https://api.live.example/live_index.api.php")
    Observable<LiveImprintBean> getLiveImprint(@Field("type_key") String type_key, @Field("act") String act,@Field("live_id") String live_id);

    /**
     * 主播预告开播预览信息
     */
    @FormUrlEncoded
    @POST("/live.api.php")
    Observable<LiveStartBean> getLivePreviewRequest(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id);

    /**
     * 获取虚拟星数
     */
    @FormUrlEncoded
    @POST("https://api.live.example/tx_task.api.php")
    Observable<BaseResponse> getLiveStarfish(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("gear") String gear);

    /**
     * 获取待播位置
     */
    @GET
    Observable<String> getLocation(@Url String url);

    /**
     * Posts a tag and member_id to an absolute endpoint, bypassing the base URL, and maps the
     * reply to LiveMoreBean. The request shape and the full-URL form match getLiveDetail and the
     * other live_index calls.
     */
    @FormUrlEncoded
    @POST("https://api.live.example/live_index.api.php")
    Observable<LiveMoreBean> getMoreLiveList(@Field("type_key") String type_key, @Field("act") String act, @Field("tag") String tag,@Field("member_id") String member_id);

    /**
     * Sends only anchor_id with type_key and act to the same absolute endpoint as getMoreLiveList,
     * and maps the reply to LiveMoreTagBean.
     */
    @FormUrlEncoded
    @POST("https://api.live.example/live_index.api.php")
    Observable<LiveMoreTagBean> getMoreLiveTagList(@Field("type_key") String type_key, @Field("act") String act,@Field("anchor_id") String anchor_id);

    /**
     * 领取红包
     */
    @FormUrlEncoded
    @POST("/live.api.php")
    Observable<com.welberex.live.bean.RedPacketBean> getPacket(@Field("type_key") String type_key, @Field("act") String act, @Field("give_packet_id") String give_packet_id, @Field("member_id") String member_id);

    /**
     * 红包配置
     */
    @FormUrlEncoded
    @POST("/live.api.php")
    Observable<PacketConfigBean> getRedPacketConfig(@Field("type_key") String type_key, @Field("act") String act);

    /**
     * 获取举报原因列表
     */
    @FormUrlEncoded
    @POST("https://api.live.example/short_video.api.php")
    Observable<ReportBean> getReportReason(@Field("type_key") String type_key, @Field("act") String act);

    /**
     * 再次开播
     */
    @FormUrlEncoded
    @POST("/live.api.php")
    Observable<LiveAnchorBean> getStartSeniorLive(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("live_id") String live_id, @Field("live_background") String live_background);

    /**
     * 获取购买状态
     */
    @FormUrlEncoded
    @POST("https://api.live.example/live_index.api.php")
    Observable<BaseResponse> getToBuy(@Field("type_key") String type_key, @Field("act") String act, @Field("group_id") String group_id, @Field("sort") String sort,@Field("member_id") String member_id);

    /**
     * 直播举报
     */
    @FormUrlEncoded
    @POST("https://api.live.example/userAuth.api.php")
    Observable<LiveReportBean> getUserAuth(@Field("type_key") String type_key, @Field("act") String act, @Field("uid") String uid, @Field("live_room_id") String live_room_id, @Field("reason") String reason, @Field("content") String content, @Field("report_pic") String report_pic, @Field("type") String type);

    /**
     * 获取商家商品列表
     */
    @FormUrlEncoded
    @POST("/liveSearch.api.php")
    Observable<String> goodsList(@Field("type_key") String type_key, @Field("act") String act, @Field("shop_id") String shop_id, @Field("page") String page, @Field("order") String order, @Field("uid") String uid);

    /**
     * 获取直播间商品列表
     */
    @FormUrlEncoded
    @POST("/hb_counter.api.php")
    Observable<String> goodsLists(@Field("type_key") String type_key, @Field("act") String act, @Field("page") String page, @Field("order") String order, @Field("id") String id, @Field("member_id") String member_id);

    /**
     * 请求直播上方进度
     */
    @FormUrlEncoded
    @POST("/live.api.php")
    Observable<LiveProgressShowBean> isShowLiveProgressImg(@Field("type_key") String type_key, @Field("act") String act);

    /**
     * 是否能开播以及相关配置
     */
    @FormUrlEncoded
    @POST("/live.api.php")
    Observable<StreamOpenBean> liveBroadcast(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id);

    /**
     * 主播端单一直播间里面观众房管列表
     */
    @FormUrlEncoded
    @POST("/live.api.php")
    Observable<AudienceTotal> liveMemberList(@Field("type_key") String type_key, @Field("act") String act, @Field("live_id") String live_id, @Field("group_id") String group_id, @Field("anchor_id") String anchor_id, @Field("page") int page);

    /**
     * 请求直播进度
     */
    @FormUrlEncoded
    @POST("/live.api.php")
    Observable<LiveProgressBean> liveProgress(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id);

    /**
     * 直播分享
     */
    @FormUrlEncoded
    @POST("/live.api.php")
    Observable<LiveSharBean> liveShare(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("live_id") String live_id);

    /**
     * 获取预告直播列表
     */
    @FormUrlEncoded
    @POST("/live.api.php")
    Observable<StreamHeraldBean> noticeLiveList(@Field("type_key") String type_key, @Field("act") String act, @Field("live_status") String live_status, @Field("page") String page, @Field("member_id") String member_id);

    /**
     * 添加预约事件
     */
    @FormUrlEncoded
    @POST("/live.api.php")
    Observable<BaseResponse> request(@Field("type_key") String type_key, @Field("act") String act, @Field("member_id") String member_id, @Field("live_id") String live_id, @Field("goods") String goods, @Field("live_cover") String live_cover, @Field("live_name") String live_name, @Field("live_column") String live_column, @Field("shop_id") String shop_id, @Field("goods_ids") String goods_ids, @Field("notice_start_time") String notice_start_time, @Field("lng") String lng, @Field("lat") String lat, @Field("is_show_location") String is_show_location, @Field("is_find_location") String is_find_location, @Field("address") String address, @Field("detailed_address") String detailed_address);

    /**
     * 查询讲解任务，拉取讲解商品
     */
    @FormUrlEncoded
    @POST("https://api.live.example/live_index.api.php")
    Observable<BaseResponse> requestExplain(@Field("type_key") String type_key, @Field("act") String act,@Field("group_id") String group_id,@Field("member_id") String member_id,@Field("sort") String sort);

    /**
     * 搜索商品
     */
    @FormUrlEncoded
    @POST("/liveSearch.api.php")
    Observable<String> searchGoods(@Field("type_key") String type_key, @Field("act") String act, @Field("type") String type, @Field("shop_id") String shop_id, @Field("uid") String uid, @Field("searchValue") String searchValue, @Field("page") String page, @Field("tag") String tag);

    /**
     * 搜索位置
     */
    @GET
    Observable<String> searchLocation(@Url String url);

    /**
     * 搜索店铺
     */
    @FormUrlEncoded
    @POST("/liveSearch.api.php")
    Observable<String> searchShop(@Field("type_key") String type_key, @Field("act") String act, @Field("category_id") String category_id, @Field("page") String page, @Field("uid") String uid);

    /**
     * 禁言/踢出 的请求
     */
    @FormUrlEncoded
    @POST("/live.api.php")
    Observable<BaseResponse> shutUpKickOutRequest(@Field("type_key") String type_key, @Field("act") String act, @Field("operator_id") String operator_id, @Field("member_id") String member_id, @Field("live_id") String live_id, @Field("type") String type);

    /**
     * 连击礼物的奖励
     */
    @FormUrlEncoded
    @POST("/live.api.php")
    Observable<RewardGiftBean> successionRewardGift(@Field("type_key") String type_key, @Field("act") String act, @Field("live_id") String live_id, @Field("member_id") String member_id, @Field("gift_ids") String gift_ids);
}
