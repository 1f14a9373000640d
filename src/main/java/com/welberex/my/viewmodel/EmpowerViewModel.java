/*
 * Loads an authorization statement for a given id and publishes it on one LiveData. The request
 * runs on the IO scheduler and its callbacks run on the main thread. There, both success and
 * failure results are written to authorizationStatementResponse with setValue.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.EmpowerBean;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EmpowerViewModel extends BaseViewModel {


    private final MutableLiveData<EmpowerBean> authorizationStatementResponse = new MutableLiveData<>();


    public EmpowerViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<EmpowerBean> getAuthorizationStatementResponse() {
        return authorizationStatementResponse;
    }


    /**
     * act and id are forwarded after a fixed leading key string. The failure result arrives on the
     * same LiveData as a success, so observers must check each value themselves.
     */
    public void authorizationStatement(String act, String id) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .authorizationStatement("type_user_key", act, id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<EmpowerBean>() {

                    @Override
                    public void onSucceed(EmpowerBean result) {
                        authorizationStatementResponse.setValue(result);
                    }

                    @Override
                    public void onFail(EmpowerBean result,int code, String msg) {
                        authorizationStatementResponse.setValue(result);

                    }
                });
    }
}
