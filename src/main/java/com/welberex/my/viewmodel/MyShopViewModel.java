/*
 * Loads one shop's data for the screen that observes this ViewModel: a shop profile, its
 * categories, paged goods, paged new items and paged endorsements. It also runs three one-off
 * actions: liking a comment, fetching share data for a comment, and setting a live reminder. Every
 * request method uses the same pipeline: build the Api proxy from the shared RetrofitFactory, run
 * the call on the RxJava IO scheduler, deliver the reply on the Android main thread, and set it on
 * one MutableLiveData that the UI reads through the matching getter. Calls may come in any order
 * and may repeat, and each call replaces only the value held by its own LiveData.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.EndorseBean;
import com.welberex.my.bean.GoodsCollectionBean;
import com.welberex.my.bean.GoodsNewBean;
import com.welberex.my.bean.MyShopClassifyBean;
import com.welberex.my.bean.MyShopGoodsBean;
import com.welberex.my.bean.ShareDataBean;
import com.welberex.my.bean.ShopInfoBean;
import com.welberex.my.bean.ShopLikeBean;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyShopViewModel extends BaseViewModel {

    public MyShopViewModel(Application application) {
        super(application);
    }

    /**
     * Each field holds the latest reply of exactly one request method, whether that reply was a
     * success or a failure. The fields are final, so an observer registered once stays attached
     * across repeated calls. cityListResponse is filled by getMyShop.
     */
    private final MutableLiveData<ShopInfoBean> cityListResponse = new MutableLiveData<>();
    private final MutableLiveData<MyShopClassifyBean> classifyResponse = new MutableLiveData<>();
    private final MutableLiveData<MyShopGoodsBean> goodsResponse = new MutableLiveData<>();
    private final MutableLiveData<GoodsNewBean> newResponse = new MutableLiveData<>();
    private final MutableLiveData<EndorseBean> representResponse = new MutableLiveData<>();
    private final MutableLiveData<ShopLikeBean> giveLikeResponse = new MutableLiveData<>();
    private final MutableLiveData<ShareDataBean> mShareDataSuccess = new MutableLiveData<>();
    private final MutableLiveData<GoodsCollectionBean> mNoticeSuccess = new MutableLiveData<>();

    /**
     * Requests the shop profile for shop_id together with member_id and forwards act unchanged.
     * The reply lands in cityListResponse.
     */
    public void getMyShop(String act, String shop_id, String member_id) {
        // subscribeOn(Schedulers.io()) keeps the HTTP call off the main thread.
        // observeOn(mainThread) is needed because LiveData.setValue throws when called from any
        // other thread. unsubscribeOn moves disposal work to the IO scheduler.
        RetrofitFactory.getInstance().create(Api.class)
                .getMyShop("type_device_key",act,shop_id,member_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ShopInfoBean>() {
                    @Override
                    public void onSucceed(ShopInfoBean shopInfoBean) {
                        cityListResponse.setValue(shopInfoBean);
                    }
                    // The failure callback writes the bean it receives into the same LiveData as a
                    // success, so observers see one stream for both outcomes and must inspect the
                    // bean to tell them apart. The error code and message are not passed on.
                    @Override
                    public void onFail(ShopInfoBean shopInfoBean, int errode, String error) {
                        cityListResponse.setValue(shopInfoBean);
                    }
                });

    }

    /**
     * Fetches the shop's category list with the same threading and the same merging of success and
     * failure as getMyShop, feeding classifyResponse.
     */
    public void getMyShopClassify(String act, String shop_id,String member_id) {
        RetrofitFactory.getInstance().create(Api.class)
                .getMyShopClassify("type_device_key",act,shop_id,member_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MyShopClassifyBean>() {
                    @Override
                    public void onSucceed(MyShopClassifyBean myShopClassifyBean) {
                        classifyResponse.setValue(myShopClassifyBean);
                    }

                    @Override
                    public void onFail(MyShopClassifyBean myShopClassifyBean, int errode, String error) {
                        classifyResponse.setValue(myShopClassifyBean);
                    }
                });

    }

    /**
     * Fetches one page of the shop's goods, forwarding page and the sort strings in the order
     * sort, sale_sort, price_sort. All three sort values are Strings, so the compiler will not
     * catch a swapped pair at the call site.
     */
    public void getMyShopGoods(String act, String shop_id, String member_id, int page,String sort,String sale_sort,String price_sort) {
        RetrofitFactory.getInstance().create(Api.class)
                .getMyShopGoods("type_device_key",act,shop_id,member_id,page,sort,sale_sort,price_sort)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MyShopGoodsBean>() {
                    // Each page replaces the previous value of goodsResponse, so joining pages
                    // into one list is left to the observer.
                    @Override
                    public void onSucceed(MyShopGoodsBean myShopGoodsBean) {
                        goodsResponse.setValue(myShopGoodsBean);
                    }

                    @Override
                    public void onFail(MyShopGoodsBean myShopGoodsBean, int errode, String error) {
                        goodsResponse.setValue(myShopGoodsBean);
                    }
                });

    }

    /**
     * Paged new-items request that forwards page unchanged. As with goods, every call overwrites
     * newResponse rather than appending to it.
     */
    public void getMyShopNew(String act, String shop_id, String member_id, int page) {
        RetrofitFactory.getInstance().create(Api.class)
                .getMyShopNew("type_device_key",act,shop_id,member_id,page)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GoodsNewBean>() {
                    @Override
                    public void onSucceed(GoodsNewBean goodsNewBean) {
                        newResponse.setValue(goodsNewBean);
                    }

                    @Override
                    public void onFail(GoodsNewBean goodsNewBean, int errode, String error) {
                        newResponse.setValue(goodsNewBean);
                    }
                });

    }

    /**
     * Paged endorsement list for the shop, published to representResponse with success and failure
     * merged the same way.
     */
    public void getMyShopRepresent(String act, String shop_id, String member_id, int page) {
        RetrofitFactory.getInstance().create(Api.class)
                .getMyShopRepresent("type_device_key",act,shop_id,member_id,page)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<EndorseBean>() {
                    @Override
                    public void onSucceed(EndorseBean endorseBean) {
                        representResponse.setValue(endorseBean);
                    }

                    @Override
                    public void onFail(EndorseBean endorseBean, int errode, String error) {
                        representResponse.setValue(endorseBean);
                    }
                });

    }

    /**
     * Sends a like for comment_id on behalf of member_id. A failed request also reaches
     * giveLikeResponse, carrying whatever bean onFail received.
     */
    public void getShopGiveLike(String act, String comment_id, String member_id) {
        RetrofitFactory.getInstance().create(Api.class)
                .getShopGiveLike("type_device_key",act,comment_id,member_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ShopLikeBean>() {
                    @Override
                    public void onSucceed(ShopLikeBean shopLikeBean) {
                        giveLikeResponse.setValue(shopLikeBean);
                    }

                    @Override
                    public void onFail(ShopLikeBean shopLikeBean, int errode, String error) {
                        giveLikeResponse.setValue(shopLikeBean);
                    }
                });

    }

    /**
     * Unlike most requests here, act is fixed as "comment_share", so callers supply only the
     * member and comment ids. Note that member_id comes first in both the signature and the Api
     * call.
     */
    public void getShareData(String member_id, String comment_id) {
        RetrofitFactory.getInstance().create(Api.class)
                .getShareData("type_device_key","comment_share", member_id ,comment_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//UI线程
                .subscribe(new BaseObserver<ShareDataBean>() {
                    @Override
                    public void onSucceed(ShareDataBean shareDataBean) {
                        mShareDataSuccess.setValue(shareDataBean);
                    }

                    @Override
                    public void onFail(ShareDataBean bean, int errode, String msg) {
                        mShareDataSuccess.setValue(bean);
                    }
                });
    }


    /**
     * Passes "type_user_key" as the first argument and the fixed act "remind_live_notice", while
     * the other requests in this class pass "type_device_key". The reply type is
     * GoodsCollectionBean and it lands in mNoticeSuccess.
     */
    public void setNotice(String live_id, String member_id) {
        RetrofitFactory.getInstance().create(Api.class)
                .setNotice("type_user_key","remind_live_notice", live_id ,member_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//UI线程
                .subscribe(new BaseObserver<GoodsCollectionBean>() {
                    @Override
                    public void onSucceed(GoodsCollectionBean goodsCollectionBean) {
                        mNoticeSuccess.setValue(goodsCollectionBean);
                    }

                    @Override
                    public void onFail(GoodsCollectionBean bean, int errode, String msg) {
                        mNoticeSuccess.setValue(bean);
                    }
                });
    }

    /**
     * The getters return the MutableLiveData instances themselves rather than read-only LiveData,
     * so any caller can also set values on them.
     */
    public MutableLiveData<ShopInfoBean> getCityListResponse() {//获取首页
        return cityListResponse;
    }

    public MutableLiveData<MyShopClassifyBean> getClassifyResponse() {//获取分类
        return classifyResponse;
    }

    public MutableLiveData<MyShopGoodsBean> getGoodsResponse() {//获取商品
        return goodsResponse;
    }

    public MutableLiveData<GoodsNewBean> getNewResponse() {//获取新品
        return newResponse;
    }
    public MutableLiveData<EndorseBean> getRepresentResponse() {//获取代言
        return representResponse;
    }
    public MutableLiveData<ShopLikeBean> getGiveLikeResponse() {//获取点赞
        return giveLikeResponse;
    }
    public MutableLiveData<ShareDataBean> getmShareDataSuccess() {//获取分享
        return mShareDataSuccess;
    }

    public MutableLiveData<GoodsCollectionBean> getmNoticeSuccess() {
        return mNoticeSuccess;
    }
}
