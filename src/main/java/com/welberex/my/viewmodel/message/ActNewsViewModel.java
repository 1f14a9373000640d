/*
 * Loads pages of activity messages and sends delete and read actions for them, exposing results
 * through two LiveData fields. Every request comes from the shared Retrofit factory, runs on the
 * IO scheduler and delivers its callback on the main thread, so setValue is safe to call there.
 * Page loads feed actMsgResponse, deletes feed compileSystemResponse, and reads discard their
 * replies.
 */
package com.welberex.my.viewmodel.message;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.message.ActMsgBean;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ActNewsViewModel extends BaseViewModel {

    /**
     * Last page result, success or failure; a newly attached observer is handed this value
     * straight away.
     */
    private final MutableLiveData<ActMsgBean> actMsgResponse = new MutableLiveData<>();
    /**
     * Despite its name, this field carries replies from actDelete only, not from any
     * system-message call.
     */
    private final MutableLiveData<String> compileSystemResponse = new MutableLiveData<>();

    public ActNewsViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<ActMsgBean> getActMsgResponse() {
        return actMsgResponse;
    }

    public MutableLiveData<String> getCompileSystemResponse() {
        return compileSystemResponse;
    }

    /**
     * The page argument is forwarded as a string, and all pages share actMsgResponse, so the
     * observer must know which page it asked for to merge the result correctly.
     */
    public void getActMsgList(String act, String id, String page){

        RetrofitFactory.getInstance()
                .create(Api.class)
                .activityMsgList("type_user_key",act,id,page)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ActMsgBean>() {
                    @Override
                    public void onSucceed(ActMsgBean result) {
                        actMsgResponse.setValue(result);
                    }

                    // A failure shows the server message as a toast and is also published, so the
                    // screen can close a failed load-more page.
                    @Override
                    public void onFail(ActMsgBean result, int code, String msg) {
                        ToastUtils.showShort(msg);
                        actMsgResponse.setValue(result);
                    }
                });
    }

    /**
     * actDelete and actRead send identical compileMsg calls, so only the act argument can make
     * them different on the server; here the reply is published, while actRead drops it.
     */
    public void actDelete(String act, String id, String cId){
        RetrofitFactory.getInstance()
                .create(Api.class)
                .compileMsg("type_user_key",act,id,cId)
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

    public void actRead(String act, String id, String cId){
        RetrofitFactory.getInstance()
                .create(Api.class)
                .compileMsg("type_user_key",act,id,cId)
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
