/*
 * Sends the same qrcode request on behalf of two callers and keeps their results apart.
 * getDiscovey posts to discoveyResponse, and getShareCopyText posts to shareTextResponse. Both run
 * the call on an I/O thread and set the value on the main thread. Because each result reaches only
 * its own LiveData, a share-text request never disturbs observers of the main result.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.DiscoveyBean;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DiscoveryViewModel extends BaseViewModel {

    public DiscoveryViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Both fields hold a DiscoveyBean from the same endpoint. Keeping them separate is what routes
     * each caller's result to its own observers.
     */
    private final MutableLiveData<DiscoveyBean> discoveyResponse = new MutableLiveData<>();
    private final MutableLiveData<DiscoveyBean> shareTextResponse = new MutableLiveData<>();

    public MutableLiveData<DiscoveyBean> getDiscoveyResponse() {
        return discoveyResponse;
    }

    public MutableLiveData<DiscoveyBean> getShareTextResponse() {
        return shareTextResponse;
    }

    /**
     * The action is fixed to qrcode. find_id, goods_id and base_member_id are sent in that order
     * after type_device_key.
     */
    public void getDiscovey(String find_id, String goods_id,String base_member_id) {
        RetrofitFactory.getInstance().create(Api.class).getDiscovey("type_device_key","qrcode",find_id,goods_id,base_member_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<DiscoveyBean>() {
                    @Override
                    public void onSucceed(DiscoveyBean result) {
                        discoveyResponse.setValue(result);
                    }
                    @Override
                    public void onFail(DiscoveyBean result,int status, String msg) {
                        discoveyResponse.setValue(result);
                    }
                });
    }

    /**
     * The arguments and endpoint are identical to getDiscovey. Only the target LiveData differs,
     * so calling both methods costs two network requests that return the same kind of bean.
     */
    public void getShareCopyText(String find_id,String goods_id,String base_member_id) {
        RetrofitFactory.getInstance().create(Api.class).getDiscovey("type_device_key","qrcode",find_id,goods_id,base_member_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<DiscoveyBean>() {
                    @Override
                    public void onSucceed(DiscoveyBean result) {
                        shareTextResponse.setValue(result);
                    }
                    @Override
                    public void onFail(DiscoveyBean result,int status, String msg) {
                        shareTextResponse.setValue(result);
                    }
                });
    }
}
