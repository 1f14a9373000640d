/*
 * Loads pages of account messages and sends delete and read actions for them, handing results to
 * the screen through two LiveData fields. Each method builds a request from the shared Retrofit
 * factory and runs it on the IO scheduler. It switches back to the main thread before any callback
 * runs, which is why the callbacks can call setValue directly. List loads feed accountMsgResponse,
 * deletes feed compileAccountResponse, and reads publish nothing.
 */
package com.welberex.my.viewmodel.message;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.message.AccountMsgBean;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AccountMsgViewModel extends BaseViewModel {

    /**
     * Holds the latest page result, failed ones included; LiveData keeps its last value, so an
     * observer that attaches later receives it at once.
     */
    private final MutableLiveData<AccountMsgBean> accountMsgResponse = new MutableLiveData<>();
    private final MutableLiveData<String> compileAccountResponse = new MutableLiveData<>();

    public AccountMsgViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<AccountMsgBean> getAccountmMsgResponse() {
        return accountMsgResponse;
    }

    public MutableLiveData<String> getCompileAccountResponse() {
        return compileAccountResponse;
    }

    /**
     * page is sent as text without change; every page lands in the same field, so the observer
     * alone decides whether a result replaces the list or is appended to it.
     */
    public void getAccountMsgList(String act, String id, String page){

        RetrofitFactory.getInstance()
                .create(Api.class)
                .accountMsgList("type_user_key",act,id,page)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AccountMsgBean>() {
                    @Override
                    public void onSucceed(AccountMsgBean result) {
                        accountMsgResponse.setValue(result);
                    }

                    // A failure shows the server message as a toast and is also published, so the
                    // screen can close a failed load-more page.
                    @Override
                    public void onFail(AccountMsgBean result, int code, String msg) {
                        ToastUtils.showShort(msg);
                        accountMsgResponse.setValue(result);
                    }
                });
    }

    /**
     * Sends the same compileMsg request as accountRead with the same argument shape, so the act
     * value the caller passes is what separates a delete from a read; only this method publishes
     * the reply.
     */
    public void accountDelete(String act, String id, String cId){
        RetrofitFactory.getInstance()
                .create(Api.class)
                .compileMsg("type_user_key",act,id,cId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSucceed(String result) {
                        compileAccountResponse.setValue(result);
                    }
                });
    }

    public void accountRead(String act, String id, String cId){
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
