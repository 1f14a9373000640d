/*
 * Loads a promotion task index and the QR-code list into two LiveData holders for a screen to
 * observe. Each request method creates the Retrofit service, runs on an IO thread, delivers on the
 * main thread, and sets the bean on both success and failure. The two requests are independent and
 * may complete in either order.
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
import com.welberex.task.bean.TasksCenterBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PromotionTaskViewModel extends BaseViewModel {

    /**
     * Holds the TasksCenterBean from getIndexData; only the latest response is kept.
     */
    private final MutableLiveData<TasksCenterBean> promotionTaskResponse = new MutableLiveData<>();
    private final MutableLiveData<GetQrcodeListBean> getQrcodeListResponse = new MutableLiveData<>();
    public PromotionTaskViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<TasksCenterBean> promotionTaskList() {
        return promotionTaskResponse;
    }
    public MutableLiveData<GetQrcodeListBean> getQrcodeListList() {
        return getQrcodeListResponse;
    }
    /**
     * Sends "type_device_key" with the uid. Calling it again starts a new request, and whichever
     * overlapping response arrives last remains in promotionTaskResponse.
     */
    public void getIndexData(String act, String uid) {
        RetrofitFactory.getInstance().create(Api.class).
                getIndex("type_device_key", act, uid).subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<TasksCenterBean>() {
                    @Override
                    public void onSucceed(TasksCenterBean result) {
                        promotionTaskResponse.setValue(result);
                    }

                    @Override
                    public void onFail(TasksCenterBean result, int error, String message) {
                        promotionTaskResponse.setValue(result);
                    }
                });
    }
    public void getQrcodeList(String act, String uid) {
        // Like the index request, this posts on both outcomes, so an observer of getQrcodeListList
        // fires once per completed call.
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
