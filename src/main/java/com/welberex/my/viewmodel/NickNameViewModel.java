/*
 * Sends a nickname change for a user and exposes the reply through getUpdateNickNameSuccess. The
 * request runs on the IO scheduler and the result is set on the main thread.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.ChangeHeadBean;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NickNameViewModel extends BaseViewModel {

    public NickNameViewModel(Application application) {
        super(application);
    }

    private final MutableLiveData<ChangeHeadBean> updateNickNameResponse = new MutableLiveData<>();

    public MutableLiveData<ChangeHeadBean> getUpdateNickNameSuccess(){
        return updateNickNameResponse;
    }

    /**
     * Forwards act, id and nickName unchanged after the fixed first argument "type_user_key". Only
     * a successful reply reaches updateNickNameResponse.
     */
    public void updateNickName(String act, String id,String nickName){
        RetrofitFactory.getInstance().create(Api.class)
                .updateNickName("type_user_key", act,id,nickName)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ChangeHeadBean>() {
                    @Override
                    public void onSucceed(ChangeHeadBean changeHeadBean) {
                        updateNickNameResponse.setValue(changeHeadBean);
                    }

                    // On failure, only the server message is shown as a short toast. The LiveData
                    // is not touched, so observers waiting for the result of a rename receive
                    // nothing.
                    @Override
                    public void onFail(ChangeHeadBean changeHeadBean,int errode, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
