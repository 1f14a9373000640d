/*
 * Backs a settings screen with four independent server requests: loading settings, adding a WeChat
 * number, and adding or cancelling a favourite member. Each request runs on the io scheduler and
 * delivers on the main thread into its own LiveData, so observers of one field never receive
 * another request's result. getSetting and addWechatNum publish the payload on both success and
 * failure. The two favourite calls publish only on success and toast the message on failure.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.AddWechatNumBean;
import com.welberex.my.bean.SettingBean;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.bean.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SafeSettingViewModel extends BaseViewModel {

    /**
     * Receives the SettingBean from getSetting whether the request succeeded or failed. Observers
     * must tell the two apart from the bean itself, since status and msg are not kept.
     */
    private final MutableLiveData<SettingBean> mSuccess = new MutableLiveData<>();
    /**
     * Like mSuccess, this is set on both outcomes of addWechatNum with whatever payload the
     * failure callback passed in.
     */
    private final MutableLiveData<AddWechatNumBean> mAddWechatSuccess = new MutableLiveData<>();
    /**
     * Receives only successful responses from cancelFavMember. Failures show a toast and leave
     * this value unchanged.
     */
    private final MutableLiveData<BaseResponse> cancelFavResponse = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> addFavResponse = new MutableLiveData<>();

    public MutableLiveData<SettingBean> getmSuccess() {
        return mSuccess;
    }

    public MutableLiveData<AddWechatNumBean> getmAddWechatSuccess() {
        return mAddWechatSuccess;
    }

    public MutableLiveData<BaseResponse> getCancelFavResponse() {
        return cancelFavResponse;
    }

    public MutableLiveData<BaseResponse> getAddFavResponse() {
        return addFavResponse;
    }

    public SafeSettingViewModel(@NonNull Application application) {
        super(application);
    }

    public void getSetting(String act, String id) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .getSetting("type_user_key", act, id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SettingBean>() {

                    @Override
                    public void onSucceed(SettingBean result) {
                        mSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(SettingBean result, int status, String msg) {
                        // Pushes the failure payload to the same LiveData as success. An observer
                        // therefore gets a call on failure but cannot read the status or message
                        // from it.
                        mSuccess.setValue(result);
                    }
                });
    }

    /**
     * wechatNum is sent as given, with no local format or emptiness check.
     */
    public void addWechatNum(String act, String id, String wechatNum) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .addWechatNum("type_user_key", act, id, wechatNum)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AddWechatNumBean>() {

                    @Override
                    public void onSucceed(AddWechatNumBean result) {
                        mAddWechatSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(AddWechatNumBean result, int status, String msg) {
                        mAddWechatSuccess.setValue(result);
                    }
                });
    }

    /**
     * Calls the same favMember endpoint as addFavMember with the same argument shape. Whether the
     * call adds or cancels depends only on the act value the caller passes; this method differs
     * only in the LiveData it fills.
     */
    public void cancelFavMember(String act, String id, String favMemberId) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .favMember("type_user_key", act, id,  favMemberId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {

                    @Override
                    public void onSucceed(BaseResponse result) {
                        cancelFavResponse.setValue(result);
                    }

                    @Override
                    public void onFail(BaseResponse result, int status, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Mirror of cancelFavMember that writes into addFavResponse. Passing the wrong act here would
     * still report success through addFavResponse.
     */
    public void addFavMember(String act, String id,String favMemberId) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .favMember("type_user_key", act, id, favMemberId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {

                    @Override
                    public void onSucceed(BaseResponse result) {
                        addFavResponse.setValue(result);
                    }

                    @Override
                    public void onFail(BaseResponse result, int status, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

}
