/*
 * Loads fan messages as raw text, marks and deletes them, and sends favMember requests for both
 * the add and cancel cases. Each outcome is exposed through its own LiveData field. Every request
 * is built from the shared Retrofit factory, runs on the IO scheduler and returns to the main
 * thread before its callback, so setValue is used directly. The list, delete, cancel and add
 * replies each feed a separate field, while both read calls discard their replies.
 */
package com.welberex.my.viewmodel.message;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.bean.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FansMessageViewModel extends BaseViewModel {

    /**
     * The list arrives as an unparsed String that the observer must parse itself; this field also
     * receives the failure body.
     */
    private final MutableLiveData<String> fansMsgResponse = new MutableLiveData<>();
    private final MutableLiveData<String> compileMsgResponse = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> cancelFavResponse = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> addFavResponse = new MutableLiveData<>();

    public FansMessageViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<String> getFansMsgResponse() {
        return fansMsgResponse;
    }

    /**
     * Exposes compileMsgResponse under a different name; it carries only fansDelete replies.
     */
    public MutableLiveData<String> getMsgDeleteResponse() {
        return compileMsgResponse;
    }

    public MutableLiveData<BaseResponse> getCancelFavResponse() {
        return cancelFavResponse;
    }

    public MutableLiveData<BaseResponse> getAddFavResponse() {
        return addFavResponse;
    }

    /**
     * Uses the getMsgList form that takes a page, while MessageViewModel calls a form without one.
     */
    public void getFansMsgList(String act,String uid,String page){
        RetrofitFactory.getInstance()
                .create(Api.class)
                .getMsgList("type_user_key",act,uid,page)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSucceed(String result) {
                        fansMsgResponse.setValue(result);
                    }

                    // This is the one-argument onFail overload, so no toast is shown here; the
                    // failure body is still published, so the observer learns that the request
                    // ended.
                    @Override
                    public void onFail(String result) {
                        fansMsgResponse.setValue(result);
                    }
                });
    }

    /**
     * Goes to actReadFans with a type argument rather than to compileMsg like fansRead; the reply
     * is ignored in both cases.
     */
    public void msgRead(String act, String id,String type){
        RetrofitFactory.getInstance()
                .create(Api.class)
                .actReadFans("type_user_key",act,id,type)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSucceed(String result) {

                    }
                });
    }

    public void fansDelete(String act, String id, String cId){
        RetrofitFactory.getInstance()
                .create(Api.class)
                .compileMsg("type_user_key",act,id,cId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSucceed(String result) {
                        compileMsgResponse.setValue(result);
                    }
                });
    }

    public void fansRead(String act, String id, String cId){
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
    /**
     * cancelFavMember and addFavMember send identical favMember calls, so the act value is the
     * only thing telling the server which to do; their replies go to separate fields so the screen
     * can react to each separately.
     */
    public void cancelFavMember(String act, String id, String cId){
        RetrofitFactory.getInstance()
                .create(Api.class)
                .favMember("type_user_key",act,id,cId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {

                    @Override
                    public void onSucceed(BaseResponse result) {
                        cancelFavResponse.setValue(result);
                    }

                    // On failure nothing is published, so an observer of cancelFavResponse
                    // receives no value; the toast is the only sign of the error.
                    @Override
                    public void onFail(BaseResponse result, int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    public void addFavMember(String act, String id, String cId){
        RetrofitFactory.getInstance()
                .create(Api.class)
                .favMember("type_user_key",act,id,cId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {

                    @Override
                    public void onSucceed(BaseResponse result) {
                        addFavResponse.setValue(result);
                    }

                    // Same failure handling as the cancel case: toast only, and addFavResponse
                    // keeps its previous value.
                    @Override
                    public void onFail(BaseResponse result, int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
