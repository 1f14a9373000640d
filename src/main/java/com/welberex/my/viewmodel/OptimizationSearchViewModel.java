/*
 * Runs the keyword search on the io scheduler and writes each reply to searchResponse on the main
 * thread.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.OptimizationSearchBean;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Searches the preferred shop's goods by keyword, ten a page, sorted by sort ("" all, "sales-desc",
 * "goods_price-asc" or "goods_price-desc"). Success and failure both reach searchResponse.
 */
public class OptimizationSearchViewModel extends BaseViewModel {

    private final MutableLiveData<OptimizationSearchBean> searchResponse = new MutableLiveData<>();

    public OptimizationSearchViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<OptimizationSearchBean> getSearchResponse() {
        return searchResponse;
    }

    /**
     * act and the page size of 10 are fixed here; only keyword, page and sort come from the
     * caller.
     */
    public void getOptimizationSearch(String keyword, int page, String sort) {
        // Overlapping searches race: if the reply for keyword "ab" lands after the one for "abc",
        // searchResponse ends on the "ab" results.
        RetrofitFactory.getInstance().create(Api.class)
                .getOptimizationSearch("type_device_key", "search_anchor_goods", keyword, page, 10, sort)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OptimizationSearchBean>() {
                    @Override
                    public void onSucceed(OptimizationSearchBean result) {
                        searchResponse.setValue(result);
                    }

                    // status and msg are dropped; the observer sees only the failed reply object.
                    @Override
                    public void onFail(OptimizationSearchBean result, int status, String msg) {
                        searchResponse.setValue(result);
                    }
                });
    }
}
