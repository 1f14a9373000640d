/*
 * Fetches hot-list data and ad lists over Retrofit and publishes each reply through its own
 * LiveData. Each request runs on the io scheduler and delivers on the main thread, so setValue is
 * called on the main thread as it requires. Success and failure both post the reply object, so
 * observers such as TopicFragment must check its status themselves.
 */
package com.welberex.hotlist.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.hotlist.api.Api;
import com.welberex.hotlist.bean.HotBean;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.bean.GetAdListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HotlistViewModel extends BaseViewModel {

    private final MutableLiveData<HotBean> mSuccess = new MutableLiveData<>();
    private final MutableLiveData<GetAdListBean> adList = new MutableLiveData<>();

    public HotlistViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<HotBean> getmSuccess() {
        return mSuccess;
    }

    public MutableLiveData<GetAdListBean> getAdList() {
        return adList;
    }

    /**
     * 获取热点数据
     */
    public void requestData(String act, String category_id, int page, int pageSize) {
        // Reads the uid from MMKVHelper at call time instead of taking it as a parameter. The
        // caller's act, category and paging values are passed through unchanged.
        RetrofitFactory.getInstance().create(Api.class)
                .gethotApi("type_device_key", act, MMKVHelper.getUid(), category_id, page, pageSize)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<HotBean>() {

                    @Override
                    public void onSucceed(HotBean result) {
                        mSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(HotBean result, int status, String msg) {
                        mSuccess.setValue(result);
                    }
                });
    }

    /**
     * Uses the network module's Api interface rather than the hot-list one. positions and device
     * are passed through unchanged, and the reply lands on adList whether the request succeeds or
     * fails.
     */
    public void getAdLists(String act, String positions, String device) {
        RetrofitFactory.getInstance().create(com.welberex.network.api.Api.class)
                .getAdList("type_device_key", act, positions, device)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GetAdListBean>() {

                    @Override
                    public void onSucceed(GetAdListBean result) {
                        adList.setValue(result);
                    }

                    @Override
                    public void onFail(GetAdListBean result, int status, String msg) {
                        adList.setValue(result);
                    }
                });
    }

}
