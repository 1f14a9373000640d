/*
 * Loads a member's follow list, removes an entry from it, loads a clicked member's personal page
 * and sends favMember requests, each publishing on its own LiveData. Requests run on the IO
 * scheduler and deliver on the main thread. The first three override only the two-argument onFail,
 * which shows the server message as a toast, so their LiveData change only on success. favMember
 * instead publishes both outcomes on favResponse.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.FollowBean;
import com.welberex.my.bean.PersonalBean;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.bean.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FollowViewModel extends BaseViewModel {

    /**
     * Latest follow page from getMyFollow. It is never set on failure, so a failed request leaves
     * the previous page in place.
     */
    private final MutableLiveData<FollowBean> mSuccess = new MutableLiveData<>();

    /**
     * Receives the plain string body returned by the remove request.
     */
    private final MutableLiveData<String> mRemoveSuccess = new MutableLiveData<>();

    private final MutableLiveData<PersonalBean> mPersonalSuccess = new MutableLiveData<>();

    private final MutableLiveData<BaseResponse> favResponse = new MutableLiveData<>();

    public FollowViewModel(Application application) {
        super(application);
    }

    /**
     * ftype, page and page_size are forwarded unchanged. Unlike FansViewModel.getMyFans, no
     * result-carrying onFail is overridden here, so a failed page load leaves mSuccess untouched.
     */
    public void getMyFollow(String act, String member_id, String ftype, int page, int page_size) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .getMyFollowApi("type_user_key", act, member_id, ftype, page, page_size)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<FollowBean>() {
                    @Override
                    public void onSucceed(FollowBean followBean) {
                        mSuccess.setValue(followBean);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }


    /**
     * Removal is keyed by goods_id. mSuccess is not changed here, so the stored list stays as it
     * was until getMyFollow runs again.
     */
    public void getMyFollowRemove(String act, String member_id, String goods_id) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .getMyFollowRemoveApi("type_user_key", act, member_id, goods_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSucceed(String str) {
                        mRemoveSuccess.setValue(str);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Same request and the same toast-only failure handling as FansViewModel.getPersonal.
     */
    public void getPersonal(String act, String member_id, String clicked_member_id) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .getPersonalApi("type_user_key", act, member_id, clicked_member_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PersonalBean>() {
                    @Override
                    public void onSucceed(PersonalBean personalBean) {
                        mPersonalSuccess.setValue(personalBean);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Failures are published on favResponse without a toast, the reverse of the other three
     * requests here.
     */
    public void favMember(String act, String uid, String favMemberId) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .favMember("type_user_key", act, uid,favMemberId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        favResponse.setValue(result);
                    }

                    @Override
                    public void onFail(BaseResponse result,int code,String msg) {
                        favResponse.setValue(result);
                    }
                });
    }

    /**
     * These getters expose the mutable holders, so observers and any other caller share the same
     * instances.
     */
    public MutableLiveData<FollowBean> getmSuccess() {
        return mSuccess;
    }

    public MutableLiveData<String> getmRemoveSuccess() {
        return mRemoveSuccess;
    }

    public MutableLiveData<PersonalBean> getmPersonalSuccess() {
        return mPersonalSuccess;
    }

    public MutableLiveData<BaseResponse> getfavResponse() {
        return favResponse;
    }
}
