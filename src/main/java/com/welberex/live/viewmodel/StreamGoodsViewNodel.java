/*
 * Searches goods through the live Api and exposes the raw string reply as a single LiveData.
 * getSearchGoods forwards every caller argument, including tag, after a fixed key string. It runs
 * the call on an IO thread and publishes successes on the main thread, while failures only show a
 * toast.
 */
package com.welberex.live.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.live.api.Api;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class StreamGoodsViewNodel extends BaseViewModel {
    /**
     * Latest successful goods-search reply. Each new success replaces it, so paging merges are up
     * to the observer.
     */
    private final MutableLiveData<String> searchGoodsResponse = new MutableLiveData<>();

    public StreamGoodsViewNodel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<String> getSearchGoodsResponse() {
        return searchGoodsResponse;
    }
    public void getSearchGoods(String act, String types, String shop_id, String uid, String search, String page, String tag) {
        // The argument order must follow the Api's searchGoods parameters; StreamShopViewModel
        // calls the same method with its own tag value.
        RetrofitFactory.getInstance().create(Api.class).searchGoods("type_user_key", act, types, shop_id, uid, search, page, tag).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSucceed(String bean) {
                        searchGoodsResponse.setValue(bean);
                    }

                    @Override
                    public void onFail(int code,String msg) {
                        // The LiveData is not updated on failure, so observers keep the last
                        // successful result.
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
