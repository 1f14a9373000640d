/*
 * Backs the task center: each public request method sends one call through a Retrofit API on the
 * IO scheduler and writes the reply into its own LiveData on the main thread. Screens subscribe
 * through the getters and then trigger the request methods. The LiveData fields are written only
 * from these callbacks. Most calls go to the task module's Api, while the ad list and ad viewing
 * log calls go to the network module's Api of the same simple name. No method here waits for
 * another or depends on call order.
 */
package com.welberex.task.viewmodel;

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
import com.welberex.task.bean.SignSaveBean;
import com.welberex.task.bean.TasksCenterBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TaskViewModel extends BaseViewModel {

    //请求返回
    private final MutableLiveData<TasksCenterBean> indexResponse = new MutableLiveData<>();
    private final MutableLiveData<SignSaveBean> signSaveResponse = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> isChinaResponse=new MutableLiveData<>();
    /**
     * Unlike its neighbours, this holds a plain message string and is filled only by isChina's
     * onError, so an error from that lookup arrives on a different channel from its normal reply.
     */
    private final MutableLiveData<String> isChinaResponses=new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> contractUnlockingResponse=new MutableLiveData<>();
    private final MutableLiveData<GetAdListBean> adList= new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> contractReceiveResponse=new MutableLiveData<>();
    private final MutableLiveData<AdLogBeginBean> logBegin=new MutableLiveData<>();
    //通过 LiveData 作为数据载体，进行逻辑处理结果通知
    public MutableLiveData<TasksCenterBean> getIndex() {
        return indexResponse;
    }
    public MutableLiveData<SignSaveBean> saveSign() {
        return signSaveResponse;
    }
    public MutableLiveData<BaseResponse> getIsChina(){
        return isChinaResponse;
    }
    public MutableLiveData<String> getIsChinas(){
        return isChinaResponses;
    }
    public MutableLiveData<BaseResponse> getContractUnlocking(){
        return contractUnlockingResponse;
    }
    public MutableLiveData<GetAdListBean> getAdList() {
        return adList;
    }
    public MutableLiveData<BaseResponse> getContractReceive(){
        return contractReceiveResponse;
    }
    public MutableLiveData<AdLogBeginBean> getLogBegin(){
        return logBegin;
    }

    public TaskViewModel(@NonNull Application application) {
        super(application);

    }

    //获取任务中心首页信息
    public void getIndexData(String act, String uid) {
        // The first argument is a fixed key string passed through unchanged: getIndexData,
        // signSaveData and getAdLists send the device variant, and the other requests send the
        // user variant.
        RetrofitFactory.getInstance().create(Api.class).getIndex("type_device_key", act,uid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TasksCenterBean>() {
                    public void onSucceed(TasksCenterBean result){
                        indexResponse.setValue(result);
                    }
                    // onFail writes to the same LiveData as onSucceed, so an observer receives
                    // both outcomes and has to read the bean to know which one happened.
                    public void onFail(TasksCenterBean result, int code, String message){
                        indexResponse.setValue(result);
                    }
                });
    }

    //领取签到奖励
    public void signSaveData(String act, String uid) {
        RetrofitFactory.getInstance().create(Api.class).signSave("type_device_key", act,uid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SignSaveBean>() {
                    public void onSucceed(SignSaveBean result){
                        signSaveResponse.setValue(result);
                    }
                    public void onFail(SignSaveBean result, int code, String message){
                        signSaveResponse.setValue(result);
                    }
                });
    }
    //判断是不是中国
    public void isChina(String act,String member_id){
        // member_id is forwarded as given, and the reply is a bare BaseResponse with no typed
        // payload.
        RetrofitFactory.getInstance().create(Api.class).isChina("type_user_key", act,member_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    public void onSucceed(BaseResponse result){
                        isChinaResponse.setValue(result);
                    }
                    public void onFail(BaseResponse result, int code, String message){
                        isChinaResponse.setValue(result);
                    }

                    // Only this method overrides onError, and it sends the message to
                    // isChinaResponses instead of isChinaResponse, so a caller must observe both
                    // getters to see every outcome.
                    @Override
                    public void onError(String message) {
                        isChinaResponses.setValue(message);
                    }
                });
    }

    //合约加速锁仓
    public void contractUnlocking(String act,String memberId,String id){
        // memberId and the record id are sent in that order after act, and success and failure
        // both end up in contractUnlockingResponse.
        RetrofitFactory.getInstance().create(Api.class).contractUnlocking("type_user_key", act,memberId,id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    public void onSucceed(BaseResponse result){
                        contractUnlockingResponse.setValue(result);
                    }
                    public void onFail(BaseResponse result, int code, String message){
                        contractUnlockingResponse.setValue(result);
                    }
                });
    }

    //获取广告列表
    public void getAdLists(String act,String positions,String device) {
        // The fully qualified name selects the network module's Api, because the imported simple
        // name Api already refers to the task module's interface.
        RetrofitFactory.getInstance().create(com.welberex.network.api.Api.class).getAdList("type_device_key", act, positions, device)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GetAdListBean>() {
                    public void onSucceed(GetAdListBean result){
                        adList.setValue(result);
                    }
                    public void onFail(GetAdListBean result, int code, String message){
                        adList.setValue(result);
                    }
                });
    }
    //合约挖矿收益一键领取
    public void contractReceive(String act,String uid) {
        RetrofitFactory.getInstance().create(Api.class).contractReceive("type_user_key", act, uid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    // This method writes contractReceiveResponse only from onSucceed, so it
                    // produces no new value for any reply that does not reach that callback.
                    public void onSucceed(BaseResponse result){
                        contractReceiveResponse.setValue(result);
                    }
                });
    }

    //结束看视频
    public void advertisementLogEnd(String act,String memberId,String endId) {
        RetrofitFactory.getInstance().create(com.welberex.network.api.Api.class).advertisementLogEnd("type_user_key", act, memberId,endId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AdLogEndBean>() {
                    // Nothing from the reply is stored, so no LiveData is updated when this call
                    // completes.
                    public void onSucceed(AdLogEndBean result){
                    }
                });
    }

    //开始看视频
    public void advertisementLogBegin(String act,String memberId, String adId,String fnId) {
        RetrofitFactory.getInstance().create(com.welberex.network.api.Api.class).advertisementLogBegin("type_user_key", act, memberId,adId,fnId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AdLogBeginBean>() {
                    // logBegin is written only from onSucceed, carrying the AdLogBeginBean
                    // returned for the given adId and fnId.
                    public void onSucceed(AdLogBeginBean result){
                        logBegin.setValue(result);
                    }
                });
    }

}
