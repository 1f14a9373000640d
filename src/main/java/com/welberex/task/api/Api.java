/*
 * Declares the app's task, reward, shop and contract HTTP calls as a Retrofit interface, so each
 * method's annotations alone define one request. Every method sends a form-encoded POST whose body
 * holds the @Field values, and returns an RxJava Observable that yields the parsed response bean.
 * Most calls share one of a few endpoint scripts and differ mainly in the "act" and "type_key"
 * values the caller passes, so the right strings must come from the caller. Some paths are full
 * URLs, which Retrofit uses as given; the rest start with "/" and resolve against the host of the
 * Retrofit base URL.
 */
package com.welberex.task.api;

import com.welberex.network.bean.BaseResponse;
import com.welberex.task.bean.ContractListBean;
import com.welberex.task.bean.ContractListEndBean;
import com.welberex.task.bean.ContractListUnlockedBean;
import com.welberex.task.bean.ContractReceiveFrontBean;
import com.welberex.task.bean.ContractTodayGetBean;
import com.welberex.task.bean.ExchangeRecordBean;
import com.welberex.task.bean.GetQrcodeListBean;
import com.welberex.task.bean.GoldConversionBean;
import com.welberex.task.bean.GoldDetailBean;
import com.welberex.task.bean.IsLiveFaceBean;
import com.welberex.task.bean.MustTaskEndBean;
import com.welberex.task.bean.MustTaskWatchBean;
import com.welberex.task.bean.MyInviteBean;
import com.welberex.task.bean.MyPrizeBean;
import com.welberex.task.bean.PrizeDeliverBean;
import com.welberex.task.bean.PrizeReceiveBean;
import com.welberex.task.bean.SignSaveBean;
import com.welberex.task.bean.TaskFinishBean;
import com.welberex.task.bean.TasksCenterBean;
import com.welberex.task.bean.TurntableGoBean;
import com.welberex.task.bean.TurntableGoBeforeBean;
import com.welberex.task.bean.TurntableInfosBean;
import com.welberex.task.bean.TurntableIssueBean;
import com.welberex.task.bean.YBGoodsBean;
import com.welberex.task.bean.YBGoodsIndexBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface Api {
    //获取任务中心信息接口
    @FormUrlEncoded
    @POST("https://api.shop.example/tx_task.api.php")
    Observable<TasksCenterBean> getIndex(@Field("type_key") String type_key,
                                         @Field("act") String act,
                                         @Field("member_id") String member_id);
    //签到接口
    @FormUrlEncoded
    @POST("https://api.shop.example/tx_task.api.php")
    Observable<SignSaveBean> signSave(@Field("type_key") String type_key,
                                         @Field("act") String act,
                                         @Field("member_id") String member_id);
    //完成任务接口
    @FormUrlEncoded
    @POST("https://api.shop.example/tx_task.api.php")
    Observable<TaskFinishBean> postTaskFinish(@Field("type_key") String type_key,
                                          @Field("act") String act,
                                          @Field("member_id") String member_id,
                                          @Field("task_id") String task_id);

    /**
     * Posts to the user endpoint rather than the task endpoint used just above. The response is
     * read as a GoldDetailBean. Paging is sent as text in page and page_size, together with a date
     * string, so the caller picks the paging scheme and the date format. The getters for ingot
     * goods and exchange records take page numbers as int instead, so the two paging styles cannot
     * be swapped without changing types.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/tx_user.api.php")
    Observable<GoldDetailBean> ygYuanbaoIncome(@Field("type_key") String type_key,
                                               @Field("act") String act,
                                               @Field("member_id") String member_id,
                                               @Field("page") String page,
                                               @Field("page_size") String page_size,
                                               @Field("date") String date);
    // 获取可兑换的元宝的商品
    @FormUrlEncoded
    @POST("https://api.shop.example/ingot.api.php")
    Observable<YBGoodsBean> getYBGoods(@Field("type_key") String type_key,
                                                  @Field("act") String act,
                                                  @Field("tab_id") String tab_id,
                                                  @Field("page") int page,
                                                  @Field("page_size") int page_size);

    /**
     * Uses the same ingot script as getYBGoods and getExchangeRecord, and only the "act" value
     * tells the server which of the three to run. This call sends member_id and no paging, and the
     * whole result comes back in a single YBGoodsIndexBean. A wrong act string still reaches the
     * same URL. The server reply then decides what is returned, and it may not match the bean's
     * shape.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/ingot.api.php")
    Observable<YBGoodsIndexBean> getYBGoodsIndex(@Field("type_key") String type_key,
                                                 @Field("act") String act,
                                                 @Field("member_id") String member_id);

    //获取推广二维码
    @FormUrlEncoded
    @POST("/yo/buildqrcode.php")
    Observable<GetQrcodeListBean> getQrcodeList(@Field("type_key") String shop_sign,
                                              @Field("act") String act,
                                              @Field("member_id") String member_id);

    //接口获取我的邀请
    @FormUrlEncoded
    @POST("/yo/user.php")
    Observable<MyInviteBean> getInviteList(@Field("type_key") String shop_sign,
                                                @Field("act") String act,
                                                @Field("member_id") String member_id,
                                                @Field("page") String page,
                                                @Field("page_size") String page_size,
                                                @Field("order") String order,
                                                @Field("sort") String sort);

    //兑换记录接口
    @FormUrlEncoded
    @POST("https://api.shop.example/ingot.api.php")
    Observable<ExchangeRecordBean> getExchangeRecord(@Field("type_key") String type_key,
                                                 @Field("act") String act,
                                                 @Field("member_id") String member_id,
                                                 @Field("tab_id") String tab_id,
                                                 @Field("page") int page,
                                                 @Field("page_size") int page_size);
    
    //关注会员
    @FormUrlEncoded
    @POST("/live.api.php")
    Observable<BaseResponse> favMember(@Field("type_key") String shop_sign,
                                       @Field("act") String act,
                                       @Field("member_id") String member_id,
                                       @Field("fav_member_id") String fav_member_id);
    //转盘任务接口
    @FormUrlEncoded
    @POST("/user_ego.api.php")
    Observable<TurntableInfosBean> turntableInfo(@Field("type_key") String shop_sign,
                                                      @Field("act") String act,
                                                      @Field("member_id") String member_id);
    //转盘抽奖前检查：已抽/可抽次数与冷却时间
    @FormUrlEncoded
    @POST("/user_ego.api.php")
    Observable<TurntableGoBeforeBean> turntableGoBefore(@Field("type_key") String type_key,
                                                        @Field("act") String act,
                                                        @Field("member_id") String member_id);
    //矿工转转盘接口
    @FormUrlEncoded
    @POST("/user_ego.api.php")
    Observable<TurntableGoBean> turntableGo(@Field("type_key") String shop_sign,
                                             @Field("act") String act,
                                             @Field("member_id") String member_id);
    //矿工视频观看人数接口
    @FormUrlEncoded
    @POST("/user_ego.api.php")
    Observable<MustTaskWatchBean> mustTaskWatchNum(@Field("type_key") String shop_sign,
                                             @Field("act") String act,
                                             @Field("member_id") String member_id);

    //必做任务完成接口
    @FormUrlEncoded
    @POST("/user_ego.api.php")
    Observable<MustTaskEndBean> mustTaskEnd(@Field("type_key") String shop_sign,
                                                 @Field("act") String act,
                                                 @Field("member_id") String member_id);

    /**
     * The declared result is the shared BaseResponse type, with no task-specific data bean, so a
     * caller can read only what BaseResponse exposes. The path starts with "/", so it resolves
     * against the base URL's host and drops any path part of the base URL. The full https URLs
     * above are used as written. A base URL on another host therefore changes where this call goes
     * but not where those go.
     */
    @FormUrlEncoded
    @POST("/user_ego.api.php")
    Observable<BaseResponse> isChina(@Field("type_key") String shop_sign,
                                          @Field("act") String act,
                                          @Field("member_id") String member_id);

    //我的奖品接口
    @FormUrlEncoded
    @POST("/user_ego.api.php")
    Observable<MyPrizeBean> myPrize(@Field("type_key") String shop_sign,
                                        @Field("act") String act,
                                        @Field("member_id") String member_id,
                                        @Field("page") String page,
                                        @Field("page_size") String page_size);
    //补充收货地址接口
    @FormUrlEncoded
    @POST("/user_ego.api.php")
    Observable<PrizeReceiveBean> prizeReceive(@Field("type_key") String type_key,
                                       @Field("act") String act,
                                       @Field("member_id") String member_id,
                                       @Field("lucky_log_id") String lucky_log_id,
                                       @Field("s_name") String s_name,
                                       @Field("s_province") String s_province,
                                       @Field("s_city") String s_city,
                                       @Field("s_area") String s_area,
                                       @Field("address") String address,
                                       @Field("s_tel") String s_tel);

    //奖品发货接口
    @FormUrlEncoded
    @POST("/user_ego.api.php")
    Observable<PrizeDeliverBean> prizeDeliver(@Field("type_key") String shop_sign,
                                               @Field("act") String act,
                                               @Field("member_id") String member_id,
                                              @Field("lucky_log_id") String lucky_log_id);

    //消息转盘抽奖接口
    @FormUrlEncoded
    @POST("/user_ego.api.php")
    Observable<TurntableIssueBean> turntableIssue(@Field("type_key") String shop_sign,
                                              @Field("act") String act,
                                              @Field("member_id") String member_id,
                                              @Field("id") String id);
    //合约列表接口
    @FormUrlEncoded
    @POST("/user_ego.api.php")
    Observable<ContractListBean> contractList(@Field("type_key") String shop_sign,
                                              @Field("act") String act,
                                              @Field("member_id") String member_id);
    //已出局合约列表接口
    @FormUrlEncoded
    @POST("/user_ego.api.php")
    Observable<ContractListEndBean> contractListEnd(@Field("type_key") String shop_sign,
                                              @Field("act") String act,
                                              @Field("member_id") String member_id);

    //可自由解除合约列表接口
    @FormUrlEncoded
    @POST("/user_ego.api.php")
    Observable<ContractListUnlockedBean> contractListUnlocked(@Field("type_key") String shop_sign,
                                              @Field("act") String act,
                                              @Field("member_id") String member_id);
    //签订合约接口
    @FormUrlEncoded
    @POST("/user_ego.api.php")
    Observable<BaseResponse> contractReceive(@Field("type_key") String shop_sign,
                                              @Field("act") String act,
                                              @Field("member_id") String member_id);

    //检查是否有可接取的合约接口
    @FormUrlEncoded
    @POST("/user_ego.api.php")
    Observable<ContractReceiveFrontBean> contractReceiveFront(@Field("type_key") String shop_sign,
                                              @Field("act") String act,
                                              @Field("member_id") String member_id);
    //当天领取的合约个数接口
    @FormUrlEncoded
    @POST("/user_ego.api.php")
    Observable<ContractTodayGetBean> contractTodayGet(@Field("type_key") String shop_sign,
                                                         @Field("act") String act,
                                                         @Field("member_id") String member_id);
    //收益兑换接口
    @FormUrlEncoded
    @POST("/user_ego.api.php")
    Observable<GoldConversionBean> exchangeShares(@Field("type_key") String shop_sign,
                                                      @Field("act") String act,
                                                      @Field("member_id") String member_id,
                                                      @Field("number") String number);

    //解除合约接口
    @FormUrlEncoded
    @POST("/user_ego.api.php")
    Observable<BaseResponse> contractUnlocking(@Field("type_key") String type_key,
                                         @Field("act") String act,
                                         @Field("member_id") String member_id,
                                         @Field("id") String id);


    //检查人脸录音功能接口
    @FormUrlEncoded
    @POST("/user_ego.api.php")
    Observable<IsLiveFaceBean> isLiveFace(@Field("type_key") String type_key,
                                                @Field("act") String act,
                                                @Field("member_id") String member_id);
}
