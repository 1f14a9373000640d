/*
 * Sends a new pay password for a member and publishes the server response to one LiveData. It
 * calls the changePayPassword overload on Api that takes a single pay_password, not the
 * two-password form. Work runs on the io scheduler, and results are delivered on the main thread
 * so setValue is legal.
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

public class SafePayViewModel extends BaseViewModel {

    /**
     * Despite its name, this field receives the result of changePayPassword, and only when the
     * request succeeds.
     */
    private final MutableLiveData<BaseResponse> changePayPasswordCode = new MutableLiveData<>();

    public MutableLiveData<BaseResponse> getChangePayPasswordCode() {
        return changePayPasswordCode;
    }

    public SafePayViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * pay_password is forwarded unchanged with act and member_id. Failure leaves the LiveData
     * untouched and only toasts the message.
     */
    public void changePayPassword(String act, String member_id, String pay_password) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .changePayPassword("type_user_key", act,member_id,pay_password)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {

                    @Override
                    public void onSucceed(BaseResponse result) {
                        changePayPasswordCode.setValue(result);
                    }

                    @Override
                    public void onFail(BaseResponse result, int status, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

}
