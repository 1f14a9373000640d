/*
 * Serves an invite screen with three independent requests: a paged, sortable invite list, a
 * favMember call for one member id, and the QR-code list. Each method creates the Retrofit
 * service, subscribes on an IO thread, observes on the main thread, and posts both success and
 * failure beans into its own holder. Each completed request therefore updates exactly one
 * LiveData. Nothing orders the calls, and favMember does not reload the invite list.
 */
package com.welberex.task.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.bean.BaseResponse;
import com.welberex.task.api.Api;
import com.welberex.task.bean.GetQrcodeListBean;
import com.welberex.task.bean.MyInviteBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyInviteViewModel extends BaseViewModel {

    /**
     * Holders are separate, so a favMember result never replaces invite-list data.
     */
    private final MutableLiveData<MyInviteBean> inviteResponse = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> favResponse = new MutableLiveData<>();
    private final MutableLiveData<GetQrcodeListBean> getQrcodeListResponse = new MutableLiveData<>();
    public MyInviteViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<MyInviteBean> inviteList() {
        return inviteResponse;
    }
    /**
     * Shares its name with the favMember request method; this no-argument overload returns the
     * holder.
     */
    public MutableLiveData<BaseResponse> favMember() {
        return favResponse;
    }
    public MutableLiveData<GetQrcodeListBean> getQrcodeListList() {
        return getQrcodeListResponse;
    }
    /**
     * page, pageSize, order and sort are passed through as strings. Loading page "2" replaces the
     * page "1" value in inviteResponse instead of appending to it, so any merging of pages is left
     * to the observer.
     */
    public void getInviteList(String act, String uid, String page, String pageSize, String order, String sort) {
        RetrofitFactory.getInstance().create(Api.class).
                getInviteList("type_user_key", act, uid, page, pageSize,order,sort).subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<MyInviteBean>() {
                    @Override
                    public void onSucceed(MyInviteBean result) {
                        inviteResponse.setValue(result);
                    }

                    @Override
                    public void onFail(MyInviteBean result, int error, String message) {
                        inviteResponse.setValue(result);
                    }
                });
    }
    /**
     * Posts the response for both outcomes as a generic BaseResponse, so observers can tell
     * success from failure only by that response's own fields.
     */
    public void favMember(String act, String uid, String favMemberId) {
        RetrofitFactory.getInstance().create(Api.class).
                favMember("type_user_key", act, uid, favMemberId).subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        favResponse.setValue(result);
                    }

                    @Override
                    public void onFail(BaseResponse result, int error, String message) {
                        favResponse.setValue(result);
                    }
                });
    }
    public void getQrcodeList(String act, String uid) {
        // Same request as in MyCardViewModel and PromotionTaskViewModel, but the result lands in
        // this class's own holder.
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
