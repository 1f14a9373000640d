/*
 * Drives a two-request card binding: preBindCard submits card details, and bindCardConfirm submits
 * a code together with a card id and an order number. Each request runs on the IO scheduler, lands
 * on the main thread, and writes its own LiveData on both success and failure. The class keeps no
 * state between the two calls, so the caller must pass cardId and orderNo itself; nothing here
 * copies them from the pre-bind reply.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.BindCardConfirmBean;
import com.welberex.my.bean.PreBindCardBean;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BankCardPhoneViewModel extends BaseViewModel {

    /**
     * Kept separate from bindCardConfirmResponse so that a repeated pre-bind reply is never
     * mistaken for a confirmation.
     */
    private final MutableLiveData<PreBindCardBean> preBindCardResponse = new MutableLiveData<>();
    private final MutableLiveData<BindCardConfirmBean> bindCardConfirmResponse = new MutableLiveData<>();


    public MutableLiveData<PreBindCardBean> getPreBindCardResponse() {
        return preBindCardResponse;
    }

    public MutableLiveData<BindCardConfirmBean> getBindCardConfirmResponse() {
        return bindCardConfirmResponse;
    }


    public BankCardPhoneViewModel(Application application) {
        super(application);
    }

    /**
     * Same argument order as BankCardNextViewModel.preBindCard; both must stay matched to
     * Api.preBindCard.
     */
    public void preBindCard(String act, String id, String bankId, String realName, String idCard, String accountNumber, String mobile, String year, String month , String cvv2) {
        RetrofitFactory.getInstance().create(Api.class)
                .preBindCard("type_user_key", act, id,bankId,realName,idCard,accountNumber,mobile,year,month,cvv2)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PreBindCardBean>() {
                    @Override
                    public void onSucceed(PreBindCardBean result) {
                        preBindCardResponse.setValue(result);
                    }

                    @Override
                    public void onFail(PreBindCardBean result, int status, String msg) {
                        preBindCardResponse.setValue(result);
                    }
                });
    }

    /**
     * Sends id, cardId, orderNo and code after the fixed key; the reply goes only to
     * bindCardConfirmResponse.
     */
    public void bindCardConfirm(String act, String id,String cardId,String orderNo,String code) {
        RetrofitFactory.getInstance().create(Api.class)
                .bindCardConfirm("type_user_key", act, id,cardId,orderNo,code)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BindCardConfirmBean>() {
                    @Override
                    public void onSucceed(BindCardConfirmBean result) {
                        bindCardConfirmResponse.setValue(result);
                    }

                    @Override
                    public void onFail(BindCardConfirmBean result, int status, String msg) {
                        bindCardConfirmResponse.setValue(result);
                    }
                });
    }

}
