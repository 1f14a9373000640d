/*
 * Fetches a goods list from the live API and publishes the raw response string through LiveData
 * for an observing view. The request runs on the RxJava io scheduler and its callbacks run on the
 * main thread.
 */
package com.welberex.live.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.live.api.Api;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class StreamTabGoodsViewModel extends BaseViewModel {
    private final MutableLiveData<String> goodsListResponse = new MutableLiveData<>();
    public StreamTabGoodsViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<String> getGoodsListResponse() {
        return goodsListResponse;
    }

    /**
     * The literal "type_device_key" is sent ahead of the caller's arguments, which pass through in
     * the same order. Callbacks arrive on the main thread, which is what allows onSucceed to use
     * setValue. A failure only shows a toast and leaves goodsListResponse unchanged, so observers
     * get no event for it.
     */
    public void getGoodsList(String type, final String page, String order, String shopId, String memberId) {
        RetrofitFactory.getInstance().create(Api.class)
                .goodsLists("type_device_key", type, page, order, shopId, memberId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSucceed(String t) {
                        goodsListResponse.setValue(t);
                    }

                    @Override
                    public void onFail(String t, int requestType, String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                });
    }
}
