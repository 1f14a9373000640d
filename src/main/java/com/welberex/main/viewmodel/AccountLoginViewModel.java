/*
 * Sends a login request with an account name and password, and publishes the server's reply
 * through one LiveData. It also sends a location upload whose reply is dropped. Each request
 * builds an Api proxy from the shared RetrofitFactory, runs the network call on the io scheduler
 * and switches back to the main thread before touching LiveData. Success and failure both write
 * the same CheckCodeBean field, so observers must read the bean itself to learn the outcome.
 */
package com.welberex.main.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.main.api.Api;
import com.welberex.main.bean.CheckCodeBean;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AccountLoginViewModel extends BaseViewModel {

    /**
     * Holds the latest login reply; both callbacks of loginRequest write it.
     */
    private final MutableLiveData<CheckCodeBean> loginIdResponse = new MutableLiveData<>();

    public AccountLoginViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<CheckCodeBean> getLoginIdResponse() {
        return loginIdResponse;
    }

    /**
     * Each call starts a new request and earlier ones are not cancelled, so when calls overlap the
     * reply that arrives last wins.
     */
    public void loginRequest(String act, String accountName, String accountPassword) {
        //异步请求
        RetrofitFactory.getInstance()
                .create(Api.class)
                .loginIDRequest("type_device_key", act, accountName, accountPassword)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CheckCodeBean>() {
                    @Override
                    public void onSucceed(CheckCodeBean checkCodeBean) {
                        loginIdResponse.setValue(checkCodeBean);
                    }

                    @Override
                    public void onFail(CheckCodeBean checkCodeBean, int status, String msg) {
                        loginIdResponse.setValue(checkCodeBean);
                    }
                });
    }

    /**
     * Posts the coordinates with the user key constant; both callbacks are empty, so nothing is
     * published.
     */
    public void locationSettlement(String act, String uid, String lng, String lat) {
        //异步请求
        RetrofitFactory.getInstance()
                .create(Api.class)
                .locationSettlement("type_user_key", act, uid, lng, lat)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSucceed(@NonNull String bean) {

                    }

                    @Override
                    public void onFail(String data, int status, String msg) {

                    }
                });
    }
}
