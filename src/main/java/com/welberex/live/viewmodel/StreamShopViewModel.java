/*
 * Searches goods and shops and exposes each raw string reply through its own LiveData. Both calls
 * run on an IO thread and publish successes on the main thread. Failures only show a toast, so
 * observers keep the last successful value.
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

public class StreamShopViewModel extends BaseViewModel {
    /**
     * Latest successful goods-search reply as a raw string.
     */
    private final MutableLiveData<String> searchGoodsResponse = new MutableLiveData<>();
    /**
     * Latest successful shop-search reply as a raw string.
     */
    private final MutableLiveData<String> searchShopResponse = new MutableLiveData<>();

    public StreamShopViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<String> getSearchGoodsResponse() {
        return searchGoodsResponse;
    }

    public MutableLiveData<String> getSearchShopResponse() {
        return searchShopResponse;
    }

    public void getSearchGoods(String act, String types, String shop_id, String uid, String search, String page) {
        // Calls the same searchGoods endpoint as StreamGoodsViewNodel but always passes an empty
        // tag, so callers here cannot set one.
        RetrofitFactory.getInstance().create(Api.class).searchGoods("type_user_key", act, types, shop_id, uid, search, page, "").subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSucceed(String bean) {
                        searchGoodsResponse.setValue(bean);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Only the message is shown, and searchGoodsResponse keeps its previous
                        // value.
                        ToastUtils.showShort(msg);
                    }
                });
    }

    //搜索店铺
    public void getSearchShop(String act, String category_id, String page, String uid) {
        // The category and page come straight from the caller; no paging state is kept here.
        RetrofitFactory.getInstance().create(Api.class).searchShop("type_user_key", act, category_id, page, uid).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSucceed(String bean) {
                        searchShopResponse.setValue(bean);
                    }

                    // This overrides the onFail variant that receives the bean, which is ignored,
                    // and only the message is shown.
                    @Override
                    public void onFail(String bean, int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

}
