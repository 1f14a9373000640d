/*
 * Sends a single transfer request for a member and publishes the reply to one LiveData, read
 * through getmSuccess, on success and on failure alike. The call runs on the io scheduler and
 * returns to the main thread before setValue.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.TransferWingBean;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TransferWingModel extends BaseViewModel {

    private final MutableLiveData<TransferWingBean> mSuccess = new MutableLiveData<>();

    public TransferWingModel(Application application) {
        super(application);
    }

    public void getTransferWing(String member_id,String number) {

        // act is fixed as "transfer_to_service", and number is forwarded as the caller's String
        // without parsing, so a value such as "10" reaches the server exactly as given.
        RetrofitFactory.getInstance().create(Api.class)
                .getTransferWing("type_user_key", "transfer_to_service", member_id,number)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TransferWingBean>() {
                    @Override
                    public void onSucceed(TransferWingBean response) {
                        mSuccess.setValue(response);
                    }

                    @Override
                    public void onFail(TransferWingBean response, int code, String errorMsg) {
                        mSuccess.setValue(response);
                    }
                });
    }


    public MutableLiveData<TransferWingBean> getmSuccess() {
        return mSuccess;
    }

}
