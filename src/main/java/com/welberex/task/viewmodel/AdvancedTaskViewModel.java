/*
 * Exposes two independent remote queries to a screen. Each request method builds a call on the
 * shared Retrofit instance, runs it on the RxJava IO scheduler, switches to the main thread and
 * stores the response bean in its own LiveData, which the screen reads through the matching
 * getter. The two calls share no state and may be made in any order or repeatedly. Each new
 * response replaces the previous value.
 */
package com.welberex.task.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.network.RetrofitFactory;
import com.welberex.task.api.Api;
import com.welberex.task.bean.IsLiveFaceBean;
import com.welberex.task.bean.TurntableGoBeforeBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AdvancedTaskViewModel extends BaseViewModel {
    /**
     * Holds the latest bean from isLiveFace, whether that call succeeded or failed.
     */
    private final MutableLiveData<IsLiveFaceBean> isLiveFace = new MutableLiveData<>();
    private final MutableLiveData<TurntableGoBeforeBean> goBeforeResponse = new MutableLiveData<>();
    public AdvancedTaskViewModel(@NonNull Application application) {
        super(application);
    }
    public MutableLiveData<IsLiveFaceBean> getIsLiveFace() {
        return isLiveFace;
    }
    public MutableLiveData<TurntableGoBeforeBean> getGoBefore() {
        return goBeforeResponse;
    }
    /**
     * act and uid are forwarded unchanged after a fixed string literal. The method returns at
     * once, and the result arrives later through getIsLiveFace rather than as a return value.
     */
    public void isLiveFace(String act,String uid){
        RetrofitFactory.getInstance()
                .create(Api.class)
                .isLiveFace("type_user_key",act,uid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<IsLiveFaceBean>() {
                    @Override
                    public void onSucceed(IsLiveFaceBean result) {
                        isLiveFace.setValue(result);
                    }
                    @Override
                    public void onFail(IsLiveFaceBean result, int code, String message) {
                        // Failure publishes to the same LiveData as success, so an observer cannot
                        // tell the outcomes apart by which LiveData fired and must inspect the
                        // bean itself.
                        isLiveFace.setValue(result);
                    }
                });
    }

    public void turntableGoBefore(String act, String memberId) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .turntableGoBefore("type_user_key",act,memberId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TurntableGoBeforeBean>() {
                    @Override
                    public void onSucceed(TurntableGoBeforeBean result) {
                        goBeforeResponse.setValue(result);
                    }
                    @Override
                    public void onFail(TurntableGoBeforeBean result, int code, String message) {
                        // As in isLiveFace, failure and success both land in goBeforeResponse.
                        goBeforeResponse.setValue(result);
                    }
                });
    }
}
