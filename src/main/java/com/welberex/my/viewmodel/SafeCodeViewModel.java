/*
 * Sends verification-code requests through the shared Retrofit Api and hands the responses to the
 * UI through LiveData. Each request subscribes on the RxJava io scheduler and is observed on the
 * Android main thread, because LiveData.setValue must run on the main thread. A successful
 * response goes into a LiveData field. A failure only shows a short toast with the server message,
 * so observers get no update when a request fails.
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

public class SafeCodeViewModel extends BaseViewModel {

    /**
     * Holds results of passwordCode only. It is kept apart from passwordCodes so that a screen
     * observing one is not triggered by the other's response.
     */
    private final MutableLiveData<BaseResponse> passwordCode = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> passwordCodes = new MutableLiveData<>();

    public MutableLiveData<BaseResponse> getPasswordCode() {
        return passwordCode;
    }

    public MutableLiveData<BaseResponse> getPasswordCodes() {
        return passwordCodes;
    }

    public SafeCodeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Both request methods build the same passwordCode call with the same arguments. They differ
     * only in which LiveData receives the success result, so the caller picks the method by which
     * observer should react.
     */
    public void passwordCode(String act, String member_id,String type, String code) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .passwordCode("type_user_key", act,member_id,type,code)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {

                    // Runs on the main thread because of observeOn above, which is what lets
                    // setValue be called here.
                    @Override
                    public void onSucceed(BaseResponse result) {
                        passwordCode.setValue(result);
                    }

                    @Override
                    public void onFail(BaseResponse result, int status, String msg) {
                        // The status code is ignored and the stored value stays unchanged; only
                        // msg reaches the user.
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Identical request to passwordCode; the only difference is that the result lands in
     * passwordCodes.
     */
    public void passwordCodes(String act, String member_id,String type, String code) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .passwordCode("type_user_key", act,member_id,type,code)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {

                    @Override
                    public void onSucceed(BaseResponse result) {
                        passwordCodes.setValue(result);
                    }

                    @Override
                    public void onFail(BaseResponse result, int status, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

}
