/*
 * Fetches the city list for a user: getCityList runs the request on the io scheduler and, on the
 * main thread, stores the CityBean in the LiveData returned by getCityListResponse.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.CityBean;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CityViewModel extends BaseViewModel {

    private final MutableLiveData<CityBean> cityListResponse = new MutableLiveData<>();

    public CityViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The field is exposed as MutableLiveData, so observers could also set it, though only
     * getCityList writes it here.
     */
    public MutableLiveData<CityBean> getCityListResponse() {
        return cityListResponse;
    }

    public void getCityList(String act, String uid) {
        RetrofitFactory.getInstance().create(Api.class).getCityList("type_user_key", act, uid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CityBean>() {
                    @Override
                    public void onSucceed(CityBean result) {
                        cityListResponse.setValue(result);
                    }

                    // Errors are posted into the same field as data, and the observer decides from
                    // the bean which case it has.
                    @Override
                    public void onFail(CityBean result, int code, String msg) {
                        cityListResponse.setValue(result);
                    }
                });
    }
}
