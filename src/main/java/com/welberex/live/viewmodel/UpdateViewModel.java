/*
 * Sends four kinds of request to the backend through Retrofit and RxJava: initial stream data, the
 * stream form, deleting a notice live, and an image upload. Each request runs on the io scheduler
 * and delivers its result on the main thread into its own LiveData field, which a view reads
 * through the matching getter. Three of the four requests post the callback's body on failure as
 * well as on success. Observers of those three therefore receive one event either way and must
 * inspect the value to tell the outcomes apart.
 */
package com.welberex.live.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.utils.FileCacheUtils;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.common.bean.StreamOpenBean;
import com.welberex.live.api.Api;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.bean.BaseResponse;
import com.welberex.network.bean.UploadImageBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class UpdateViewModel extends BaseViewModel {
    private final MutableLiveData<Boolean> mCodeSuccess = new MutableLiveData<>();
    private final MutableLiveData<StreamOpenBean> streamOpenResponse = new MutableLiveData<>();
    /**
     * Receives the whole BaseResponse of request() from either callback.
     */
    private final MutableLiveData<BaseResponse> requestResponse = new MutableLiveData<>();
    /**
     * Set to true after a successful delete and to false after a failed one.
     */
    private final MutableLiveData<Boolean> delResponse = new MutableLiveData<>();
    private final MutableLiveData<UploadImageBean> uploadImageResponse = new MutableLiveData<>();

    public UpdateViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getCodeSuccess() {
        return mCodeSuccess;
    }

    public MutableLiveData<StreamOpenBean> getStreamOpenResponse() {
        return streamOpenResponse;
    }

    public MutableLiveData<BaseResponse> getRequsetResponse() {
        return requestResponse;
    }

    public MutableLiveData<Boolean> getDelResponse() {
        return delResponse;
    }

    public MutableLiveData<UploadImageBean> getUploadImageSuccess() {
        return uploadImageResponse;
    }

    /**
     * The literal "type_user_key" is sent first, then type, uid and live_id. This means live_id
     * and uid swap places relative to this method's parameters.
     */
    public void firstDataRequest(String type, String live_id, String uid) {
        RetrofitFactory.getInstance().create(Api.class)
                .firstDataRequest("type_user_key", type, uid, live_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<StreamOpenBean>() {

                    @Override
                    public void onSucceed(StreamOpenBean t) {
                        streamOpenResponse.setValue(t);
                    }

                    @Override
                    public void onFail(StreamOpenBean t, int requestType, String errorMsg) {
                        // The failure payload is published the same way as a success, so observers
                        // must check the bean rather than assume the request worked.
                        streamOpenResponse.setValue(t);
                    }
                });
    }

    /**
     * Passes every field through unchanged. uid is moved ahead of the form fields in the Api
     * call, so the argument order here differs from the Api method signature.
     */
    public void request(String type, String live_id, String goods, String uid, String live_cover, String live_name, String live_column, String shop_id, String goodsIds, String notice_start_time, String lng, String lat, String isShowAddress, String isFindMe, String province, String address) {
        RetrofitFactory.getInstance().create(Api.class)
                .request("type_user_key", type, uid, live_id, goods, live_cover, live_name, live_column, shop_id, goodsIds, notice_start_time, lng, lat, isShowAddress, isFindMe, province, address)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {

                    @Override
                    public void onSucceed(BaseResponse t) {
                        requestResponse.setValue(t);
                    }

                    @Override
                    public void onFail(BaseResponse t, int requestType, String errorMsg) {
                        // A failure also publishes its BaseResponse, so the outcome has to be read
                        // from the value itself.
                        requestResponse.setValue(t);
                    }
                });
    }

    /**
     * Only the outcome is kept: the response string is dropped and delResponse gets true or false.
     * After the fixed key, the arguments keep this method's order.
     */
    public void delNoticeLive(String type, String uid, String live_id) {
        RetrofitFactory.getInstance().create(Api.class)
                .delNoticeLive("type_user_key", type, uid, live_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {

                    @Override
                    public void onSucceed(String t) {
                        delResponse.setValue(true);
                    }

                    @Override
                    public void onFail(int requestType, String errorMsg) {
                        delResponse.setValue(false);
                    }
                });
    }

    public void uploadImageCommon(String type, File fileImage) {
        // This call uses the network module's shared Api instead of the live Api. FileCacheUtils
        // wraps type, the literal "common_image" and the file into a multipart body.
        RetrofitFactory.getInstance().create(com.welberex.network.api.Api.class)
                .updateFileImage(FileCacheUtils.getMultipartBody(type, "common_image", fileImage))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UploadImageBean>() {

                    @Override
                    public void onSucceed(UploadImageBean t) {
                        uploadImageResponse.setValue(t);
                    }

                    @Override
                    public void onFail(UploadImageBean t, int requestType, String errorMsg) {
                        uploadImageResponse.setValue(t);
                    }
                });
    }
}
