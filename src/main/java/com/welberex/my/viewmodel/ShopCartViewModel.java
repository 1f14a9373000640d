/*
 * Drives the shopping cart: listing items, toggling selection, deleting, changing quantities and
 * submitting an order, each as one HTTP request whose reply goes to its own LiveData field.
 * Requests run on the RxJava io scheduler and are observed on the main thread, where BaseObserver
 * calls onSucceed or onFail. Each callback here sets the same field in both cases. The view model
 * keeps no cart state of its own, so the screen takes the cart from whichever ShopCart reply it
 * observes.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.ShopCart;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.bean.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ShopCartViewModel extends BaseViewModel {

    /**
     * mSuccess holds the full list reply. The ShopCart fields below hold replies to single edits,
     * so the screen can tell which action produced a given ShopCart.
     */
    private final MutableLiveData<ShopCart> mSuccess = new MutableLiveData<>();
    private final MutableLiveData<ShopCart> mSelectSuccess = new MutableLiveData<>();
    /**
     * The order submit reply is a plain BaseResponse, not a cart.
     */
    private final MutableLiveData<BaseResponse> mSubmitSuccess = new MutableLiveData<>();
    private final MutableLiveData<ShopCart> mDeleteSuccess = new MutableLiveData<>();
    private final MutableLiveData<ShopCart> mAddSubSuccess = new MutableLiveData<>();

    public ShopCartViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取购物车列表
     * @param act
     * @param member_id
     */
    public void getShopCartList(String act, String member_id){
        RetrofitFactory.getInstance().create(Api.class)
                .getShopCartList("type_user_key", act, member_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ShopCart>(){

                    @Override
                    public void onSucceed(ShopCart result) {
                        mSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(ShopCart result, int status, String msg) {
                        // A failed load is posted to the same field as a successful one, so the
                        // observer must inspect the bean to learn which happened.
                        mSuccess.setValue(result);
                    }
                });
    }

    /**
     * 选择
     * @param act
     * @param member_id
     * @param cart_id
     * @param checked
     */
    public void getSelectShop(String act, String member_id, String cart_id, String checked){
        // cart_id and checked are forwarded as strings without any check, and which items are
        // selected is not tracked here.
        RetrofitFactory.getInstance().create(Api.class)
                .getSelectShop("type_user_key", act, member_id, cart_id, checked)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ShopCart>(){

                    @Override
                    public void onSucceed(ShopCart result) {
                        mSelectSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(ShopCart result, int status, String msg) {
                        mSelectSuccess.setValue(result);
                    }
                });
    }

    /**
     * 删除
     * @param act
     * @param member_id
     * @param cart_id
     */
    public void getDeleteShop(String act, String member_id, String cart_id){
        // The delete reply is a ShopCart and is posted on either outcome, so observers of
        // mDeleteSuccess always get a value once the request completes.
        RetrofitFactory.getInstance().create(Api.class)
                .getDeleteShop("type_user_key", act, member_id, cart_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ShopCart>(){

                    @Override
                    public void onSucceed(ShopCart result) {
                        mDeleteSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(ShopCart result, int status, String msg) {
                        mDeleteSuccess.setValue(result);
                    }
                });
    }

    /**
     * 增加数量减少数量
     * @param act
     * @param member_id
     * @param link_id
     * @param num
     * @param mtype
     */
    public void getAddSubShop(String act, String member_id, String link_id, String num, String mtype, String from_member_id){
        // num and mtype are sent as given, so whether the quantity goes up or down, and by how
        // much, is decided by the caller and the server. from_member_id is forwarded as well.
        RetrofitFactory.getInstance().create(Api.class)
                .getAddSubShop("type_user_key", act, member_id, link_id, num, mtype, from_member_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ShopCart>(){

                    @Override
                    public void onSucceed(ShopCart result) {
                        mAddSubSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(ShopCart result, int status, String msg) {
                        mAddSubSuccess.setValue(result);
                    }
                });
    }

    /**
     * 提交订单
     * @param act
     * @param member_id
     * @param goods_ids
     */
    public void getSubmitOrder(String act, String member_id, String goods_ids){
        // Unlike the other cart calls, this one passes "type_device_key" instead of
        // "type_user_key". goods_ids goes out as one string that the caller builds.
        RetrofitFactory.getInstance().create(Api.class)
                .getSubmitOrder("type_device_key", act, member_id, goods_ids)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>(){

                    @Override
                    public void onSucceed(BaseResponse result) {
                        mSubmitSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(BaseResponse result, int status, String msg) {
                        mSubmitSuccess.setValue(result);
                    }
                });
    }

    /**
     * These return the mutable fields themselves. Since LiveData replays its latest value, a
     * rebuilt screen sees the last reply again on subscribing.
     */
    public MutableLiveData<ShopCart> getmSuccess() {
        return mSuccess;
    }

    public MutableLiveData<ShopCart> getmSelectSuccess() {
        return mSelectSuccess;
    }

    public MutableLiveData<BaseResponse> getmSubmitSuccess() {
        return mSubmitSuccess;
    }

    public MutableLiveData<ShopCart> getmDeleteSuccess() {
        return mDeleteSuccess;
    }

    public MutableLiveData<ShopCart> getmAddSubSuccess() {
        return mAddSubSuccess;
    }
}
