/*
 * Submits the card details of a pre-bind request and exposes the reply through one LiveData. The
 * request runs on the IO scheduler and its reply is delivered on the main thread. Failures are
 * posted to the same LiveData as successes, so the observer inspects the bean to see which one
 * occurred.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.PreBindCardBean;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BankCardNextViewModel extends BaseViewModel {

    private final MutableLiveData<PreBindCardBean> preBindCardResponse = new MutableLiveData<>();

    public MutableLiveData<PreBindCardBean> getPreBindCardResponse() {
        return preBindCardResponse;
    }

    public BankCardNextViewModel(Application application) {
        super(application);
    }

    /**
     * Forwards ten caller strings after the fixed key, in the exact order of Api.preBindCard;
     * year, month and cvv2 are sent as given, with no formatting or validation here.
     */
    public void preBindCard(String act, String id, String bankId, String realName, String idCard, String accountNumber, String mobile, String year, String month , String cvv2) {
        RetrofitFactory.getInstance().create(Api.class)
                .preBindCard("type_user_key", act, id,bankId,realName,idCard,accountNumber,mobile,year,month,cvv2)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PreBindCardBean>() {
                    @Override
                    public void onSucceed(PreBindCardBean result) {
                        preBindCardResponse.setValue(result);
                    }

                    @Override
                    public void onFail(PreBindCardBean result, int status, String msg) {
                        preBindCardResponse.setValue(result);
                    }
                });
    }

}
