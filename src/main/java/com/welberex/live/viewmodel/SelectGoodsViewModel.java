/*
 * Loads an anchor's goods categories and then the goods inside a chosen category, each into its
 * own LiveData. Both requests run on an IO thread, publish successes on the main thread and show
 * failures as a toast without touching the LiveData. The two calls are independent, so callers
 * pass the category id to getAnchorCategoryGoods themselves.
 */
package com.welberex.live.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.live.api.Api;
import com.welberex.live.bean.CategoryGoodsBean;
import com.welberex.live.bean.CategorysBean;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class SelectGoodsViewModel extends BaseViewModel {
    /**
     * Receives the category list. Observers fire only on success.
     */
    private final MutableLiveData<CategorysBean> categoryResponse = new MutableLiveData<>();
    /**
     * Receives one page of goods for a category, replaced by each successful request.
     */
    private final MutableLiveData<CategoryGoodsBean> categoryGoodsResponse = new MutableLiveData<>();

    public SelectGoodsViewModel(@NonNull Application application) {
        super(application);
    }
    public MutableLiveData<CategorysBean> getCategoryResponse() {
        return categoryResponse;
    }

    public MutableLiveData<CategoryGoodsBean> getCategoryGoodsResponse() {
        return categoryGoodsResponse;
    }

    //商品分类
    public void getLiveAnchorCategory(String act, String uid, String request_type, String per_page) {
        // Sends the fixed device key string ahead of the caller's paging and request-type
        // arguments.
        RetrofitFactory.getInstance().create(Api.class).getLiveAnchorCategory("type_device_key", act, uid, request_type, per_page).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CategorysBean>() {
                    @Override
                    public void onSucceed(CategorysBean bean) {
                        categoryResponse.setValue(bean);
                    }

                    // A failed request shows its message and keeps the last category list.
                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    //分类下商品
    public void getAnchorCategoryGoods(String act, String id, String uid,
                                       String page, String per_page, String order_by_price) {
        // Passes the page, page size and price order unchanged, so paging and sorting are decided
        // by the caller.
        RetrofitFactory.getInstance().create(Api.class).getAnchorCategoryGoods("type_device_key", act, id, uid, page, per_page, order_by_price).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CategoryGoodsBean>() {
                    @Override
                    public void onSucceed(CategoryGoodsBean bean) {
                        categoryGoodsResponse.setValue(bean);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

}
