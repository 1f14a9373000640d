/*
 * Loads order messages as raw text, deletes messages and marks them read. Results are exposed
 * through two LiveData fields. Each request is created from the shared Retrofit factory, executed
 * on the IO scheduler and answered on the main thread. The list and delete calls publish both
 * their success and failure bodies with no toast, and the read call ignores every outcome.
 */
package com.welberex.my.viewmodel.message;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.message.MsgDeleteBean;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderMsgViewModel extends BaseViewModel {

    /**
     * Raw String page reply; the observer parses it, and failures arrive here too, through the
     * one-argument onFail overload.
     */
    private final MutableLiveData<String> orderMsgResponse = new MutableLiveData<>();
    private final MutableLiveData<MsgDeleteBean> msgDeleteResponse = new MutableLiveData<>();

    public OrderMsgViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<String> getOrderMsgResponse() {
        return orderMsgResponse;
    }

    public MutableLiveData<MsgDeleteBean> getMsgDeleteResponse() {
        return msgDeleteResponse;
    }

    /**
     * Uses the paged getMsgList form, as FansMessageViewModel does; page is forwarded as text.
     */
    public void getOrderMsgList(String act, String id, String page){

        RetrofitFactory.getInstance()
                .create(Api.class)
                .getMsgList("type_user_key",act,id,page)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSucceed(String result) {
                        orderMsgResponse.setValue(result);
                    }

                    @Override
                    public void onFail(String result) {
                        orderMsgResponse.setValue(result);
                    }
                });
    }

    /**
     * uid, type and id go to msgDelete unchanged; success and failure both publish to
     * msgDeleteResponse, so observers get a value either way.
     */
    public void msgDelete(String act, String uid, String type, String id){
        RetrofitFactory.getInstance()
                .create(Api.class)
                .msgDelete("type_user_key",act,uid,type,id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MsgDeleteBean>() {

                    @Override
                    public void onSucceed(MsgDeleteBean result) {
                        msgDeleteResponse.setValue(result);
                    }

                    @Override
                    public void onFail(MsgDeleteBean result, int code, String msg) {
                        msgDeleteResponse.setValue(result);
                    }
                });
    }

    /**
     * Sends actRead and overrides both callbacks with empty bodies, so the screen gets no toast
     * and no state change whatever the result.
     */
    public void actRead(String act, String uid, String cId){
        RetrofitFactory.getInstance()
                .create(Api.class)
                .actRead("type_user_key",act,uid,cId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onFail(String result, int code, String msg) {

                    }

                    @Override
                    public void onSucceed(String result) {

                    }
                });
    }
}
