/*
 * Loads the music category list and a paged hot-music list, and exposes each result through its
 * own LiveData. Both request methods follow the same path: a Retrofit call built from Api,
 * subscribed on the IO scheduler and observed on the main thread. A BaseObserver handles the
 * result, and its success and failure callbacks both push the received bean into the matching
 * LiveData. The two requests share no state, so they can be issued in any order or at the same
 * time.
 */
package com.tencent.qcloud.ugckit.music.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.network.RetrofitFactory;
import com.tencent.qcloud.ugckit.api.Api;
import com.tencent.qcloud.ugckit.music.bean.CategoriesBean;
import com.tencent.qcloud.ugckit.music.bean.MusicHotBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SettingMusicViewModel extends BaseViewModel {

    private final MutableLiveData<CategoriesBean> categoriesResponse = new MutableLiveData<>();
    private final MutableLiveData<MusicHotBean> musicHotResponse = new MutableLiveData<>();

    public SettingMusicViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<CategoriesBean> getCategoriesResponse() {
        return categoriesResponse;
    }

    public MutableLiveData<MusicHotBean> getMusicHotResponse() {
        return musicHotResponse;
    }

    /**
     * Each call starts a new request, and whichever response arrives last is the value left in
     * categoriesResponse.
     */
    public void getCategories(String act) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .categories( "type_device_key", act)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CategoriesBean>() {
                    @Override
                    public void onSucceed(CategoriesBean result) {
                        categoriesResponse.setValue(result);
                    }

                    @Override
                    public void onFail(CategoriesBean result, int code, String msg) {
                        categoriesResponse.setValue(result);
                    }
                });
    }

    /**
     * Paging is left to the caller: page and pageSize are forwarded as given. Each response
     * replaces the previous musicHotResponse value and is not appended to it.
     */
    public void getMusicHot(String act, String memberID, String page, String pageSize) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .musicHot( "type_device_key", act, memberID,page,pageSize)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MusicHotBean>() {
                    @Override
                    public void onSucceed(MusicHotBean result) {
                        musicHotResponse.setValue(result);
                    }

                    @Override
                    public void onFail(MusicHotBean result, int code, String msg) {
                        musicHotResponse.setValue(result);
                    }
                });
    }
}
