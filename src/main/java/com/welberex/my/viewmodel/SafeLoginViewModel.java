/*
 * Submits a pay-password change with a password and its confirmation, and exposes the server
 * response through one LiveData. The request is subscribed on the io scheduler and delivered on
 * the main thread, where the callbacks set the value or show a toast.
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

public class SafeLoginViewModel extends BaseViewModel {

    /**
     * Set only on success. On failure the previous value stays, so observers see no change instead
     * of an error object.
     */
    private final MutableLiveData<BaseResponse> changePayPassword = new MutableLiveData<>();

    public MutableLiveData<BaseResponse> getChangePayPassword() {
        return changePayPassword;
    }

    public SafeLoginViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * No local check compares password and passwordConfirm. Both are passed straight to the Api in
     * this order after the fixed header string, and that order must match the Api method's
     * parameters.
     */
    public void changePayPassword(String act, String member_id, String password, String passwordConfirm) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .changePayPassword("type_user_key", act, member_id, password, passwordConfirm)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {

                    @Override
                    public void onSucceed(BaseResponse result) {
                        changePayPassword.setValue(result);
                    }

                    @Override
                    public void onFail(BaseResponse result, int status, String msg) {
                        // Only the message is shown to the user; the status and the failure
                        // payload are discarded.
                        ToastUtils.showShort(msg);
                    }
                });
    }

}
