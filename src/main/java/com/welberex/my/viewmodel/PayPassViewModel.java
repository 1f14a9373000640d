/*
 * Sends payment-password requests through the Retrofit-created Api and hands the results to the UI
 * through two LiveData fields. Both public methods build the same RxJava chain. The request runs
 * on an IO thread, its result is delivered on the Android main thread, and a BaseObserver routes
 * it to a callback. A success is stored in the LiveData that matches the method called. A failure
 * only shows a short toast with the message and leaves both LiveData fields untouched.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.bean.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PayPassViewModel extends BaseViewModel {
    /**
     * Holds the latest successful response of setPassword for observers that use getSetPassword; a
     * failed request stores nothing here.
     */
    private final MutableLiveData<BaseResponse> setPassword=new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> resetPassword=new MutableLiveData<>();

    public PayPassViewModel(@NonNull Application application) {
        super(application);
    }
    public MutableLiveData<BaseResponse> getSetPassword() {
        return setPassword;
    }
    public MutableLiveData<BaseResponse> getResetPassword() {
        return resetPassword;
    }


    /**
     * The five arguments are forwarded unchanged after the fixed key string; this method does not
     * compare password with rePassword before sending them.
     */
    public void setPassword(String act, String uid,String code, String password,String rePassword) {
        // subscribeOn(io) keeps the network call off the main thread, and observeOn(mainThread) is
        // required because LiveData.setValue may only be called on the main thread.
        RetrofitFactory.getInstance()
                .create(Api.class)
                .setPassword("type_user_key", act, uid,code,password,rePassword)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        setPassword.setValue(result);
                    }

                    @Override
                    public void onFail(BaseResponse result,int code, String msg) {
                        // On failure setPassword keeps its previous value, so an observer waiting
                        // on it gets no new event and the toast is the only feedback.
                        ToastUtils.showShort(msg);

                    }
                });
    }

    /**
     * Takes the same arguments and issues the same Api.setPassword call as setPassword; the only
     * difference is that a success is published to resetPassword.
     */
    public void resetPassword(String act, String uid,String code, String password,String rePassword) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .setPassword("type_user_key", act, uid,code,password,rePassword)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        resetPassword.setValue(result);
                    }

                    @Override
                    public void onFail(BaseResponse result,int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
