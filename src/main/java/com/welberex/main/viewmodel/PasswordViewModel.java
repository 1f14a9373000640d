/*
 * Sends a new password for a user id and publishes the reply through passwordResponse. The request
 * passes the user key constant, runs on io and is observed on the main thread. There, success and
 * failure both write the CheckCodeBean into the same LiveData. Observers therefore judge the
 * outcome from the bean's contents, not from whether they were called.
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

public class PasswordViewModel extends BaseViewModel {

    /**
     * Written on every finished request, whether it succeeded or failed.
     */
    private final MutableLiveData<CheckCodeBean> passwordResponse = new MutableLiveData<>();

    public PasswordViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<CheckCodeBean> getPasswordResponse() {
        return passwordResponse;
    }

    /**
     * 设置密码
     */
    public void setPasswordRequest(String act, String uid, String newPassword) {
        //异步请求
        RetrofitFactory.getInstance()
                .create(Api.class)
                .setPasswordRequest("type_user_key", act, uid, newPassword)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CheckCodeBean>() {
                    @Override
                    public void onSucceed(CheckCodeBean checkCodeBean) {
                        passwordResponse.setValue(checkCodeBean);
                    }

                    @Override
                    public void onFail(CheckCodeBean checkCodeBean, int status, String msg) {
                        passwordResponse.setValue(checkCodeBean);
                    }
                });
    }
}
