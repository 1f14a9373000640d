/*
 * Fetches one page of a member's creations filtered by tag and posts the CreationBean to one
 * LiveData. The request runs on an I/O thread, and the callbacks run on the main thread so
 * setValue is legal there.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.CreationBean;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CreationViewModel extends BaseViewModel {

    public CreationViewModel(@NonNull Application application) {
        super(application);
    }

    private final MutableLiveData<CreationBean> mSuccess = new MutableLiveData<>();

    /**
     * The tag, page and page_size values go through unchanged after type_user_key. Success and
     * failure both post the bean to mSuccess, so a new page replaces the old one.
     */
    public void getCreation(String act,String member_id,String tag, int page, int page_size) {
        RetrofitFactory.getInstance().create(Api.class).getCreation("type_user_key",act,member_id,tag,page,page_size)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CreationBean>() {
                    @Override
                    public void onSucceed(CreationBean result) {
                        mSuccess.setValue(result);
                    }
                    @Override
                    public void onFail(CreationBean result, int status, String msg) {
                        mSuccess.setValue(result);
                    }
                });
    }

    public MutableLiveData<CreationBean> getmSuccess() {
        return mSuccess;
    }

}
