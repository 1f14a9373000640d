/*
 * Fetches one page of a category's items over the network and publishes the response through a
 * LiveData. getByCateId builds the call on the Retrofit Api, runs it on the IO scheduler and
 * handles the result on the main thread. Both the success and the failure callback write the
 * received bean into byCateIdResponse, so observers get a value after either outcome and must
 * inspect the bean to tell them apart.
 */
package com.tencent.qcloud.ugckit.music.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.network.RetrofitFactory;
import com.tencent.qcloud.ugckit.api.Api;
import com.tencent.qcloud.ugckit.music.bean.ByCateIdBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CategoriesViewModel extends BaseViewModel {

    private final MutableLiveData<ByCateIdBean> byCateIdResponse = new MutableLiveData<>();

    public CategoriesViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<ByCateIdBean> getByCateIdResponse() {
        return byCateIdResponse;
    }

    /**
     * Every argument is forwarded as a string without checks, so the caller does its own paging
     * through page and pageSize.
     */
    public void getByCateId(String act, String cate_id, String member_id, String page, String pageSize) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .byCateId( "type_device_key", act, cate_id, member_id, page,pageSize)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ByCateIdBean>() {
                    // setValue must run on the main thread, which the observeOn step above
                    // ensures.
                    @Override
                    public void onSucceed(ByCateIdBean result) {
                        byCateIdResponse.setValue(result);
                    }

                    @Override
                    public void onFail(ByCateIdBean result, int code, String msg) {
                        byCateIdResponse.setValue(result);
                    }
                });
    }
}
