/*
 * Sends an account-cancellation request for a user id and publishes the reply through one
 * LiveData. The request runs on the IO scheduler, and the callbacks, running on the main thread,
 * post both success and failure results there.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.bean.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CancellationApplyViewModel extends BaseViewModel {
    private final MutableLiveData<BaseResponse> sendCancel = new MutableLiveData<>();

    public CancellationApplyViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<BaseResponse> getSendCancel() {
        return sendCancel;
    }

    /**
     * The method and the field share the name sendCancel; inside the callbacks it resolves to the
     * field, because a method name cannot be used as a value.
     */
    public void sendCancel(String act, String uid) {
        RetrofitFactory.getInstance().create(Api.class)
                .sendCancel("type_user_key", act, uid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        sendCancel.setValue(result);
                    }

                    @Override
                    public void onFail(BaseResponse result, int status, String msg) {
                        sendCancel.setValue(result);
                    }
                });
    }
}
