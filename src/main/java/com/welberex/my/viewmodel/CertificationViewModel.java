/*
 * Drives identity verification: the front and back ID images are each uploaded on their own, then
 * the name, card number and both image URLs are submitted together. Each call runs on the io
 * scheduler and reports on the main thread into its own LiveData, writing the same field on
 * success and on failure. The two upload methods send an identical multipart request under the
 * part name card_pic. They differ only in which LiveData receives the answer, and that is how the
 * screen knows which side finished.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.utils.FileCacheUtils;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.api.Api;
import com.welberex.network.bean.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class CertificationViewModel extends BaseViewModel {

    /**
     * Holds the String the upload endpoint returns for the front image. The back image has its own
     * field, so two uploads in flight don't overwrite each other's result.
     */
    private final MutableLiveData<String> upFrontImageResponse = new MutableLiveData<>();
    private final MutableLiveData<String> upBehindImageResponse = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> addAuthenticationResponse = new MutableLiveData<>();

    public CertificationViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<String> getUpFrontImageSuccess() {
        return upFrontImageResponse;
    }

    public MutableLiveData<String> getUpBehindImageSuccess() {
        return upBehindImageResponse;
    }

    public MutableLiveData<BaseResponse> getAddAuthenticationSuccess() {
        return addAuthenticationResponse;
    }

    public void upFrontImage(String act, File file) {
        // Uploads use the network module's Api, while addAuthentication uses the my module's Api.
        // That one is named in full because both classes share a simple name.
        RetrofitFactory.getInstance().create(Api.class).updateFileHeadImage(FileCacheUtils.getMultipartBody(act, "card_pic", file))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSucceed(String result) {
                        upFrontImageResponse.setValue(result);
                    }

                    @Override
                    public void onFail(String result, int code, String msg) {
                        // A failed upload is written like a success, so observers of this field
                        // must check the value before using it as an image reference.
                        upFrontImageResponse.setValue(result);
                    }
                });
    }

    public void upBehindImage(String act, File file) {
        RetrofitFactory.getInstance().create(Api.class).updateFileHeadImage(FileCacheUtils.getMultipartBody(act, "card_pic", file))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSucceed(String result) {
                        upBehindImageResponse.setValue(result);
                    }

                    @Override
                    public void onFail(String result, int code, String msg) {
                        upBehindImageResponse.setValue(result);
                    }
                });
    }

    /**
     * Takes the two image URLs as plain strings and does not read the upload LiveData, so the
     * caller must collect both upload results before calling this.
     */
    public void addAuthentication(String act, String id, String name, String card, String frontUrl, String behindUrl) {
        RetrofitFactory.getInstance().create(com.welberex.my.api.Api.class).addAuthentication("type_user_key", act, id, name, card, frontUrl, behindUrl)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        addAuthenticationResponse.setValue(result);
                    }

                    @Override
                    public void onFail(BaseResponse result, int code, String msg) {
                        addAuthenticationResponse.setValue(result);
                    }
                });
    }
}
