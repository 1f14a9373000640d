/*
 * Declares the shared Retrofit requests; RetrofitFactory.create turns it into a proxy whose
 * methods return cold Observables, sending nothing until subscribed. Every request is a POST, and
 * the leading slash makes each path resolve from the host root. Form requests send their fields
 * url-encoded, while the last four carry act in the path's query string, which survives the host
 * rewrite in RetrofitFactory. Replies typed String come back as raw body text through the scalars
 * converter, registered before Gson; bean types are parsed by Gson.
 */
package com.welberex.network.api;

import com.welberex.network.bean.AdLogBeginBean;
import com.welberex.network.bean.AdLogEndBean;
import com.welberex.network.bean.AddRessBean;
import com.welberex.network.bean.AlipayBean;
import com.welberex.network.bean.BaseResponse;
import com.welberex.network.bean.DetectLiveFaceBean;
import com.welberex.network.bean.GetAdListBean;
import com.welberex.network.bean.PaySwitchBean;
import com.welberex.network.bean.UploadImageBean;
import com.welberex.network.bean.UploadLimitBean;
import com.welberex.network.bean.WxpayBean;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Requests shared by every part of the app. Each form names its type_key first (it picks the
 * AES key in HeadersInterceptor), then act, then the business fields.
 */
public interface Api {

    //上传推送id
    @FormUrlEncoded
    @POST("/user_ego.api.php")
    Observable<BaseResponse> postPushToken(@Field("type_key") String type_key,
                                           @Field("act") String act,
                                           @Field("member_id") String member_id,
                                           @Field("jpush_id") String jpush_id);

    //退出登录时解绑推送id
    @FormUrlEncoded
    @POST("/user_ego.api.php")
    Observable<BaseResponse> postPushTokenLogout(@Field("type_key") String type_key,
                                                 @Field("act") String act,
                                                 @Field("member_id") String member_id,
                                                 @Field("jpush_id") String jpush_id,
                                                 @Field("logout") String logout);

    //新人礼包
    @FormUrlEncoded
    @POST("/user_ego.api.php")
    Observable<BaseResponse> postNewPeople(@Field("type_key") String type_key,
                                           @Field("act") String act,
                                           @Field("member_id") String member_id);

    //余额查询
    @FormUrlEncoded
    @POST("/user_ego.api.php")
    Observable<String> getSearchMemberBalance(@Field("type_key") String type_key,
                                              @Field("act") String act,
                                              @Field("member_id") String member_id);

    //广告位列表
    @FormUrlEncoded
    @POST("/advertisement.api.php")
    Observable<GetAdListBean> getAdList(@Field("type_key") String type_key,
                                        @Field("act") String act,
                                        @Field("positions") String positions,
                                        @Field("device_type") String device_type);

    //开始看广告
    @FormUrlEncoded
    @POST("/advertisement.api.php")
    Observable<AdLogBeginBean> advertisementLogBegin(@Field("type_key") String type_key,
                                                     @Field("act") String act,
                                                     @Field("member_id") String member_id,
                                                     @Field("ad_id") String ad_id,
                                                     @Field("fn_id") String fn_id);

    //看完广告
    @FormUrlEncoded
    @POST("/advertisement.api.php")
    Observable<AdLogEndBean> advertisementLogEnd(@Field("type_key") String type_key,
                                                 @Field("act") String act,
                                                 @Field("member_id") String member_id,
                                                 @Field("id") String id);

    //省市区三级联动，带运费
    @FormUrlEncoded
    @POST("/goods.api.php")
    Observable<AddRessBean> getGoodRess(@Field("type_key") String type_key,
                                        @Field("act") String act,
                                        @Field("goods_id") String goods_id,
                                        @Field("pid") String pid);

    //短视频上传限制
    @FormUrlEncoded
    @POST("/short_video.api.php")
    Observable<UploadLimitBean> uploadLimit(@Field("type_key") String type_key,
                                            @Field("act") String act);

    //人脸识别
    @FormUrlEncoded
    @POST("/userAuth.api.php")
    Observable<DetectLiveFaceBean> detectLiveFace(@Field("type_key") String type_key,
                                                  @Field("act") String act,
                                                  @Field("member_id") String member_id,
                                                  @Field("face_image") String face_image);

    //滑块验证
    @FormUrlEncoded
    @POST("/userAuth.api.php")
    Observable<BaseResponse> sliderRecognition(@Field("type_key") String type_key,
                                               @Field("act") String act,
                                               @Field("member_id") String member_id,
                                               @Field("ticket") String ticket,
                                               @Field("randstr") String randstr);

    //数字验证
    @FormUrlEncoded
    @POST("/userAuth.api.php")
    Observable<BaseResponse> verifyRecognition(@Field("type_key") String type_key,
                                               @Field("act") String act,
                                               @Field("member_id") String member_id);

    //上传图片（act 与文件都在 MultipartBody 里）
    @POST("/upload.api.php")
    Observable<UploadImageBean> updateFileImage(@Body MultipartBody body);

    /**
     * The caller's MultipartBody goes out whole as the request body with its own content type, so
     * act, type_key and the file all have to be parts inside it; no field is added here. The reply
     * is returned unparsed as a String.
     */
    @POST("/upload.api.php")
    Observable<String> updateFileHeadImage(@Body MultipartBody body);

    /**
     * Sends exactly the same request as updateFileHeadImage and returns the same raw text; only
     * the method name differs, so callers parse the reply themselves.
     */
    @POST("/upload.api.php")
    Observable<String> updateFileHeadImages(@Body MultipartBody body);

    //支付方式列表
    @FormUrlEncoded
    @POST("/pay.api.php")
    Observable<PaySwitchBean> getPayListNew(@Field("type_key") String type_key,
                                            @Field("act") String act,
                                            @Field("member_id") String member_id,
                                            @Field("goods_ids") String goods_ids);

    //合利宝银行卡支付：发送短信
    @FormUrlEncoded
    @POST("/pay.api.php")
    Observable<BaseResponse> hlbSendBindSms(@Field("type_key") String type_key,
                                            @Field("act") String act,
                                            @Field("order_no") String order_no);

    //合利宝银行卡支付：确认支付
    @FormUrlEncoded
    @POST("/pay.api.php")
    Observable<BaseResponse> hlbBindPay(@Field("type_key") String type_key,
                                        @Field("act") String act,
                                        @Field("member_id") String member_id,
                                        @Field("code") String code,
                                        @Field("order_no") String order_no,
                                        @Field("pay_type") String pay_type);

    //钻石充值：微信
    @FormUrlEncoded
    @POST("/pay.api.php?act=wechat_diamond_recharge")
    Observable<WxpayBean> getWechatPayRequest(@Field("type_key") String type_key,
                                              @Field("diamond_id") String diamond_id,
                                              @Field("member_id") String member_id,
                                              @Field("trade_type") String trade_type);

    //钻石充值：支付宝
    @FormUrlEncoded
    @POST("/pay.api.php?act=alipay_diamond_recharge")
    Observable<AlipayBean> getAlipayPayRequest(@Field("type_key") String type_key,
                                               @Field("diamond_id") String diamond_id,
                                               @Field("member_id") String member_id);

    //红包：微信
    @FormUrlEncoded
    @POST("/pay.api.php?act=wechat_give_packet")
    Observable<WxpayBean> getWechatPayGivePacket(@Field("type_key") String type_key,
                                                 @Field("order_id") String order_id,
                                                 @Field("member_id") String member_id,
                                                 @Field("trade_type") String trade_type);

    //红包：支付宝
    @FormUrlEncoded
    @POST("/pay.api.php?act=alipay_give_packet")
    Observable<AlipayBean> getAlipayPayGivePacket(@Field("type_key") String type_key,
                                                  @Field("order_id") String order_id,
                                                  @Field("member_id") String member_id);
}
