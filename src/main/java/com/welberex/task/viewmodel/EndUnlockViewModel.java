/*
 * Fetches one list for a member and publishes it for observation. contractListEnd runs the request
 * on the IO scheduler, delivers on the main thread and stores the bean in contractListEndResponse,
 * which getCntractListEnd exposes. Each call replaces the previous value.
 */
package com.welberex.task.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.network.RetrofitFactory;
import com.welberex.task.api.Api;
import com.welberex.task.bean.ContractListEndBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EndUnlockViewModel extends BaseViewModel {
    private final MutableLiveData<ContractListEndBean> contractListEndResponse = new MutableLiveData<>();

    public EndUnlockViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns the LiveData filled by contractListEnd. Callers must use this exact spelling.
     */
    public MutableLiveData<ContractListEndBean> getCntractListEnd() {
        return contractListEndResponse;
    }

    public void contractListEnd(String act, String memberId) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .contractListEnd("type_user_key",act,memberId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ContractListEndBean>() {
                    @Override
                    public void onSucceed(ContractListEndBean result) {
                        contractListEndResponse.setValue(result);
                    }
                    @Override
                    public void onFail(ContractListEndBean result, int code, String message) {
                        // Failure writes the same LiveData as success, so observers must inspect
                        // the bean to tell them apart.
                        contractListEndResponse.setValue(result);
                    }
                });
    }
}
