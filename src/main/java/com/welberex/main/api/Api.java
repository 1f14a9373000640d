/*
 * Declares the Retrofit form POST endpoints for short video upload and signing, device auth, login
 * and verification codes, registration, password reset, location and live streaming. Each @Field
 * becomes a form key named by its annotation, not by the Java parameter. For example,
 * loginIDRequest sends its phone argument as accountName and code as password, and getAuthApi
 * sends password as deviceSN. Calls return RxJava Observables, so nothing is sent until a
 * subscriber subscribes. Paths written as a full https URL ignore the client's base URL, while
 * paths starting with "/" resolve against the base URL's host root.
 */
package com.welberex.main.api;

import com.welberex.common.bean.CheckAppTipBean;
import com.welberex.common.bean.StreamOpenBean;
import com.welberex.main.bean.BaseBean;
import com.welberex.main.bean.CheckCodeBean;
import com.welberex.main.bean.CheckStreamStatusBean;
import com.welberex.main.bean.DcaBean;
import com.welberex.main.bean.ForgetBean;
import com.welberex.main.bean.LoginPhoneInfoListBean;
import com.welberex.main.bean.SignInBean;
import com.welberex.main.bean.SignatureBean;
import com.welberex.main.bean.login.InviteTotal;
import com.welberex.network.bean.BaseResponse;
import com.welberex.network.bean.MyBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Most calls pass type_key and act to select the server handler. getAuthApi instead carries
 * act=deviceAuth in the URL query, and checkAppTip adds debug=1 to its URL and sends only act,
 * with no type_key.
 */
public interface Api {


    /**
     * Publishes a short video record with its media url, cover image, topic, categories, music,
     * linked goods id and location. Every value is a string, and Retrofit leaves a field out of
     * the form when its argument is null.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/tx_short_video.api.php")
    Observable<BaseResponse> addVideo(@Field("type_key") String type_key,
                                      @Field("act") String act,
                                      @Field("member_id") String member_id,
                                      @Field("url") String url,
                                      @Field("topic_id") String topic_id,
                                      @Field("category_ids") String category_ids,
                                      @Field("music_id") String music_id,
                                      @Field("music_pic") String music_pic,
                                      @Field("music_name") String music_name,
                                      @Field("image") String image,
                                      @Field("title") String title,
                                      @Field("goods_id") String goods_id,//话题 商品id
                                      @Field("lng") String lng,
                                      @Field("lat") String lat,
                                      @Field("address") String address,
                                      @Field("detailed_address") String detailed_address);


    //美拍签名
    @FormUrlEncoded
    @POST("https://api.service.example/tx_short_video.api.php")
    Observable<SignatureBean> signature(@Field("type_key") String type_key,
                                        @Field("act") String act,
                                        @Field("member_id") String member_id);

    //设备请求接口
    @FormUrlEncoded
    @POST("https://api.service.example/auth.api.php?act=deviceAuth")
    Observable<BaseBean> getAuthApi(@Field("type_key") String type_key,
                                    @Field("deviceSN") String password,
                                    @Field("deviceType") String deviceType,
                                    @Field("deviceMobile") String deviceMobile);


    //登录
    @FormUrlEncoded
    @POST("https://api.service.example/user.api.php")
    Observable<CheckCodeBean> loginIDRequest(@Field("type_key") String type_key,
                                             @Field("act") String act,
                                             @Field("accountName") String phone,
                                             @Field("password") String code);

    /**
     * Sends only type_key and act, with no account data, and parses the reply as
     * LoginPhoneInfoListBean.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/user.api.php")
    Observable<LoginPhoneInfoListBean> loginPhoneInfoList(@Field("type_key") String type_key,
                                                          @Field("act") String act);



    // 获取验证码
    @FormUrlEncoded
    @POST("https://api.service.example/user.api.php")
    Observable<BaseResponse> sendCode(@Field("type_key") String type_key,
                                      @Field("act") String act,
                                      @Field("accountName") String accountName,
                                      @Field("phone") String phone,
                                      @Field("area_id") String area_id);


    /**
     * Checks a verification code for an account. The last argument is called phone in Java but
     * goes out as uid, and area_id carries the international dialing prefix, as in the
     * registration calls.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/user.api.php")
    Observable<CheckCodeBean> checkRequestCode(@Field("type_key") String type_key,
                                               @Field("act") String act,
                                               @Field("accountName") String accountName,
                                               @Field("code") String code,
                                               @Field("area_id") String area_id,
                                               @Field("uid") String phone);

    /**
     * Fetches the profile for member_id from an absolute URL, so the request goes to that host
     * whatever base URL is configured.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/tx_user.api.php")
    Observable<MyBean> getMyUserApi(@Field("type_key") String type_key,
                                    @Field("act") String act,
                                    @Field("member_id") String member_id);

    //以下是注册
    @FormUrlEncoded
    @POST("/tx_user_index.api.php")
    Observable<InviteTotal> getInviter(@Field("type_key") String type_key,//接口类型
                                       @Field("act") String act,//接口标识
                                       @Field("phone") String phone,
                                       @Field("area_id") String area_id);//国际电话区号

    /**
     * Registers through the base URL's /tx_user_index.api.php. invite_mid is the inviting member's
     * id, and lng and lat travel as string coordinates.
     */
    @FormUrlEncoded
    @POST("/tx_user_index.api.php")
    Observable<SignInBean> getSignIn(@Field("type_key") String type_key,//接口类型
                                     @Field("act") String act,//接口标识
                                     @Field("invite_mid") String invite_mid,//邀请人mid
                                     @Field("relation_type") String relation_type,
                                     @Field("phone") String phone,
                                     @Field("lng") String lng,
                                     @Field("lat") String lat,
                                     @Field("area_id") String area_id);//国际电话区号

    //重置密码
    @FormUrlEncoded
    @POST("/tx_user_index.api.php")
    Observable<ForgetBean> getPhoneByLoginName(@Field("type_key") String type_key,//接口类型
                                               @Field("act") String act,//接口标识
                                               @Field("login_name") String phone);//账号邮箱或者电话

    /**
     * Sets a new password for member_id. The reply type is CheckCodeBean, the same as for
     * loginIDRequest and checkRequestCode, so callers read all three replies through the same
     * fields.
     */
    @FormUrlEncoded
    @POST("/dataAuth.api.php")
    Observable<CheckCodeBean> setPasswordRequest(@Field("type_key") String type_key,
                                                 @Field("act") String act,
                                                 @Field("member_id") String member_id,
                                                 @Field("password") String password);


    //获取定位后的地址
    @FormUrlEncoded
    @POST("/user_ego.api.php")
    Observable<String> locationSettlement(@Field("type_key") String type_key,
                                          @Field("act") String act,
                                          @Field("member_id") String member_id,
                                          @Field("lng") String lng,
                                          @Field("lat") String lat);


    //直播相关
    //直播首页
    @FormUrlEncoded
    @POST("https://api.service.example/live_index.api.php")
    Observable<String> getLiveIndex(@Field("type_key") String type_key,
                                    @Field("act") String act);

    /**
     * Overload of getLiveIndex that sends each map entry as a form field, so callers supply
     * type_key, act and any extra keys themselves. Retrofit throws when the call is made if the
     * map, a key or a value is null.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/live_index.api.php")
    Observable<String> getLiveIndex(@FieldMap() Map<String, String> map);

    //获取直播状态推流
    @FormUrlEncoded
    @POST("/live.api.php")
    Observable<CheckStreamStatusBean> checkLiveStatus(@Field("type_key") String type_key,
                                                      @Field("act") String act,
                                                      @Field("member_id") String member_id);


    //直播状态
    @FormUrlEncoded
    @POST("/live.api.php")
    Observable<StreamOpenBean> liveBroadcast(@Field("type_key") String type_key,
                                             @Field("act") String act,
                                             @Field("member_id") String member_id);

    //直播申请
    @FormUrlEncoded
    @POST("/live.api.php")
    Observable<BaseResponse> liveApplyForm(@Field("type_key") String type_key,
                                           @Field("act") String act,
                                           @Field("member_id") String member_id);


    //直播获取提示框
    @FormUrlEncoded
    @POST("https://api.service.example/live_index.api.php?debug=1")
    Observable<CheckAppTipBean> checkAppTip(@Field("act") String act);


    //dca直播状态
    @FormUrlEncoded
    @POST("https://api.service.example/tx_short_video.api.php")
    Observable<DcaBean> dca(@Field("type_key") String type_key,
                            @Field("act") String act,
                            @Field("member_id") String member_id);

}
