/*
 * Fetches earnest-money, payment-method and shop-payment data from the backend and republishes
 * each reply on its own LiveData for a screen to observe. Every request follows the same path. A
 * Retrofit service is created, the call runs on the RxJava IO scheduler, and the result comes back
 * on the Android main thread to a BaseObserver that stores it with setValue. The five LiveData
 * holders are the only state, and nothing in this class orders the calls.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.ShopNewBean;
import com.welberex.my.bean.ShopPayBean;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.bean.BaseResponse;
import com.welberex.network.bean.PaySwitchBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Every request here writes its success result and its result-carrying failure into the same
 * LiveData. An observer is notified either way and must inspect the value itself to tell the
 * outcomes apart.
 */
public class EarnestMoneyViewModel extends BaseViewModel {


    /**
     * Holds the latest reply of getEarnestMoneyData; its getter sits at the end of the class,
     * apart from the others.
     */
    private final MutableLiveData<ShopNewBean> earnestMoneyResponse = new MutableLiveData<>();
    private final MutableLiveData<PaySwitchBean> paySwitchResponse = new MutableLiveData<>();
    /**
     * Fed by paySwitchs, which hits the same endpoint as paySwitch. Keeping a separate holder
     * means an observer of one is not notified by calls to the other.
     */
    private final MutableLiveData<PaySwitchBean> paySwitchsResponse = new MutableLiveData<>();
    private final MutableLiveData<ShopPayBean> shopPayResponse = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> shopPayActionResponse = new MutableLiveData<>();


    public EarnestMoneyViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<PaySwitchBean> getPaySwitchResponse() {
        return paySwitchResponse;
    }
    public MutableLiveData<PaySwitchBean> getPaySwitchsResponse() {
        return paySwitchsResponse;
    }

    public MutableLiveData<ShopPayBean> getShopPayResponse() {
        return shopPayResponse;
    }

    public MutableLiveData<BaseResponse> getShopPayActionResponse() {
        return shopPayActionResponse;
    }

    /**
     * act and uid are forwarded unchanged after a fixed leading string. subscribeOn moves the
     * network call to the IO pool, and observeOn brings callbacks back to the main thread, which
     * LiveData.setValue requires; without observeOn, setValue would throw off the main thread.
     */
    public void getEarnestMoneyData(String act, String uid) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .earnestMoneyData("type_device_key", act, uid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ShopNewBean>() {
                    @Override
                    public void onSucceed(ShopNewBean result) {
                        earnestMoneyResponse.setValue(result);
                    }

                    @Override
                    public void onFail(ShopNewBean result,int code,String msg) {
                        earnestMoneyResponse.setValue(result);
                    }
                });
    }


    /**
     * Uses the Api interface from the network module rather than the imported my.api one. act,
     * memberId and goodsIds are forwarded as given.
     */
    public void paySwitch(String act, String memberId, String goodsIds) {
        RetrofitFactory.getInstance()
                .create(com.welberex.network.api.Api.class)
                .getPayListNew("type_device_key", act, memberId, goodsIds)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PaySwitchBean>() {
                    @Override
                    public void onSucceed(PaySwitchBean result) {
                        paySwitchResponse.setValue(result);
                    }

                    @Override
                    public void onFail(PaySwitchBean result,int code,String msg) {
                        paySwitchResponse.setValue(result);
                    }
                });
    }

    /**
     * Sends the identical request to paySwitch; only the LiveData that receives the result
     * differs.
     */
    public void paySwitchs(String act, String memberId, String goodsIds) {
        RetrofitFactory.getInstance()
                .create(com.welberex.network.api.Api.class)
                .getPayListNew("type_device_key", act, memberId, goodsIds)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PaySwitchBean>() {
                    @Override
                    public void onSucceed(PaySwitchBean result) {
                        paySwitchsResponse.setValue(result);
                    }

                    @Override
                    public void onFail(PaySwitchBean result,int code,String msg) {
                        paySwitchsResponse.setValue(result);
                    }
                });
    }

    /**
     * The act value is fixed to "shop_pay" here, so callers supply only the member and bank
     * identifiers.
     */
    public void getShopPay(String memberId, String bank_id) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .getShopPay("type_device_key","shop_pay",memberId,bank_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ShopPayBean>() {
                    @Override
                    public void onSucceed(ShopPayBean result) {
                        shopPayResponse.setValue(result);
                    }

                    @Override
                    public void onFail(ShopPayBean result,int code,String msg) {
                        shopPayResponse.setValue(result);
                    }
                });
    }

    /**
     * The act value is fixed to "shop_pay_action". order_no and code go to the server unchanged,
     * and the raw BaseResponse is published without a typed body.
     */
    public void getShopPayAction(String memberId, String order_no, String code) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .getShopPayAction("type_device_key","shop_pay_action",memberId,order_no,code)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        shopPayActionResponse.setValue(result);
                    }

                    @Override
                    public void onFail(BaseResponse result,int code,String msg) {
                        shopPayActionResponse.setValue(result);
                    }
                });
    }

    /**
     * Returns the holder as its mutable type, so callers can also set values on it.
     */
    public MutableLiveData<ShopNewBean> getEarnestMoneyResponse() {
        return earnestMoneyResponse;
    }
}
