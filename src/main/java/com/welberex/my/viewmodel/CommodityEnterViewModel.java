/*
 * Submits a merchant entry application and uploads the images it needs. uploadImageCommon sends
 * one file at a time and publishes the UploadImageBean. getSaveData passes seventeen form values
 * straight to the saveData endpoint, and its photo arguments are plain strings that this class
 * does not fill from upload results. Both methods run on the io scheduler, deliver on the main
 * thread, and write failure results to the same LiveData as successes.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.utils.FileCacheUtils;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.bean.BaseResponse;
import com.welberex.network.bean.UploadImageBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class CommodityEnterViewModel extends BaseViewModel {
    /**
     * The fields are final and created once, so observers attached early keep receiving every
     * later result.
     */
    private final MutableLiveData<BaseResponse> saveResponse = new MutableLiveData<>();
    private final MutableLiveData<UploadImageBean> uploadImageResponse = new MutableLiveData<>();

    public CommodityEnterViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The argument order must match saveData's parameter order exactly. All values are Strings, so
     * swapping two of them still compiles but sends data under the wrong field.
     */
    public void getSaveData(String act, String member_id, String shop_name, String level1, String contact_name, String contact_phone, String shop_introduce, String zz_photo, String auth_type, String sfz_photo, String sfz_agent_photo, String license_photo, String bank_name, String bank_open, String bank_card, String status, String warrant_photo) {
        RetrofitFactory.getInstance().create(Api.class).saveData("type_device_key", act, member_id, shop_name, level1, contact_name, contact_phone, shop_introduce, zz_photo, auth_type, sfz_photo, sfz_agent_photo, license_photo, bank_name, bank_open, bank_card, status, warrant_photo)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        saveResponse.setValue(result);
                    }

                    @Override
                    public void onFail(BaseResponse result, int code, String msg) {
                        saveResponse.setValue(result);
                    }
                });
    }

    /**
     * Same multipart upload as in CommentViewModel, with part name common_image and the network
     * module's Api. Each call replaces the previous value of uploadImageResponse.
     */
    public void uploadImageCommon(String act, File file) {
        RetrofitFactory.getInstance().create(com.welberex.network.api.Api.class).updateFileImage(FileCacheUtils.getMultipartBody(act, "common_image", file))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UploadImageBean>() {
                    @Override
                    public void onSucceed(UploadImageBean result) {
                        uploadImageResponse.setValue(result);
                    }

                    @Override
                    public void onFail(UploadImageBean result, int code, String msg) {
                        uploadImageResponse.setValue(result);
                    }
                });
    }

    /**
     * Observers of this field receive the save result for both success and failure.
     */
    public MutableLiveData<BaseResponse> getSaveResponse() {
        return saveResponse;
    }

    public MutableLiveData<UploadImageBean> getUploadImageSuccess() {
        return uploadImageResponse;
    }
}
