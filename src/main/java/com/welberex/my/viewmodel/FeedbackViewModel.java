/*
 * Loads the list of feedback question types and submits a feedback entry, publishing each reply on
 * its own LiveData. Both requests run on the IO scheduler and deliver on the main thread. Each
 * writes its success and failure results to the same holder.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.AdviceQuestionBean;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.bean.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FeedbackViewModel extends BaseViewModel {


    private final MutableLiveData<AdviceQuestionBean> adviceQuestionResponse = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> doAdviceResponse = new MutableLiveData<>();


    public FeedbackViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<AdviceQuestionBean> getAdviceQuestionResponse() {
        return adviceQuestionResponse;
    }

    public MutableLiveData<BaseResponse> getDoAdviceResponse() {
        return doAdviceResponse;
    }


    /**
     * act and id are forwarded unchanged after a fixed leading key string.
     */
    public void adviceQuestion(String act, String id) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .adviceQuestion("type_user_key", act, id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AdviceQuestionBean>() {

                    @Override
                    public void onSucceed(AdviceQuestionBean result) {
                        adviceQuestionResponse.setValue(result);
                    }

                    @Override
                    public void onFail(AdviceQuestionBean result,int code, String msg) {
                        adviceQuestionResponse.setValue(result);
                    }
                });
    }

    /**
     * The seven arguments go to doAdvice in the order given, after the fixed key. No field is
     * checked for null or empty here, so the server receives whatever the caller passes. An
     * observer of doAdviceResponse gets the BaseResponse for both outcomes.
     */
    public void doAdvice(String act, String id, String type, String questionStr, String orderIdStr, String questionDesc, String questionImage) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .doAdvice("type_user_key", act, id,type,questionStr, orderIdStr, questionDesc, questionImage)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {

                    @Override
                    public void onSucceed(BaseResponse result) {
                        doAdviceResponse.setValue(result);
                    }

                    @Override
                    public void onFail(BaseResponse result,int code, String msg) {
                        doAdviceResponse.setValue(result);
                    }
                });
    }
}
