/*
 * Fetches a page of the user's feedback records and publishes the reply on userAdviceResponse. The
 * call runs on the IO scheduler. Its result, success or failure, is written on the main thread
 * with setValue.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.UserAdviceBean;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FeedbackRecordViewModel extends BaseViewModel {


    private final MutableLiveData<UserAdviceBean> userAdviceResponse = new MutableLiveData<>();


    public FeedbackRecordViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<UserAdviceBean> getUserAdviceResponse() {
        return userAdviceResponse;
    }


    /**
     * page is sent as a string unchanged. Failures land on the same LiveData as successes, so an
     * observer paging through results must check each value before using it.
     */
    public void userAdvice(String act, String id, String page) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .userAdvice("type_user_key", act, id, page)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserAdviceBean>() {

                    @Override
                    public void onSucceed(UserAdviceBean result) {
                        userAdviceResponse.setValue(result);
                    }

                    @Override
                    public void onFail(UserAdviceBean result,int code, String msg) {
                        userAdviceResponse.setValue(result);
                    }
                });
    }
}
