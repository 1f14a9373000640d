/*
 * Fetches a list of hobby tags for a user and saves the user's tag selection, each through one
 * Retrofit call on the shared Api interface. Both requests run on an IO thread, then deliver on
 * the main thread into a LiveData of their own, which the view observes through the matching
 * getter. Success and failure both post the received bean, so the view decides what the result
 * means.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.InterestBean;
import com.welberex.my.bean.SaveHobbyTagBean;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 页面：添加兴趣标签viewModel
 **/
public class InterestViewModel extends BaseViewModel {

    /**
     * Holds the latest tag-list response; each call overwrites it, so if two requests overlap,
     * whichever finishes last is the value observers keep.
     */
    private final MutableLiveData<InterestBean> interestResponse = new MutableLiveData<>();
    private final MutableLiveData<SaveHobbyTagBean> saveResponse = new MutableLiveData<>();

    public InterestViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<InterestBean> getInterestResponse() {
        return interestResponse;
    }

    public MutableLiveData<SaveHobbyTagBean> getSaveResponse() {
        return saveResponse;
    }

    /**
     * 标签数据
     */
    public void hobbyTagList(String act, String id){
        // The first argument is the fixed string "type_user_key", and act and id pass through
        // unchanged. setValue below is only legal on the main thread, which the observeOn step
        // guarantees, while the request itself runs on the IO scheduler.
        RetrofitFactory.getInstance().create(Api.class).hobbyTagList("type_user_key", act,id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<InterestBean>() {
                    @Override
                    public void onSucceed(InterestBean result) {
                        interestResponse.setValue(result);
                    }

                    @Override
                    public void onFail(InterestBean result, int code, String msg) {
                        // Failure posts to the same LiveData as success, so the observer gets one
                        // value either way and cannot tell the outcome from which LiveData fired.
                        interestResponse.setValue(result);
                    }
                });
    }

    /**
     * 保存兴趣标签选择
     */
    public void saveHobbyTag(String act, String id, String tag_ids){
        // tag_ids travels as a single string, so any joining of several selected tags has to
        // happen in the caller before this call.
        RetrofitFactory.getInstance().create(Api.class).saveHobbyTag("type_user_key", act,id,tag_ids)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SaveHobbyTagBean>() {
                    @Override
                    public void onSucceed(SaveHobbyTagBean result) {
                        saveResponse.setValue(result);
                    }

                    @Override
                    public void onFail(SaveHobbyTagBean result, int code, String msg) {
                        saveResponse.setValue(result);
                    }
                });
    }


}
