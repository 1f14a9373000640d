/*
 * Loads one page of a shop's case list and publishes the reply on shopListResponse, whether
 * BaseObserver reports success or failure. The request runs on the RxJava io scheduler and is
 * observed on the main thread, where setValue is allowed.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.ShopCaseBean;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ShopCaseViewModel extends BaseViewModel {

    private final MutableLiveData<ShopCaseBean> shopListResponse = new MutableLiveData<>();

    public ShopCaseViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * 获取案例列表
     */
    public void getShopCaseList(String act, String member_id, String shop_id, int page, int page_size){
        // page and page_size are passed straight through, and no paging position is kept here. The
        // caller tracks the next page, and each reply replaces the previous value instead of being
        // appended.
        RetrofitFactory.getInstance().create(Api.class)
                .getShopCaseList("type_device_key", act, member_id, shop_id, page, page_size)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ShopCaseBean>(){

                    @Override
                    public void onSucceed(ShopCaseBean result) {
                        shopListResponse.setValue(result);
                    }

                    @Override
                    public void onFail(ShopCaseBean result, int status, String msg) {
                        // On failure the result is still posted, so observers must check the bean
                        // to tell an error from an empty page.
                        shopListResponse.setValue(result);
                    }
                });
    }

    public MutableLiveData<ShopCaseBean> getShopListResponse() {
        return shopListResponse;
    }
}
