/*
 * Backs the search screens with three requests, each tied to one LiveData: an article lookup, the
 * goods search used by SearchResultGoodsFragment, and a follow toggle. Every request subscribes on
 * the io scheduler and observes on the main thread, so the LiveData can be set directly. The
 * callbacks differ on failure: some post the failed reply and some only show a toast. That choice
 * decides whether an observer hears about a failure at all.
 */
package com.welberex.hotlist.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.hotlist.api.Api;
import com.welberex.hotlist.bean.SearchFoundBean;
import com.welberex.hotlist.bean.SearchResultBean;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.bean.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SearchViewModel extends BaseViewModel {
    private final MutableLiveData<SearchFoundBean> mSuccess = new MutableLiveData<>();
    private final MutableLiveData<SearchResultBean> mSearchSuccess = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> mFocus = new MutableLiveData<>();

    public SearchViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * On failure only a toast is shown and mSuccess keeps its last value, so observers get no
     * signal.
     */
    public void getArticle(String act) {
        RetrofitFactory.getInstance().create(Api.class)
                .getArticle("type_device_key", act)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SearchFoundBean>() {

                    @Override
                    public void onSucceed(SearchFoundBean result) {
                        mSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(int status, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });

    }

    /**
     * A failure shows a toast and is posted too, so observers must check the status.
     */
    public void getShort(String act, String memberId, String keyword, String type, String sort, int page, int pageSize) {
        // Arguments go to the API in the order they arrive. SearchResultGoodsFragment sends sort
        // codes "1" to "4", its type argument and pages of 10.
        RetrofitFactory.getInstance().create(Api.class)
                .getShort("type_device_key", act, memberId, keyword, type, sort, page, pageSize)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()) //异步切换
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SearchResultBean>() {

                    @Override
                    public void onSucceed(SearchResultBean result) {
                        mSearchSuccess.setValue(result);
                    }

                    // This form of onFail has no reply to post, so it only shows the message.
                    @Override
                    public void onFail(int status, String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onFail(SearchResultBean result, int status, String msg) {
                        mSearchSuccess.setValue(result);
                    }
                });
    }

    /**
     * Calls the getLive endpoint with "type_user_key" rather than "type_device_key". Success and
     * failure both post to mFocus, so observers must check the status.
     */
    public void getFocus(String act, String memberId, String favMemberId) {
        RetrofitFactory.getInstance().create(Api.class)
                .getLive("type_user_key", act, memberId, favMemberId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {

                    @Override
                    public void onSucceed(BaseResponse result) {
                        mFocus.setValue(result);
                    }

                    @Override
                    public void onFail(BaseResponse result, int status, String msg) {
                        mFocus.setValue(result);
                    }
                });
    }


    /**
     * Each getter exposes the mutable holder itself, so any caller can also set values on it.
     */
    public MutableLiveData<SearchFoundBean> getmSuccess() {
        return mSuccess;
    }

    public MutableLiveData<SearchResultBean> getmSearchSuccess() {
        return mSearchSuccess;
    }

    public MutableLiveData<BaseResponse> getmFocus() {
        return mFocus;
    }

}
