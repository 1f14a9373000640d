/*
 * Asks the server whether something is set for a member and publishes the response to one
 * LiveData. The request runs on the io scheduler and is delivered on the main thread. Success and
 * failure both write to that LiveData, so the observer receives every outcome.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.bean.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SettingPayViewModel extends BaseViewModel {

    /**
     * Holds the BaseResponse from isset on both outcomes. The status and message given to the
     * failure callback are not stored.
     */
    private final MutableLiveData<BaseResponse> isset = new MutableLiveData<>();

    public MutableLiveData<BaseResponse> getIsset() {
        return isset;
    }

    public SettingPayViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sends act and id after the fixed header string. Calling it again replaces the previous value
     * once the new response arrives.
     */
    public void isset(String act, String id) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .isset("type_user_key", act, id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {

                    @Override
                    public void onSucceed(BaseResponse result) {
                        isset.setValue(result);
                    }

                    @Override
                    public void onFail(BaseResponse result, int status, String msg) {
                        // No toast here, unlike the other view models. Any error message must come
                        // from the observer reading the response.
                        isset.setValue(result);
                    }
                });
    }
}
