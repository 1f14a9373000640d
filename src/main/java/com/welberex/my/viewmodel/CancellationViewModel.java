/*
 * Sends an SMS code for account cancellation and then checks the code the user enters, each step
 * with its own LiveData. Both requests run on the IO scheduler and report on the main thread. The
 * steps handle failure differently: a failed send only shows a toast and leaves sendSms untouched,
 * while a failed check is posted to checkCode just like a success.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.CancelCheckBean;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.bean.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CancellationViewModel extends BaseViewModel {

    private final MutableLiveData<BaseResponse> sendSms = new MutableLiveData<>();
    private final MutableLiveData<CancelCheckBean> checkCode = new MutableLiveData<>();

    public CancellationViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<BaseResponse> getSendSms() {
        return sendSms;
    }

    public MutableLiveData<CancelCheckBean> getcheckCode() {
        return checkCode;
    }

    /**
     * Only successful sends reach the sendSms LiveData, so its observers never see a failure.
     */
    public void sendSms(String act, String uid) {
        RetrofitFactory.getInstance().create(Api.class)
                .sendSms("type_user_key", act, uid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        sendSms.setValue(result);
                    }

                    @Override
                    public void onFail(BaseResponse result, int status, String msg) {
                        // Shows the server's msg as a short toast; this runs on the main thread
                        // because of observeOn.
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Sends uid and the entered code; the reply, success or failure, goes to checkCode.
     */
    public void checkSms(String act, String uid, String code) {
        RetrofitFactory.getInstance().create(Api.class)
                .checkCancelCode("type_user_key", act, uid, code)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CancelCheckBean>() {
                    @Override
                    public void onSucceed(CancelCheckBean result) {
                        checkCode.setValue(result);
                    }

                    @Override
                    public void onFail(CancelCheckBean result, int status, String msg) {
                        checkCode.setValue(result);
                    }
                });
    }

}
