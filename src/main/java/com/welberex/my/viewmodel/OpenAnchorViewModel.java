/*
 * Sends each request of the anchor page through one helper, post, which runs it on the io
 * scheduler and writes the reply into that request's own MutableLiveData on the main thread. Most
 * requests go through this module's Api. The two hlb card calls go through the shared network Api,
 * named in full because the imported module Api already holds the simple name. Each public method
 * returns at once, and the reply arrives later through its getter's LiveData.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.AnchorDetailBean;
import com.welberex.my.bean.AnchorIndexBean;
import com.welberex.my.bean.ConfirmOrderBean;
import com.welberex.my.bean.CreateOrderBean;
import com.welberex.my.bean.WxPayBean;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.bean.BaseResponse;
import com.welberex.network.bean.HlbAvanceBindPayBeans;
import com.welberex.network.bean.PaySwitchBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The open-anchor page (and the member-equity tab): the anchor offer, its order and its payment. Each reply,
 * success or failure, reaches its own LiveData on the main thread, so observers check the status.
 */
public class OpenAnchorViewModel extends BaseViewModel {

    /**
     * Each field is written only by post, in the order replies arrive, so two overlapping calls of
     * one method leave the later-arriving reply, not the later-sent one.
     */
    private final MutableLiveData<AnchorIndexBean> anchorIndexResponse = new MutableLiveData<>();
    private final MutableLiveData<AnchorDetailBean> anchorDetailResponse = new MutableLiveData<>();
    private final MutableLiveData<ConfirmOrderBean> mSuccess = new MutableLiveData<>();
    private final MutableLiveData<CreateOrderBean> mCreateSuccess = new MutableLiveData<>();
    /** Two LiveData for the same pay list: the first opens the pay popup, the second refreshes it after a card is added. */
    private final MutableLiveData<PaySwitchBean> paySwitchResponse = new MutableLiveData<>();
    private final MutableLiveData<PaySwitchBean> paySwitchsResponse = new MutableLiveData<>();
    private final MutableLiveData<WxPayBean> mPayWxSuccess = new MutableLiveData<>();
    /**
     * Typed BaseResponse because the shared network Api declares both hlb calls with that reply
     * type.
     */
    private final MutableLiveData<BaseResponse> hlbBindPayResponse = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> hlbSendBindSmsResponse = new MutableLiveData<>();
    private final MutableLiveData<HlbAvanceBindPayBeans> hlbAvanceBindPayHelperResponse = new MutableLiveData<>();

    public OpenAnchorViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sent with type_user_key, like every request here except anchorDetail and the two pay-list
     * calls, which use type_device_key.
     */
    public void getAnchorIndex(String act, String member_id) {
        post(api().anchorIndex("type_user_key", act, member_id), anchorIndexResponse);
    }

    public void anchorDetail(String act) {
        post(api().anchorDetail("type_device_key", act), anchorDetailResponse);
    }

    /**
     * All thirteen values are Strings passed by position into Api.getConfirmOrder, so swapping two
     * of them still compiles and sends the wrong values.
     */
    public void getConfirmOrder(String act, String is_first, String member_id, String order_type, String goods_type, String coupons_id, String address_id, String goods_id, String link_id, String link_price, String num, String cart_type, String is_example) {
        post(api().getConfirmOrder("type_user_key", act, is_first, member_id, order_type, goods_type, coupons_id, address_id, goods_id, link_id, link_price, num, cart_type, is_example), mSuccess);
    }

    /** The anchor order is bought by the user alone, so no from_member_id is sent. */
    public void getCreateOrder(String act, String member_id, String address_id, String order_type, String goods_type, String order_text, String coupons_id, String live_id, String live_status, String goods_id, String link_id, String num, String ad_type, String ad_id, String cart_type, String is_invoice, String invoice_type, String invoice_content, String invoice_id, String is_example) {
        // The twenty caller strings go by position, then the empty string, so any change to
        // Api.getCreateOrder's parameter order must be mirrored here.
        post(api().getCreateOrder("type_user_key", act, member_id, address_id, order_type, goods_type, order_text, coupons_id, live_id, live_status, goods_id, link_id, num, ad_type, ad_id, cart_type, is_invoice, invoice_type, invoice_content, invoice_id, is_example, ""), mCreateSuccess);
    }

    public void paySwitch(String act, String member_id, String goods_ids) {
        post(api().getPayList("type_device_key", act, member_id, goods_ids), paySwitchResponse);
    }

    /**
     * Same request as paySwitch; only the target differs, so a refresh never fires the observers
     * watching paySwitchResponse.
     */
    public void paySwitchs(String act, String member_id, String goods_ids) {
        post(api().getPayList("type_device_key", act, member_id, goods_ids), paySwitchsResponse);
    }

    public void getPayWx(String member_id, String order_id) {
        post(api().getPayWx("type_user_key", member_id, order_id), mPayWxSuccess);
    }

    public void hlbBindPay(String act, String member_id, String code, String order_no, String pay_type) {
        post(RetrofitFactory.getInstance().create(com.welberex.network.api.Api.class)
                .hlbBindPay("type_user_key", act, member_id, code, order_no, pay_type), hlbBindPayResponse);
    }

    /**
     * Needs the order_no from hlbAvanceBindPayHelper's reply; hlbBindPay later submits the
     * received code with that same order_no.
     */
    public void hlbSendBindSms(String act, String order_no) {
        post(RetrofitFactory.getInstance().create(com.welberex.network.api.Api.class)
                .hlbSendBindSms("type_user_key", act, order_no), hlbSendBindSmsResponse);
    }

    /** Pre-orders the anchor fee on the chosen bank card; the reply's order_no is what the SMS code confirms. */
    public void hlbAvanceBindPayHelper(String act, String bank_id, String member_id) {
        post(api().hlbAvanceBindPayHelper("type_user_key", act, bank_id, member_id), hlbAvanceBindPayHelperResponse);
    }

    /**
     * Retrofit.create builds a new proxy on each call, while the shared Retrofit from
     * RetrofitFactory keeps base URL, interceptors and converters the same for all of them.
     */
    private static Api api() {
        return RetrofitFactory.getInstance().create(Api.class);
    }

    /**
     * observeOn(mainThread) is what makes setValue legal below, since LiveData.setValue throws off
     * the main thread; unsubscribeOn(io) keeps disposal of the call off it too.
     */
    private static <T> void post(Observable<T> request, MutableLiveData<T> target) {
        request.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<T>() {
                    @Override
                    public void onSucceed(T result) {
                        target.setValue(result);
                    }

                    // status and msg are dropped here, so the observer sees only what result
                    // itself carries.
                    @Override
                    public void onFail(T result, int status, String msg) {
                        target.setValue(result);
                    }
                });
    }

    /**
     * Getters hand out the same MutableLiveData each time; LiveData replays its last value to an
     * observer when it becomes active, so one attached after a reply still gets it.
     */
    public MutableLiveData<AnchorIndexBean> getAnchorIndexResponse() {
        return anchorIndexResponse;
    }

    public MutableLiveData<AnchorDetailBean> getAnchorDetailResponse() {
        return anchorDetailResponse;
    }

    public MutableLiveData<ConfirmOrderBean> getmSuccess() {
        return mSuccess;
    }

    public MutableLiveData<CreateOrderBean> getmCreateSuccess() {
        return mCreateSuccess;
    }

    public MutableLiveData<PaySwitchBean> getPaySwitchResponse() {
        return paySwitchResponse;
    }

    public MutableLiveData<PaySwitchBean> getPaySwitchsResponse() {
        return paySwitchsResponse;
    }

    public MutableLiveData<WxPayBean> getmPayWxSuccess() {
        return mPayWxSuccess;
    }

    public MutableLiveData<BaseResponse> getHlbBindPayResponse() {
        return hlbBindPayResponse;
    }

    public MutableLiveData<BaseResponse> getHlbSendBindSmsResponse() {
        return hlbSendBindSmsResponse;
    }

    public MutableLiveData<HlbAvanceBindPayBeans> getHlbAvanceBindPayHelperResponse() {
        return hlbAvanceBindPayHelperResponse;
    }
}
