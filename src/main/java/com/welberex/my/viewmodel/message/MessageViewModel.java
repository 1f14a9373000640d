/*
 * Loads the message summary as raw text, deletes messages and marks them read. Results are handed
 * to the screen through two LiveData fields. Requests come from the shared Retrofit factory, run
 * on the IO scheduler and deliver callbacks on the main thread. The list and delete calls publish
 * both success and failure bodies without any toast, while the read call reacts to neither
 * outcome.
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

public class MessageViewModel extends BaseViewModel {

    /**
     * Raw String reply; success and failure both land here unchanged, so the observer must read
     * the body itself to tell them apart.
     */
    private final MutableLiveData<String> messageResponse = new MutableLiveData<>();
    private final MutableLiveData<MsgDeleteBean> msgDeleteResponse = new MutableLiveData<>();

    public MessageViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<String> getMessageResponse() {
        return messageResponse;
    }

    public MutableLiveData<MsgDeleteBean> getMsgDeleteResponse() {
        return msgDeleteResponse;
    }

    /**
     * Unlike the paged lists, there is no page argument here; the three-argument getMsgList form
     * is used.
     */
    public void msgList(String act,String uid){
        RetrofitFactory.getInstance()
                .create(Api.class)
                .getMsgList("type_user_key",act,uid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSucceed(String result) {
                        messageResponse.setValue(result);
                    }

                    @Override
                    public void onFail(String result, int code, String msg) {
                        messageResponse.setValue(result);
                    }
                });
    }

    /**
     * uid, type and id are forwarded as they are; both outcomes publish the MsgDeleteBean to the
     * same field, and no toast is shown.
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
     * Calls actRead rather than compileMsg, and both callbacks are overridden with empty bodies,
     * so neither outcome shows anything or changes state.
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
