/*
 * Loads one list for a member and exposes it through a LiveData. contractList sends the request on
 * the IO scheduler, switches to the main thread and sets the bean, which getContractList returns
 * for observation. It issues the same request as CanUnlockViewModel.contractList but keeps its own
 * LiveData, so the two classes never share results.
 */
package com.welberex.task.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.network.RetrofitFactory;
import com.welberex.task.api.Api;
import com.welberex.task.bean.ContractListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ContractViewModel extends BaseViewModel {
    private final MutableLiveData<ContractListBean> contractListResponse = new MutableLiveData<>();
    public ContractViewModel(@NonNull Application application) {
        super(application);
    }
    public MutableLiveData<ContractListBean> getContractList() {
        return contractListResponse;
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
                        // Failure sets the same LiveData as success, so the bean must be inspected
                        // to tell the outcomes apart.
                        contractListResponse.setValue(result);
                    }
                });
    }

}
