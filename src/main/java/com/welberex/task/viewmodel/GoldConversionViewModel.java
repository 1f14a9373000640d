/*
 * Backs a conversion screen with two independent requests. exchangeShares submits an amount for a
 * user, and getAdLists fetches ads through the network module's Api. Each runs on the IO
 * scheduler, returns to the main thread and stores its bean in its own LiveData, read through
 * getGoldConversion and getAdList. Neither call depends on the other, and each new response
 * replaces the previous value.
 */
package com.welberex.task.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.bean.GetAdListBean;
import com.welberex.task.api.Api;
import com.welberex.task.bean.GoldConversionBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GoldConversionViewModel extends BaseViewModel {
    private final MutableLiveData<GoldConversionBean> goldConversionResponse = new MutableLiveData<>();
    private final MutableLiveData<GetAdListBean> adList = new MutableLiveData<>();
    public GoldConversionViewModel(@NonNull Application application) {
        super(application);
    }
    public MutableLiveData<GoldConversionBean> getGoldConversion() {
        return goldConversionResponse;
    }
    public MutableLiveData<GetAdListBean> getAdList() {
        return adList;
    }
    /**
     * shares_number travels as a String, so it is neither parsed nor range-checked here; an empty
     * or non-numeric value is sent unchanged.
     */
    public void exchangeShares(String act, String uid, String shares_number){
        RetrofitFactory.getInstance()
                .create(Api.class)
                .exchangeShares("type_user_key",act,uid,shares_number)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GoldConversionBean>() {
                    @Override
                    public void onSucceed(GoldConversionBean result) {
                        goldConversionResponse.setValue(result);
                    }
                    @Override
                    public void onFail(GoldConversionBean result, int code, String message) {
                        // A failed exchange sets goldConversionResponse just as a success does, so
                        // the observer must inspect the bean.
                        goldConversionResponse.setValue(result);
                    }
                });
    }
    /**
     * Sends the same request as BigDialViewModel.getAdLists, but results stay in this class's
     * adList.
     */
    public void getAdLists(String act, String positions, String device_type){
        RetrofitFactory.getInstance()
                .create(com.welberex.network.api.Api.class)
                .getAdList("type_device_key",act,positions,device_type)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GetAdListBean>() {
                    @Override
                    public void onSucceed(GetAdListBean result) {
                        adList.setValue(result);
                    }
                    @Override
                    public void onFail(GetAdListBean result, int code, String message) {
                        // Failure also sets adList, so an empty or error bean replaces any earlier
                        // ad list.
                        adList.setValue(result);
                    }
                });
    }
}
