/*
 * Drives the red-bag withdrawal screens. It loads withdrawal data, binds or unbinds a card,
 * requests an SMS, submits a withdrawal and loads ads. Each method issues one Retrofit call as an
 * RxJava chain that runs on an IO thread and is observed on the main thread. Both the success and
 * the failure result are posted to that method's own LiveData. Most calls use the module's Api
 * with the fixed user key string. The ad list instead goes through the network module's Api with a
 * different key string.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.BindCardBean;
import com.welberex.my.bean.WithdrawDataBean;
import com.welberex.my.bean.WithdrawRedBagBean;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.bean.BaseResponse;
import com.welberex.network.bean.GetAdListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RedWithdrawalViewModel extends BaseViewModel {

    /**
     * Receives the withdrawal data from getRedWithdrawal on both the success and the failure path.
     */
    private final MutableLiveData<WithdrawDataBean> mSuccess = new MutableLiveData<>();
    /**
     * mAddSuccess and mSmsSuccess share the BindCardBean type but are kept separate so the
     * card-binding result and the SMS result cannot overwrite each other.
     */
    private final MutableLiveData<BindCardBean> mAddSuccess = new MutableLiveData<>();
    private final MutableLiveData<BindCardBean> mSmsSuccess = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> mDelSuccess = new MutableLiveData<>();
    private final MutableLiveData<WithdrawRedBagBean> mWithdrawaSuccess = new MutableLiveData<>();
    private final MutableLiveData<GetAdListBean> adList = new MutableLiveData<>();
    public RedWithdrawalViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * Only act and member_id vary; the last request argument is always the literal "1".
     */
    public void getRedWithdrawal(String act, String member_id) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .getRedWithdrawal("type_user_key", act, member_id,"1")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<WithdrawDataBean>() {
                    @Override
                    public void onSucceed(WithdrawDataBean result) {
                        mSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(WithdrawDataBean result,int code, String msg) {
                        mSuccess.setValue(result);
                    }
                });
    }

    /**
     * The card details are forwarded unchanged in this order after member_id; no validation of the
     * phone, ID or card number happens here.
     */
    public void getAddCard(String act, String member_id,String phone, String real_name, String id_card,
                           String bank_num,String bank_name) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .getAddCard("type_user_key", act, member_id,phone,real_name,id_card,bank_num,bank_name)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BindCardBean>() {
                    @Override
                    public void onSucceed(BindCardBean result) {
                        mAddSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(BindCardBean result,int code, String msg) {
                        mAddSuccess.setValue(result);
                    }
                });
    }

    /**
     * Requests the card SMS for the member; both outcomes go to mSmsSuccess.
     */
    public void getCardSms(String act, String member_id) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .getCardSms("type_user_key", act, member_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BindCardBean>() {
                    @Override
                    public void onSucceed(BindCardBean result) {
                        mSmsSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(BindCardBean result,int code, String msg) {
                        mSmsSuccess.setValue(result);
                    }
                });
    }

    /**
     * Identifies the card only by member_id, since no card id is passed.
     */
    public void getDelCard(String act, String member_id) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .getDelCard("type_user_key", act, member_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        mDelSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(BaseResponse result,int code, String msg) {
                        mDelSuccess.setValue(result);
                    }
                });
    }

    /**
     * money is sent as a String exactly as given, so a value such as "10.50" reaches the server
     * without parsing or rounding here.
     */
    public void getWithdrawa(String act, String member_id, String money) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .getWithdrawa("type_user_key", act, member_id,money)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<WithdrawRedBagBean>() {
                    @Override
                    public void onSucceed(WithdrawRedBagBean result) {
                        mWithdrawaSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(WithdrawRedBagBean result,int code, String msg) {
                        mWithdrawaSuccess.setValue(result);
                    }
                });
    }

    /**
     * Uses the network module's Api and the "type_device_key" string instead of the user key,
     * passing position_id and device_type unchanged.
     */
    public void getAdLists(String act, String position_id, String device_type) {
        RetrofitFactory.getInstance()
                .create(com.welberex.network.api.Api.class)
                .getAdList("type_device_key", act, position_id, device_type)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GetAdListBean>() {
                    @Override
                    public void onSucceed(GetAdListBean result) {
                        adList.setValue(result);
                    }

                    @Override
                    public void onFail(GetAdListBean result,int code, String msg) {
                        adList.setValue(result);
                    }
                });
    }

    /**
     * These getters return the mutable fields directly, so observers share one instance per
     * ViewModel.
     */
    public MutableLiveData<WithdrawDataBean> getmSuccess() {
        return mSuccess;
    }

    public MutableLiveData<BindCardBean> getmAddSuccess() {
        return mAddSuccess;
    }

    public MutableLiveData<BindCardBean> getmSmsSuccess() {
        return mSmsSuccess;
    }

    public MutableLiveData<BaseResponse> getmDelSuccess() {
        return mDelSuccess;
    }

    public MutableLiveData<WithdrawRedBagBean> getmWithdrawaSuccess() {
        return mWithdrawaSuccess;
    }

    public MutableLiveData<GetAdListBean> getAdList() {
        return adList;
    }

}
