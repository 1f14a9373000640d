/*
 * Sends a music search request through the shared Retrofit API and publishes the reply on a
 * LiveData that the screen observes via getSearchMusicResponse. The request runs on the IO
 * scheduler and the result is delivered on the main thread, where success and failure both write
 * to that same LiveData.
 */
package com.tencent.qcloud.ugckit.music.adapter;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.network.RetrofitFactory;
import com.tencent.qcloud.ugckit.api.Api;
import com.tencent.qcloud.ugckit.music.bean.SearchMusicBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SearchMusicViewModel extends BaseViewModel {

    /**
     * Exposed as MutableLiveData, so whoever holds it through the getter can both observe it and
     * set values.
     */
    private final MutableLiveData<SearchMusicBean> searchMusicResponse = new MutableLiveData<>();

    public SearchMusicViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<SearchMusicBean> getSearchMusicResponse() {
        return searchMusicResponse;
    }

    /**
     * All arguments, page and pageSize included, are passed as strings after a fixed device-key
     * string. Each call starts its own request, and whichever reply arrives last overwrites the
     * LiveData.
     */
    public void searchMusic(String act, String keyword, String memberId, String page, String pageSize) {
        RetrofitFactory.getInstance().create(Api.class)
                .searchMusic("type_device_key", act, keyword, memberId, page, pageSize)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SearchMusicBean>() {
            // Runs on the main thread because of observeOn, which LiveData.setValue requires.
            @Override
            public void onSucceed(SearchMusicBean searchMusicBean) {
                searchMusicResponse.setValue(searchMusicBean);
            }

            @Override
            public void onFail(SearchMusicBean result, int errCode, String msg) {
                searchMusicResponse.setValue(result);
            }
        });
    }

}
