/*
 * Lists a member's bank cards and sends two card requests: unbindCardCode sends a card id, and
 * unbindCard sends a card id together with a code string. Each request runs on an IO thread,
 * switches to the main thread and posts its bean to its own LiveData on both success and failure.
 * The code passed to unbindCard is whatever the caller supplies; nothing here obtains it or ties
 * it to an earlier unbindCardCode call, and nothing refreshes the card list after either request,
 * so the view must call bankCards again to see the change.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.NewMsgListBean;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.bean.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 页面：我的银行卡viewModel
 **/
public class MyBandCardViewModel extends BaseViewModel {


    /**
     * Latest bank card list, replaced by each bankCards response and never merged.
     */
    private final MutableLiveData<NewMsgListBean> bankCardsResponse = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> unbindCardResponse = new MutableLiveData<>();
    /**
     * Kept apart from unbindCardResponse so the view can react to the two card requests
     * separately.
     */
    private final MutableLiveData<BaseResponse> unbindCardCodeResponse = new MutableLiveData<>();
    public MyBandCardViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<NewMsgListBean> getBankCardsResponse() {
        return bankCardsResponse;
    }
    public MutableLiveData<BaseResponse> getUnbindCardResponse() {
        return unbindCardResponse;
    }
    public MutableLiveData<BaseResponse> getUnbindCardCodeResponse() {
        return unbindCardCodeResponse;
    }
    public void bankCards(String act,String id){
        // act and id are forwarded unchanged after the fixed "type_user_key", the same first
        // argument both card requests below pass.
        RetrofitFactory.getInstance().create(Api.class).bankCards("type_user_key", act,id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<NewMsgListBean>() {
                    @Override
                    public void onSucceed(NewMsgListBean result) {
                        bankCardsResponse.setValue(result);
                    }

                    @Override
                    public void onFail(NewMsgListBean result, int code, String msg) {
                        bankCardsResponse.setValue(result);
                    }
                });
    }
    public void unbindCard(String act,String id,String cardId,String code){
        // cardId and code go out as given; a wrong or empty code is left for the server to judge,
        // and its reply is still posted to unbindCardResponse.
        RetrofitFactory.getInstance().create(Api.class).unbindCard("type_user_key", act,id,cardId,code)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        unbindCardResponse.setValue(result);
                    }

                    @Override
                    public void onFail(BaseResponse result, int code, String msg) {
                        unbindCardResponse.setValue(result);
                    }
                });
    }
    public void unbindCardCode(String act,String id,String cardId){
        // Takes no code, only the card id; its response goes to unbindCardCodeResponse, so it
        // never overwrites the unbind result.
        RetrofitFactory.getInstance().create(Api.class).unbindCardCode("type_user_key", act,id,cardId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        unbindCardCodeResponse.setValue(result);
                    }

                    @Override
                    public void onFail(BaseResponse result, int code, String msg) {
                        unbindCardCodeResponse.setValue(result);
                    }
                });
    }


}
