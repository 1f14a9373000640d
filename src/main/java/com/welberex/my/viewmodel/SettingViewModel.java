/*
 * Backs the settings and member-profile screens by turning each public call into one HTTP request
 * and publishing the reply through its own LiveData field. Every request uses RetrofitFactory's
 * shared instance, runs on the RxJava io scheduler and is delivered on the Android main thread,
 * where BaseObserver routes it to onSucceed or onFail. A view gets a field through its getter,
 * observes it, then calls the matching request method. No method reads another's field, so the
 * requests can be made in any order.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.AddWechatNumBean;
import com.welberex.my.bean.InfoCardBean;
import com.welberex.my.bean.PrivacySetBean;
import com.welberex.my.bean.SettingBean;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.bean.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SettingViewModel extends BaseViewModel {

    /**
     * Gets the getSetting reply on both success and failure, so an observer sees every completed
     * request here and must tell the two outcomes apart from the bean itself.
     */
    private final MutableLiveData<SettingBean> mSuccess = new MutableLiveData<>();
    private final MutableLiveData<PrivacySetBean> mPrivacySuccess = new MutableLiveData<>();
    private final MutableLiveData<AddWechatNumBean> mAddWechatSuccess = new MutableLiveData<>();
    /**
     * Unlike mSuccess, this field and the two favourite fields below are set only on success. A
     * failure shows a toast and leaves the previous value in place.
     */
    private final MutableLiveData<InfoCardBean> infoCardSuccess = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> cancelFavResponse = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> addFavResponse = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> pushLogoutResponse = new MutableLiveData<>();

    public SettingViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The getters return the MutableLiveData itself, so any holder can also set a value. LiveData
     * replays the latest value to each new observer, so a screen that subscribes late still gets
     * the last reply.
     */
    public MutableLiveData<SettingBean> getmSuccess() {
        return mSuccess;
    }

    public MutableLiveData<PrivacySetBean> getmPrivacySuccess() {
        return mPrivacySuccess;
    }

    public MutableLiveData<AddWechatNumBean> getmAddWechatSuccess() {
        return mAddWechatSuccess;
    }

    public MutableLiveData<InfoCardBean> getInfoCardSuccess() {
        return infoCardSuccess;
    }

    public MutableLiveData<BaseResponse> getCancelFavResponse() {
        return cancelFavResponse;
    }

    public MutableLiveData<BaseResponse> getAddFavResponse() {
        return addFavResponse;
    }

    public MutableLiveData<BaseResponse> getPushLogoutResponse() {
        return pushLogoutResponse;
    }

    /**
     * 获取设置信息
     *
     * @param act
     * @param member_id
     */
    public void getSetting(String act, String member_id) {
        // Every call in this class passes the same fixed key string first, and act and member_id
        // are forwarded unchanged. Observing on the main thread is required because
        // LiveData.setValue throws when it is called from another thread.
        RetrofitFactory.getInstance().create(Api.class)
                .getSetting("type_user_key", act, member_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SettingBean>() {
                    @Override
                    public void onSucceed(SettingBean result) {
                        mSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(SettingBean result, int status, String msg) {
                        // Failure writes to the same field as success, so which field fired does
                        // not show which outcome happened.
                        mSuccess.setValue(result);
                    }
                });
    }

    /**
     * 隐私设置
     *
     * @param act
     * @param member_id
     */
    public void getPrivacySet(String act, String member_id, String mtype, String status) {
        // mtype and status are sent with act and member_id as given, and the reply reaches
        // mPrivacySuccess whether the request succeeded or failed.
        RetrofitFactory.getInstance().create(Api.class)
                .getPrivacySet("type_user_key", act, member_id, mtype, status)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PrivacySetBean>() {
                    @Override
                    public void onSucceed(PrivacySetBean result) {
                        mPrivacySuccess.setValue(result);
                    }

                    @Override
                    public void onFail(PrivacySetBean result, int status, String msg) {
                        mPrivacySuccess.setValue(result);
                    }
                });
    }

    /**
     * Follows the same pattern as getSetting: wechatNum is sent for memberId, and both outcomes
     * are posted to mAddWechatSuccess.
     */
    public void addWechatNum(String act, String memberId, String wechatNum) {
        RetrofitFactory.getInstance().create(Api.class)
                .addWechatNum("type_user_key", act, memberId, wechatNum)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AddWechatNumBean>() {
                    @Override
                    public void onSucceed(AddWechatNumBean result) {
                        mAddWechatSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(AddWechatNumBean result, int status, String msg) {
                        mAddWechatSuccess.setValue(result);
                    }
                });
    }

    /**
     * Requests the card for clickedMemberId on behalf of memberId. Only a successful reply reaches
     * infoCardSuccess.
     */
    public void infoCard(String act, String memberId, String clickedMemberId) {
        RetrofitFactory.getInstance().create(Api.class)
                .infoCard("type_user_key", act, memberId, clickedMemberId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<InfoCardBean>() {
                    @Override
                    public void onSucceed(InfoCardBean result) {
                        infoCardSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(InfoCardBean result, int status, String msg) {
                        // The failure message is shown as a short toast and is not posted, so
                        // observers of infoCardSuccess get nothing and keep the previous card.
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Calls the same favMember endpoint as addFavMember. The two differ only in the act value the
     * caller passes and in which field receives the reply, so this method always posts to
     * cancelFavResponse whatever act is given.
     */
    public void cancelFavMember(String act, String id, String favMemberId) {
        RetrofitFactory.getInstance().create(Api.class)
                .favMember("type_user_key", act, id, favMemberId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        cancelFavResponse.setValue(result);
                    }

                    @Override
                    public void onFail(BaseResponse result, int status, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Mirrors cancelFavMember with the same endpoint and the same failure toast. Success goes to
     * addFavResponse, so the screen can react to adding and removing separately.
     */
    public void addFavMember(String act, String id, String favMemberId) {
        RetrofitFactory.getInstance().create(Api.class)
                .favMember("type_user_key", act, id, favMemberId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        addFavResponse.setValue(result);
                    }

                    @Override
                    public void onFail(BaseResponse result, int status, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    public void pushLogout(String act, String uid, String pushId) {
        // Uses the network module's Api interface instead of this module's, and adds a fixed "1"
        // after uid and pushId.
        RetrofitFactory.getInstance().create(com.welberex.network.api.Api.class)
                .postPushTokenLogout("type_user_key", act, uid, pushId, "1")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        pushLogoutResponse.setValue(result);
                    }

                    @Override
                    public void onFail(BaseResponse result, int status, String msg) {
                        // Because failure is posted as well, a caller waiting on this field always
                        // gets a value once the request completes.
                        pushLogoutResponse.setValue(result);
                    }
                });
    }
}
