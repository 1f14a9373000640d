/*
 * Drives a phone-code flow: sending a code, checking it, looking up an inviter, signing in and
 * uploading a location. Each public request method builds an Api proxy from RetrofitFactory, runs
 * the call off the main thread and writes its result into its own LiveData, which the screen reads
 * through the getters at the end. Most handlers write the reply bean on both success and failure,
 * so observers must check the bean rather than the callback. requestCode instead splits its
 * outcome and message across two fields. The methods do not depend on each other; any order
 * between them comes from the caller.
 */
package com.welberex.main.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.main.api.Api;
import com.welberex.main.bean.CheckCodeBean;
import com.welberex.main.bean.SignInBean;
import com.welberex.main.bean.login.InviteTotal;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.bean.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CodeViewModel extends BaseViewModel {

    /**
     * True after a send succeeded and false after it failed. It is set after mBaseResponse, so an
     * observer reacting here already finds the matching message.
     */
    private final MutableLiveData<Boolean> mCodeSuccess = new MutableLiveData<>();
    /**
     * Holds only message text: from the reply on success, or from the failure message.
     */
    private final MutableLiveData<String> mBaseResponse = new MutableLiveData<>();
    private final MutableLiveData<CheckCodeBean> mCheckCodeBean = new MutableLiveData<>();
    private final MutableLiveData<InviteTotal> mInviterBean = new MutableLiveData<>();
    private final MutableLiveData<SignInBean> mSignInBean = new MutableLiveData<>();

    public CodeViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * The result is split: the text goes to mBaseResponse and the boolean outcome to mCodeSuccess.
     */
    public void requestCode(String act, String phone, String area_id) {
        //异步请求
        RetrofitFactory.getInstance().create(Api.class)
                .sendCode("type_device_key", act, phone, phone, area_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse baseResponse) {

                        // Order matters. setValue dispatches to active observers at once, so
                        // setting the message before the flag lets a flag observer reading
                        // getBaseResponse() see this reply's text, not the previous one.
                        mBaseResponse.setValue(baseResponse.getMsg());
                        mCodeSuccess.setValue(true);
                    }

                    @Override
                    public void onFail(int status, String msg) {
                        mBaseResponse.setValue(msg);
                        mCodeSuccess.setValue(false);
                    }
                });
    }

    public void checkRequestCode(String act, String phone, String code, String areaId, String uuid) {
        // 异步请求
        RetrofitFactory.getInstance().subscribe(RetrofitFactory.getInstance()
                .create(Api.class)
                .checkRequestCode("type_device_key", act, phone, code, areaId, uuid), new BaseObserver<CheckCodeBean>() {
            @Override
            public void onSucceed(CheckCodeBean checkCodeBean) {
                mCheckCodeBean.setValue(checkCodeBean);
            }

            @Override
            public void onFail(CheckCodeBean checkCodeBean, int status, String msg) {

                // Writes to the same field as success; observers must check the bean's contents to
                // know whether the code was accepted.
                mCheckCodeBean.setValue(checkCodeBean);
            }
        });
    }

    /**
     * The result lands in mInviterBean on both success and failure.
     */
    public void getInviter(String act, String mid, String areaId) {
        RetrofitFactory.getInstance().create(Api.class)
                .getInviter("type_device_key", act, mid, areaId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<InviteTotal>() {
                    @Override
                    public void onSucceed(InviteTotal baseResponse) {
                        mInviterBean.setValue(baseResponse);
                    }

                    @Override
                    public void onFail(InviteTotal data, int status, String msg) {
                        mInviterBean.setValue(data);
                    }
                });
    }

    /**
     * Same request as locationSettlement in AccountLoginViewModel; neither callback publishes
     * anything.
     */
    public void locationSettlement(String act, String uid, String lng, String lat) {
        //异步请求
        RetrofitFactory.getInstance()
                .create(Api.class)
                .locationSettlement("type_user_key", act, uid, lng, lat)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSucceed(@NonNull String bean) {

                    }

                    @Override
                    public void onFail(String data, int status, String msg) {

                    }
                });
    }

    /**
     * Passes the arguments in the given order after the device key constant; both outcomes publish
     * to mSignInBean.
     */
    public void signIn(String act, String pMid, String relationType, String mobile, String lng, String lat, String areaId) {
        //异步请求
        RetrofitFactory.getInstance().create(Api.class)
                .getSignIn("type_device_key", act, pMid, relationType, mobile, lng, lat, areaId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SignInBean>() {
                    @Override
                    public void onSucceed(SignInBean baseResponse) {
                        mSignInBean.setValue(baseResponse);
                    }

                    @Override
                    public void onFail(SignInBean data, int status, String msg) {
                        mSignInBean.setValue(data);
                    }
                });
    }

    /**
     * The getters return the mutable fields themselves, so callers can observe them and can also
     * write to them.
     */
    public MutableLiveData<Boolean> getCodeSuccess() {
        return mCodeSuccess;
    }

    public MutableLiveData<String> getBaseResponse() {
        return mBaseResponse;
    }

    public MutableLiveData<CheckCodeBean> getCheckCodeBean() {
        return mCheckCodeBean;
    }

    public MutableLiveData<InviteTotal> getInviterBean() {
        return mInviterBean;
    }

    public MutableLiveData<SignInBean> getSignInBean() {
        return mSignInBean;
    }
}
