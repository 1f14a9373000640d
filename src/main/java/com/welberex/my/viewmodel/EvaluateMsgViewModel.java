/*
 * Lists comment messages page by page and sends edit requests on them through one shared
 * compileMsg endpoint. Each call runs off the main thread and delivers back on it. The list reply
 * goes to commentMsgResponse and the delete reply to compileCommentResponse.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.message.CommentMsgBean;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EvaluateMsgViewModel extends BaseViewModel {


    private final MutableLiveData<CommentMsgBean> commentMsgResponse = new MutableLiveData<>();
    /**
     * Set only by compileDelete, and only on success; compileRead never writes here.
     */
    private final MutableLiveData<String> compileCommentResponse = new MutableLiveData<>();

    public EvaluateMsgViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<CommentMsgBean> getCommentMsgResponse() {
        return commentMsgResponse;
    }

    public MutableLiveData<String> getCompileCommentResponse() {
        return compileCommentResponse;
    }


    /**
     * page is passed as a string and is not checked here. On failure the server message is toasted
     * before the failure result is published, so the user sees the message before observers get
     * the value.
     */
    public void getCommentMsgList(String act, String id, String page) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .commentMsgList("type_user_key", act, id, page)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommentMsgBean>() {

                    @Override
                    public void onSucceed(CommentMsgBean result) {
                        commentMsgResponse.setValue(result);
                    }

                    @Override
                    public void onFail(CommentMsgBean result,int code, String msg) {
                        ToastUtils.showShort(msg);
                        commentMsgResponse.setValue(result);
                    }
                });
    }


    /**
     * Sends the same compileMsg request as compileRead, with the operation depending on act. Only
     * onSucceed is overridden, so a failure leaves compileCommentResponse unchanged and falls to
     * BaseObserver's own handling.
     */
    public void compileDelete(String act, String id, String msgId) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .compileMsg("type_user_key", act, id, msgId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {

                    @Override
                    public void onSucceed(String result) {
                        compileCommentResponse.setValue(result);
                    }
                });
    }

    /**
     * The reply is discarded and no LiveData changes, so callers get no signal when this completes
     * or fails.
     */
    public void compileRead(String act, String id, String msgId) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .compileMsg("type_user_key", act, id, msgId)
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
