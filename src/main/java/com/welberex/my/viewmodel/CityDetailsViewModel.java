/*
 * Loads the district agency list for one city and sends an application to become a district agent.
 * Both requests run on the io scheduler and report on the main thread. Each writes its success or
 * failure result into the matching LiveData, which the screen observes through the two getters.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.ApplyAgentBean;
import com.welberex.my.bean.CityDetailsBean;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CityDetailsViewModel extends BaseViewModel {

    /**
     * Each field keeps only the latest response, so a later getCityDistrict for another city
     * replaces the earlier list.
     */
    private final MutableLiveData<CityDetailsBean> cityDistrictResponse = new MutableLiveData<>();
    private final MutableLiveData<ApplyAgentBean> applyAgentResponse = new MutableLiveData<>();

    public CityDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<CityDetailsBean> getCityDistrictResponse() {
        return cityDistrictResponse;
    }

    public MutableLiveData<ApplyAgentBean> getApplyAgentResponse() {
        return applyAgentResponse;
    }

    //市区代理列表
    public void getCityDistrict(String act, String uid, String cityId) {
        // cityId selects the city whose districts are returned, and act and uid are passed through
        // unchanged.
        RetrofitFactory.getInstance().create(Api.class).getCityDistrict("type_user_key", act, uid, cityId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CityDetailsBean>() {
                    @Override
                    public void onSucceed(CityDetailsBean result) {
                        cityDistrictResponse.setValue(result);
                    }

                    @Override
                    public void onFail(CityDetailsBean result, int code, String msg) {
                        cityDistrictResponse.setValue(result);
                    }
                });
    }

    //申请成为区县代理
    public void getApplyAgent(String act, String uid, String realName, String phone) {
        // realName and phone go to the server exactly as given. Nothing is checked here, so any
        // validation has to happen before this call.
        RetrofitFactory.getInstance().create(Api.class).getApplyAgent("type_user_key", act, uid, realName, phone)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApplyAgentBean>() {
                    @Override
                    public void onSucceed(ApplyAgentBean result) {
                        applyAgentResponse.setValue(result);
                    }

                    @Override
                    public void onFail(ApplyAgentBean result, int code, String msg) {
                        // A failed application goes to the same LiveData as a success, which
                        // leaves the observer to read the outcome from the bean.
                        applyAgentResponse.setValue(result);
                    }
                });
    }
}
