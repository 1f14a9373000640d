/*
 * Backs a prize screen with two requests: a paged prize list and a delivery request for one prize
 * record. Both methods build the Retrofit service, run the call on an IO thread, switch to the
 * main thread, and set the response bean on their own LiveData holder, whether the call succeeded
 * or failed. The holders are independent, so a delivery response does not reload the prize list.
 */
package com.welberex.task.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.network.RetrofitFactory;
import com.welberex.task.api.Api;
import com.welberex.task.bean.MyPrizeBean;
import com.welberex.task.bean.PrizeDeliverBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyPrizeViewModel extends BaseViewModel {

    /**
     * Each holder keeps only the latest bean, so a newly attached observer immediately receives
     * the last list or delivery result.
     */
    private final MutableLiveData<MyPrizeBean> myPrizeResponse = new MutableLiveData<>();
    private final MutableLiveData<PrizeDeliverBean> prizeDeliverResponse = new MutableLiveData<>();

    public MyPrizeViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<MyPrizeBean> getMyPrize() {
        return myPrizeResponse;
    }

    public MutableLiveData<PrizeDeliverBean> getPrizeDeliver() {
        return prizeDeliverResponse;
    }

    /*
     * 我的奖品
     * */
    public void myPrize(String act, String uid, String page, String pageSize) {
        // page and pageSize go through as strings. Requesting page "2" after page "1" overwrites
        // the page "1" bean in myPrizeResponse, so combining pages is left to the observer.
        RetrofitFactory.getInstance().create(Api.class).
                myPrize("type_user_key", act, uid, page, pageSize).subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<MyPrizeBean>() {
                    @Override
                    public void onSucceed(MyPrizeBean result) {
                        myPrizeResponse.setValue(result);
                    }

                    @Override
                    public void onFail(MyPrizeBean result, int error, String message) {
                        myPrizeResponse.setValue(result);
                    }
                });
    }

    /*
     * 发货
     * */
    public void prizeDeliver(String act, String uid, String luckyLogId) {
        // luckyLogId selects the record to deliver. A failure bean is posted too, so the observer
        // must check the response before treating the prize as delivered.
        RetrofitFactory.getInstance().create(Api.class).
                prizeDeliver("type_user_key", act, uid, luckyLogId).subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<PrizeDeliverBean>() {
                    @Override
                    public void onSucceed(PrizeDeliverBean result) {
                        prizeDeliverResponse.setValue(result);
                    }

                    @Override
                    public void onFail(PrizeDeliverBean result, int error, String message) {
                        prizeDeliverResponse.setValue(result);
                    }
                });
    }
}
