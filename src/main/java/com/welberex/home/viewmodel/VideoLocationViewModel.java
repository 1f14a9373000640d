/*
 * Loads pages of videos tied to an address. The caller's act string, the stored user id, the
 * address and the paging values go to the home Api on the IO scheduler. The reply is written into
 * one LiveData on the main thread for both success and failure. Page and page size are ints here,
 * so the caller controls how many items each request asks for.
 */
package com.welberex.home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.home.api.Api;
import com.welberex.home.bean.video.VideoLocationBean;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VideoLocationViewModel extends BaseViewModel {
    private final MutableLiveData<VideoLocationBean> videoLoactionResponse = new MutableLiveData<>();
    /**
     * Returns the same mutable instance held in the private field, so observers register on it
     * directly.
     */
    public MutableLiveData<VideoLocationBean> getVideoLoaction() {
        return videoLoactionResponse;
    }

    public VideoLocationViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 按地点获取视频
     */
    public void videoLoaction(String act, String address, int page, int pageSize) {
        Api api = RetrofitFactory.getInstance().create(Api.class);
        // The address is passed as given, and the paging ints go straight through.
        api.getVideoLoaction("type_device_key", act, MMKVHelper.getUid(), address, page, pageSize)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<VideoLocationBean>() {
                    @Override
                    public void onSucceed(VideoLocationBean result) {
                        videoLoactionResponse.setValue(result);
                    }

                    @Override
                    public void onFail(VideoLocationBean result, int status, String msg) {
                        // Failure publishes the reply bean exactly as success does, so observers
                        // receive a value in either case and must check its content themselves.
                        videoLoactionResponse.setValue(result);
                    }
                });
    }
}
