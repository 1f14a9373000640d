/*
 * Fetches the bank list and publishes it to one LiveData on the main thread. The list is pushed on
 * success and on failure alike, so the observer receives a BankListBean in both cases.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.BankListBean;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SelectBankViewModel extends BaseViewModel {

    /**
     * Set by both callbacks of bankList. No status or message is stored, so the observer decides
     * from the bean alone whether the list is usable.
     */
    private final MutableLiveData<BankListBean> bankListResponse = new MutableLiveData<>();

    public MutableLiveData<BankListBean> getBankListResponse() {
        return bankListResponse;
    }

    public SelectBankViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Only act is sent after the header string, with no member or paging parameters.
     */
    public void bankList(String act) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .bankList("type_user_key", act)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BankListBean>() {

                    @Override
                    public void onSucceed(BankListBean result) {
                        bankListResponse.setValue(result);
                    }

                    @Override
                    public void onFail(BankListBean result, int status, String msg) {
                        // Forwards the failure payload unchanged instead of showing a toast, so
                        // any error display is left to the observer.
                        bankListResponse.setValue(result);
                    }
                });
    }
}
