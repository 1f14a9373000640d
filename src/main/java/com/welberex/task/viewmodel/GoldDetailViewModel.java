/*
 * Fetches a paged detail list for a user, page, page size and date, and exposes the result as
 * LiveData for a screen to observe. goldDetail starts one Retrofit request through RxJava that
 * runs on an IO thread and delivers on the main thread. There either callback writes the received
 * bean into goldDetailResponse, which the UI reads through getGoldDetail.
 */
package com.welberex.task.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.network.RetrofitFactory;
import com.welberex.task.api.Api;
import com.welberex.task.bean.GoldDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GoldDetailViewModel extends BaseViewModel {

    private final MutableLiveData<GoldDetailBean> goldDetailResponse = new MutableLiveData<>();


    public GoldDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns the same holder every time, so an observer attached before goldDetail runs still
     * receives its result.
     */
    public MutableLiveData<GoldDetailBean> getGoldDetail() {
        return goldDetailResponse;
    }

    /*
     * 知现详情
     * */
    public void goldDetail(String act, String uid, String page, String pageSize,String date) {
        // Each call builds a fresh service and request. If page "1" and then page "2" are
        // requested, whichever response arrives last is the value left in the holder.
        RetrofitFactory.getInstance().create(Api.class).
                ygYuanbaoIncome("type_user_key", act, uid, page, pageSize,date).subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<GoldDetailBean>() {
                    @Override
                    public void onSucceed(GoldDetailBean result) {
                        goldDetailResponse.setValue(result);
                    }

                    @Override
                    public void onFail(GoldDetailBean result, int error, String message) {
                        // Failures are posted into the same holder as successes, so observers must
                        // inspect the bean rather than assume the request succeeded.
                        goldDetailResponse.setValue(result);
                    }
                });
    }
}
