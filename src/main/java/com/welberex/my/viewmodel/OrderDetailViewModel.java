/*
 * Backs the order detail screen and its payment and after-sale flows. Each public request method
 * builds a Retrofit service from RetrofitFactory and issues one call on the io scheduler. It then
 * switches back to the Android main thread and writes whatever BaseObserver hands to onSucceed or
 * onFail into the LiveData field owned by that method. Callers start a request, then observe the
 * matching getter; no method reads another's LiveData, so this class imposes no call order. Most
 * calls use com.welberex.my.api.Api, while the upload, pay-list and hlb calls use
 * com.welberex.network.api.Api.
 */
package com.welberex.my.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.utils.FileCacheUtils;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.AliPayBean;
import com.welberex.my.bean.DeliverCompanyBean;
import com.welberex.my.bean.HlbAvanceBindPayBean;
import com.welberex.my.bean.OrderDetailBean;
import com.welberex.my.bean.OrderServieceBean;
import com.welberex.my.bean.ReturnBean;
import com.welberex.my.bean.ReturnGoodsBean;
import com.welberex.my.bean.ReturnMoneyBean;
import com.welberex.my.bean.WingPayBean;
import com.welberex.my.bean.WxPayBean;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.bean.BaseResponse;
import com.welberex.network.bean.PaySwitchBean;
import com.welberex.network.bean.UploadImageBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

/**
 * 订单详情
 */
public class OrderDetailViewModel extends BaseViewModel {
    /**
     * Holds the latest order detail from getMyOrderDetail. As LiveData, it replays that value to
     * any observer that registers later, so a re-created screen sees the last result without
     * sending a new request.
     */
    private final MutableLiveData<OrderDetailBean> mSuccess = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> mCancelSuccess = new MutableLiveData<>();//取消订单
    private final MutableLiveData<OrderServieceBean> mServieceSuccess = new MutableLiveData<>();//仅退款/退货退款
    private final MutableLiveData<ReturnMoneyBean> mReturnMoneySuccess = new MutableLiveData<>();//仅退款信息
    private final MutableLiveData<UploadImageBean> uploadImageResponse = new MutableLiveData<>();//上传图片
    private final MutableLiveData<BaseResponse> mSubmitRefundSuccess = new MutableLiveData<>();//提交退款
    private final MutableLiveData<ReturnGoodsBean> mReturnGoodsSuccess = new MutableLiveData<>();//退货退款信息
    private final MutableLiveData<ReturnBean> mReturnDetailSuccess = new MutableLiveData<>();//退款详情
    private final MutableLiveData<BaseResponse> mCancelRefundSuccess = new MutableLiveData<>();//取消退款
    private final MutableLiveData<DeliverCompanyBean> mLogistics = new MutableLiveData<>();//快递公司
    private final MutableLiveData<BaseResponse> mSubmitLogistics = new MutableLiveData<>();//退货物流
    /**
     * Filled only by paySwitch. paySwitchsResponse below is filled only by paySwitchs, which sends
     * the same request, so each observer sees results only from the call it asked for.
     */
    private final MutableLiveData<PaySwitchBean> paySwitchResponse = new MutableLiveData<>();
    private final MutableLiveData<PaySwitchBean> paySwitchsResponse = new MutableLiveData<>();
    /**
     * Filled by hlbBindPay; the field below is filled by hlbSendBindSms. Both are typed as plain
     * BaseResponse.
     */
    private final MutableLiveData<BaseResponse> hlbBindPayResponse = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> hlbSendBindSmsResponse = new MutableLiveData<>();
    private final MutableLiveData<WxPayBean> mPayWxSuccess = new MutableLiveData<>();//wx支付
    private final MutableLiveData<BaseResponse> mOrderDeal = new MutableLiveData<>();//返回订单是否处理
    /**
     * Filled by getAvanceBindPay with the parsed HlbAvanceBindPayBean, on failure as well as
     * success.
     */
    private final MutableLiveData<HlbAvanceBindPayBean> mAvanceBindPay = new MutableLiveData<>();
    private final MutableLiveData<AliPayBean> mPayAliSuccess = new MutableLiveData<>();//支付宝支付
    private final MutableLiveData<BaseResponse> passIsCorrect = new MutableLiveData<>();//支付密码是否正确
    /**
     * Filled by wingPay; it is separate from passIsCorrect, which only wingPass writes.
     */
    private final MutableLiveData<WingPayBean> mWingPay = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> isset = new MutableLiveData<>();//查看账户是否设置支付密码

    /**
     * The Application goes up to BaseViewModel. No other setup is done, so every LiveData starts
     * without a value and notifies nobody until its request returns.
     */
    public OrderDetailViewModel(Application application) {
        super(application);
    }

    /**
     * This getter and all the others hand out the MutableLiveData itself rather than a read-only
     * LiveData, so whoever holds it can also push values into it.
     */
    public MutableLiveData<PaySwitchBean> getPaySwitchResponse() {
        return paySwitchResponse;
    }

    public MutableLiveData<PaySwitchBean> getPaySwitchsResponse() {
        return paySwitchsResponse;
    }

    public MutableLiveData<BaseResponse> getHlbBindPayResponse() {
        return hlbBindPayResponse;
    }

    public MutableLiveData<BaseResponse> getHlbSendBindSmsResponse() {
        return hlbSendBindSmsResponse;
    }

    public MutableLiveData<WxPayBean> getmPayWxSuccess() {
        return mPayWxSuccess;
    }

    public MutableLiveData<BaseResponse> getmOrderDeal() {
        return mOrderDeal;
    }

    public MutableLiveData<HlbAvanceBindPayBean> getmAvanceBindPay() {
        return mAvanceBindPay;
    }

    public MutableLiveData<AliPayBean> getmPayAliSuccess() {
        return mPayAliSuccess;
    }

    public MutableLiveData<BaseResponse> getPassIsCorrect() {
        return passIsCorrect;
    }

    public MutableLiveData<WingPayBean> getmWingPay() {
        return mWingPay;
    }

    public MutableLiveData<BaseResponse> getIsset() {
        return isset;
    }

    //1.订单详情
    public void getMyOrderDetail(String akey, String mid, String oid, String version) {
        // The pipeline shape shared by every request below. The HTTP call runs on Schedulers.io,
        // and observeOn moves delivery to the main thread. That is required because
        // LiveData.setValue throws when called from any other thread.
        RetrofitFactory.getInstance().create(Api.class)
                .getMyOrderDetail("type_user_key", akey, mid, oid, version)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderDetailBean>() {
                    @Override
                    public void onSucceed(OrderDetailBean result) {
                        // Each response replaces the previous value. If two calls overlap,
                        // observers keep whichever response arrives last, not the one sent last.
                        mSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(OrderDetailBean result, int code, String msg) {
                        // Failure lands in the same LiveData as success. The code and msg are not
                        // forwarded, so observers can judge the outcome only from the object
                        // BaseObserver passes in.
                        mSuccess.setValue(result);
                    }
                });
    }

    //2.取消订单
    public void getCancelOrder(String akey, String mid, String oid) {
        // Calls the same Api method with the same arguments as OrderViewModel.getCancelOrder.
        // Results go only to this class's own mCancelSuccess, so the two view models never see
        // each other's results.
        RetrofitFactory.getInstance().create(Api.class)
                .getCancelOrder("type_user_key", akey, mid, oid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        mCancelSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(BaseResponse result, int code, String msg) {
                        mCancelSuccess.setValue(result);
                    }
                });
    }

    //3.申请退款退货状态
    public void getOrderService(String akey, String mid, String oiid) {
        // Keyed by oiid rather than the oid that the two calls above take. The result arrives in
        // mServieceSuccess, and code and msg are dropped on failure, as everywhere else.
        RetrofitFactory.getInstance().create(Api.class)
                .getOrderService("type_user_key", akey, mid, oiid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderServieceBean>() {
                    @Override
                    public void onSucceed(OrderServieceBean result) {
                        mServieceSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(OrderServieceBean result, int code, String msg) {
                        mServieceSuccess.setValue(result);
                    }
                });
    }

    //4.仅退款
    public void getReturnMoney(String akey, String mid, String oiid, String rtype) {
        // rtype is passed through as given. getReturnGoodsMoney below has the same parameter shape
        // but calls a different endpoint and fills a different LiveData.
        RetrofitFactory.getInstance().create(Api.class)
                .getReturnMoney("type_user_key", akey, mid, oiid, rtype)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ReturnMoneyBean>() {
                    @Override
                    public void onSucceed(ReturnMoneyBean result) {
                        mReturnMoneySuccess.setValue(result);
                    }

                    @Override
                    public void onFail(ReturnMoneyBean result, int code, String msg) {
                        mReturnMoneySuccess.setValue(result);
                    }
                });
    }

    //5.退货退款
    public void getReturnGoodsMoney(String akey, String mid, String oiid, String rtype) {
        // Fills mReturnGoodsSuccess only. mReturnMoneySuccess keeps whatever getReturnMoney last
        // stored, so a screen switching between the two must observe the right one.
        RetrofitFactory.getInstance().create(Api.class)
                .getReturnGoodsMoney("type_user_key", akey, mid, oiid, rtype)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ReturnGoodsBean>() {
                    @Override
                    public void onSucceed(ReturnGoodsBean result) {
                        mReturnGoodsSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(ReturnGoodsBean result, int code, String msg) {
                        mReturnGoodsSuccess.setValue(result);
                    }
                });
    }

    /**
     * The result lands in uploadImageResponse, read through getUploadImageSuccess. getSubmitRefund
     * takes pic as a plain String, so carrying anything from an upload result into that argument
     * is up to the caller.
     */
    public void uploadImageCommon(String akey, File file) {
        // This goes through the network module's Api rather than com.welberex.my.api.Api. The file
        // is wrapped together with akey under the "common_image" type.
        RetrofitFactory.getInstance().create(com.welberex.network.api.Api.class)
                .updateFileImage(FileCacheUtils.getMultipartBody(akey, "common_image", file))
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

    //6.提交退货退款
    public void getSubmitRefund(String akey, String mid, String oiid, String stype,
                                String rexplain, String rid, String isdeliver, String rcon, String pic) {
        // All nine values follow the fixed first argument in exactly this order. Nothing is
        // validated or trimmed here, so empty or null strings reach the Api call unchanged, and
        // swapping two String arguments would still compile.
        RetrofitFactory.getInstance().create(Api.class)
                .getSubmitRefund("type_user_key", akey, mid, oiid, stype, rexplain, rid, isdeliver, rcon, pic)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        mSubmitRefundSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(BaseResponse result, int code, String msg) {
                        mSubmitRefundSuccess.setValue(result);
                    }
                });
    }

    //7.退款详情
    public void getReturnDetail(String akey, String mid, String rid) {
        // Keyed by rid. The value in mReturnDetailSuccess stays as it was until this method runs
        // again, even after getCancelRefund changes the refund on the server.
        RetrofitFactory.getInstance().create(Api.class)
                .getReturnDetail("type_user_key", akey, mid, rid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ReturnBean>() {
                    @Override
                    public void onSucceed(ReturnBean result) {
                        mReturnDetailSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(ReturnBean result, int code, String msg) {
                        mReturnDetailSuccess.setValue(result);
                    }
                });
    }

    //8.取消退款
    public void getCancelRefund(String akey, String mid, String rid) {
        // The outcome goes to mCancelRefundSuccess only. A screen showing refund detail has to
        // call getReturnDetail again to see the change, because nothing here refreshes it.
        RetrofitFactory.getInstance().create(Api.class)
                .getCancelRefund("type_user_key", akey, mid, rid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        mCancelRefundSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(BaseResponse result, int code, String msg) {
                        mCancelRefundSuccess.setValue(result);
                    }
                });
    }

    //9.快递公司
    public void getLogistics(String akey, String mid, String did) {
        // Passes did after akey and mid and stores the parsed DeliverCompanyBean in mLogistics,
        // replacing any earlier list.
        RetrofitFactory.getInstance().create(Api.class)
                .getLogistics("type_user_key", akey, mid, did)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<DeliverCompanyBean>() {
                    @Override
                    public void onSucceed(DeliverCompanyBean result) {
                        mLogistics.setValue(result);
                    }

                    @Override
                    public void onFail(DeliverCompanyBean result, int code, String msg) {
                        mLogistics.setValue(result);
                    }
                });
    }

    //10.退货物流
    public void getSubmitLogistics(String akey, String mid, String rid, String cid, String merror, String

            rdeliver) {
        // Sends rid, cid, merror and rdeliver in that order after akey and mid. All are Strings,
        // so the compiler cannot catch a swapped pair; the order must match the Api method.
        RetrofitFactory.getInstance().create(Api.class)
                .getSubmitLogistics("type_user_key", akey, mid, rid, cid, merror, rdeliver)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        mSubmitLogistics.setValue(result);
                    }

                    @Override
                    public void onFail(BaseResponse result, int code, String msg) {
                        mSubmitLogistics.setValue(result);
                    }
                });
    }

    //支付方式
    public void paySwitch(String key, String userId, String block) {
        // Unlike the order calls, the fixed first argument here is "type_device_key". key, userId
        // and block pass through unchanged.
        RetrofitFactory.getInstance().create(com.welberex.network.api.Api.class)
                .getPayListNew("type_device_key", key, userId, block)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PaySwitchBean>() {
                    @Override
                    public void onSucceed(PaySwitchBean result) {
                        paySwitchResponse.setValue(result);
                    }

                    @Override
                    public void onFail(PaySwitchBean result, int code, String msg) {
                        paySwitchResponse.setValue(result);
                    }
                });
    }

    //支付方式
    public void paySwitchs(String key, String userId, String block) {
        // Sends exactly the same request as paySwitch; only the target LiveData differs, so the
        // two results never mix.
        RetrofitFactory.getInstance().create(com.welberex.network.api.Api.class)
                .getPayListNew("type_device_key", key, userId, block)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PaySwitchBean>() {
                    @Override
                    public void onSucceed(PaySwitchBean result) {
                        paySwitchsResponse.setValue(result);
                    }

                    @Override
                    public void onFail(PaySwitchBean result, int code, String msg) {
                        paySwitchsResponse.setValue(result);
                    }
                });
    }

    public void hlbBindPay(String key, String uid,
                           String smsCode, String orderNo, String bankId) {
        // smsCode, orderNo and bankId go out in that order after the fixed first argument, key and
        // uid.
        RetrofitFactory.getInstance().create(com.welberex.network.api.Api.class)
                .hlbBindPay("type_user_key", key, uid, smsCode, orderNo, bankId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse response) {
                        hlbBindPayResponse.setValue(response);
                    }

                    // The third parameter is named requestId here, but like msg in the other
                    // handlers it is never used.
                    @Override
                    public void onFail(BaseResponse response, int code, String requestId) {
                        hlbBindPayResponse.setValue(response);
                    }
                });
    }

    public void hlbSendBindSms(String key, String orderNo) {
        // This class does not require hlbSendBindSms to run before hlbBindPay or to succeed first.
        // Any such order is left to the caller observing both LiveData.
        RetrofitFactory.getInstance().create(com.welberex.network.api.Api.class)
                .hlbSendBindSms("type_user_key", key, orderNo)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse response) {
                        hlbSendBindSmsResponse.setValue(response);
                    }

                    @Override
                    public void onFail(BaseResponse response, int code, String requestId) {
                        hlbSendBindSmsResponse.setValue(response);
                    }
                });
    }

    //12.预绑卡支付
    public void getAvanceBindPay(String bank_id, String oid, String uid) {
        // The second argument is the fixed "hlbAvanceBindPay" rather than a caller key, and no
        // akey is sent at all. bank_id, oid and uid follow in that order.
        RetrofitFactory.getInstance().create(Api.class)
                .getAvanceBindPay("type_user_key", "hlbAvanceBindPay", bank_id, oid, uid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<HlbAvanceBindPayBean>() {
                    @Override
                    public void onSucceed(HlbAvanceBindPayBean result) {
                        mAvanceBindPay.setValue(result);
                    }

                    @Override
                    public void onFail(HlbAvanceBindPayBean result, int code, String msg) {
                        mAvanceBindPay.setValue(result);
                    }
                });
    }

    //13.微信支付
    public void getPayWx(String akey, String mid) {
        // Takes the same akey and mid as getPayAli below, but the response is parsed as WxPayBean
        // and stored in mPayWxSuccess.
        RetrofitFactory.getInstance().create(Api.class)
                .getPayWx("type_user_key", akey, mid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<WxPayBean>() {
                    @Override
                    public void onSucceed(WxPayBean result) {
                        mPayWxSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(WxPayBean result, int code, String msg) {
                        mPayWxSuccess.setValue(result);
                    }
                });
    }

    //14.支付宝支付
    public void getPayAli(String akey, String mid) {
        // The response is parsed as AliPayBean into mPayAliSuccess, independent of the WeChat
        // result above.
        RetrofitFactory.getInstance().create(Api.class)
                .getPayAli("type_user_key", akey, mid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AliPayBean>() {
                    @Override
                    public void onSucceed(AliPayBean result) {
                        mPayAliSuccess.setValue(result);
                    }

                    @Override
                    public void onFail(AliPayBean result, int code, String msg) {
                        mPayAliSuccess.setValue(result);
                    }
                });
    }

    //返回订单是否处理
    public void setOrderDeal(String oid) {
        // Sends the fixed "setOrderIsDeal" in place of a caller key, followed only by oid.
        RetrofitFactory.getInstance().create(Api.class)
                .setOrderDeal("type_user_key", "setOrderIsDeal", oid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        mOrderDeal.setValue(result);
                    }

                    @Override
                    public void onFail(BaseResponse result, int code, String msg) {
                        mOrderDeal.setValue(result);
                    }
                });
    }

    //查看账户是否设置支付密码
    public void isset(String key, String uid) {
        // The method and the field share the name isset. Inside the observer, isset.setValue
        // resolves to the field, because Java keeps method names and field names in separate
        // namespaces.
        RetrofitFactory.getInstance().create(Api.class)
                .isset("type_user_key", key, uid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        isset.setValue(result);
                    }

                    @Override
                    public void onFail(BaseResponse result, int code, String msg) {
                        isset.setValue(result);
                    }
                });
    }

    //支付密码是否正确
    public void wingPass(String mid, String password) {
        // The fixed "check_pass" takes the place of a caller key, and mid and password are sent as
        // received. The answer lands in passIsCorrect.
        RetrofitFactory.getInstance().create(Api.class)
                .wingPass("type_user_key", "check_pass", mid, password)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        passIsCorrect.setValue(result);
                    }

                    @Override
                    public void onFail(BaseResponse result, int code, String msg) {
                        passIsCorrect.setValue(result);
                    }
                });
    }

    //wing支付
    public void wingPay(String mid, String oid) {
        // Sends the fixed "pay" with mid and oid. Nothing here requires wingPass to have succeeded
        // first; gating payment on passIsCorrect is up to the caller.
        RetrofitFactory.getInstance().create(Api.class)
                .wingPay("type_user_key", "pay", mid, oid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<WingPayBean>() {
                    @Override
                    public void onSucceed(WingPayBean result) {
                        mWingPay.setValue(result);
                    }

                    @Override
                    public void onFail(WingPayBean result, int code, String msg) {
                        mWingPay.setValue(result);
                    }
                });
    }

    /**
     * Getters for the order and after-sale LiveData. Each returns the same instance on every call,
     * so observers registered at different times share one value.
     */
    public MutableLiveData<OrderDetailBean> getmSuccess() {
        return mSuccess;
    }

    public MutableLiveData<BaseResponse> getmCancelSuccess() {
        return mCancelSuccess;
    }

    public MutableLiveData<OrderServieceBean> getmServieceSuccess() {
        return mServieceSuccess;
    }

    public MutableLiveData<ReturnMoneyBean> getmReturnMoneySuccess() {
        return mReturnMoneySuccess;
    }

    /**
     * Despite the name, this returns uploadImageResponse, which also carries failed uploads.
     */
    public MutableLiveData<UploadImageBean> getUploadImageSuccess() {
        return uploadImageResponse;
    }

    public MutableLiveData<BaseResponse> getmSubmitRefundSuccess() {
        return mSubmitRefundSuccess;
    }

    public MutableLiveData<ReturnGoodsBean> getmReturnGoodsSuccess() {
        return mReturnGoodsSuccess;
    }

    public MutableLiveData<ReturnBean> getmReturnDetailSuccess() {
        return mReturnDetailSuccess;
    }

    public MutableLiveData<BaseResponse> getmCancelRefundSuccess() {
        return mCancelRefundSuccess;
    }

    public MutableLiveData<DeliverCompanyBean> getmLogistics() {
        return mLogistics;
    }

    public MutableLiveData<BaseResponse> getmSubmitLogistics() {
        return mSubmitLogistics;
    }
}
