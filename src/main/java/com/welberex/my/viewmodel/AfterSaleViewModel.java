/*
 * Fetches one page of after-sale records for a member and posts the reply, success or failure, to
 * a single LiveData. The request runs on the RxJava IO scheduler, and the switch to the main
 * thread lets the callbacks call setValue directly.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.AfterSaleBean;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AfterSaleViewModel extends BaseViewModel {
    private final MutableLiveData<AfterSaleBean> mSuccess = new MutableLiveData<>();

    public AfterSaleViewModel(Application application) {
        super(application);
    }

    /**
     * page and page_size are ints passed straight through; nothing here checks that they are
     * positive.
     */
    public void getAfterSale(String act,String member_id,int page,int page_size) {
        RetrofitFactory.getInstance().create(Api.class)
                .getAfterSale("type_user_key", act,member_id,page,page_size)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AfterSaleBean>() {
                    @Override
                    public void onSucceed(AfterSaleBean result) {
                        mSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(AfterSaleBean result, int status,String msg) {
                        mSuccess.setValue(result);
                    }
                });
    }


    /**
     * Returns the mutable holder itself, so a late observer still receives the last reply.
     */
    public MutableLiveData<AfterSaleBean> getmSuccess() {
        return mSuccess;
    }

}
