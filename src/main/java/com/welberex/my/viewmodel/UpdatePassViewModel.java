/*
 * Handles two requests for a password change: one sends an SMS code to a phone number, and one
 * checks a code. Each request publishes its reply to its own LiveData, on success and on failure
 * alike, after returning to the main thread.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.PassCheckBean;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.bean.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UpdatePassViewModel extends BaseViewModel {

    private final MutableLiveData<BaseResponse> sendSms = new MutableLiveData<>();
    private final MutableLiveData<PassCheckBean> checkCode = new MutableLiveData<>();

    public UpdatePassViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<BaseResponse> getSendSms() {
        return sendSms;
    }

    public MutableLiveData<PassCheckBean> getCheckCode() {
        return checkCode;
    }

    /**
     * The reply goes to the field sendSms, which shares its name with this method. Inside the
     * observer the name resolves to the field, because Java never treats a method name as a value.
     */
    public void sendSms(String act, String tel) {
        RetrofitFactory.getInstance().create(Api.class)
                .sendSms("type_user_key", act, tel)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse response) {
                        sendSms.setValue(response);
                    }

                    @Override
                    public void onFail(BaseResponse response, int code, String errorMsg) {
                        sendSms.setValue(response);
                    }
                });
    }

    /**
     * Each call triggers one server-side check of tel and code, and the code is not validated
     * locally. Calling again before a reply arrives leaves whichever reply finishes last in
     * checkCode.
     */
    public void checkCode(String act, String tel, String code) {
        RetrofitFactory.getInstance().create(Api.class)
                .checkCode("type_user_key", act, tel,code)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PassCheckBean>() {
                    @Override
                    public void onSucceed(PassCheckBean response) {
                        checkCode.setValue(response);
                    }

                    @Override
                    public void onFail(PassCheckBean response, int code, String errorMsg) {
                        checkCode.setValue(response);
                    }
                });
    }

}
