/*
 * Backs a must-do task screen with several independent server calls, each exposed through its own
 * LiveData holder; the completion and ad-end responses are not stored at all. Every request method
 * follows one pattern: create the Retrofit service, run the call on an IO thread, switch to the
 * main thread, and write the bean with setValue, which LiveData accepts only on the main thread.
 * The calls share no state beyond these holders and the stored listener, and nothing in this class
 * orders them, so the calling screen decides the sequence.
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
import com.welberex.task.bean.IsLiveFaceBean;
import com.welberex.task.bean.MustTaskEndBean;
import com.welberex.task.bean.MustTaskWatchBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MustDoViewModel extends BaseViewModel  {
    /**
     * Set by AdListener(...); a later registration replaces the earlier listener.
     */
    private AdListener adListener;
    /**
     * Each holder keeps only the latest response of its request, so an observer that attaches
     * later receives that last value again.
     */
    private final MutableLiveData<MustTaskWatchBean> mustDoResponse = new MutableLiveData<>();
    private final MutableLiveData<GetAdListBean> adList = new MutableLiveData<>();
    private final MutableLiveData<AdLogBeginBean> logBegin = new MutableLiveData<>();
    private final MutableLiveData<IsLiveFaceBean> isLiveFace = new MutableLiveData<>();

    public MustDoViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<MustTaskWatchBean> mustDoList() {
        return mustDoResponse;
    }

    public MutableLiveData<GetAdListBean> getAdList() {
        return adList;
    }

    public MutableLiveData<AdLogBeginBean> getLogBegin() {
        return logBegin;
    }

    public MutableLiveData<IsLiveFaceBean> getIsLiveFace() {
        return isLiveFace;
    }

    /**
     * Replaces the stored listener; passing null clears it.
     */
    public void AdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Requests the watch-count data for uid and publishes it to mustDoResponse. Both success and
     * failure write their bean there, so observers read the outcome from the bean itself.
     */
    public void getIndexData(String act, String uid) {
        RetrofitFactory.getInstance().create(Api.class).
                mustTaskWatchNum("type_user_key", act, uid).subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<MustTaskWatchBean>() {
                    @Override
                    public void onSucceed(MustTaskWatchBean result) {
                        mustDoResponse.setValue(result);
                    }

                    @Override
                    public void onFail(MustTaskWatchBean result, int error, String message) {
                        mustDoResponse.setValue(result);
                    }
                });


    }

    /**
     * Unlike the user-scoped calls here, this one sends "type_device_key" and uses the network
     * module's Api instead of the task module's. positions and device are passed through
     * unchanged.
     */
    public void getAdLists(String act, String positions, String device) {
        RetrofitFactory.getInstance().create(com.welberex.network.api.Api.class).
                getAdList("type_device_key", act, positions, device).subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<GetAdListBean>() {
                    @Override
                    public void onSucceed(GetAdListBean result) {
                        adList.setValue(result);
                    }

                    @Override
                    public void onFail(GetAdListBean result, int error, String message) {
                        adList.setValue(result);
                    }
                });
    }

    /**
     * Only success writes logBegin. A failed begin-log leaves the holder at its previous value, so
     * a screen waiting on it gets no new callback.
     */
    public void advertisementLogBegin(String act, String memberId, String adId, String fnId) {
        RetrofitFactory.getInstance().create(com.welberex.network.api.Api.class).advertisementLogBegin
                ("type_user_key", act, memberId, adId, fnId).subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<AdLogBeginBean>() {
                    @Override
                    public void onSucceed(AdLogBeginBean result) {
                        logBegin.setValue(result);
                    }


                });

    }

    //当前只是处理,广告日志的上报;
    public void advertisementLogEnd(String act, String memberId, String endId) {
        // The end-log response is discarded; no holder exposes it, so callers cannot tell whether
        // the report went through.
        RetrofitFactory.getInstance().create(com.welberex.network.api.Api.class).advertisementLogEnd
                ("type_user_key", act, memberId, endId).subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<AdLogEndBean>() {
                    @Override
                    public void onSucceed(AdLogEndBean result) {

                    }

                });
    }


    /*
     * 必做任务完成
     * */
    public void mustTaskEnd(String act, String uid) {
        // The MustTaskEndBean returned here is neither stored nor exposed, so no observer of this
        // class is notified by this call.
        RetrofitFactory.getInstance().create(Api.class).
                mustTaskEnd("type_user_key", act, uid).subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<MustTaskEndBean>() {
                    @Override
                    public void onSucceed(MustTaskEndBean result) {


                    }

                });
    }


    /*
     * 是否通过实名认证
     * */
    public void isLiveFace(String act, String uid) {
        // Both outcomes go to isLiveFace, so a failed check still triggers observers, with
        // whatever bean BaseObserver hands to onFail.
        RetrofitFactory.getInstance().create(Api.class).
                isLiveFace("type_user_key", act, uid).subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<IsLiveFaceBean>() {
                    @Override
                    public void onSucceed(IsLiveFaceBean result) {
                        isLiveFace.setValue(result);
                    }

                    @Override
                    public void onFail(IsLiveFaceBean result, int error, String message) {
                        isLiveFace.setValue(result);
                    }

                });
    }

    /**
     * Callbacks for an ad's lifecycle, each keyed by the ad id string: shown, error, reward and
     * close.
     */
    public interface AdListener {
        void onAdShows(String adId);

        void onError(String adId);

        void onReward(String adId);

        void onClose(String adId);

    }



    public void showAd(Activity activity) {

    }
}
