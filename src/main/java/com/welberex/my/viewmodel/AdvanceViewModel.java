/*
 * Requests one page of upgrade-school data and publishes the reply through a single LiveData. The
 * call runs on the IO scheduler and is observed on the main thread so the callbacks can use
 * setValue. Success and failure both write the same LiveData, leaving the observer to check the
 * bean.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.UpgradeSchoolBean;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AdvanceViewModel extends BaseViewModel {

    /**
     * Keeps only the newest reply, so a second request finishing before an inactive observer
     * resumes replaces the first.
     */
    private final MutableLiveData<UpgradeSchoolBean> upgradeSchoolResponse = new MutableLiveData<>();

    public MutableLiveData<UpgradeSchoolBean> getUpgradeSchoolResponse() {
        return upgradeSchoolResponse;
    }

    public AdvanceViewModel(Application application) {
        super(application);
    }

    /**
     * page and pageSize are passed on as strings, with no parsing or range check here.
     */
    public void upgradeSchool(String act, String page, String pageSize) {
        RetrofitFactory.getInstance().create(Api.class)
                .upgradeSchool("type_device_key", act, page,pageSize)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UpgradeSchoolBean>() {
                    @Override
                    public void onSucceed(UpgradeSchoolBean result) {
                        upgradeSchoolResponse.setValue(result);
                    }

                    @Override
                    public void onFail(UpgradeSchoolBean result, int status, String msg) {
                        upgradeSchoolResponse.setValue(result);
                    }
                });
    }

}
