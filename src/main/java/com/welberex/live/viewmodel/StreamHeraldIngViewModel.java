/*
 * Lists announced (upcoming) broadcasts and deletes them, reporting outcomes through three
 * LiveData fields. noticeLiveList posts the list and then a success flag, or only a false flag on
 * failure. delNoticeLive reports just true or false. Every call runs on an IO thread and posts on
 * the main thread.
 */
package com.welberex.live.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.live.api.Api;
import com.welberex.live.bean.StreamHeraldBean;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class StreamHeraldIngViewModel extends BaseViewModel {
    /**
     * Outcome flag for the last list request. It is true only after mBaseResponse has been
     * updated.
     */
    private final MutableLiveData<Boolean> mCodeSuccess = new MutableLiveData<>();
    private final MutableLiveData<StreamHeraldBean> mBaseResponse = new MutableLiveData<>();
    private final MutableLiveData<Boolean> delResponse = new MutableLiveData<>();

    public StreamHeraldIngViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getCodeSuccess() {
        return mCodeSuccess;
    }
    public MutableLiveData<StreamHeraldBean> getBaseResponse() {
        return mBaseResponse;
    }

    public MutableLiveData<Boolean> getDelResponse() {
        return delResponse;
    }

    public void noticeLiveList(String act, String live_status, String page, String uid) {
        RetrofitFactory.getInstance().create(Api.class).noticeLiveList("type_user_key", act, live_status, page, uid).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<StreamHeraldBean>() {
                    @Override
                    public void onSucceed(StreamHeraldBean bean) {
                        // The data is set before the flag, so an observer reacting to true can
                        // already read the new list from mBaseResponse.
                        mBaseResponse.setValue(bean);
                        mCodeSuccess.setValue(true);
                    }

                    @Override
                    public void onFail(int code,String msg) {
                        // Failure leaves mBaseResponse holding the previous list and only flips
                        // the flag to false.
                        mCodeSuccess.setValue(false);
                    }
                });
    }

    /**
     * Deletes one announced broadcast by live_id.
     */
    public void delNoticeLive(String act, String uid, String live_id) {
        RetrofitFactory.getInstance().create(Api.class).delNoticeLive("type_user_key", act, uid, live_id).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSucceed(String bean) {
                        // The reply body is ignored; only success or failure reaches observers as
                        // a boolean.
                        delResponse.setValue(true);
                    }

                    @Override
                    public void onFail(int code,String msg) {
                        delResponse.setValue(false);
                    }
                });
    }

}
