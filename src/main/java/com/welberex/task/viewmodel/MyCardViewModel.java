/*
 * Loads the user's QR-code list and passes it to the UI through one LiveData holder. getQrcodeList
 * runs the request on an IO thread, returns to the main thread, and writes the bean on both
 * success and failure. An observer of getQrcodeListList therefore sees every completed request.
 */
package com.welberex.task.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.network.RetrofitFactory;
import com.welberex.task.api.Api;
import com.welberex.task.bean.GetQrcodeListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyCardViewModel extends BaseViewModel {

    private final MutableLiveData<GetQrcodeListBean> getQrcodeListResponse = new MutableLiveData<>();

    public MyCardViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<GetQrcodeListBean> getQrcodeListList() {
        return getQrcodeListResponse;
    }

    public void getQrcodeList(String act, String uid) {
        // Sent with "type_device_key" rather than the "type_user_key" most requests in this
        // package use. Repeated calls run in parallel, and the last response to arrive stays in
        // the holder.
        RetrofitFactory.getInstance().create(Api.class).
                getQrcodeList("type_device_key", act, uid).subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<GetQrcodeListBean>() {
                    @Override
                    public void onSucceed(GetQrcodeListBean result) {
                        getQrcodeListResponse.setValue(result);
                    }

                    @Override
                    public void onFail(GetQrcodeListBean result, int error, String message) {
                        getQrcodeListResponse.setValue(result);
                    }
                });
    }
}
