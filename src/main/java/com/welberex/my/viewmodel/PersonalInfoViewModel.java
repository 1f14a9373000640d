/*
 * Loads and edits a user's personal profile by issuing Retrofit requests through RxJava and
 * publishing each response to its own LiveData. Every request runs on an IO thread and is observed
 * on the main thread, so the callbacks can call setValue directly. Most calls go through the
 * module's Api, with the fixed key string as the first argument. The file upload goes through the
 * network module's Api and sends a multipart body instead. Failure handling is not uniform:
 * personalInformation and uploadImageHead publish the failed result to their LiveData, uploadImage
 * has no failure override, and the remaining methods only toast the message.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.utils.FileCacheUtils;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.ChangeHeadBean;
import com.welberex.my.bean.EducationBean;
import com.welberex.my.bean.JobListsBean;
import com.welberex.my.bean.PersonalInformationBean;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class PersonalInfoViewModel extends BaseViewModel {
    /**
     * Receives both the success and the failure result of personalInformation, so observers have
     * to inspect the bean itself to tell the two outcomes apart.
     */
    private final MutableLiveData<PersonalInformationBean> personalResponse=new MutableLiveData<>();
    /**
     * Carries the raw String returned by the multipart head-image upload; it is only set on
     * success.
     */
    private final MutableLiveData<String> uploadImageResponse = new MutableLiveData<>();
    /**
     * The head image, sex, birthday and address updates share the ChangeHeadBean response type but
     * use separate LiveData fields, so each action's observer fires only for its own request.
     */
    private final MutableLiveData<ChangeHeadBean> uploadImageHeadResponse = new MutableLiveData<>();
    private final MutableLiveData<ChangeHeadBean> updateSexResponse = new MutableLiveData<>();
    private final MutableLiveData<ChangeHeadBean> updateBirthdayResponse = new MutableLiveData<>();
    private final MutableLiveData<ChangeHeadBean> updateAddressResponse = new MutableLiveData<>();
    /**
     * Set only on success; on failure educationList shows a toast and this field keeps whatever
     * value it had before.
     */
    private final MutableLiveData<EducationBean> educationListResponse = new MutableLiveData<>();
    private final MutableLiveData<JobListsBean> jobListResponse = new MutableLiveData<>();

    public PersonalInfoViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * These getters return the MutableLiveData fields themselves, so callers can also write to
     * them, not only observe.
     */
    public MutableLiveData<PersonalInformationBean> getPersonalResponse() {
        return personalResponse;
    }
    public MutableLiveData<String> getUploadImageSuccess() {
        return uploadImageResponse;
    }
    public MutableLiveData<ChangeHeadBean> getUploadImageHeadSuccess() {
        return uploadImageHeadResponse;
    }
    public MutableLiveData<ChangeHeadBean> getUpdateSexSuccess() {
        return updateSexResponse;
    }
    public MutableLiveData<ChangeHeadBean> getUpdateBirthdaySuccess() {
        return updateBirthdayResponse;
    }

    public MutableLiveData<ChangeHeadBean> getUpdateAddressSuccess() {
        return updateAddressResponse;
    }

    public MutableLiveData<EducationBean> getEducationListSuccess() {
        return educationListResponse;
    }

    public MutableLiveData<JobListsBean> getJobListSuccess() {
        return jobListResponse;
    }

    /**
     * Requests the profile of the given id; both callbacks publish to personalResponse.
     */
    public void personalInformation(String act, String id) {
        // The IO and main-thread scheduling here is repeated in every method of this class;
        // removing observeOn(mainThread) would make setValue throw when it is called off the main
        // thread.
        RetrofitFactory.getInstance()
                .create(Api.class)
                .personalInformation("type_user_key", act, id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PersonalInformationBean>() {
                    @Override
                    public void onSucceed(PersonalInformationBean result) {
                        personalResponse.setValue(result);
                    }

                    @Override
                    public void onFail(PersonalInformationBean result, int code, String msg) {
                        // Unlike the update methods below, a failure here is forwarded to
                        // observers rather than shown as a toast.
                        personalResponse.setValue(result);
                    }
                });
    }
    /**
     * Wraps the file, act and uid in a multipart body tagged "head_image" using
     * FileCacheUtils.getMultipartBody.
     */
    public void uploadImage(String act,String uid,File file) {
        // The fully qualified name is needed because the imported Api refers to the my.api
        // interface, and updateFileHeadImage is declared on the network module's Api.
        RetrofitFactory.getInstance()
                .create(com.welberex.network.api.Api.class)
                .updateFileHeadImage(FileCacheUtils.getMultipartBody(act,uid,"head_image",file))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    // Only onSucceed is overridden, so a failed upload is handled by
                    // BaseObserver's default behaviour and uploadImageResponse is not updated.
                    @Override
                    public void onSucceed(String result) {
                        uploadImageResponse.setValue(result);
                    }
                });
    }
    /**
     * Sends an image path as a string rather than a File; publishes both success and failure to
     * uploadImageHeadResponse.
     */
    public void uploadImageHead(String act, String uid, String image_path) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .updateHeadImage("type_user_key", act, uid,image_path)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ChangeHeadBean>() {
                    @Override
                    public void onSucceed(ChangeHeadBean result) {
                        uploadImageHeadResponse.setValue(result);
                    }

                    @Override
                    public void onFail(ChangeHeadBean result, int code, String msg) {
                        uploadImageHeadResponse.setValue(result);
                    }
                });
    }

    /**
     * The sex value is forwarded unchanged, so the caller must supply whatever form the server
     * expects.
     */
    public void updateSex(String act, String uid, String sex) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .updateSex("type_user_key", act, uid,sex)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ChangeHeadBean>() {
                    @Override
                    public void onSucceed(ChangeHeadBean result) {
                        updateSexResponse.setValue(result);
                    }

                    @Override
                    public void onFail(ChangeHeadBean result, int code, String msg) {
                       // A failure only toasts, leaving updateSexResponse unchanged.
                       ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Year, month and day are sent as three separate strings with no formatting; for example
     * "1990", "5", "3" go out as given, with no zero padding added here.
     */
    public void updateBirthday(String act, String uid, String year, String month, String day) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .updateBirthday("type_user_key", act, uid,year,month,day)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ChangeHeadBean>() {
                    @Override
                    public void onSucceed(ChangeHeadBean result) {
                        updateBirthdayResponse.setValue(result);
                    }

                    @Override
                    public void onFail(ChangeHeadBean result, int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * The province, city and area ids are forwarded unchanged in that order; this method does not
     * check that they belong together.
     */
    public void updateAddress(String act, String uid, String province_id, String city_id,String area_id) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .updateAddress("type_user_key", act, uid,province_id,city_id,area_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ChangeHeadBean>() {
                    @Override
                    public void onSucceed(ChangeHeadBean result) {
                        updateAddressResponse.setValue(result);
                    }

                    @Override
                    public void onFail(ChangeHeadBean result, int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Fetches the education options for the user; on failure only a toast is shown.
     */
    public void educationList(String act, String uid) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .educationList("type_user_key", act, uid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<EducationBean>() {
                    @Override
                    public void onSucceed(EducationBean result) {
                        educationListResponse.setValue(result);
                    }

                    @Override
                    public void onFail(EducationBean result, int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Same shape as educationList but fills jobListResponse with a JobListsBean.
     */
    public void jobList(String act, String uid) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .jobList("type_user_key", act, uid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<JobListsBean>() {
                    @Override
                    public void onSucceed(JobListsBean result) {
                        jobListResponse.setValue(result);
                    }

                    @Override
                    public void onFail(JobListsBean result, int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
