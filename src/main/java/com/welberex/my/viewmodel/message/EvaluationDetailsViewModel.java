/*
 * Fetches one reply detail record by id and publishes it to userReplyResponse. The request runs on
 * the IO scheduler, and its callbacks come back on the main thread.
 */
package com.welberex.my.viewmodel.message;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.message.UserReplyDetailBean;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EvaluationDetailsViewModel extends BaseViewModel {

    /**
     * Receives only successful detail loads, since the failure callback never sets it.
     */
    private final MutableLiveData<UserReplyDetailBean> userReplyResponse = new MutableLiveData<>();

    public EvaluationDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<UserReplyDetailBean> getUserReplyResponse() {
        return userReplyResponse;
    }

    public void getUserReplyDetail(String act, String id){
        RetrofitFactory.getInstance()
                .create(Api.class)
                .userReplyDetail("type_user_key",act,id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserReplyDetailBean>() {
                    @Override
                    public void onSucceed(UserReplyDetailBean result) {
                        userReplyResponse.setValue(result);
                    }

                    // Unlike the list view models, a failure only shows the server message and
                    // publishes nothing, so observers keep whatever detail they last received, or
                    // none on a first load.
                    @Override
                    public void onFail(UserReplyDetailBean result, int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
