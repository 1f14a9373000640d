/*
 * Looks up the phone number tied to a login name and publishes the reply. The request runs on io
 * and is observed on the main thread. Only a successful reply reaches forgetSuccess; a failure
 * shows a short toast with the server message and leaves the LiveData unchanged.
 */
package com.welberex.main.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.main.api.Api;
import com.welberex.main.bean.ForgetBean;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ForgetViewModel extends BaseViewModel {


    /**
     * Set only on success, so an observer firing means the lookup succeeded.
     */
    private final MutableLiveData<ForgetBean> forgetSuccess = new MutableLiveData<>();

    public ForgetViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<ForgetBean> getForgetSuccess() {
        return forgetSuccess;
    }


    public void requestCode(String act, String loginName) {
        //异步请求
        RetrofitFactory.getInstance().create(Api.class)
                .getPhoneByLoginName("type_device_key", act, loginName)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ForgetBean>() {
                    @Override
                    public void onSucceed(ForgetBean baseResponse) {
                        forgetSuccess.setValue(baseResponse);
                    }

                    @Override
                    public void onFail(ForgetBean data, int status, String msg) {
                        // The failure is shown to the user directly. Observers of forgetSuccess
                        // receive nothing, so a screen waiting on it gets no callback.
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
