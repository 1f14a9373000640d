/*
 * Runs getAnchorGoodsById on the io scheduler and posts the reply text to anchorGoodsResponse on
 * the main thread, where setValue is allowed.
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
 * One category page of the preferred shop: its goods, as the raw reply (the fragment parses it into AnchorGoodsBean).
 */
public class OptimizationChildViewModel extends BaseViewModel {

    private final MutableLiveData<String> anchorGoodsResponse = new MutableLiveData<>();

    public OptimizationChildViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<String> getAnchorGoodsResponse() {
        return anchorGoodsResponse;
    }

    /**
     * act, category_id, page and page_size go out exactly as the caller gives them; each call is a
     * fresh request, and overlapping pages land in arrival order.
     */
    public void getAnchorGoodsById(String act, String category_id, String page, String page_size) {
        RetrofitFactory.getInstance().create(Api.class)
                .getAnchorGoodsById("type_device_key", act, category_id, page, page_size)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    // Only success sets the LiveData, so a failed page calls no observer and the
                    // previous page stays as the last value.
                    @Override
                    public void onSucceed(String result) {
                        anchorGoodsResponse.setValue(result);
                    }
                });
    }
}
