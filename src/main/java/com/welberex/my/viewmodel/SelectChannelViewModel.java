/*
 * Loads a paged list of anchor categories and saves a member's chosen category. Each request runs
 * on the io scheduler and is delivered on the main thread into its own LiveData. Both requests
 * send the "type_device_key" header string. Both publish their payload on success and on failure,
 * so observers receive every outcome and must judge it from the bean itself.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.AnchorCategoryBean;
import com.welberex.my.bean.SaveCategoryBean;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SelectChannelViewModel extends BaseViewModel {

    /**
     * Set with the category page from getAnchorCategoryList on either outcome.
     */
    private final MutableLiveData<AnchorCategoryBean> anchorCategoryResponse = new MutableLiveData<>();
    /**
     * Set with the save result on either outcome. Its getter is spelled getsaveCategoryResponse.
     */
    private final MutableLiveData<SaveCategoryBean> saveCategoryResponse = new MutableLiveData<>();

    public MutableLiveData<AnchorCategoryBean> getAnchorCategoryResponse() {
        return anchorCategoryResponse;
    }

    public MutableLiveData<SaveCategoryBean> getsaveCategoryResponse() {
        return saveCategoryResponse;
    }

    public SelectChannelViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * page and pageSize are forwarded as strings after act. For example, page "1" and pageSize
     * "20" reach the Api exactly like that.
     */
    public void getAnchorCategoryList(String act, String page, String pageSize) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .getAnchorCategoryList("type_device_key", act, page,pageSize)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AnchorCategoryBean>() {

                    @Override
                    public void onSucceed(AnchorCategoryBean result) {
                        anchorCategoryResponse.setValue(result);
                    }

                    @Override
                    public void onFail(AnchorCategoryBean result, int status, String msg) {
                        // The failure payload replaces any earlier successful page in this
                        // LiveData, so an observer showing a list may receive a failure bean after
                        // valid data.
                        anchorCategoryResponse.setValue(result);
                    }
                });
    }

    /**
     * Unlike the other requests here, categoryId comes before member_id. Swapping the arguments
     * would still compile, because both are Strings.
     */
    public void saveAnchorCategory(String act, String categoryId, String member_id) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .saveAnchorCategory("type_device_key", act, categoryId, member_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SaveCategoryBean>() {

                    @Override
                    public void onSucceed(SaveCategoryBean result) {
                        saveCategoryResponse.setValue(result);
                    }

                    @Override
                    public void onFail(SaveCategoryBean result, int status, String msg) {
                        // As with the list request, failure goes to the same LiveData with no
                        // toast.
                        saveCategoryResponse.setValue(result);
                    }
                });
    }
}
