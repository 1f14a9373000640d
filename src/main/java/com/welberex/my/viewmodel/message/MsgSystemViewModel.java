/*
 * Loads pages of system messages and sends delete and read actions for them, exposing results
 * through two LiveData fields. Every method asks the shared Retrofit factory for the service,
 * subscribes on the IO scheduler and observes on the main thread, so callbacks can set LiveData
 * values directly. Page results go to systemMsgResponse and delete replies to
 * compileSystemResponse, while read replies are dropped.
 */
package com.welberex.my.viewmodel.message;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.message.SystemMsgBean;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MsgSystemViewModel extends BaseViewModel {

    /**
     * Latest page outcome, including failures; LiveData hands it to any observer that attaches
     * after it was set.
     */
    private final MutableLiveData<SystemMsgBean> systemMsgResponse = new MutableLiveData<>();
    private final MutableLiveData<String> compileSystemResponse = new MutableLiveData<>();

    public MsgSystemViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<SystemMsgBean> getSystemMsgResponse() {
        return systemMsgResponse;
    }

    public MutableLiveData<String> getCompileSystemResponse() {
        return compileSystemResponse;
    }

    /**
     * The page string is forwarded as given, and every page result shares systemMsgResponse, so
     * the observer tracks which page it requested when deciding to replace or append.
     */
    public void getSystemMsgList(String act, String id, String page){

        RetrofitFactory.getInstance()
                .create(Api.class)
                .systemMsgList("type_user_key",act,id,page)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SystemMsgBean>() {
                    @Override
                    public void onSucceed(SystemMsgBean result) {
                        systemMsgResponse.setValue(result);
                    }

                    // A failure shows the message as a toast and is also published, so the screen
                    // can close a failed load-more page.
                    @Override
                    public void onFail(SystemMsgBean result, int code, String msg) {
                        ToastUtils.showShort(msg);
                        systemMsgResponse.setValue(result);
                    }
                });
    }

    /**
     * systemDelete and systemRead send identical compileMsg calls with the message id in sId, so
     * the act value must set them apart; only the delete publishes its reply.
     */
    public void systemDelete(String act, String id, String sId){
        RetrofitFactory.getInstance()
                .create(Api.class)
                .compileMsg("type_user_key",act,id,sId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSucceed(String result) {
                        compileSystemResponse.setValue(result);
                    }
                });
    }

    public void systemRead(String act, String id, String sId){
        RetrofitFactory.getInstance()
                .create(Api.class)
                .compileMsg("type_user_key",act,id,sId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSucceed(String result) {

                    }
                });
    }
}
