/*
 * Loads pages of interactive messages and sends delete and read actions for them, publishing
 * results on two LiveData fields. Each call takes a service from the shared Retrofit factory,
 * performs the request on the IO scheduler and hands the callback to the main thread, where
 * setValue is allowed. List pages go to interactiveMsgResponse, delete replies to
 * compileInteractiveResponse, and read replies go nowhere.
 */
package com.welberex.my.viewmodel.message;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.message.InteractBean;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class InteractViewModel extends BaseViewModel {

    /**
     * Keeps the most recent page outcome, failed or not, and replays it to any observer that
     * attaches later.
     */
    private final MutableLiveData<InteractBean> interactiveMsgResponse = new MutableLiveData<>();
    /**
     * Only interactiveDelete writes this field; interactiveRead leaves it untouched.
     */
    private final MutableLiveData<String> compileInteractiveResponse = new MutableLiveData<>();

    public InteractViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<InteractBean> getInteractiveResponse() {
        return interactiveMsgResponse;
    }

    public MutableLiveData<String> getCompileInteractiveResponse() {
        return compileInteractiveResponse;
    }

    /**
     * page is passed through unchanged as a string, and every page shares one field, so the
     * observer must decide whether to reset or extend its list.
     */
    public void getInteractiveMsgList(String act, String id, String page){

        RetrofitFactory.getInstance()
                .create(Api.class)
                .interactiveMsgList("type_user_key",act,id,page)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<InteractBean>() {
                    @Override
                    public void onSucceed(InteractBean result) {
                        interactiveMsgResponse.setValue(result);
                    }

                    // A failure shows the server message as a toast and is also published, so the
                    // screen can close a failed load-more page.
                    @Override
                    public void onFail(InteractBean result, int code, String msg) {
                        ToastUtils.showShort(msg);
                        interactiveMsgResponse.setValue(result);
                    }
                });
    }

    /**
     * Uses the same compileMsg request as interactiveRead with the same arguments, so the act
     * value chosen by the caller must carry the difference; only this variant publishes the reply.
     */
    public void interactiveDelete(String act, String id, String cId){
        RetrofitFactory.getInstance()
                .create(Api.class)
                .compileMsg("type_user_key",act,id,cId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSucceed(String result) {
                        compileInteractiveResponse.setValue(result);
                    }
                });
    }

    public void interactiveRead(String act, String id, String cId){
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
