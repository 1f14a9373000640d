/*
 * Loads two paged detail lists for a member, one into SunDetailsBean and one into
 * StockDetailsBean, each also taking a date string. Both methods follow the same pipeline: build
 * the Api proxy, run the request on an IO thread, switch to the main thread and post the bean into
 * its own LiveData, on success and failure alike. The two LiveData fields are independent, so the
 * view can load either list without disturbing the other.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.StockDetailsBean;
import com.welberex.my.bean.SunDetailsBean;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class InvoiceDetailsViewModel extends BaseViewModel {
    public InvoiceDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Receives every getSunDetails result; pages are not accumulated here, so each page replaces
     * the previous value and the view must merge pages itself.
     */
    private final MutableLiveData<SunDetailsBean> mSunSuccess = new MutableLiveData<>();

    public void getSunDetails(String act,String member_id,int page,int page_size,String date) {

        // page and page_size are sent as given; nothing here checks that they are positive or in
        // range.
        RetrofitFactory.getInstance().create(Api.class).getSunDetails("type_user_key",act,member_id,page,page_size,date)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SunDetailsBean>() {

                    @Override
                    public void onSucceed(SunDetailsBean result) {
                        mSunSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(SunDetailsBean result, int code, String msg) {
                        // Failure posts too, so the observer keeps a single code path and has to
                        // inspect the bean to judge the outcome.
                        mSunSuccess.setValue(result);
                    }
                });
    }

    private final MutableLiveData<StockDetailsBean> mStockSuccess = new MutableLiveData<>();

    public void getStockDetails(String act,String member_id,int page,int page_size,String date) {

        // Same flow as getSunDetails but with its own Api method and its own LiveData, so sun and
        // stock responses never overwrite each other.
        RetrofitFactory.getInstance().create(Api.class).getStockDetails("type_user_key",act,member_id,page,page_size,date)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<StockDetailsBean>() {

                    @Override
                    public void onSucceed(StockDetailsBean result) {
                        mStockSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(StockDetailsBean result, int code, String msg) {
                        mStockSuccess.setValue(result);
                    }
                });
    }

    public MutableLiveData<SunDetailsBean> getmSunSuccess() {
        return mSunSuccess;
    }
    public MutableLiveData<StockDetailsBean> getmStockSuccess() {
        return mStockSuccess;
    }
}
