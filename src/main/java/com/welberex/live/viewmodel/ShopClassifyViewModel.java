/*
 * Fetches product categories and searches shops by category, exposing each raw string reply
 * through its own LiveData. Both calls run on an IO thread and publish successes on the main
 * thread. Failures only show a toast, so a failed request leaves the last value visible to
 * observers.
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

public class ShopClassifyViewModel extends BaseViewModel {
    /**
     * Latest successful category reply as a raw string. Parsing is left to the observer.
     */
    private final MutableLiveData<String> categoryResponse = new MutableLiveData<>();
    /**
     * Latest successful shop-search page, replaced on each success rather than appended.
     */
    private final MutableLiveData<String> searchShopResponse = new MutableLiveData<>();

    public ShopClassifyViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<String> getCategoryResponse() {
        return categoryResponse;
    }

    public MutableLiveData<String> getSearchShopResponse() {
        return searchShopResponse;
    }

    //获取商品分类
    public void getCategory(String act, String uid) {
        // Sends the fixed user key string before act and uid.
        RetrofitFactory.getInstance().create(Api.class).getCategory("type_user_key", act, uid).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSucceed(String bean) {
                        categoryResponse.setValue(bean);
                    }

                    // getCategory overrides the two-argument onFail, while getSearchShop below
                    // overrides the variant that also receives the bean.
                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    //搜索店铺
    public void getSearchShop(String act, String category_id, String page, String uid) {
        // Paging comes entirely from the caller's page argument. This class keeps no page counter.
        RetrofitFactory.getInstance().create(Api.class).searchShop("type_user_key", act, category_id, page, uid).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSucceed(String bean) {
                        searchShopResponse.setValue(bean);
                    }

                    @Override
                    public void onFail(String bean, int code, String msg) {
                        // Only the message is used here; the bean passed to this callback is
                        // ignored.
                        ToastUtils.showShort(msg);
                    }
                });
    }

}
