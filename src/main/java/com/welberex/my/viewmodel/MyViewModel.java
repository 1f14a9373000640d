/*
 * Loads the user's profile, unread-message and identity info, and shop-entry status. Each method
 * sends one request through the shared RetrofitFactory Api proxy on the IO scheduler and sets the
 * reply on the main thread into its own MutableLiveData, which is read through the matching
 * getter. The profile and shop-entry requests publish a failure bean just like a success, while
 * the unread/identity request shows only a toast on failure.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.MsgUnreadCountBean;
import com.welberex.my.bean.ShopEnterBean;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.bean.MyBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyViewModel extends BaseViewModel {

    public MyViewModel(Application application) {
        super(application);
    }

    private final MutableLiveData<MyBean> mSuccess = new MutableLiveData<>();
    private final MutableLiveData<MsgUnreadCountBean> mMsgSuccess = new MutableLiveData<>();
    private final MutableLiveData<ShopEnterBean> mShopEnterSuccess = new MutableLiveData<>();


    /**
     * Profile request for member_id. Success and failure both set mSuccess, so observers must
     * inspect the MyBean to detect an error.
     */
    public void getMyUser(String act,String member_id) {
        RetrofitFactory.getInstance().create(Api.class)
                .getMyUserApi("type_user_key",act,member_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MyBean>() {
                    @Override
                    public void onSucceed(MyBean user) {
                        mSuccess.setValue(user);
                    }

                    @Override
                    public void onFail(MyBean myBean,int errode, String msg) {
                        mSuccess.setValue(myBean);
                    }
                });
    }

    public void getUserAuth(String act, String uid) {//获取消息和身份
         RetrofitFactory.getInstance().create(Api.class)
                        .getUserAuthApi("type_user_key",act,uid)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<MsgUnreadCountBean>() {
                            @Override
                            public void onSucceed(MsgUnreadCountBean msgUnreadCountBean) {
                                mMsgSuccess.setValue(msgUnreadCountBean);
                            }

                            // This onFail overload receives no bean. It only shows the server
                            // message as a short toast, so mMsgSuccess keeps its previous value
                            // and its observers get nothing for a failed call.
                            @Override
                            public void onFail(int errode, String msg) {
                                ToastUtils.showShort(msg);
                            }
                        });
    }

    /**
     * Shop-entry request. It passes "type_device_key" where the two requests above pass
     * "type_user_key", and it publishes failures into mShopEnterSuccess like successes.
     */
    public void getShopEnter(String act,String member_id) {
        RetrofitFactory.getInstance().create(Api.class)
                .getShopEnter("type_device_key", act,member_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ShopEnterBean>() {
                    @Override
                    public void onSucceed(ShopEnterBean shopEnterBean) {
                        mShopEnterSuccess.setValue(shopEnterBean);
                    }

                    @Override
                    public void onFail(ShopEnterBean shopEnterBean, int errode, String msg) {
                        mShopEnterSuccess.setValue(shopEnterBean);
                    }
                });
    }

    /**
     * Returns the mutable instance, so callers can also set values on it.
     */
    public MutableLiveData<MyBean> getmSuccess() {
        return mSuccess;
    }

    public MutableLiveData<MsgUnreadCountBean> getmMsgSuccess() {
        return mMsgSuccess;
    }

    public MutableLiveData<ShopEnterBean> getmShopEnterSuccess() {
        return mShopEnterSuccess;
    }


}
