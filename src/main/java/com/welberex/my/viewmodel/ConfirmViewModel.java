/*
 * Order confirmation and checkout requests for one screen. Each public method builds the Retrofit
 * Api service, sends one request on an I/O thread and posts the parsed bean to its own
 * MutableLiveData on the main thread. Views start a request and observe the matching getter. No
 * request reads another's result, so any order between calls, such as creating an order before
 * asking for a payment payload, is up to the caller. Success and failure post the same value to
 * the same LiveData and drop the status code and message, so observers can tell the two apart only
 * from the posted bean.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.AliPayBean;
import com.welberex.my.bean.ConfirmOrderBean;
import com.welberex.my.bean.CreateOrderBean;
import com.welberex.my.bean.HlbAvanceBindPayBean;
import com.welberex.my.bean.WingPayBean;
import com.welberex.my.bean.WxPayBean;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.bean.BaseResponse;
import com.welberex.network.bean.PaySwitchBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Each LiveData field below is written by exactly one request method: mSuccess by getConfirmOrder,
 * mPayListSuccess by getPayList, mPaySwitchsSuccess by paySwitch, and so on. A repeated call
 * replaces the previous value instead of queuing a second one.
 */
public class ConfirmViewModel extends BaseViewModel {

    public ConfirmViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The fields are final, so the same instance lasts as long as the ViewModel. An observer
     * registered once keeps getting later results, and an observer that attaches late gets only
     * the latest value.
     */
    private final MutableLiveData<ConfirmOrderBean> mSuccess = new MutableLiveData<>();

    private final MutableLiveData<CreateOrderBean> mCreateSuccess = new MutableLiveData<>();

    /**
     * Holds the same kind of result as mPaySwitchsSuccess from the same endpoint. The two are kept
     * apart so that getPayList and paySwitch reach different observers.
     */
    private final MutableLiveData<PaySwitchBean> mPayListSuccess = new MutableLiveData<>();

    private final MutableLiveData<PaySwitchBean> mPaySwitchsSuccess = new MutableLiveData<>();

    private final MutableLiveData<WxPayBean> mPayWxSuccess = new MutableLiveData<>();

    private final MutableLiveData<BaseResponse> mOrderDeal = new MutableLiveData<>();

    /**
     * Shares its bean type with mAvanceBindPay, but each field is filled only by its own request.
     */
    private final MutableLiveData<HlbAvanceBindPayBean> mSendBindSms = new MutableLiveData<>();

    private final MutableLiveData<BaseResponse> mBindPay = new MutableLiveData<>();

    private final MutableLiveData<HlbAvanceBindPayBean> mAvanceBindPay = new MutableLiveData<>();

    private final MutableLiveData<AliPayBean> mPayAliSuccess = new MutableLiveData<>();

    /**
     * The field has the same name as the isset method. Java keeps field and method names separate,
     * so isset.setValue in the callback refers to this field.
     */
    private final MutableLiveData<BaseResponse> isset = new MutableLiveData<>();

    private final MutableLiveData<BaseResponse> passIsCorrect = new MutableLiveData<>();

    private final MutableLiveData<WingPayBean> mWingPay = new MutableLiveData<>();

    /**
     * All thirteen arguments go through unchanged and in the same order, after a fixed first
     * string. Number-like values such as num and link_price travel as text and are not checked
     * here.
     */
    public void getConfirmOrder(String act, String is_first, String member_id, String order_type, String goods_type, String coupons_id, String address_id, String goods_id, String link_id, String link_price, String num, String cart_type, String is_example) {
        // subscribeOn(io) keeps the network call off the main thread. observeOn(mainThread) is
        // required because LiveData.setValue throws IllegalStateException when called from a
        // background thread. Without it, every callback below would fail.
        RetrofitFactory.getInstance().create(Api.class).getConfirmOrder("type_user_key", act, is_first, member_id, order_type, goods_type, coupons_id, address_id, goods_id, link_id, link_price, num, cart_type, is_example)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ConfirmOrderBean>() {
                    @Override
                    public void onSucceed(ConfirmOrderBean result) {
                        mSuccess.setValue(result);
                    }
                    @Override
                    public void onFail(ConfirmOrderBean result, int status, String msg) {
                        // Posting the failure bean to the same LiveData as success means observers
                        // must inspect the bean itself. The status and msg parameters are ignored.
                        mSuccess.setValue(result);
                    }
                });
    }

    /**
     * Passes all twenty-one string arguments straight through, after the fixed first string. The
     * parameter order must match the Api declaration exactly, because every argument is a String
     * and the compiler cannot catch a swapped pair.
     */
    public void getCreateOrder(String act, String member_id, String address_id, String order_type, String goods_type, String order_text, String coupons_id, String live_id, String live_status, String goods_id, String link_id, String num, String ad_type, String ad_id, String cart_type, String is_invoice, String invoice_type, String invoice_content, String invoice_id, String is_example, String from_member_id) {
        RetrofitFactory.getInstance().create(Api.class).getCreateOrder("type_user_key", act, member_id, address_id, order_type, goods_type, order_text, coupons_id, live_id, live_status, goods_id, link_id, num, ad_type, ad_id, cart_type, is_invoice, invoice_type, invoice_content, invoice_id, is_example, from_member_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CreateOrderBean>() {
                    @Override
                    public void onSucceed(CreateOrderBean result) {
                        mCreateSuccess.setValue(result);
                    }
                    @Override
                    public void onFail(CreateOrderBean result, int status, String msg) {
                        mCreateSuccess.setValue(result);
                    }
                });
    }

    /**
     * Unlike the order calls, this one passes type_device_key as the first argument. It takes the
     * action from the caller instead of fixing it.
     */
    public void getPayList(String act,String member_id,String goods_ids) {
        RetrofitFactory.getInstance().create(Api.class).getPayList("type_device_key",act,member_id,goods_ids)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PaySwitchBean>() {
                    @Override
                    public void onSucceed(PaySwitchBean result) {
                        mPayListSuccess.setValue(result);
                    }
                    @Override
                    public void onFail(PaySwitchBean result, int status, String msg) {
                        mPayListSuccess.setValue(result);
                    }
                });
    }

    /**
     * Sends the same getPayList request with the same arguments as getPayList above. The only
     * difference is that the result goes to mPaySwitchsSuccess, so its observers are not triggered
     * by the other call.
     */
    public void paySwitch(String act,String member_id,String goods_ids) {
        RetrofitFactory.getInstance().create(Api.class).getPayList("type_device_key",act,member_id,goods_ids)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PaySwitchBean>() {
                    @Override
                    public void onSucceed(PaySwitchBean result) {
                        mPaySwitchsSuccess.setValue(result);
                    }
                    @Override
                    public void onFail(PaySwitchBean result, int status, String msg) {
                        mPaySwitchsSuccess.setValue(result);
                    }
                });
    }

    /**
     * Identifies the order by uid and oid only. The bean posted to mPayWxSuccess is whatever the
     * server returns, with no local checks.
     */
    public void getPayWx(String uid, String oid) {
        RetrofitFactory.getInstance().create(Api.class).getPayWx("type_user_key", uid, oid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<WxPayBean>() {
                    @Override
                    public void onSucceed(WxPayBean result) {
                        mPayWxSuccess.setValue(result);
                    }
                    @Override
                    public void onFail(WxPayBean result, int status, String msg) {
                        mPayWxSuccess.setValue(result);
                    }
                });
    }

    /**
     * Takes the same two identifiers as getPayWx and follows the same flow, but posts an
     * AliPayBean to its own LiveData.
     */
    public void getPayAli(String uid,String oid) {
        RetrofitFactory.getInstance().create(Api.class).getPayAli("type_user_key",uid,oid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AliPayBean>() {
                    @Override
                    public void onSucceed(AliPayBean result) {
                        mPayAliSuccess.setValue(result);
                    }
                    @Override
                    public void onFail(AliPayBean result, int status, String msg) {
                        mPayAliSuccess.setValue(result);
                    }
                });
    }

    /**
     * The action is fixed to setOrderIsDeal, so callers supply only the order id. The BaseResponse
     * is posted unchanged whether the call succeeds or fails.
     */
    public void setOrderDeal(String oid) {
        RetrofitFactory.getInstance().create(Api.class).setOrderDeal("type_user_key", "setOrderIsDeal", oid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        mOrderDeal.setValue(result);
                    }
                    @Override
                    public void onFail(BaseResponse result, int status, String msg) {
                        mOrderDeal.setValue(result);
                    }
                });
    }

    /**
     * The order is keyed by order_no here, not by the oid the other payment calls use, so callers
     * must pass the matching identifier. The action is fixed to hlbSendBindSms.
     */
    public void getSendBindSms(String order_no) {
        RetrofitFactory.getInstance().create(Api.class).getSendBindSms("type_user_key", "hlbSendBindSms", order_no)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<HlbAvanceBindPayBean>() {
                    @Override
                    public void onSucceed(HlbAvanceBindPayBean result) {
                        mSendBindSms.setValue(result);
                    }
                    @Override
                    public void onFail(HlbAvanceBindPayBean result, int status, String msg) {
                        mSendBindSms.setValue(result);
                    }
                });
    }

    /**
     * The code and pay_type values go through as given after the fixed action hlbBindPay. The
     * result is a plain BaseResponse, with no payload bean.
     */
    public void getBindPay(String uid, String code, String order_no, String pay_type) {
        RetrofitFactory.getInstance().create(Api.class).getBindPay("type_user_key", "hlbBindPay", uid, code, order_no, pay_type)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        mBindPay.setValue(result);
                    }
                    @Override
                    public void onFail(BaseResponse result, int status, String msg) {
                        mBindPay.setValue(result);
                    }
                });
    }

    /**
     * The parameters arrive as bank_id, oid, uid and are sent in that same order, after the fixed
     * action hlbAvanceBindPay.
     */
    public void getAvanceBindPay(String bank_id, String oid, String uid) {
        RetrofitFactory.getInstance().create(Api.class).getAvanceBindPay("type_user_key", "hlbAvanceBindPay", bank_id, oid, uid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<HlbAvanceBindPayBean>() {
                    @Override
                    public void onSucceed(HlbAvanceBindPayBean result) {
                        mAvanceBindPay.setValue(result);
                    }
                    @Override
                    public void onFail(HlbAvanceBindPayBean result, int status, String msg) {
                        mAvanceBindPay.setValue(result);
                    }
                });
    }

    /**
     * The action comes from the caller rather than being fixed, so the same method can send any
     * action this endpoint accepts for a uid.
     */
    public void isset(String act,String uid) {
        RetrofitFactory.getInstance().create(Api.class).isset("type_user_key",act,uid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        isset.setValue(result);
                    }
                    @Override
                    public void onFail(BaseResponse result, int status, String msg) {
                        isset.setValue(result);
                    }
                });
    }

    /**
     * Sends the password as given, with the fixed action check_pass. Whatever the outcome, the
     * response lands in passIsCorrect, so observers read correctness from the response rather than
     * from which callback ran.
     */
    public void wingPass(String uid,String pass) {
        RetrofitFactory.getInstance().create(Api.class).wingPass("type_user_key","check_pass",uid,pass)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        passIsCorrect.setValue(result);
                    }
                    @Override
                    public void onFail(BaseResponse result, int status, String msg) {
                        passIsCorrect.setValue(result);
                    }
                });
    }

    /**
     * The action is fixed to pay, and the member_id and oid arguments are sent in that order.
     */
    public void wingPay(String member_id,String oid) {
        RetrofitFactory.getInstance().create(Api.class).wingPay("type_user_key","pay",member_id,oid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<WingPayBean>() {
                    @Override
                    public void onSucceed(WingPayBean result) {
                        mWingPay.setValue(result);
                    }
                    @Override
                    public void onFail(WingPayBean result, int status, String msg) {
                        mWingPay.setValue(result);
                    }
                });
    }

    /**
     * The getters return the mutable instances themselves, so any holder can also call setValue on
     * them. Observers therefore see every value posted, by this class or by anyone else.
     */
    public MutableLiveData<ConfirmOrderBean> getmSuccess() {
        return mSuccess;
    }

    public MutableLiveData<CreateOrderBean> getmCreateSuccess() {
        return mCreateSuccess;
    }

    public MutableLiveData<PaySwitchBean> getmPayListSuccess() {
        return mPayListSuccess;
    }

    public MutableLiveData<PaySwitchBean> getmPaySwitchsSuccess() {
        return mPaySwitchsSuccess;
    }

    public MutableLiveData<WxPayBean> getmPayWxSuccess() {
        return mPayWxSuccess;
    }

    public MutableLiveData<BaseResponse> getmOrderDeal() {
        return mOrderDeal;
    }

    public MutableLiveData<HlbAvanceBindPayBean> getmSendBindSms() {
        return mSendBindSms;
    }

    public MutableLiveData<BaseResponse> getmBindPay() {
        return mBindPay;
    }

    public MutableLiveData<HlbAvanceBindPayBean> getmAvanceBindPay() {
        return mAvanceBindPay;
    }

    public MutableLiveData<AliPayBean> getmPayAliSuccess() {
        return mPayAliSuccess;
    }

    public MutableLiveData<BaseResponse> getIsset() {
        return isset;
    }

    public MutableLiveData<BaseResponse> getPassIsCorrect() {
        return passIsCorrect;
    }

    public MutableLiveData<WingPayBean> getmWingPay() {
        return mWingPay;
    }

}
