/*
 * Searches cities by a key string: getSearchCityList sends the query on the io scheduler and, back
 * on the main thread, writes the CitySearchBean into the single LiveData that
 * getCitySearchResponse exposes.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.CitySearchBean;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CitySearchViewModel extends BaseViewModel {

    private final MutableLiveData<CitySearchBean> searchCityResponse = new MutableLiveData<>();

    public CitySearchViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<CitySearchBean> getCitySearchResponse() {
        return searchCityResponse;
    }

    /**
     * Each new search overwrites the previous result. If two searches overlap, the one that
     * finishes last wins, and that need not be the one sent last.
     */
    public void getSearchCityList(String act, String uid, String key) {
        RetrofitFactory.getInstance().create(Api.class).getSearchCityList("type_user_key", act, uid, key)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CitySearchBean>() {
                    @Override
                    public void onSucceed(CitySearchBean result) {
                        searchCityResponse.setValue(result);
                    }

                    @Override
                    public void onFail(CitySearchBean result, int code, String msg) {
                        // Failure reuses the same LiveData, so the observer must check the bean to
                        // tell a failed search from a successful one.
                        searchCityResponse.setValue(result);
                    }
                });
    }
}
