/*
 * Declares the Retrofit endpoints for the hot list, live, article, short-video search and
 * topic-detail screens. Each one posts a form-encoded body and returns an RxJava Observable, which
 * sends its request only when something subscribes to it. Four methods give a full URL, which
 * Retrofit uses in place of its base URL. getLive gives a path with a leading slash, which is
 * resolved against the host root of the configured base URL.
 */
package com.welberex.hotlist.api;

import com.welberex.hotlist.bean.HotBean;
import com.welberex.hotlist.bean.SearchFoundBean;
import com.welberex.hotlist.bean.SearchResultBean;
import com.welberex.network.bean.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Every parameter becomes one form field under the name in its annotation, and the int page and
 * page_size values are sent as decimal text. Retrofit leaves out any String field whose value is
 * null. Three methods post to the same short-video URL and differ only in the fields they send and
 * the bean each reply is parsed into.
 */
public interface Api {

    /*
    热门
    */
    @FormUrlEncoded
    @POST("https://backend.example/short_video.api.php")
    Observable<HotBean> gethotApi(@Field("type_key") String typeKey,
                                  @Field("act") String act,
                                  @Field("member_id") String member_id,
                                  @Field("category_id") String category_id,
                                  @Field("page") int page,
                                  @Field("page_size") int page_size
    );


    /*
    直播
    */
    @FormUrlEncoded
    @POST("/live.api.php")
    Observable<BaseResponse> getLive(@Field("type_key") String typeKey,
                                     @Field("act") String act,
                                     @Field("member_id") String member_id,
                                     @Field("fav_member_id") String fav_member_id
    );

    /*
     文章
     */
    @FormUrlEncoded
    @POST("https://backend.example/tx_article.api.php")
    Observable<SearchFoundBean> getArticle(@Field("type_key") String typeKey,
                                           @Field("act") String act
    );

    /*
     短视频
     */
    @FormUrlEncoded
    @POST("https://backend.example/short_video.api.php")
    Observable<SearchResultBean> getShort(@Field("type_key") String typeKey,
                                          @Field("act") String act,
                                          @Field("member_id") String member_id,
                                          @Field("keyword") String keyword,
                                          @Field("tag") String tag,
                                          @Field("sort") String sort,
                                          @Field("page") int page,
                                          @Field("page_size") int page_size
    );

    /*
    视频话题详情
    */
    @FormUrlEncoded
    @POST("https://backend.example/short_video.api.php")
    Observable<HotBean> getTopic(@Field("type_key") String typeKey,
                                 @Field("act") String act,
                                 @Field("member_id") String member_id,
                                 @Field("topic_id") String topic_id,
                                 @Field("ord") int ord,
                                 @Field("page") int page,
                                 @Field("page_size") int page_size
    );

}
