/*
 * Fetches one page of a shop's goods filtered by two category levels and publishes each reply,
 * success or failure, on shopListResponse. It uses the same io-then-main-thread Retrofit pattern
 * as the other shop lists.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.ShopSortBean;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ShopSortViewModel extends BaseViewModel {

    private final MutableLiveData<ShopSortBean> shopListResponse = new MutableLiveData<>();

    public ShopSortViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取店铺列表
     */
    public void getShopSortList(String act, String shop_id, String level1, String level2, int page, String member_id){
        // level1 and level2 are forwarded unchecked. Every call posts to the one field, so if the
        // filter changes while a request is still running, replies arrive in completion order and
        // the last to finish is what observers keep.
        RetrofitFactory.getInstance().create(Api.class)
                .getShopSortList("type_device_key", act, shop_id, level1, level2, page, member_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ShopSortBean>(){

                    @Override
                    public void onSucceed(ShopSortBean result) {
                        shopListResponse.setValue(result);
                    }

                    @Override
                    public void onFail(ShopSortBean result, int status, String msg) {
                        // A failed page is posted like a successful one, so observers must check
                        // the bean itself.
                        shopListResponse.setValue(result);
                    }
                });
    }

    public MutableLiveData<ShopSortBean> getShopListResponse() {
        return shopListResponse;
    }
}
