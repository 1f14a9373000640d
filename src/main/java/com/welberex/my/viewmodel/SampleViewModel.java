/*
 * Loads a member's example orders by keyword and page, and confirms receipt of goods for an order.
 * Each result is published on the main thread to its own LiveData. The list request sends the
 * "type_device_key" header string, while the confirmation sends "type_user_key". On failure both
 * requests only toast the message and leave their LiveData unchanged.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.ExampleBean;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SampleViewModel extends BaseViewModel {

    /**
     * Receives the ExampleBean page from getMyExampleOrder on success only.
     */
    private final MutableLiveData<ExampleBean> myExampleOrdeResponse = new MutableLiveData<>();
    /**
     * The confirmation response is a plain String payload, not a BaseResponse, because the
     * observer below is typed on String.
     */
    private final MutableLiveData<String> confirmReceiveResponse = new MutableLiveData<>();

    public MutableLiveData<ExampleBean> getMyExampleOrdeResponse() {
        return myExampleOrdeResponse;
    }

    public MutableLiveData<String> getConfirmReceiveResponse() {
        return confirmReceiveResponse;
    }

    public SampleViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * limit and page are passed as strings, unconverted. For example, limit "10" and page "2" are
     * sent exactly as given, so any paging arithmetic happens elsewhere.
     */
    public void getMyExampleOrder(String act, String member_id, String keyword, String limit, String page) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .myExampleOrder("type_device_key", act, member_id, keyword, limit, page)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ExampleBean>() {

                    @Override
                    public void onSucceed(ExampleBean result) {
                        myExampleOrdeResponse.setValue(result);
                    }

                    @Override
                    public void onFail(ExampleBean result, int status, String msg) {
                        // Because only a toast is shown, a screen that shows a loading state must
                        // clear it some other way when a page fails.
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Sends member_id before order_id; this order must match the Api method's parameters.
     */
    public void confirmReceiveGoods(String act, String member_id, String order_id) {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .confirmReceiveGoods("type_user_key", act, member_id, order_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {

                    @Override
                    public void onSucceed(String result) {
                        confirmReceiveResponse.setValue(result);
                    }

                    @Override
                    public void onFail(String result, int status, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
