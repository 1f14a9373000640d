/*
 * Manages real-name records for a member through Retrofit and RxJava. It lists them page by page,
 * updates, deletes and adds them, uploads an image, and submits a record for audit. Each method
 * runs its request on an IO thread and observes it on the main thread, then writes the result to
 * one dedicated LiveData. In this class every failure callback posts its result to the same
 * LiveData as success, so observers see both outcomes through one channel and must inspect the
 * bean. The image upload uses the network module's Api and a multipart body, while the other calls
 * use the module's Api with the fixed key string.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.utils.FileCacheUtils;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.AddRealAuditBean;
import com.welberex.my.bean.AddRealBean;
import com.welberex.my.bean.RealListBean;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.bean.BaseResponse;
import com.welberex.network.bean.UploadImageBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class RealNameViewModel extends BaseViewModel {

    /**
     * Holds the most recent page of the real-name list, whether the request succeeded or failed.
     */
    private final MutableLiveData<RealListBean> mSuccess = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> mUpdateSuccess = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> mDeleteSuccess = new MutableLiveData<>();
    private final MutableLiveData<AddRealBean> mAddSuccess = new MutableLiveData<>();
    private final MutableLiveData<UploadImageBean> uploadImageResponse = new MutableLiveData<>();
    private final MutableLiveData<AddRealAuditBean> addRealAuditResponse = new MutableLiveData<>();
    public RealNameViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * page and page_size are passed through unchanged; for example page 2 with page_size 10 asks
     * the server for that page, and no offset is computed here.
     */
    public void getRealList(String act, String member_id, int page,int page_size) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .getRealList("type_user_key", act, member_id,page,page_size)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RealListBean>() {
                    @Override
                    public void onSucceed(RealListBean result) {
                        mSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(RealListBean result,int code, String msg) {
                        // Posting the failure result keeps observers informed, but the bean it
                        // carries is whatever BaseObserver passes for a failed call.
                        mSuccess.setValue(result);
                    }
                });
    }
    /**
     * Sends the member and record id; the outcome goes to mUpdateSuccess on both paths.
     */
    public void getUpdateReal(String act, String member_id, String id) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .getUpdateReal("type_user_key", act, member_id,id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        mUpdateSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(BaseResponse result,int code, String msg) {
                        mUpdateSuccess.setValue(result);
                    }
                });
    }

    /**
     * Same request shape as getUpdateReal but targets the delete endpoint and reports to
     * mDeleteSuccess.
     */
    public void getDeleteReal(String act, String member_id, String id) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .getDeleteReal("type_user_key", act, member_id,id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        mDeleteSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(BaseResponse result,int code, String msg) {
                        mDeleteSuccess.setValue(result);
                    }
                });
    }

    /**
     * The two pictures are passed as strings, not files, together with the phone, ID number and
     * name, all forwarded in this order after member_id.
     */
    public void getAddReal(String act, String member_id, String pic_positive, String pic_back,String phone, String ID_number,
                           String real_name) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .getAddReal("type_user_key", act, member_id,pic_positive,pic_back,phone,ID_number,real_name)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AddRealBean>() {
                    @Override
                    public void onSucceed(AddRealBean result) {
                        mAddSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(AddRealBean result,int code, String msg) {
                        mAddSuccess.setValue(result);
                    }
                });
    }
    /**
     * Builds a multipart body from act and the file tagged "common_image", with no uid, and sends
     * it through the network module's Api, whose name must be fully qualified because of the
     * imported Api.
     */
    public void uploadImageCommon(String act,File file) {
        RetrofitFactory.getInstance()
                .create(com.welberex.network.api.Api.class)
                .updateFileImage(FileCacheUtils.getMultipartBody(act,"common_image",file))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UploadImageBean>() {
                    @Override
                    public void onSucceed(UploadImageBean result) {
                        uploadImageResponse.setValue(result);
                    }

                    @Override
                    public void onFail(UploadImageBean result,int code, String msg) {
                        uploadImageResponse.setValue(result);
                    }
                });
    }

    /**
     * Sends the member and record id to the audit endpoint via getAddRealAudit; both outcomes
     * reach addRealAuditResponse.
     */
    public void addRealAudit(String act, String member_id, String id) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .getAddRealAudit("type_user_key", act, member_id,id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AddRealAuditBean>() {
                    @Override
                    public void onSucceed(AddRealAuditBean result) {
                        addRealAuditResponse.setValue(result);
                    }

                    @Override
                    public void onFail(AddRealAuditBean result,int code, String msg) {
                        addRealAuditResponse.setValue(result);
                    }
                });
    }

    /**
     * The getters hand out the MutableLiveData fields themselves, so any holder can also set
     * values on them.
     */
    public MutableLiveData<RealListBean> getmSuccess() {
        return mSuccess;
    }

    public MutableLiveData<BaseResponse> getmUpdateSuccess() {
        return mUpdateSuccess;
    }

    public MutableLiveData<BaseResponse> getmDeleteSuccess() {
        return mDeleteSuccess;
    }

    public MutableLiveData<AddRealBean> getmAddSuccess() {
        return mAddSuccess;
    }

    public MutableLiveData<UploadImageBean> getUploadImageSuccess() {
        return uploadImageResponse;
    }

    public MutableLiveData<AddRealAuditBean> getAddRealAuditResponse() {
        return addRealAuditResponse;
    }
}
