/*
 * Loads pages of FootBean data for a member and publishes each page on mSuccess. The request runs
 * on the IO scheduler and delivers on the main thread. Only success updates mSuccess; a failure
 * shows the server message as a toast.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.FootBean;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FootViewModel extends BaseViewModel {

    private final MutableLiveData<FootBean> mSuccess = new MutableLiveData<>();

    public FootViewModel(Application application) {
        super(application);
    }

    /**
     * Uses the device key string rather than the user key used by the fans and follow models. page
     * and page_size are forwarded unchanged and are not range-checked here.
     */
    public void getMyFoot(String act, String member_id, int page, int page_size) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .getMyFoot("type_device_key", act, member_id, page, page_size)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<FootBean>() {
                    @Override
                    public void onSucceed(FootBean footBean) {
                        mSuccess.setValue(footBean);
                    }

                    @Override
                    public void onFail(int code,String msg) {
                        ToastUtils.showShort(msg);
                    }
                });

    }

    public MutableLiveData<FootBean> getmSuccess() {
        return mSuccess;
    }

}
