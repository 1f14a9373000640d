/*
 * Drives a contract screen: it loads front data, a daily count, the identity-verification status
 * and the ad list, and sends a receive request and the ad begin/end logs. Each request method
 * creates the Retrofit service, subscribes on an IO thread, observes on the main thread and sets
 * the result on one LiveData holder, so observers always run on the main thread. The holders for
 * contractReceive and contractTodayGet are written only on success. The front data, verification
 * and ad-list holders also receive failure beans. The methods share no state other than these
 * holders and the stored listener.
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
import com.welberex.network.bean.BaseResponse;
import com.welberex.network.bean.GetAdListBean;
import com.welberex.task.api.Api;
import com.welberex.task.bean.ContractReceiveFrontBean;
import com.welberex.task.bean.ContractTodayGetBean;
import com.welberex.task.bean.IsLiveFaceBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MustDosViewModel extends BaseViewModel {
    /**
     * Typed as MustDoViewModel.AdListener rather than the interface nested in this class, so only
     * listeners of that type can be stored.
     */
    private MustDoViewModel.AdListener adListener;
    /**
     * One holder per request; each keeps only its latest value, and the getters below return these
     * same instances.
     */
    private final MutableLiveData<ContractReceiveFrontBean> contractReceiveFrontResponse = new MutableLiveData<>();
    private final MutableLiveData<IsLiveFaceBean> isLiveFace = new MutableLiveData<>();
    private final MutableLiveData<GetAdListBean> adList = new MutableLiveData<>();
    private final MutableLiveData<AdLogBeginBean> logBegin = new MutableLiveData<>();
    /**
     * Holds the plain BaseResponse from contractReceive; no task-specific bean is parsed for that
     * request.
     */
    private final MutableLiveData<BaseResponse> contractReceiveResponse = new MutableLiveData<>();
    private final MutableLiveData<ContractTodayGetBean> contractTodayGetResponse = new MutableLiveData<>();

    public MustDosViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<ContractReceiveFrontBean> getContractReceiveFront() {
        return contractReceiveFrontResponse;
    }

    public MutableLiveData<IsLiveFaceBean> getIsLiveFace() {
        return isLiveFace;
    }

    public MutableLiveData<GetAdListBean> getAdList() {
        return adList;
    }

    public MutableLiveData<AdLogBeginBean> getLogBegin() {
        return logBegin;
    }
    /**
     * Observers of this holder see only successful receive responses, because contractReceive
     * posts nothing on failure.
     */
    public MutableLiveData<BaseResponse> getContractReceive(){
        return contractReceiveResponse;
    }

    /**
     * Updated only when contractTodayGet succeeds; a failed request leaves the previous count in
     * place.
     */
    public MutableLiveData<ContractTodayGetBean> getContractTodayGetResponse(){
        return contractTodayGetResponse;
    }

    /**
     * Loads contract front data for uid. Both success and failure beans go to
     * contractReceiveFrontResponse, so observers must check the bean itself.
     */
    public void contractReceiveFront(String act, String uid) {
        RetrofitFactory.getInstance().create(Api.class).
                contractReceiveFront("type_user_key", act, uid).subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<ContractReceiveFrontBean>() {
                    @Override
                    public void onSucceed(ContractReceiveFrontBean result) {
                        contractReceiveFrontResponse.setValue(result);
                    }

                    @Override
                    public void onFail(ContractReceiveFrontBean result, int error, String message) {
                        contractReceiveFrontResponse.setValue(result);
                    }
                });
    }

    /*
     * 是否通过实名认证
     * */
    public void isLiveFace(String act, String uid) {
        // Sends the same verification request as MustDoViewModel.isLiveFace, but posts to this
        // class's own holder, so the two view models do not share the result.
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
     * Uses the network module's Api with "type_device_key", whereas the contract calls use the
     * task Api with "type_user_key".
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
     * Replaces the stored listener; a later call overwrites an earlier one.
     */
    public void AdListener(MustDoViewModel.AdListener adListener) {
        this.adListener = adListener;
    }

    public void advertisementLogBegin(String act, String memberId, String adId, String fnId) {
        // Only success reaches logBegin. On failure the holder keeps its old value, so an observer
        // waiting on it gets no new callback.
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
        // No holder receives this response, so callers cannot see whether the end log succeeded or
        // failed.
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
     * 领取红包
     * */
    public void contractReceive(String act, String uid) {
        // Each call sends a new receive request. Calling it twice issues two requests, and the
        // second response to arrive overwrites the first in contractReceiveResponse.
        RetrofitFactory.getInstance().create(Api.class).
                contractReceive("type_user_key", act, uid).subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        contractReceiveResponse.setValue(result);
                    }

                });
    }

    /*
     *每日获取签约次数
     * */
    public void contractTodayGet(String act, String uid) {
        // Only onSucceed writes the holder, so getContractTodayGetResponse never receives a
        // failure value from this method.
        RetrofitFactory.getInstance().create(Api.class).
                contractTodayGet("type_user_key", act, uid).subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<ContractTodayGetBean>() {
                    @Override
                    public void onSucceed(ContractTodayGetBean result) {
                        contractTodayGetResponse.setValue(result);
                    }

                });
    }


    public void showAd(Activity activity) {

    }

    /**
     * Has the same four callbacks as MustDoViewModel.AdListener but is a separate type; the field
     * and setter above accept the other one.
     */
    public interface AdListener {
        void onAdShows(String adId);

        void onError(String adId);

        void onReward(String adId);

        void onClose(String adId);

    }

}
