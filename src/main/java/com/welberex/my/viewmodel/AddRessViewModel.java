/*
 * Loads, edits and deletes a member's addresses through the Retrofit API and exposes one LiveData
 * per operation. Each method runs its request on the IO scheduler and switches to the main thread
 * before writing, as setValue requires. Success and failure callbacks write the same LiveData, so
 * the observer of each operation sees both outcomes and must read the response to tell them apart.
 * The three operations share no state, so refreshing the list after an edit or delete takes a
 * separate call to getAddRessList.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.AddRessListBean;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.bean.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AddRessViewModel extends BaseViewModel {
    /**
     * Latest address-list reply, whether the load succeeded or failed.
     */
    private final MutableLiveData<AddRessListBean> mSuccess = new MutableLiveData<>();
    /**
     * Edit replies are kept apart from delete replies so each screen action can be observed on its
     * own.
     */
    private final MutableLiveData<BaseResponse> mEditSuccess = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> mDeleteSuccess = new MutableLiveData<>();


    public AddRessViewModel(Application application) {
        super(application);
    }

    /**
     * A failed load still pushes whatever result BaseObserver passes to onFail.
     */
    public void getAddRessList(String act,String member_id) {
        RetrofitFactory.getInstance().create(Api.class)
                .getAddRessList("type_user_key", act,member_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AddRessListBean>() {
                    @Override
                    public void onSucceed(AddRessListBean result) {
                        mSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(AddRessListBean result, int status,String msg) {
                        mSuccess.setValue(result);
                    }
                });
    }

    /**
     * Forwards all eleven caller values, in this order, after the fixed key; since every one is a
     * String, swapping two arguments still compiles but sends the wrong fields, so keep the order
     * matched to Api.getAddRessEdit.
     */
    public void getAddRessEdit(String act,String member_id ,String name,String phone,String province_id,String city_id,String area_id ,
                               String address,String label,String is_default,String address_id) {
        RetrofitFactory.getInstance().create(Api.class)
                .getAddRessEdit("type_user_key", act, member_id, name, phone ,province_id,city_id,area_id,address,label,is_default,address_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        mEditSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(BaseResponse result, int status,String msg) {
                        mEditSuccess.setValue(result);
                    }
                });
    }
    /**
     * Removes address_id for member_id; mtype is passed through unchanged.
     */
    public void getDeleteRess(String act,String member_id ,String mtype,String address_id) {
        RetrofitFactory.getInstance().create(Api.class)
                .getDeleteRess("type_user_key", act, member_id, mtype, address_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        mDeleteSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(BaseResponse result, int status,String msg) {
                        mDeleteSuccess.setValue(result);
                    }
                });
    }

    public MutableLiveData<AddRessListBean> getmSuccess() {
        return mSuccess;
    }
    public MutableLiveData<BaseResponse> getmEditSuccess() {
        return mEditSuccess;
    }
    public MutableLiveData<BaseResponse> getmDeleteSuccess() {
        return mDeleteSuccess;
    }
}
