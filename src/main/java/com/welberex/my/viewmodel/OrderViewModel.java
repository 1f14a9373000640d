/*
 * Loads a paged order list and cancels orders. getMyOrder and getCancelOrder each run one Retrofit
 * call on the io scheduler, switch to the main thread, and store the result in their own LiveData,
 * whether it succeeded or failed. Observers read those results through getmSuccess and
 * getmCancelSuccess.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.OrderBean;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.bean.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 订单
 */
public class OrderViewModel extends BaseViewModel {
    /**
     * Holds one page at a time. Each getMyOrder response replaces the previous value, so appending
     * pages is left to whoever observes it.
     */
    private final MutableLiveData<OrderBean> mSuccess = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> mCancelSuccess = new MutableLiveData<>();

    public OrderViewModel(Application application) {
        super(application);
    }

    //6.订单列表
    public void getMyOrder(String akey, String mid, String otype, int page, int pagesize) {
        // page and pagesize go to the endpoint unchanged, with no range check. The fixed first
        // argument is "type_device_key", unlike getCancelOrder below.
        RetrofitFactory.getInstance().create(Api.class)
                .getMyOrder("type_device_key", akey, mid, otype, page, pagesize)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderBean>() {
                    @Override
                    public void onSucceed(OrderBean result) {
                        mSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(OrderBean result, int code, String msg) {
                        // Failure lands in the same LiveData as success, and code and msg are
                        // dropped.
                        mSuccess.setValue(result);
                    }
                });
    }

    //7.取消订单
    public void getCancelOrder(String akey, String mid, String oid) {
        // Same call as in OrderDetailViewModel, but the result goes to this instance's
        // mCancelSuccess. The list in mSuccess is not reloaded afterwards.
        RetrofitFactory.getInstance().create(Api.class)
                .getCancelOrder("type_user_key", akey, mid, oid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        mCancelSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(BaseResponse result, int code, String msg) {
                        mCancelSuccess.setValue(result);
                    }
                });
    }

    public MutableLiveData<OrderBean> getmSuccess() {
        return mSuccess;
    }

    public MutableLiveData<BaseResponse> getmCancelSuccess() {
        return mCancelSuccess;
    }

}
