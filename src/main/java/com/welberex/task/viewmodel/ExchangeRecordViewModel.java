/*
 * Loads one page of records for a member and share type, and publishes it to the screen.
 * getExchangeRecord runs the request on the IO scheduler, delivers on the main thread and stores
 * the bean in mSuccess. Each page replaces the last, so accumulating pages is up to the observer.
 */
package com.welberex.task.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.network.RetrofitFactory;
import com.welberex.task.api.Api;
import com.welberex.task.bean.ExchangeRecordBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ExchangeRecordViewModel extends BaseViewModel {
    /**
     * Despite its name, this also receives the bean from a failed request.
     */
    private final MutableLiveData<ExchangeRecordBean> mSuccess = new MutableLiveData<>();
    public ExchangeRecordViewModel(@NonNull Application application) {
        super(application);
    }
    public MutableLiveData<ExchangeRecordBean> getmSuccess() {
        return mSuccess;
    }
    /**
     * page and page_size are sent as ints with no local check. A zero or negative value is sent as
     * is, and moving to the next page means calling again with a new page.
     */
    public void getExchangeRecord(String act, String memberId, String shares_type, int page, int page_size) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .getExchangeRecord("type_user_key", act, memberId, shares_type, page, page_size)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ExchangeRecordBean>() {
                    @Override
                    public void onSucceed(ExchangeRecordBean result) {
                        mSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(ExchangeRecordBean result, int code, String message) {
                        // Failure overwrites mSuccess, so observers must inspect the bean to
                        // detect an error.
                        mSuccess.setValue(result);
                    }
                });
    }
}
