/*
 * Loads pages of videos that share a given music track. Each call sends the caller's act string,
 * the stored user id, the music id, the order and paging values to the home Api on the IO
 * scheduler. The reply is written into one LiveData on the main thread for both success and
 * failure. Paging is driven entirely by the caller, which passes page and pageSize as strings.
 */
package com.welberex.home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.home.api.Api;
import com.welberex.home.bean.video.SameMusicBean;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SameMusicViewModel extends BaseViewModel {
    private final MutableLiveData<SameMusicBean> sameMusicResponse = new MutableLiveData<>();
    /**
     * Returns the same mutable instance held in the private field, so observers attach to it
     * directly.
     */
    public MutableLiveData<SameMusicBean> getSameMusic() {
        return sameMusicResponse;
    }

    public SameMusicViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 同款音乐
     */
    public void sameMusic(String act, String musicId, String ord, String page, String pageSize) {
        Api api = RetrofitFactory.getInstance().create(Api.class);

        // The caller supplies the action string, so one method can serve different list requests
        // that share this argument layout.
        api.getSameMusic("type_device_key", act, MMKVHelper.getUid(), musicId, ord, page, pageSize)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SameMusicBean>() {
                    @Override
                    public void onSucceed(SameMusicBean result) {
                        sameMusicResponse.setValue(result);
                    }

                    @Override
                    public void onFail(SameMusicBean result, int status, String msg) {
                        // Failure publishes the same way as success, so observers must read the
                        // bean to learn which outcome it carries.
                        sameMusicResponse.setValue(result);
                    }
                });
    }
}
