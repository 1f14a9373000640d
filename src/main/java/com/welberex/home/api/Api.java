/*
 * Declares the home module's Retrofit service contract: each method describes one form-encoded
 * POST whose arguments become form fields and whose JSON reply is parsed into the bean type named
 * in its Observable. Nothing runs until Retrofit turns the interface into a proxy and a caller
 * subscribes to a returned Observable, which is when the request is made. Every method sends a
 * type_key and an act field, so several methods share one server script and the act value the
 * caller passes tells those calls apart. Paths given as full URLs bypass the Retrofit base URL,
 * while paths that start with a slash resolve against the base URL's host.
 */
package com.welberex.home.api;

import com.welberex.common.bean.CheckAppTipBean;
import com.welberex.common.bean.CheckVersionBean;
import com.welberex.common.bean.FollowBean;
import com.welberex.home.bean.ChoicenesBannerBean;
import com.welberex.home.bean.ChoicenesBean;
import com.welberex.home.bean.HomeAlertBean;
import com.welberex.home.bean.LiveListV3Bean;
import com.welberex.home.bean.SearchBean;
import com.welberex.home.bean.ShareBean;
import com.welberex.home.bean.VideoDetailBean;
import com.welberex.home.bean.follow.MoreListBean;
import com.welberex.home.bean.follow.MoreNewsBean;
import com.welberex.home.bean.follow.RecommendBean;
import com.welberex.home.bean.live.AllLiveBean;
import com.welberex.home.bean.live.AllLiveV2Bean;
import com.welberex.home.bean.live.AllTagBean;
import com.welberex.home.bean.live.NewZoneBean;
import com.welberex.home.bean.live.TagHotBean;
import com.welberex.home.bean.video.CommentBean;
import com.welberex.home.bean.video.CommentData;
import com.welberex.home.bean.video.CreationBean;
import com.welberex.home.bean.video.HotBean;
import com.welberex.home.bean.video.LiveListBean;
import com.welberex.home.bean.video.PersonalBean;
import com.welberex.home.bean.video.SameMusicBean;
import com.welberex.home.bean.video.VideoBean;
import com.welberex.home.bean.video.VideoCompleteBean;
import com.welberex.home.bean.video.VideoInfoBean;
import com.welberex.home.bean.video.VideoLocationBean;
import com.welberex.home.bean.video.VideoStarfishBean;
import com.welberex.network.bean.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface Api {

    //获取应用提示接口
    @FormUrlEncoded
    @POST("https://api.app.example/live_index.api.php")
    Observable<CheckAppTipBean> checkAppTip(@Field("type_key") String typeKey,
                                            @Field("act") String act);

    //获取版本号Api
    @FormUrlEncoded
    @POST("https://api.app.example/goods.api.php")
    Observable<CheckVersionBean> checkVersion(@Field("type_key") String typeKey,
                                              @Field("act") String act,
                                              @Field("type") String type);

    /**
     * 获取直播列表
     */
    @FormUrlEncoded
    @POST("https://api.app.example/live_index.api.php")
    Observable<AllLiveBean> getLiveList(@Field("type_key") String type_key,
                                        @Field("act") String act);

    /**
     * 获取直播列表
     */
    @FormUrlEncoded
    @POST("https://api.app.example/live_index.api.php")
    Observable<AllLiveBean> getLiveList(@Field("type_key") String type_key,
                                        @Field("act") String act,
                                        @Field("tag") String tag,
                                        @Field("member_id") String member_id);

    /**
     *获取推荐分类（标签）列表
     *
     */
    @FormUrlEncoded
    @POST("https://api.app.example/live_index.api.php")
    Observable<AllTagBean> getAllTagList(@Field("type_key") String typeKey,
                                         @Field("act") String act);

    /**
     * 获取热门标签
     *
     */
    @FormUrlEncoded
    @POST("https://api.app.example/live_index.api.php")
    Observable<TagHotBean> getTagHot(@Field("type_key") String typeKey,
                                     @Field("act") String act);

    /**
     * 按照标签或热门标签筛选直播条件
     *
     * */

    @FormUrlEncoded
    @POST("https://api.app.example/live_index.api.php")
    Observable<AllLiveBean> getTagHotLiveList(@Field("type_key") String type_key,
                                              @Field("act") String act,
                                              @Field("tag_id") String tag_id);




    /**
     * 获取主播的直播间列表
     *
     * @param member_id 会员ID
     */
    @FormUrlEncoded
    @POST("/shop_window.api.php")
    Observable<PersonalBean> getPersonalList(
            @Field("type_key") String type_key,
            @Field("act") String act,
            @Field("member_id") String member_id,
            @Field("uid") String uid,
            @Field("tag") String tag,
            @Field("page") int pageNum,
            @Field("page_size") int pageSize);

    /**
     * 获取posts的video_info
     */
    @FormUrlEncoded
    @POST("/user_ego.api.php")
    Observable<VideoInfoBean> getVideoTurnInfo(
            @Field("type_key") String type_key,
            @Field("act") String act,
            @Field("member_id") String member_id);

    /**
     * 获取视频转换完成状态
     */
    @FormUrlEncoded
    @POST("/user_ego.api.php")
    Observable<VideoCompleteBean> getVideoTurnComplete(
            @Field("type_key") String type_key,
            @Field("act") String act,
            @Field("member_id") String member_id);

    /**
     * Posts to a path relative to the base URL's host, unlike most methods here, which carry an
     * absolute URL. Sends member_id, fav_member_id and group_id; the reply is the shared
     * BaseResponse, so the caller sees only the common status fields.
     */
    @FormUrlEncoded
    @POST("/live.api.php")
    Observable<BaseResponse> addFavMember(
            @Field("type_key") String typekey,
            @Field("act") String act,
            @Field("member_id") String member_id,
            @Field("fav_member_id") String fav_member_id,
            @Field("group_id") String group_id);

    /**
     * Sends the same member pair as addFavMember but no group_id, to the same script; the act
     * argument is what separates the two requests on the server.
     */
    @FormUrlEncoded
    @POST("/live.api.php")
    Observable<BaseResponse> cancelFavMember(
            @Field("type_key") String typekey,
            @Field("act") String act,
            @Field("member_id") String member_id,
            @Field("fav_member_id") String fav_member_id);

    /**
     * Sends only a goods_id to the live index script and parses the reply as LiveListBean, while
     * getLiveList parses replies from that same script as AllLiveBean.
     */
    @FormUrlEncoded
    @POST("https://api.app.example/live_index.api.php")
    Observable<LiveListBean> getLiveListByGoods(
            @Field("type_key") String typekey,
            @Field("act") String act,
            @Field("goods_id") String goods_id);

    /**
     * Resolves against the base URL's host; a null member_id drops the field, so the request then
     * carries only type_key and act.
     */
    @FormUrlEncoded
    @POST("/home.api.php")
    Observable<HomeAlertBean> getHomeAlert(
            @Field("type_key") String typekey,
            @Field("act") String act,
            @Field("member_id") String member_id);

    /**
     * Carries no paging fields; getHibuySelected below posts to the same goods script and adds
     * page and page_size.
     */
    @FormUrlEncoded
    @POST("https://api.app.example/goods.api.php")
    Observable<ChoicenesBannerBean> getHibuySelectedBanner(
            @Field("type_key") String typekey,
            @Field("act") String act);

    /**
     * Takes page and page_size as Strings where most paged methods take ints; the form text is the
     * same either way, so "2" and "20" here match 2 and 20 in an int-based call.
     */
    @FormUrlEncoded
    @POST("https://api.app.example/goods.api.php")
    Observable<ChoicenesBean> getHibuySelected(
            @Field("type_key") String typekey,
            @Field("act") String act,
            @Field("page") String page,
            @Field("page_size") String page_size);

    //短视频接口
    @FormUrlEncoded
    @POST("https://api.app.example/short_video.api.php")
    Observable<VideoBean> getShortVideo(@Field("type_key") String type_key,
                                        @Field("act") String act,
                                        @Field("member_id") String member_id,
                                        @Field("page") int pageNum,
                                        @Field("page_size") String pageSize);

    /**
     * Selects the list by category_id and pages it with int page and page_size.
     */
    @FormUrlEncoded
    @POST("https://api.app.example/short_video.api.php")
    Observable<HotBean> getHotApi(@Field("type_key") String typeKey,
                                  @Field("act") String act,
                                  @Field("category_id") String category_id,
                                  @Field("page") int page,
                                  @Field("page_size") int page_size);

    /**
     * Shares the HotBean reply type with getHotApi, so one bean handles both lists; ord is an int
     * and is sent as its decimal text alongside topic_id.
     */
    @FormUrlEncoded
    @POST("https://api.app.example/short_video.api.php")
    Observable<HotBean> getTopic(@Field("type_key") String typeKey,
                                 @Field("act") String act,
                                 @Field("topic_id") String topic_id,
                                 @Field("ord") int ord,
                                 @Field("page") int page,
                                 @Field("page_size") int page_size);

    /**
     * Unpaged; getAllMoreDynamic below sends the same member_id with paging and parses into
     * MoreListBean instead of MoreNewsBean.
     */
    @FormUrlEncoded
    @POST("https://api.app.example/short_video.api.php")
    Observable<MoreNewsBean> getMoreDynamic(@Field("type_key") String typeKey,
                                            @Field("act") String act,
                                            @Field("member_id") String member_id);

    /**
     * Paged form of getMoreDynamic on the same script, with page and page_size sent as int text.
     */
    @FormUrlEncoded
    @POST("https://api.app.example/short_video.api.php")
    Observable<MoreListBean> getAllMoreDynamic(@Field("type_key") String typeKey,
                                               @Field("act") String act,
                                               @Field("member_id") String member_id,
                                               @Field("page") int page,
                                               @Field("page_size") int page_size);

    /**
     * Mixes an int page with a String pageSize; both end up as plain form text, and a null
     * pageSize would leave page_size out of the body.
     */
    @FormUrlEncoded
    @POST("https://api.app.example/short_video.api.php")
    Observable<CommentBean> getCommentList(@Field("type_key") String type_key,
                                           @Field("act") String act,
                                           @Field("video_id") String video_id,
                                           @Field("member_id") String member_id,
                                           @Field("page") int page,
                                           @Field("page_size") String pageSize);

    /**
     * Names the comment by comment_id and sends member_id with it; only a BaseResponse comes back,
     * so the caller must read its status to know the outcome.
     */
    @FormUrlEncoded
    @POST("https://api.app.example/short_video.api.php")
    Observable<BaseResponse> deleteComment(@Field("type_key") String type_key,
                                           @Field("act") String act,
                                           @Field("comment_id") String comment_id,
                                           @Field("member_id") String member_id);

    /**
     * Posts to the tx_short_video script, not the short_video script that getCommentList and
     * deleteComment use. Sends comment_id next to video_id and content; a null comment_id is
     * omitted from the form body. The reply is parsed as CommentData.
     */
    @FormUrlEncoded
    @POST("https://api.app.example/tx_short_video.api.php")
    Observable<CommentData> addComment(@Field("type_key") String type_key,
                                       @Field("act") String act,
                                       @Field("member_id") String member_id,
                                       @Field("video_id") String video_id,
                                       @Field("comment_id") String comment_id,
                                       @Field("content") String content);

    /**
     * Overloads getRecommend further down; Retrofit tells the two apart by their parameter lists,
     * so this four-argument form returns VideoDetailBean while the three-argument form returns
     * RecommendBean, though both post to the same script.
     */
    @FormUrlEncoded
    @POST("https://api.app.example/short_video.api.php")
    Observable<VideoDetailBean> getRecommend(@Field("type_key") String typeKey,
                                             @Field("act") String act,
                                             @Field("video_id") String video_id,
                                             @Field("member_id") String member_id);

    /**
     * Posts to the tx_user script and returns FollowBean from the shared common bean package; type
     * is a free String chosen by the caller, and paging uses int page and page_size.
     */
    @FormUrlEncoded
    @POST("https://api.app.example/tx_user.api.php")
    Observable<FollowBean> getMyFollowApi(@Field("type_key") String typeKey,
                                          @Field("act") String act,
                                          @Field("member_id") String member_id,
                                          @Field("type") String type,
                                          @Field("page") int page,
                                          @Field("page_size") int page_size);


    /**
     *推荐接口
     */
    @FormUrlEncoded
    @POST("https://api.app.example/short_video.api.php")
    Observable<RecommendBean> getRecommend(@Field("type_key") String typeKey,
                                           @Field("act") String act,
                                           @Field("member_id") String member_id);


    /**
     * Resolves against the base URL's host and names its ids short_video_id and base_member_id,
     * not the video_id and member_id used by the other calls, so a caller cannot reuse another
     * method's field names here.
     */
    @FormUrlEncoded
    @POST("/publishtext.api.php")
    Observable<ShareBean> getShareData(@Field("type_key") String type_key,
                                       @Field("act") String act,
                                       @Field("short_video_id") String short_video_id,
                                       @Field("base_member_id") String base_member_id);

    /**
     * Posts to the same relative user_ego script as getVideoTurnInfo and getVideoTurnComplete,
     * sending a member and a video id; the reply is only a BaseResponse.
     */
    @FormUrlEncoded
    @POST("/user_ego.api.php")
    Observable<BaseResponse> updataSeeVideoPlayer(@Field("type_key") String type_key,
                                                  @Field("act") String act,
                                                  @Field("member_id") String member_id,
                                                  @Field("video_id") String video_id
                                                  );


    /**
     * Sends address as a free String together with member_id and int paging; a null address drops
     * that field from the body.
     */
    @FormUrlEncoded
    @POST("https://api.app.example/short_video.api.php")
    Observable<VideoLocationBean> getVideoLoaction(@Field("type_key") String type_key,
                                                   @Field("act") String act,
                                                   @Field("member_id") String member_id,
                                                   @Field("address") String address,
                                                   @Field("page") int page,
                                                   @Field("page_size") int page_size);

    /**
     * Sends eight fields; keyword, tag and sort are Strings, and any of them passed as null is
     * left out, so the server receives only the filters the caller set.
     */
    @FormUrlEncoded
    @POST("https://api.app.example/short_video.api.php")
    Observable<SearchBean> getShort(@Field("type_key") String type_key,
                                    @Field("act") String act,
                                    @Field("member_id") String member_id,
                                    @Field("keyword") String keyword,
                                    @Field("tag") String tag,
                                    @Field("sort") String sort,
                                    @Field("page") int page,
                                    @Field("page_size") int page_size);

    /**
     * Identifies the video by video_id alone and sends no member field; the reply is a
     * BaseResponse.
     */
    @FormUrlEncoded
    @POST("https://api.app.example/short_video.api.php")
    Observable<BaseResponse> updataPlay(@Field("type_key") String type_key,
                                            @Field("act") String act,
                                            @Field("video_id") String video_id);

    /**
     * Takes every field as a String, paging included, so page and page_size reach the server
     * exactly as the caller formats them.
     */
    @FormUrlEncoded
    @POST("https://api.app.example/short_video.api.php")
    Observable<SameMusicBean> getSameMusic(@Field("type_key") String type_key,
                                           @Field("act") String act,
                                           @Field("member_id") String member_id,
                                           @Field("music_id") String music_id,
                                           @Field("ord") String ord,
                                           @Field("page") String page,
                                           @Field("page_size") String page_size);


    /**
     * Sends an int type with a field named id rather than video_id or comment_id, on the
     * tx_short_video script; the reply is only a BaseResponse.
     */
    @FormUrlEncoded
    @POST("https://api.app.example/tx_short_video.api.php")
    Observable<BaseResponse> addLikeCommentShortVideo(@Field("type_key") String type_key,
                                                      @Field("act") String act,
                                                      @Field("member_id") String member_id,
                                                      @Field("type") int type,
                                                      @Field("id") String id);


    /**
     * Sends the target as id together with member_id to the tx_short_video script and gets back
     * only a BaseResponse.
     */
    @FormUrlEncoded
    @POST("https://api.app.example/tx_short_video.api.php")
    Observable<BaseResponse>  deleteVideos(@Field("type_key") String type_key,
                                                    @Field("act") String act,
                                                    @Field("id") String id,
                                                    @Field("member_id") String member_id);

    /**
     * 短视频任务
     */
    @FormUrlEncoded
    @POST("https://api.app.example/tx_task.api.php")
     Observable<VideoStarfishBean> getVideoStarfish(@Field("type_key") String type_key,
                                                    @Field("act") String act,
                                                    @Field("member_id") String member_id,
                                                    @Field("task_id") int task_id);

    /**
     * Pages by int page and page_size and filters by a String tag; a null tag is left out of the
     * body.
     */
    @FormUrlEncoded
    @POST("https://api.app.example/tx_short_video.api.php")
    Observable<CreationBean> getCreation(@Field("type_key") String type_key,
                                         @Field("act") String act,
                                         @Field("member_id") String member_id,
                                         @Field("tag") String tag,
                                         @Field("page") int page,
                                         @Field("page_size") int page_size);


    /**
     * 直播间
     * */
    @FormUrlEncoded
    @POST("https://api.app.example/live_index.api.php")
    Observable<AllLiveV2Bean> getAllLiveList(@Field("type_key") String type_key,
                                           @Field("act") String act,
                                           @Field("tag_id") String tag_id,
                                           @Field("page") int page,
                                           @Field("page_size") int page_size);

    @FormUrlEncoded
    @POST("https://api.app.example/live_index.api.php")
    Observable<LiveListV3Bean > getAllLiveListV3(@Field("type_key") String type_key,
                                          @Field("act") String act,
                                          @Field("tag_id") String tag_id,
                                          @Field("member_id") String member_i,
                                          @Field("page") int page,
                                          @Field("page_size") int page_size);


    /**
     * Sends twelve fields to the shop script, with page_size as a String placed before an int
     * page; Retrofit writes form fields in parameter order, but the server looks them up by name.
     * The three sort Strings and the level fields are each omitted when passed as null.
     */
    @FormUrlEncoded
    @POST("https://api.app.example/shop.api.php")
    Observable<NewZoneBean> goodsListNews(@Field("type_key") String type_key,
                                               @Field("act") String act,
                                               @Field("shop_id") String shop_id,
                                               @Field("member_id") String member_id,
                                               @Field("goods_name") String goods_name,
                                               @Field("level1") String level1,
                                               @Field("level2") String level2,
                                               @Field("sort") String sort,
                                               @Field("sale_sort") String sale_sort,
                                               @Field("price_sort") String price_sort,
                                               @Field("page_size") String page_size,
                                               @Field("page") int page);




}
