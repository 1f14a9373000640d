/*
 * Submits a prize claim with the recipient's name, province, city, area, address and phone to the
 * task API on an IO thread, then delivers the returned PrizeReceiveBean through one LiveData on
 * the main thread. Callers observe the no-argument getPrizeReceive() first, then call the
 * nine-argument getPrizeReceive to start a request. The two methods share a name and differ only
 * by their parameters.
 */
package com.welberex.task.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.network.RetrofitFactory;
import com.welberex.task.api.Api;
import com.welberex.task.bean.PrizeReceiveBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ReceiveAwardViewModel extends BaseViewModel {

    private final MutableLiveData<PrizeReceiveBean> prizeReceiveResponse = new MutableLiveData<>();
    public MutableLiveData<PrizeReceiveBean> getPrizeReceive() {
        return prizeReceiveResponse;
    }

    public ReceiveAwardViewModel(@NonNull Application application) {
        super(application);

    }

    //领取奖品
    public void getPrizeReceive(String act, String uid, String luckyLogId, String name, String province, String city, String area, String address, String tel) {
        // Callbacks run on the main thread because of observeOn, which is why they can use
        // setValue rather than postValue.
        RetrofitFactory.getInstance().create(Api.class).prizeReceive("type_user_key", act,uid,luckyLogId,name,province,city,area,address,tel)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PrizeReceiveBean>() {
                    public void onSucceed(PrizeReceiveBean result){
                        prizeReceiveResponse.setValue(result);
                    }
                    // A failure is published to the same LiveData as a success, so an observer
                    // must inspect the bean itself to tell the two apart.
                    public void onFail(PrizeReceiveBean result, int code, String message){
                        prizeReceiveResponse.setValue(result);
                    }
                });
    }
}
