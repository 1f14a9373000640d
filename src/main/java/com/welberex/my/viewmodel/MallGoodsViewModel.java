/*
 * Backs a goods detail screen: it loads the goods record, its reviews, the cart count, a user
 * authorization result and share data, and sends actions such as liking, collecting, adding to
 * cart, buying now and a live-goods purchase request. Every method builds the Api proxy from
 * RetrofitFactory, runs the request on an IO thread and posts the bean on the main thread into a
 * LiveData of its own, which the view reads through the matching getter. Each method passes either
 * "type_device_key" or "type_user_key" as the first argument. getUserAuth is the only method whose
 * failure shows a toast instead of posting.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.AddCartBean;
import com.welberex.my.bean.BuyNowBean;
import com.welberex.my.bean.GoodsCollectionBean;
import com.welberex.my.bean.GoodsLikeBean;
import com.welberex.my.bean.MallGoodsBean;
import com.welberex.my.bean.MsgUnreadCountBean;
import com.welberex.my.bean.ShareDataBean;
import com.welberex.my.bean.ShopCartNum;
import com.welberex.my.bean.ShopEvaluateBean;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.bean.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MallGoodsViewModel extends BaseViewModel {
    public MallGoodsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each field below receives results from exactly one request method, so requests of different
     * kinds never overwrite each other; repeated calls to the same method keep only the latest
     * response.
     */
    private final MutableLiveData<MallGoodsBean> mSuccess = new MutableLiveData<>();
    private final MutableLiveData<ShopEvaluateBean> mShopEvaluateSuccess = new MutableLiveData<>();
    private final MutableLiveData<ShopCartNum> mCartMessageSuccess = new MutableLiveData<>();
    /**
     * Filled only by getUserAuth, and only when that request succeeds.
     */
    private final MutableLiveData<MsgUnreadCountBean> mMsgSuccess = new MutableLiveData<>();
    private final MutableLiveData<GoodsLikeBean> mShopLikeSuccess = new MutableLiveData<>();
    private final MutableLiveData<BuyNowBean> mBuyNowSuccess = new MutableLiveData<>();
    private final MutableLiveData<AddCartBean> mAddCartSuccess = new MutableLiveData<>();
    private final MutableLiveData<GoodsCollectionBean> mCollectionSuccess = new MutableLiveData<>();
    private final MutableLiveData<ShareDataBean> mShareDataSuccess = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> mToBuySuccess = new MutableLiveData<>();


    public void getMallGoods(String act,String goods_id,String member_id,String lng,String lat,String hot) {

        // lng and lat are sent as strings exactly as given; no parsing or range check happens
        // here, so their formatting is up to the caller.
        RetrofitFactory.getInstance().create(Api.class).getMallGoods("type_device_key",act,goods_id,member_id,lng,lat,hot)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MallGoodsBean>() {

                    @Override
                    public void onSucceed(MallGoodsBean result) {
                        mSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(MallGoodsBean result, int code, String msg) {
                        mSuccess.setValue(result);
                    }
                });
    }

    public void getShopEvaluate(String act,String goods_id,String member_id,String mtype,int page) {

        // page is an int sent as is; each response replaces the previous one rather than
        // appending, so a paging list must keep earlier pages itself.
        RetrofitFactory.getInstance().create(Api.class).getShopEvaluate("type_device_key",act,goods_id,member_id,mtype,page)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ShopEvaluateBean>() {

                    @Override
                    public void onSucceed(ShopEvaluateBean result) {
                        mShopEvaluateSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(ShopEvaluateBean result, int code, String msg) {
                        mShopEvaluateSuccess.setValue(result);
                    }
                });
    }
    public void getCartMessage(String act,String member_id) {

        // Unlike the two goods requests above, this one passes "type_user_key" as the first
        // argument.
        RetrofitFactory.getInstance().create(Api.class).getCartMessage("type_user_key",act,member_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ShopCartNum>() {
                    @Override
                    public void onSucceed(ShopCartNum result) {
                        mCartMessageSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(ShopCartNum result, int code, String msg) {
                        mCartMessageSuccess.setValue(result);
                    }
                });
    }
    public void getUserAuth(String act,String uid) {
        // Calls getUserAuthApi but stores into mMsgSuccess, typed MsgUnreadCountBean, so observers
        // of getmMsgSuccess receive this response.
        RetrofitFactory.getInstance().create(Api.class).getUserAuthApi("type_user_key",act,uid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MsgUnreadCountBean>() {

                    @Override
                    public void onSucceed(MsgUnreadCountBean result) {
                        mMsgSuccess.setValue(result);
                    }

                    // Overrides the code-and-message variant of onFail, so on failure the server
                    // message is toasted and mMsgSuccess keeps its previous value; an observer
                    // waiting for a fresh value gets nothing.
                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    public void getGoodsLike(String act,String comment_id,String member_id) {

        // comment_id and member_id are forwarded unchanged; the response lands in mShopLikeSuccess
        // whether or not the call succeeded.
        RetrofitFactory.getInstance().create(Api.class).getGoodsLike("type_device_key",act,comment_id,member_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GoodsLikeBean>() {
                    @Override
                    public void onSucceed(GoodsLikeBean result) {
                        mShopLikeSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(GoodsLikeBean result, int code, String msg) {
                        mShopLikeSuccess.setValue(result);
                    }
                });
    }

    public void getBuyNow(String act,String member_id,String goods_ids,String from_member_id) {

        // goods_ids is one string, so any list of ids must be joined by the caller before it gets
        // here.
        RetrofitFactory.getInstance().create(Api.class).getBuyNow("type_device_key",act,member_id,goods_ids,from_member_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BuyNowBean>() {
                    @Override
                    public void onSucceed(BuyNowBean result) {
                        mBuyNowSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(BuyNowBean result, int code, String msg) {
                        mBuyNowSuccess.setValue(result);
                    }
                });
    }
    public void getCollection(String act,String goods_id,String member_id) {

        // Uses "type_user_key"; the response is posted to mCollectionSuccess on success and
        // failure alike.
        RetrofitFactory.getInstance().create(Api.class).getCollection("type_user_key",act,goods_id,member_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GoodsCollectionBean>() {
                    @Override
                    public void onSucceed(GoodsCollectionBean result) {
                        mCollectionSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(GoodsCollectionBean result, int code, String msg) {
                        mCollectionSuccess.setValue(result);
                    }
                });
    }

    public void getAddCart(String act,String num,String member_id,String mtype,String link_id,String live_id,String live_status,String ad_type,String ad_id,int short_video_id,String from_member_id) {

        // Eleven caller values follow the fixed first argument in parameter order; short_video_id
        // is the only int among them, so unlike the String values it can never be passed as null.
        RetrofitFactory.getInstance().create(Api.class).getAddCart("type_user_key",act,num,member_id,mtype,link_id,live_id,live_status,ad_type,ad_id,short_video_id,from_member_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AddCartBean>() {
                    @Override
                    public void onSucceed(AddCartBean result) {
                        mAddCartSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(AddCartBean result, int code, String msg) {
                        mAddCartSuccess.setValue(result);
                    }
                });
    }
    public void getShareData(String member_id, String comment_id) {

        // act is fixed to "comment_share" here rather than taken from the caller, so this method
        // always requests that one action.
        RetrofitFactory.getInstance().create(Api.class).getShareData("type_device_key","comment_share",member_id,comment_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ShareDataBean>() {
                    @Override
                    public void onSucceed(ShareDataBean result) {
                        mShareDataSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(ShareDataBean result, int code, String msg) {
                        mShareDataSuccess.setValue(result);
                    }
                });
    }

    public void getToBuy(String group_id,String sort,String member_id) {
        // act is fixed to "go_buy_live_goods"; the reply is typed only as the generic BaseResponse
        // and goes to mToBuySuccess.
        RetrofitFactory.getInstance().create(Api.class).getToBuy("type_device_key","go_buy_live_goods", group_id,sort,member_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        mToBuySuccess.setValue(result);
                    }

                    @Override
                    public void onFail(BaseResponse result, int code, String msg) {
                        mToBuySuccess.setValue(result);
                    }
                });
    }

    /**
     * Each getter here returns the same MutableLiveData instance on every call, so an observer
     * registered once sees every later response of its request.
     */
    public MutableLiveData<MallGoodsBean> getmSuccess() {
        return mSuccess;
    }
    public MutableLiveData<ShopEvaluateBean> getmShopEvaluateSuccess() {
        return mShopEvaluateSuccess;
    }
    public MutableLiveData<ShopCartNum> getmCartMessageSuccess() {
        return mCartMessageSuccess;
    }
    public MutableLiveData<MsgUnreadCountBean> getmMsgSuccess() {
        return mMsgSuccess;
    }
    public MutableLiveData<GoodsLikeBean> getmShopLikeSuccess() {
        return mShopLikeSuccess;
    }
    public MutableLiveData<BuyNowBean> getmBuyNowSuccess() {
        return mBuyNowSuccess;
    }
    public MutableLiveData<AddCartBean> getmAddCartSuccess() {
        return mAddCartSuccess;
    }
    public MutableLiveData<GoodsCollectionBean> getmCollectionSuccess() {
        return mCollectionSuccess;
    }
    public MutableLiveData<ShareDataBean> getmShareDataSuccess() {
        return mShareDataSuccess;
    }
    public MutableLiveData<BaseResponse> getmToBuySuccess() {
        return mToBuySuccess;
    }

}
