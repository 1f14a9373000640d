/*
 * Requests a location for a code through the live Api and exposes the raw string reply as
 * LiveData. getLocation runs the call on an IO thread and switches to the main thread, where
 * onSucceed posts the reply to the field that getMapLocation returns.
 */
package com.welberex.live.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.live.api.Api;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class MapViewModel extends BaseViewModel {
    /**
     * Holds only the latest successful reply. No failure handler is overridden here, so a failed
     * request leaves the previous value in place.
     */
    private final MutableLiveData<String> mapResponse = new MutableLiveData<>();
    public MapViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<String> getMapLocation() {
        return mapResponse;
    }
    public void getLocation(String code) {
        // setValue must run on the main thread, so observeOn has to come before subscribe.
        RetrofitFactory.getInstance().create(Api.class).getLocation(code).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSucceed(String bean) {
                        mapResponse.setValue(bean);
                    }
                });
    }
}
