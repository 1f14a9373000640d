/*
 * Fires one-shot network requests for the top-up and payment screens and publishes each reply to
 * its own LiveData for the UI to observe. Every request method follows the same path: build the
 * Retrofit service, run the call on the io scheduler, switch back to the main thread, then set the
 * reply on its holder from both the success and the failure callback. Most requests go through the
 * my-module Api, while hlbBindPay and hlbSendBindSms use the network-module Api. The methods share
 * no state beyond the eleven holders and never feed one reply into another request, so any
 * sequence, such as creating an order before paying for it, is up to the caller.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.AliPayBean;
import com.welberex.my.bean.DiamondOrderBean;
import com.welberex.my.bean.HlbAvanceBindPayBean;
import com.welberex.my.bean.SunPayWxBean;
import com.welberex.my.bean.SunTopUpBean;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.bean.BaseResponse;
import com.welberex.network.bean.HlbAvanceBindPayBeans;
import com.welberex.network.bean.PaySwitchBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The holders live as long as the ViewModel. A reply set before a screen starts observing is still
 * delivered once it subscribes, because LiveData replays its latest value to new active observers.
 */
public class SunTopUpViewModel extends BaseViewModel {

    /**
     * Each holder keeps only the latest reply. If the same method is called twice before either
     * reply arrives, the holder is set in completion order, so the slower reply wins whichever
     * request was sent first.
     */
    private final MutableLiveData<SunTopUpBean> mSunSuccess = new MutableLiveData<>();
    private final MutableLiveData<DiamondOrderBean> mDiamondOrder = new MutableLiveData<>();
    /**
     * paySwitchResponse and paySwitchsResponse carry replies from the same endpoint. Two holders
     * let paySwitch and paySwitchs be observed by different listeners without one reply firing the
     * other's observer.
     */
    private final MutableLiveData<PaySwitchBean> paySwitchResponse = new MutableLiveData<>();
    private final MutableLiveData<PaySwitchBean> paySwitchsResponse = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> hlbBindPayResponse = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> hlbSendBindSmsResponse = new MutableLiveData<>();
    private final MutableLiveData<HlbAvanceBindPayBeans> hlbAvanceBindPayHelperResponse = new MutableLiveData<>();
    private final MutableLiveData<SunPayWxBean> mPayWxSuccess = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> mOrderDeal = new MutableLiveData<>();
    private final MutableLiveData<HlbAvanceBindPayBean> mAvanceBindPay = new MutableLiveData<>();
    private final MutableLiveData<AliPayBean> mPayAliSuccess = new MutableLiveData<>();

    public SunTopUpViewModel(Application application) {
        super(application);
    }

    /**
     * The getters return the MutableLiveData itself rather than a read-only LiveData, so an
     * observer can also set values, and the next reply overwrites anything it sets.
     */
    public MutableLiveData<SunTopUpBean> getmSunSuccess() {
        return mSunSuccess;
    }

    public MutableLiveData<DiamondOrderBean> getmDiamondOrder() {
        return mDiamondOrder;
    }

    public MutableLiveData<PaySwitchBean> getPaySwitchResponse() {
        return paySwitchResponse;
    }

    public MutableLiveData<PaySwitchBean> getPaySwitchsResponse() {
        return paySwitchsResponse;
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

    public MutableLiveData<SunPayWxBean> getmPayWxSuccess() {
        return mPayWxSuccess;
    }

    public MutableLiveData<BaseResponse> getmOrderDeal() {
        return mOrderDeal;
    }

    public MutableLiveData<HlbAvanceBindPayBean> getmAvanceBindPay() {
        return mAvanceBindPay;
    }

    public MutableLiveData<AliPayBean> getmPayAliSuccess() {
        return mPayAliSuccess;
    }


    /**
     * act and member_id are sent unchanged, and nothing here checks them for null or empty.
     */
    public void getSunTopUp(String act, String member_id) {
        // subscribeOn(io) keeps the network work off the UI thread. observeOn(mainThread) is
        // needed because MutableLiveData.setValue must run on the main thread and throws
        // otherwise.
        RetrofitFactory.getInstance().create(Api.class)
                .getSunTopUp("type_user_key", act, member_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SunTopUpBean>() {
                    @Override
                    public void onSucceed(SunTopUpBean response) {
                        mSunSuccess.setValue(response);
                    }

                    // Failure writes to the same holder as success and drops code and errorMsg.
                    // Observers therefore cannot tell the two apart by which LiveData fired and
                    // must inspect the response object itself.
                    @Override
                    public void onFail(SunTopUpBean response, int code, String errorMsg) {
                        mSunSuccess.setValue(response);
                    }
                });
    }

    /**
     * Unlike the other requests in this class, this one passes "type_device_key" as the first
     * argument; act and memberId are forwarded unchanged.
     */
    public void paySwitch(String act, String memberId) {
        RetrofitFactory.getInstance().create(Api.class)
                .getSunPaySwitch("type_device_key", act, memberId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PaySwitchBean>() {
                    @Override
                    public void onSucceed(PaySwitchBean response) {
                        paySwitchResponse.setValue(response);
                    }

                    @Override
                    public void onFail(PaySwitchBean response, int code, String errorMsg) {
                        paySwitchResponse.setValue(response);
                    }
                });
    }

    /**
     * Sends exactly the same request as paySwitch, with the same fixed first argument, and differs
     * only in publishing to paySwitchsResponse.
     */
    public void paySwitchs(String act, String memberId) {
        RetrofitFactory.getInstance().create(Api.class)
                .getSunPaySwitch("type_device_key", act, memberId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PaySwitchBean>() {
                    @Override
                    public void onSucceed(PaySwitchBean response) {
                        paySwitchsResponse.setValue(response);
                    }

                    @Override
                    public void onFail(PaySwitchBean response, int code, String errorMsg) {
                        paySwitchsResponse.setValue(response);
                    }
                });
    }

    // 银联验证码
    public void hlbBindPay(String act, String uid, String code, String orderNo,String payType) {
        // Builds the call from com.welberex.network.api.Api, not from the my-module Api imported
        // above, because hlbBindPay is called on that interface.
        RetrofitFactory.getInstance().create(com.welberex.network.api.Api.class)
                .hlbBindPay("type_user_key", act,uid,code,orderNo,payType)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse response) {
                        hlbBindPayResponse.setValue(response);
                    }

                    @Override
                    public void onFail(BaseResponse response, int code, String errorMsg) {
                        hlbBindPayResponse.setValue(response);
                    }
                });
    }

    // 重新发送验证码
    public void hlbSendBindSms(String act, String no) {
        // The reply lands in hlbSendBindSmsResponse, separate from hlbBindPayResponse, so a resend
        // reply never fires the observer waiting for the binding result.
        RetrofitFactory.getInstance().create(com.welberex.network.api.Api.class)
                .hlbSendBindSms("type_user_key", act,no)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse response) {
                        hlbSendBindSmsResponse.setValue(response);
                    }

                    @Override
                    public void onFail(BaseResponse response, int code, String errorMsg) {
                        hlbSendBindSmsResponse.setValue(response);
                    }
                });
    }

    // 去支付
    public void getSunBankCard(String diamond_id, String bank_id, String member_id) {
        // act is fixed here as "hlbAvanceBindPaySun", so callers supply only diamond_id, bank_id
        // and member_id, which follow the two fixed strings in that order.
        RetrofitFactory.getInstance().create(Api.class)
                .getSunBankCard("type_user_key","hlbAvanceBindPaySun", diamond_id,bank_id,member_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<HlbAvanceBindPayBean>() {
                    @Override
                    public void onSucceed(HlbAvanceBindPayBean response) {
                        mAvanceBindPay.setValue(response);
                    }

                    @Override
                        public void onFail(HlbAvanceBindPayBean response, int code, String errorMsg) {
                            mAvanceBindPay.setValue(response);
                        }
                    });
        }

    public void getPayWx(String member_id, String diamond_id) {
        // Passes member_id, then diamond_id, then the fixed string "1", which no caller of
        // getPayWx can change.
        RetrofitFactory.getInstance().create(Api.class)
                .getSunPayWx("type_user_key", member_id, diamond_id, "1")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SunPayWxBean>() {
                    @Override
                    public void onSucceed(SunPayWxBean response) {
                        mPayWxSuccess.setValue(response);
                    }

                    @Override
                    public void onFail(SunPayWxBean response, int code, String errorMsg) {
                        mPayWxSuccess.setValue(response);
                    }
                });
    }

    public void getPayAli(String uid,String oid) {
        // Takes uid and oid with no act argument, and the reply goes to mPayAliSuccess on failure
        // as well as on success.
        RetrofitFactory.getInstance().create(Api.class)
                .getPayAli("type_user_key", uid, oid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AliPayBean>() {
                    @Override
                    public void onSucceed(AliPayBean response) {
                        mPayAliSuccess.setValue(response);
                    }

                    @Override
                    public void onFail(AliPayBean response, int code, String errorMsg) {
                        mPayAliSuccess.setValue(response);
                    }
                });
    }

    public void setOrderDeal(String oid) {
        // act is fixed as "setOrderIsDeal", so only the order id varies between calls.
        RetrofitFactory.getInstance().create(Api.class)
                .setOrderDeal("type_user_key", "setOrderIsDeal", oid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse response) {
                        mOrderDeal.setValue(response);
                    }

                    @Override
                    public void onFail(BaseResponse response, int code, String errorMsg) {
                        mOrderDeal.setValue(response);
                    }
                });
    }

    public void getDiamondOrder(String member_id, String price) {
        // act is fixed as "create_diamond_order", and price is sent as the caller's String without
        // parsing. A caller passing "6" and one passing "6.00" therefore send different values.
        RetrofitFactory.getInstance().create(Api.class)
                .getDiamondOrder("type_user_key", "create_diamond_order", member_id,price)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<DiamondOrderBean>() {
                    @Override
                    public void onSucceed(DiamondOrderBean response) {
                        mDiamondOrder.setValue(response);
                    }

                    @Override
                    public void onFail(DiamondOrderBean response, int code, String errorMsg) {
                        mDiamondOrder.setValue(response);
                    }
                });
    }
}
