/*
 * Manages a member's invoice entries: listing them, submitting one with its company, tax, address,
 * phone and bank fields, and deleting one by id. Each method sends one Retrofit request off the
 * main thread and posts the response into its own LiveData on the main thread, on both success and
 * failure. List, add and delete results stay in separate LiveData, so after an add or delete the
 * view has to call getInvoiceList again to see a refreshed list; nothing here chains that call.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.InvoiceBean;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.bean.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class InvoiceViewModel extends BaseViewModel {
    public InvoiceViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Latest invoice list, replaced wholesale by each getInvoiceList response, whether it
     * succeeded or failed.
     */
    private final MutableLiveData<InvoiceBean> mSuccess = new MutableLiveData<>();
    /**
     * The add and delete results are typed only as the generic BaseResponse, so neither carries
     * the updated list.
     */
    private final MutableLiveData<BaseResponse> mAddSuccess = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> mDeleteSuccess = new MutableLiveData<>();


    public void getInvoiceList(String act,String member_id) {

        RetrofitFactory.getInstance().create(Api.class).getInvoiceList("type_user_key",act,member_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<InvoiceBean>() {

                    @Override
                    public void onSucceed(InvoiceBean result) {
                        mSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(InvoiceBean result, int code, String msg) {
                        mSuccess.setValue(result);
                    }
                });
    }

    public void getInvoiceDelete(String act,String member_id,String invoice_id) {

        // invoice_id picks the entry to remove; it is forwarded unchecked, so an empty or stale id
        // reaches the server as is and its reply is still posted.
        RetrofitFactory.getInstance().create(Api.class).getInvoiceDelete("type_user_key",act,member_id,invoice_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {

                    @Override
                    public void onSucceed(BaseResponse result) {
                        mDeleteSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(BaseResponse result, int code, String msg) {
                        mDeleteSuccess.setValue(result);
                    }
                });
    }
    /**
     * The nine caller values follow the fixed "type_user_key" into getInvoiceAdd in the same order
     * as this method's parameters, so reordering either list would silently mislabel fields; all
     * are Strings, so the compiler will not catch a swap.
     */
    public void getInvoiceAdd(String act,String member_id,String invoice_company,String invoice_identifier,String invoice_address,String invoice_phone,String invoice_bank,String invoice_account,String invoice_id) {
        RetrofitFactory.getInstance().create(Api.class).getInvoiceAdd("type_user_key",act,member_id, invoice_company,invoice_identifier,invoice_address,invoice_phone,invoice_bank, invoice_account, invoice_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {

                    @Override
                    public void onSucceed(BaseResponse result) {
                        mAddSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(BaseResponse result, int code, String msg) {
                        // Posted on failure as well, so the view must read the bean to decide
                        // whether the submission worked.
                        mAddSuccess.setValue(result);
                    }
                });
    }

    public MutableLiveData<InvoiceBean> getmSuccess() {
        return mSuccess;
    }
    public MutableLiveData<BaseResponse> getmAddSuccess() {
        return mAddSuccess;
    }
    public MutableLiveData<BaseResponse> getmDeleteSuccess() {
        return mDeleteSuccess;
    }
}
