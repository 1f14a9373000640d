/*
 * Supports writing a review for an order: it loads the order's comment data, uploads review images
 * one at a time, and submits the scores with a JSON array of goods entries. Each method sends its
 * request on the io scheduler and, on the main thread, stores the response in its own LiveData
 * whether the call succeeded or failed. Nothing here passes upload results into the submission, so
 * the caller builds the goods array itself.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.utils.FileCacheUtils;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.OrderCommentBean;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.bean.BaseResponse;
import com.welberex.network.bean.UploadImageBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.json.JSONArray;

public class CommentViewModel extends BaseViewModel {

    /**
     * Holds the latest OrderCommentBean from getComment, replaced by every later call whether it
     * succeeded or not.
     */
    private final MutableLiveData<OrderCommentBean> mSuccess = new MutableLiveData<>();
    private final MutableLiveData<UploadImageBean> uploadImageResponse = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> mSubmitSuccess = new MutableLiveData<>();

    public CommentViewModel(@NonNull Application application) {
        super(application);
    }

    public void getComment(String act, String uid, String order_id) {
        RetrofitFactory.getInstance().create(Api.class).getComment("type_device_key", act, uid, order_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderCommentBean>() {
                    @Override
                    public void onSucceed(OrderCommentBean result) {
                        mSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(OrderCommentBean result, int code, String msg) {
                        mSuccess.setValue(result);
                    }
                });
    }

    /**
     * Sends one file per call as a multipart part named common_image, through the network module's
     * Api. Several images take several calls, and each result overwrites the last. An active
     * observer sees every value, while an inactive one receives only the latest.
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
     * goods is passed to the API as a JSONArray unchanged, and both scores travel as strings.
     * user_id comes from the caller rather than from stored login state.
     */
    public void getSubmitComment(String act, String user_id, String order_id, String shop_id, JSONArray goods, String score_3, String score_2) {
        RetrofitFactory.getInstance().create(Api.class).getSubmitComment("type_device_key", act, user_id, order_id, shop_id, goods, score_3, score_2)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        mSubmitSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(BaseResponse result, int code, String msg) {
                        mSubmitSuccess.setValue(result);
                    }
                });
    }

    /**
     * The getters return the mutable fields themselves, so callers can observe them and could also
     * overwrite them.
     */
    public MutableLiveData<OrderCommentBean> getmSuccess() {
        return mSuccess;
    }

    public MutableLiveData<UploadImageBean> getUploadImageSuccess() {
        return uploadImageResponse;
    }

    public MutableLiveData<BaseResponse> getmSubmitSuccess() {
        return mSubmitSuccess;
    }
}
