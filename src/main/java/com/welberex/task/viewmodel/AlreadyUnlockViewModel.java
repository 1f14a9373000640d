/*
 * Fetches one list for a member from the remote API and publishes it for the screen.
 * contractListUnlocked runs the request on the IO scheduler, hops to the main thread and stores
 * the bean in a LiveData exposed by getContractListUnlocked. Each call overwrites the previous
 * value.
 */
package com.welberex.task.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.network.RetrofitFactory;
import com.welberex.task.api.Api;
import com.welberex.task.bean.ContractListUnlockedBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AlreadyUnlockViewModel extends BaseViewModel {
    private final MutableLiveData<ContractListUnlockedBean> contractListUnlockedResponse = new MutableLiveData<>();

    public AlreadyUnlockViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<ContractListUnlockedBean> getContractListUnlocked() {
        return contractListUnlockedResponse;
    }

    /**
     * The request is asynchronous: the method returns immediately, and the bean appears later in
     * contractListUnlockedResponse.
     */
    public void contractListUnlocked(String act, String memberId) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .contractListUnlocked("type_user_key",act,memberId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ContractListUnlockedBean>() {
                    @Override
                    public void onSucceed(ContractListUnlockedBean result) {
                        contractListUnlockedResponse.setValue(result);
                    }
                    @Override
                    public void onFail(ContractListUnlockedBean result, int code, String message) {
                        // Failure writes to the same LiveData as success, so observers must check
                        // the bean to tell the two apart.
                        contractListUnlockedResponse.setValue(result);
                    }
                });
    }
}
