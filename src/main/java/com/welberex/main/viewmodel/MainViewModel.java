/*
 * Loads the user profile, checks live status and sends a live apply form, and each one publishes
 * into its own LiveData. All three requests pass the user key constant, run on io and are observed
 * on the main thread, where calling setValue is allowed. Every handler writes the reply on both
 * success and failure, so observers must inspect the bean. A repeated call simply overwrites the
 * earlier value.
 */
package com.welberex.main.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.main.api.Api;
import com.welberex.main.bean.CheckStreamStatusBean;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.bean.BaseResponse;
import com.welberex.network.bean.MyBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MainViewModel extends BaseViewModel {

    /**
     * getMyUser sets this on both outcomes.
     */
    private final MutableLiveData<MyBean> mSuccess = new MutableLiveData<>();
    private final MutableLiveData<CheckStreamStatusBean> liveStatus = new MutableLiveData<>();
    /**
     * Holds the whole BaseResponse from liveApplyForm rather than a payload bean.
     */
    private final MutableLiveData<BaseResponse> liveApply = new MutableLiveData<>();

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<MyBean> getmSuccess() {
        return mSuccess;
    }

    public MutableLiveData<CheckStreamStatusBean> getLiveStatus() {
        return liveStatus;
    }

    public MutableLiveData<BaseResponse> getLiveApply() {
        return liveApply;
    }

    /**
     * Each call issues a new request; replies from overlapping calls overwrite each other in the
     * order they arrive.
     */
    public void getMyUser(String act,String mid) {
        //异步请求
        RetrofitFactory.getInstance().create(Api.class)
                .getMyUserApi("type_user_key", act, mid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MyBean>() {
                    @Override
                    public void onSucceed(MyBean myBean) {
                        mSuccess.setValue(myBean);
                    }

                    @Override
                    public void onFail(MyBean myBean, int status, String msg) {
                        mSuccess.setValue(myBean);
                    }
                });
    }

    /**
     * A failure also writes its payload into liveStatus, so an observer reading status fields must
     * allow for a failed reply.
     */
    public void checkLiveStatus(String act,String uid){
        RetrofitFactory.getInstance()
                .create(Api.class)
                .checkLiveStatus("type_user_key", act, uid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CheckStreamStatusBean>() {
                    @Override
                    public void onSucceed( CheckStreamStatusBean bean) {
                        liveStatus.setValue(bean);
                    }

                    @Override
                    public void onFail(CheckStreamStatusBean data, int status, String msg) {
                        liveStatus.setValue(data);
                    }
                });
    }

    /**
     * Both outcomes publish to liveApply, like the other two requests.
     */
    public void liveApplyForm(String act,String uid){
        RetrofitFactory.getInstance()
                .create(Api.class)
                .liveApplyForm("type_user_key", act, uid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed( BaseResponse bean) {
                        liveApply.setValue(bean);
                    }

                    @Override
                    public void onFail(BaseResponse data, int status, String msg) {
                        liveApply.setValue(data);
                    }
                });
    }

}
