/*
 * Drives a screen that lists items for a member and can request an unlock on one of them.
 * contractList fetches the list, and contractUnlocking sends a member id plus an item id. Each
 * runs on the IO scheduler, returns to the main thread and stores its bean in its own LiveData,
 * read through getContractList and getContractUnlocking. The two calls share no state, so
 * refreshing the list after an unlock is left to the caller.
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
import com.welberex.task.bean.ContractListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CanUnlockViewModel extends BaseViewModel {
    private final MutableLiveData<ContractListBean> contractListResponse = new MutableLiveData<>();
    /**
     * Typed as the plain BaseResponse, so observers get only the fields that base type carries.
     */
    private final MutableLiveData<BaseResponse> contractUnlockingResponse = new MutableLiveData<>();

    public CanUnlockViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<ContractListBean> getContractList() {
        return contractListResponse;
    }

    public MutableLiveData<BaseResponse> getContractUnlocking() {
        return contractUnlockingResponse;
    }

    public void contractList(String act, String memberId){
        RetrofitFactory.getInstance()
                .create(Api.class)
                .contractList("type_user_key",act,memberId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ContractListBean>() {
                    @Override
                    public void onSucceed(ContractListBean result) {
                        contractListResponse.setValue(result);
                    }
                    @Override
                    public void onFail(ContractListBean result, int code, String message) {
                        contractListResponse.setValue(result);
                    }
                });
    }

    /**
     * id selects which entry to unlock. It is passed through unchanged, with no local check for
     * null or empty.
     */
    public void contractUnlocking(String act, String memberId,String id){
        RetrofitFactory.getInstance()
                .create(Api.class)
                .contractUnlocking("type_user_key",act,memberId,id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        contractUnlockingResponse.setValue(result);
                    }
                    @Override
                    public void onFail(BaseResponse result, int code, String message) {
                        // A failed unlock sets the same LiveData as a successful one, so observers
                        // must read the bean to see which happened.
                        contractUnlockingResponse.setValue(result);
                    }
                });
    }

}
