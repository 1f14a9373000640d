/*
 * Sends a user's real name, ID card and account number in one request and publishes the
 * DistinguishCardBean reply to one LiveData from the main thread, on success and on failure alike.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.DistinguishCardBean;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VerifyBankCardViewModel extends BaseViewModel {

    private final MutableLiveData<DistinguishCardBean> distinguishCardResponse = new MutableLiveData<>();

    public VerifyBankCardViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<DistinguishCardBean> getDistinguishCardResponse() {
        return distinguishCardResponse;
    }

    /**
     * All five parameters are Strings passed positionally after the fixed first argument, so
     * swapping realName, idCard or accountNumber would still compile, and their order must match
     * the Api declaration. No value is trimmed or checked for empty here.
     */
    public void distinguishCard(String act, String uid, String realName, String idCard, String accountNumber) {
        RetrofitFactory.getInstance().create(Api.class)
                .distinguishCard("type_user_key", act, uid, realName, idCard, accountNumber)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<DistinguishCardBean>() {
                    @Override
                    public void onSucceed(DistinguishCardBean response) {
                        distinguishCardResponse.setValue(response);
                    }

                    @Override
                    public void onFail(DistinguishCardBean response, int code, String errorMsg) {
                        distinguishCardResponse.setValue(response);
                    }
                });
    }
}
