/*
 * Lists the current user's blocked members page by page and sends block changes, each with its own
 * LiveData. Both requests read the user id from MMKVHelper.getUid() at call time instead of taking
 * it as a parameter. Both run on the IO scheduler and are delivered on the main thread, and in
 * each one success and failure write the same LiveData.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.BlackListBean;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.bean.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BlackListViewModel extends BaseViewModel {
    private final MutableLiveData<BlackListBean> mSuccess = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> setShieldSuccess= new MutableLiveData<>();

    public BlackListViewModel(Application application) {
        super(application);
    }

    /**
     * Sends the fixed act "blacklist" and a fixed page size of 10, so only the page number varies;
     * changing the page size means editing this call.
     */
    public void getBlackList(int page) {
        RetrofitFactory.getInstance().create(Api.class)
                .getBlackList("type_user_key","blacklist",MMKVHelper.getUid(),page,10)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BlackListBean>() {
                    @Override
                    public void onSucceed(BlackListBean result) {
                        mSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(BlackListBean result, int status,String msg) {
                        mSuccess.setValue(result);
                    }
                });
    }

    /**
     * Calls Api.getShield; act is chosen by the caller, and ban_member_id identifies the other
     * member.
     */
    public void setShield(String act, String ban_member_id) {
        RetrofitFactory.getInstance().create(Api.class)
                .getShield("type_user_key",act,MMKVHelper.getUid(),ban_member_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        setShieldSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(BaseResponse result, int status,String msg) {
                        setShieldSuccess.setValue(result);
                    }
                });
    }

    public MutableLiveData<BlackListBean> getmSuccess() {
        return mSuccess;
    }
    public MutableLiveData<BaseResponse> getSetShieldSuccess() {
        return setShieldSuccess;
    }

}
