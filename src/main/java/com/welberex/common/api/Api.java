package com.welberex.common.api;

import com.welberex.common.tim.bean.ServiceOrderBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface Api {

    /**
     * One page of the user's orders with the shop whose customer service is service_id (the chat
     * peer). type "0" is every status; page is 1-based.
     */
    @FormUrlEncoded
    @POST("https://api.app.example/shop.api.php")
    Observable<ServiceOrderBean> getServiceOrder(@Field("type_key") String type_key,
                                                 @Field("act") String act,
                                                 @Field("member_id") String member_id,
                                                 @Field("service_id") String service_id,
                                                 @Field("type") String type,
                                                 @Field("page_size") String page_size,
                                                 @Field("page") String page);
}
