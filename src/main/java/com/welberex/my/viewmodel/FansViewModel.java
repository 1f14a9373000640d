/*
 * Loads a member's fans list and a clicked member's personal page, and sends favMember requests,
 * publishing each reply on its own LiveData. All three requests run on the IO scheduler and
 * deliver on the main thread, where setValue must be called. getMyFans and getPersonal show server
 * messages as toasts on failure. favMember shows no toast and publishes its failures on
 * favResponse.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.FansBean;
import com.welberex.my.bean.PersonalBean;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.bean.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FansViewModel extends BaseViewModel {

    /**
     * Latest fans page; written by both onSucceed and the result-carrying onFail of getMyFans.
     */
    private final MutableLiveData<FansBean> mSuccess = new MutableLiveData<>();

    /**
     * Written only by getPersonal's onSucceed, so it keeps its previous value after a failure.
     */
    private final MutableLiveData<PersonalBean> mPersonalSuccess = new MutableLiveData<>();

    /**
     * Written by favMember on success and on failure alike.
     */
    private final MutableLiveData<BaseResponse> favResponse = new MutableLiveData<>();

    public FansViewModel(Application application) {
        super(application);
    }

    /**
     * page and page_size are forwarded unchanged. A failure shows msg as a toast and is also set on
     * mSuccess, so observers must check the status.
     */
    public void getMyFans(String act, String member_id, int page, int page_size) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .getMyFansApi("type_user_key", act, member_id, page, page_size)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<FansBean>() {
                    @Override
                    public void onSucceed(FansBean fansBean) {
                        mSuccess.setValue(fansBean);
                    }

                    // The two onFail overloads split the work: this one only toasts, and the
                    // three-argument one only publishes.
                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onFail(FansBean fansBean, int code, String msg) {
                        mSuccess.setValue(fansBean);
                    }
                });
    }

    /**
     * A failure only shows a toast and leaves mPersonalSuccess as it was.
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
     * uid and favMemberId are forwarded as given. No toast is shown here, so showing any failure
     * message is left to whoever observes favResponse.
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
     * These getters return the mutable holders themselves, so callers can write to them as well as
     * observe them.
     */
    public MutableLiveData<FansBean> getmSuccess() {
        return mSuccess;
    }

    public MutableLiveData<PersonalBean> getmPersonalSuccess() {
        return mPersonalSuccess;
    }


    public MutableLiveData<BaseResponse> getfavResponse() {
        return favResponse;
    }
}
