/*
 * Fetches about-us and license data over the network and publishes each reply to LiveData for a
 * screen to observe. Every request is built from the shared Retrofit factory and runs on the
 * RxJava IO scheduler. The reply is delivered on the Android main thread, which is what lets the
 * callbacks call setValue directly. getAboutUs and getLicense share one LiveData while
 * getLicenseWeb has its own, so an observer of mSuccess cannot tell which of the first two calls
 * produced a value.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.AboutUsBean;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AboutUsViewModel extends BaseViewModel {
    /**
     * Holds the latest reply from either getAboutUs or getLicense; LiveData keeps only the last
     * value, so if both are in flight the one that finishes later overwrites the other.
     */
    private final MutableLiveData<AboutUsBean> mSuccess = new MutableLiveData<>();
    /**
     * Written only by getLicenseWeb, so its replies never collide with the list-style replies in
     * mSuccess.
     */
    private final MutableLiveData<AboutUsBean> mWebSuccess = new MutableLiveData<>();

    public AboutUsViewModel(Application application) {
        super(application);
    }

    /**
     * Passes act and mtype after a fixed leading key argument; nothing is validated here.
     */
    public void getAboutUs(String act,String mtype) {
        RetrofitFactory.getInstance().create(Api.class)
                .getAboutUs("type_device_key", act,mtype)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AboutUsBean>() {
                    @Override
                    public void onSucceed(AboutUsBean result) {
                        mSuccess.setValue(result);
                    }

                    // Failure is posted to the same LiveData as success, so observers must inspect
                    // the bean rather than the channel to tell the outcomes apart.
                    @Override
                    public void onFail(AboutUsBean result, int status,String msg) {
                        mSuccess.setValue(result);
                    }
                });
    }

    /**
     * Same pipeline as getAboutUs plus a page number, and its reply also lands in mSuccess.
     */
    public void getLicense(String act,String mtype,int page) {
        RetrofitFactory.getInstance().create(Api.class)
                .getLicense("type_device_key", act,mtype,page)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AboutUsBean>() {
                    @Override
                    public void onSucceed(AboutUsBean result) {
                        mSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(AboutUsBean result, int status,String msg) {
                        mSuccess.setValue(result);
                    }
                });
    }

    /**
     * Requests one entry by id; the reply goes to mWebSuccess rather than mSuccess.
     */
    public void getLicenseWeb(String act,String mtype,String id) {
        RetrofitFactory.getInstance().create(Api.class)
                .getLicenseWeb("type_device_key", act,mtype,id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AboutUsBean>() {
                    @Override
                    public void onSucceed(AboutUsBean result) {
                        mWebSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(AboutUsBean result, int status,String msg) {
                        mWebSuccess.setValue(result);
                    }
                });
    }


    /**
     * Returns the mutable holder itself; an observer that subscribes late still receives the last
     * value posted.
     */
    public MutableLiveData<AboutUsBean> getmSuccess() {
        return mSuccess;
    }

    public MutableLiveData<AboutUsBean> getmWebSuccess() {
        return mWebSuccess;
    }

}
