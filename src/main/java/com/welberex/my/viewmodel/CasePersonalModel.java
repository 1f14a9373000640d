/*
 * Backs a member's personal page: it asks the server whether the current user is related to a
 * member, loads that member's paged list, and follows, unfollows or blocks them. Each request
 * method gets the API client from RetrofitFactory, runs the call on the io scheduler and delivers
 * the result on the main thread. There the result goes into one of five LiveData fields, which the
 * screen reads through the getters. Success and failure write to the same field, so an observer
 * has to inspect the delivered object to tell them apart. A field holds only the value of
 * whichever matching call finished last.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.CasePersonalBean;
import com.welberex.my.bean.IsRelationBean;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.bean.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CasePersonalModel extends BaseViewModel {

    /**
     * Holds the latest relation answer. The request method and the getter share the name
     * getIsRelation and differ only in their parameter lists.
     */
    private final MutableLiveData<IsRelationBean> isRelation = new MutableLiveData<>();
    private final MutableLiveData<CasePersonalBean> personalListSuccess = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> addFollowSuccess = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> cancelFollowSuccess = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> setShieldSuccess = new MutableLiveData<>();

    public CasePersonalModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The caller supplies the uid here, unlike addFollow, cancelFollow and setShield, which read
     * it from MMKVHelper.
     */
    public void getIsRelation(String act, String uid, String member_id) {
        RetrofitFactory.getInstance().create(Api.class).getIsRelation("type_device_key", act, uid, member_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<IsRelationBean>() {
                    @Override
                    public void onSucceed(IsRelationBean result) {
                        isRelation.setValue(result);
                    }

                    @Override
                    public void onFail(IsRelationBean result, int code, String msg) {
                        // Failure writes to the same LiveData as success, so observers see both
                        // outcomes in one stream.
                        isRelation.setValue(result);
                    }
                });
    }

    /**
     * page and page_size go to the server unchanged. Each result replaces the previous one, so
     * joining pages into one list is up to the observer.
     */
    public void getPersonalList(String act, String member_id, String uid, String tag, int page, int page_size) {
        RetrofitFactory.getInstance().create(Api.class).getPersonalList("type_device_key", act, member_id, uid, tag, page, page_size)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CasePersonalBean>() {
                    @Override
                    public void onSucceed(CasePersonalBean result) {
                        personalListSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(CasePersonalBean result, int code, String msg) {
                        personalListSuccess.setValue(result);
                    }
                });
    }

    //添加关注
    public void addFollow(String anchor_id) {
        // The act value is fixed here and the current user's id comes from MMKVHelper, so only the
        // target member varies between calls.
        RetrofitFactory.getInstance().create(Api.class).addFavMember("type_user_key", "add_fav_member", MMKVHelper.getUid(), anchor_id, "")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        addFollowSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(BaseResponse result, int code, String msg) {
                        addFollowSuccess.setValue(result);
                    }
                });
    }

    //取消关注
    public void cancelFollow(String anchor_id) {
        // Mirrors addFollow with a fixed cancel act. Its result goes into a separate LiveData, so
        // the screen can tell which action answered.
        RetrofitFactory.getInstance().create(Api.class).cancelFavMember("type_user_key", "cancel_fav_member", MMKVHelper.getUid(), anchor_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        cancelFollowSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(BaseResponse result, int code, String msg) {
                        cancelFollowSuccess.setValue(result);
                    }
                });
    }

    /**
     * Unlike follow and unfollow, act comes from the caller, so this one method sends whatever
     * action the caller names for the given member.
     */
    public void setShield(String act, String ban_member_id) {
        RetrofitFactory.getInstance().create(Api.class).getShield("type_user_key", act, MMKVHelper.getUid(), ban_member_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        setShieldSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(BaseResponse result, int code, String msg) {
                        setShieldSuccess.setValue(result);
                    }
                });
    }

    /**
     * Returns the mutable field itself, so whoever holds it can also push values into it.
     */
    public MutableLiveData<IsRelationBean> getIsRelation() {
        return isRelation;
    }

    public MutableLiveData<CasePersonalBean> getPersonalListSuccess() {
        return personalListSuccess;
    }

    public MutableLiveData<BaseResponse> getAddFollowSuccess() {
        return addFollowSuccess;
    }

    public MutableLiveData<BaseResponse> getCancelFollowSuccess() {
        return cancelFollowSuccess;
    }

    public MutableLiveData<BaseResponse> getSetShieldSuccess() {
        return setShieldSuccess;
    }
}
