/*
 * Loads wallet data: a wallet summary plus three paged, date-filtered income lists, each from its
 * own endpoint. All four methods follow the same path: create the Api proxy from RetrofitFactory,
 * run the request on the IO scheduler, switch to the main thread, and set the reply on a dedicated
 * MutableLiveData read through its getter. Failure replies are published into the same LiveData as
 * successes, so observers must check the bean itself to tell the two apart.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.adapter.IncomeRedPacketBean;
import com.welberex.my.adapter.IncomeRewardBean;
import com.welberex.my.api.Api;
import com.welberex.my.bean.IncomeBean;
import com.welberex.my.bean.MyWalletBean;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyWalletViewModel extends BaseViewModel {

    public MyWalletViewModel(Application application) {
        super(application);
    }

    /**
     * One field per request method. Each holds only the latest reply, including failed ones.
     */
    private final MutableLiveData<MyWalletBean> mSuccess = new MutableLiveData<>();
    private final MutableLiveData<IncomeBean> mIncomeSuccess = new MutableLiveData<>();
    private final MutableLiveData<IncomeRewardBean> mIncomeRewardSuccess = new MutableLiveData<>();
    private final MutableLiveData<IncomeRedPacketBean> mRedPacketSuccess = new MutableLiveData<>();

    /**
     * 我的钱包
     */
    public void getMyWallet(String act, String member_id) {
        // The reply is delivered on the main thread because LiveData.setValue must run there. A
        // failed reply reaches mSuccess exactly like a successful one, and the error code and
        // message are not passed on.
        RetrofitFactory.getInstance().create(Api.class)
                .getMyWallet("type_user_key",act,member_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MyWalletBean>() {
                    @Override
                    public void onSucceed(MyWalletBean myWalletBean) {
                        mSuccess.setValue(myWalletBean);
                    }

                    @Override
                    public void onFail(MyWalletBean myWalletBean,int errode, String msg) {
                        mSuccess.setValue(myWalletBean);
                    }
                });
    }

    /**
     * 收益列表
     */
    public void getIncomeList(String act, String member_id, int page,int page_size,String date) {
        // Forwards page, page_size and date in that order with no checks. Each call replaces
        // mIncomeSuccess, so accumulating pages is left to the observer.
        RetrofitFactory.getInstance().create(Api.class)
                .getIncomeList("type_user_key",act,member_id,page,page_size,date)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<IncomeBean>() {
                    @Override
                    public void onSucceed(IncomeBean incomeBean) {
                        mIncomeSuccess.setValue(incomeBean);
                    }

                    @Override
                    public void onFail(IncomeBean incomeBean,int errode, String msg) {
                        mIncomeSuccess.setValue(incomeBean);
                    }
                });
    }

    /**
     * 奖励收益
     */
    public void getIncomeReward(String act, String member_id, int page,int page_size,String date) {
        // Takes the same paging and date arguments as getIncomeList. It calls a different endpoint
        // and keeps its result apart in mIncomeRewardSuccess.
        RetrofitFactory.getInstance().create(Api.class)
                .getIncomeReward("type_user_key",act,member_id,page,page_size,date)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<IncomeRewardBean>() {
                    @Override
                    public void onSucceed(IncomeRewardBean incomeBean) {
                        mIncomeRewardSuccess.setValue(incomeBean);
                    }

                    @Override
                    public void onFail(IncomeRewardBean incomeBean,int errode, String msg) {
                        mIncomeRewardSuccess.setValue(incomeBean);
                    }
                });
    }

    /**
     * 打赏 红包获得
     */
    public void getRedPacket(String act, String member_id, int page,int page_size,String date) {
        // The third paged list with the same argument order. Its replies, including failures, go
        // only to mRedPacketSuccess.
        RetrofitFactory.getInstance().create(Api.class)
                .getRedPacket("type_user_key",act,member_id,page,page_size,date)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<IncomeRedPacketBean>() {
                    @Override
                    public void onSucceed(IncomeRedPacketBean incomeBean) {
                        mRedPacketSuccess.setValue(incomeBean);
                    }

                    @Override
                    public void onFail(IncomeRedPacketBean incomeBean,int errode, String msg) {
                        mRedPacketSuccess.setValue(incomeBean);
                    }
                });
    }

    /**
     * The getters expose the mutable instances, so callers can also write to them.
     */
    public MutableLiveData<MyWalletBean> getmSuccess() {
        return mSuccess;
    }

    public MutableLiveData<IncomeBean> getmIncomeSuccess() {
        return mIncomeSuccess;
    }
    public MutableLiveData<IncomeRewardBean> getmIncomeRewardSuccess() {
        return mIncomeRewardSuccess;
    }
    public MutableLiveData<IncomeRedPacketBean> getmRedPacketSuccess() {
        return mRedPacketSuccess;
    }
}
