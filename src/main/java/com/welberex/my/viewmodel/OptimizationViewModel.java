/*
 * Loads the goods categories on the io scheduler and posts the reply text to categoryResponse on
 * the main thread.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The anchor's preferred shop: its goods categories, as the raw reply (the fragment parses it into CategoryByBean).
 */
public class OptimizationViewModel extends BaseViewModel {

    /**
     * String because the scalars converter, registered first in RetrofitFactory, returns the body
     * text unparsed.
     */
    private final MutableLiveData<String> categoryResponse = new MutableLiveData<>();

    public OptimizationViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<String> getCategoryResponse() {
        return categoryResponse;
    }

    /**
     * member_id, page and page_size go out as the caller's strings, unchanged.
     */
    public void getCategoryByAnchorId(String act, String member_id, String page, String page_size) {
        RetrofitFactory.getInstance().create(Api.class)
                .getCategoryByAnchorId("type_device_key", act, member_id, page, page_size)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    // Only success reaches categoryResponse; a failed request leaves the last
                    // value in place and no observer is called.
                    @Override
                    public void onSucceed(String result) {
                        categoryResponse.setValue(result);
                    }
                });
    }
}
