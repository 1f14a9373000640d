/*
 * Loads one page of the member's coupons and posts the CouponBean to a single LiveData. Requests
 * run on an I/O thread and their callbacks on the main thread. Unlike the other view models, the
 * status-and-message failure callback also shows the message as a short toast.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.CouponBean;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CouponViewModel extends BaseViewModel {

    public CouponViewModel(@NonNull Application application) {
        super(application);
    }

    private final MutableLiveData<CouponBean> mSuccess = new MutableLiveData<>();

    /**
     * page and page_size go through as ints, and the other values as strings, after
     * type_device_key. Each call replaces the previous page in mSuccess rather than adding to it.
     */
    public void getMyCoupon(String act,String member_id,String mtype, int page, int page_size) {
        RetrofitFactory.getInstance().create(Api.class).getMyCouponApi("type_device_key",act,member_id,mtype,page,page_size)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CouponBean>() {
                    @Override
                    public void onSucceed(CouponBean result) {
                        mSuccess.setValue(result);
                    }
                    // A failure shows msg as a toast and is posted to mSuccess too, so observers
                    // must check the status before using the data.
                    @Override
                    public void onFail(int status, String msg) {
                        ToastUtils.showShort(msg);
                    }

                    // This overload carries the parsed bean. Posting it to mSuccess lets observers
                    // see a failed page through the same channel as a loaded one.
                    @Override
                    public void onFail(CouponBean result, int status, String msg) {
                        mSuccess.setValue(result);
                    }
                });
    }

    public MutableLiveData<CouponBean> getmSuccess() {
        return mSuccess;
    }

}
