/*
 * Fetches an ad list for the given positions and location range and exposes it through one
 * LiveData. It uses the Api interface from the network module, not the main module's Api used by
 * the other view models here. The call runs on io, is observed on the main thread, and both
 * callbacks write into adList, so a failure still triggers observers with whatever data the
 * failure carries.
 */
package com.welberex.main.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.api.Api;
import com.welberex.network.bean.GetAdListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LaunchViewModel extends BaseViewModel {
    private final MutableLiveData<GetAdListBean> adList = new MutableLiveData<>();
    public LaunchViewModel(@NonNull Application application) {
        super(application);
    }
    public MutableLiveData<GetAdListBean> getAdList() {
        return adList;
    }

    /**
     * Passes the arguments on unchanged after the device key constant.
     */
    public void getAdLists(String act,String positions,String location_range){
        RetrofitFactory.getInstance()
                .create(Api.class)
                .getAdList("type_device_key", act, positions, location_range)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GetAdListBean>() {
                    @Override
                    public void onSucceed( GetAdListBean bean) {
                        adList.setValue(bean);
                    }

                    @Override
                    public void onFail(GetAdListBean data,int status,String msg) {
                        adList.setValue(data);
                    }


                });
    }
}
