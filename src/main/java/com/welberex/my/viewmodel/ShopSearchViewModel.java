/*
 * Searches a shop's goods by name one page at a time and publishes each reply, success or failure,
 * on shopListResponse. The request uses the shared Retrofit instance, runs on the io scheduler and
 * is observed on the main thread.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.ShopSearchBean;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ShopSearchViewModel extends BaseViewModel {

    private final MutableLiveData<ShopSearchBean> shopListResponse = new MutableLiveData<>();

    public ShopSearchViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取店铺列表
     */
    public void getShopSearchList(String act, String shop_id, String goods_name, int page, String member_id){
        // Only a page number is sent, with no page size. Results are not kept between calls, so a
        // screen that shows several pages must merge them itself, because each reply overwrites
        // the last value.
        RetrofitFactory.getInstance().create(Api.class)
                .getShopSearchList("type_device_key", act, shop_id, goods_name, page, member_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ShopSearchBean>(){

                    @Override
                    public void onSucceed(ShopSearchBean result) {
                        shopListResponse.setValue(result);
                    }

                    @Override
                    public void onFail(ShopSearchBean result, int status, String msg) {
                        // Failure goes to the same field as success, so the bean must be checked
                        // to tell the two apart.
                        shopListResponse.setValue(result);
                    }
                });
    }

    public MutableLiveData<ShopSearchBean> getShopListResponse() {
        return shopListResponse;
    }
}
