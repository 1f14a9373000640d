/*
 * Backs a turntable screen with seven remote requests, all built on the shared Retrofit instance,
 * run on the RxJava IO scheduler and delivered on the main thread. Four of them use the task
 * module's Api and three use the network module's Api. Most requests put their response bean into
 * a dedicated LiveData that the screen observes through the matching getter; the end-of-ad log
 * call keeps nothing. The requests share no state in this class, so any order between them is up
 * to the caller.
 */
package com.welberex.task.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.bean.AdLogBeginBean;
import com.welberex.network.bean.AdLogEndBean;
import com.welberex.network.bean.GetAdListBean;
import com.welberex.task.api.Api;
import com.welberex.task.bean.MustTaskWatchBean;
import com.welberex.task.bean.TurntableGoBean;
import com.welberex.task.bean.TurntableGoBeforeBean;
import com.welberex.task.bean.TurntableInfosBean;
import com.welberex.task.bean.TurntableIssueBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BigDialViewModel extends BaseViewModel {
    /**
     * Set through AdListener(...). A later call replaces any earlier listener.
     */
    private AdListener adListener;
    private final MutableLiveData<TurntableInfosBean> turntableInfoResponse = new MutableLiveData<>();
    /**
     * Filled by getAdLists, which goes through the network module's Api rather than the task Api.
     */
    private final MutableLiveData<GetAdListBean> adList = new MutableLiveData<>();
    private final MutableLiveData<MustTaskWatchBean> mustDoResponse = new MutableLiveData<>();

    /**
     * Updated only when advertisementLogBegin succeeds. Unlike the other LiveData here, a failed
     * call leaves the previous value in place, because BaseObserver's own onFail cannot reach this
     * private field.
     */
    private final MutableLiveData<AdLogBeginBean> logBegin = new MutableLiveData<>();
    private final MutableLiveData<TurntableGoBeforeBean> goBeforeResponse = new MutableLiveData<>();
    private final MutableLiveData<TurntableGoBean> turntableGoResponse = new MutableLiveData<>();
    private final MutableLiveData<TurntableIssueBean> turntableIssueResponse = new MutableLiveData<>();

    public BigDialViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<TurntableInfosBean> getTurntableInfo() {
        return turntableInfoResponse;
    }

    public MutableLiveData<GetAdListBean> getAdList() {
        return adList;
    }

    public MutableLiveData<MustTaskWatchBean> mustDoList() {
        return mustDoResponse;
    }
    /**
     * Shares its name with the interface type. It only stores the reference and registers it
     * nowhere else.
     */
    public void AdListener(AdListener adListener){
        this.adListener = adListener;
    }

    public MutableLiveData<AdLogBeginBean> getLogBegin() {
        return logBegin;
    }

    public MutableLiveData<TurntableGoBeforeBean> getGoBefore() {
        return goBeforeResponse;
    }

    public MutableLiveData<TurntableGoBean> getTurntableGo() {
        return turntableGoResponse;
    }

    public MutableLiveData<TurntableIssueBean> getTurntableIssue() {
        return turntableIssueResponse;
    }

    /**
     * Fills turntableInfoResponse. Success and failure both set it, so the observer must inspect
     * the bean to tell which happened.
     */
    public void turntableInfo(String act, String uid) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .turntableInfo("type_user_key",act,uid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TurntableInfosBean>() {
                    @Override
                    public void onSucceed(TurntableInfosBean result) {
                        turntableInfoResponse.setValue(result);
                    }
                    @Override
                    public void onFail(TurntableInfosBean result, int code, String message) {
                        turntableInfoResponse.setValue(result);
                    }
                });
    }
    /**
     * Unlike the other requests in this class, passes a different fixed literal as the first
     * argument. positions and device_type are forwarded unchanged, and the result reaches adList
     * for either outcome.
     */
    public void getAdLists(String act, String positions, String device_type){
        RetrofitFactory.getInstance()
                .create(com.welberex.network.api.Api.class)
                .getAdList("type_device_key",act,positions,device_type)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GetAdListBean>() {
                    @Override
                    public void onSucceed(GetAdListBean result) {
                        adList.setValue(result);
                    }

                    @Override
                    public void onFail(GetAdListBean result, int code, String message) {
                        adList.setValue(result);
                    }
                });
    }

    /**
     * Only onSucceed is overridden. Errors are therefore left to BaseObserver's own onFail and
     * never reach logBegin, so an observer sees nothing new after a failed call.
     */
    public void advertisementLogBegin(String act, String mem_id, String adt_id, String fnl_mk){
        RetrofitFactory.getInstance()
                .create(com.welberex.network.api.Api.class)
                .advertisementLogBegin("type_user_key",act,mem_id,adt_id,fnl_mk)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AdLogBeginBean>() {
                    @Override
                    public void onSucceed(AdLogBeginBean result) {
                        logBegin.setValue(result);
                    }

                });
    }

    /**
     * The AdLogEndBean is received but neither stored nor forwarded. No LiveData changes, and
     * callers learn nothing about the outcome of this call.
     */
    public void advertisementLogEnd(String act, String mem_id, String id){
        RetrofitFactory.getInstance()
                .create(com.welberex.network.api.Api.class)
                .advertisementLogEnd("type_user_key",act,mem_id,id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AdLogEndBean>() {
                    @Override
                    public void onSucceed(AdLogEndBean result) {
                    }
                });
    }

    public void showAd(Activity activity) {
    }

    /**
     * Sends the same request as AdvancedTaskViewModel.turntableGoBefore but writes to this class's
     * own goBeforeResponse. Each view model keeps a separate copy of the result.
     */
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
                        goBeforeResponse.setValue(result);
                    }
                });
    }

    /**
     * Success and failure both set turntableGoResponse. Nothing here orders this call after
     * turntableGoBefore, so any required sequence must be enforced by the caller.
     */
    public void turntableGo(String act, String memberId) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .turntableGo("type_user_key",act,memberId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TurntableGoBean>() {
                    @Override
                    public void onSucceed(TurntableGoBean result) {
                        turntableGoResponse.setValue(result);
                    }
                    @Override
                    public void onFail(TurntableGoBean result, int code, String message) {
                        turntableGoResponse.setValue(result);
                    }
                });
    }

    /**
     * id is sent alongside memberId, and the response lands in turntableIssueResponse for either
     * outcome.
     */
    public void turntableIssue(String act, String memberId, String id) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .turntableIssue("type_user_key",act,memberId,id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TurntableIssueBean>() {
                    @Override
                    public void onSucceed(TurntableIssueBean result) {
                        turntableIssueResponse.setValue(result);
                    }
                    @Override
                    public void onFail(TurntableIssueBean result, int code, String message) {
                        turntableIssueResponse.setValue(result);
                    }
                });
    }

    /**
     * Callback contract with four events, each of which receives the ad id as a String.
     */
    public interface AdListener{
        void onAdShows(String adId);
        void onReward(String adId);
        void onError(String adId);
        void onClose(String adId);
    }
}
