/*
 * Bottom popup for buying diamonds. It shows the current balance, a partly styled agreement line
 * and a four-column grid of recharge options. Callers chain setBalance, setRechargeList and
 * setListener, then call build. Tapping done creates a diamond order for the selected price and
 * opens a PayMethodPopup for it. The chosen method sends the order id to either the WeChat or the
 * Alipay pay request. For WeChat, the returned prepay fields are packed into a PayReq and handed
 * to the installed WeChat app through its SDK.
 */
package com.welberex.live.popup;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.BasePopup;
import com.welberex.common.basepopup.PayMethodPopup;
import com.welberex.common.basepopup.ShowStatePopup;
import com.welberex.common.utils.Utils;
import com.welberex.live.R;
import com.welberex.live.adapter.RechargeAdapter;
import com.welberex.live.api.Api;
import com.welberex.live.bean.LiveRechargBean;
import com.welberex.live.bean.live.RechargeListBean;
import com.welberex.live.databinding.PopupLiveRechargeBinding;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.bean.AlipayBean;
import com.welberex.network.bean.WxpayBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LiveRechargePopup extends BasePopup<PopupLiveRechargeBinding> {

    private OnBalanceChangeListener listener;
    private RechargeAdapter mAdapter;
    private String balance;
    private List<RechargeListBean> rechargeList;

    public LiveRechargePopup(Context context) {
        super(context);
        // Color 0 is fully transparent ARGB, so the popup's background layer draws nothing.
        setBackgroundColor(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_live_recharge;
    }

    /**
     * Writes the label at once as well as the field, so a call after build shows the new balance
     * immediately.
     */
    public LiveRechargePopup setBalance(String balance) {
        this.balance = balance;
        binding.tvBalance.setText(balance);
        return this;
    }

    public LiveRechargePopup setRechargeList(List<RechargeListBean> rechargeList) {
        this.rechargeList = rechargeList;
        return this;
    }

    public LiveRechargePopup setListener(OnBalanceChangeListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Call after setRechargeList, because the list is handed to the adapter only here.
     */
    public LiveRechargePopup build() {
        binding.tvBalance.setText(balance);
        String agreement = Utils.getString(R.string.dialog_live_recharge_agreement);
        SpannableString ss = new SpannableString(agreement);
        // Text from the first "用" to the end becomes grey and bold. If the string lacks that
        // character, it stays unstyled.
        int indexOfChar = agreement.indexOf("用");
        if (indexOfChar != -1) {
            ss.setSpan(new ForegroundColorSpan(Utils.getColor(R.color.color_999999)), indexOfChar, agreement.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(new StyleSpan(Typeface.BOLD), indexOfChar, agreement.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        binding.tvAgreement.setText(ss);
        // Four recharge options per row.
        binding.rv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mAdapter = new RechargeAdapter();
        binding.rv.setAdapter(mAdapter);
        mAdapter.setList(rechargeList);
        return this;
    }

    @Override
    protected void initPopup() {
        // Opens the recharge agreement page in the app's web view.
        binding.tvAgreement.setOnClickListener(v ->
                ARouterUtils.startWebViewActivity("用户充值协议", "https://api.example/webView.api.php?act=recharge_protocol"));

        binding.tvDone.setOnClickListener(v -> {
            // The selected price is sent with the order request and also shown as the amount in
            // the payment chooser.
            String price = mAdapter.getSelectPrice();
            RetrofitFactory.getInstance().create(Api.class).
                    createDiamondOrder("type_user_key", "create_diamond_order", MMKVHelper.getUid(),
                            price).
                    subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<LiveRechargBean>() {
                        @Override
                        public void onSucceed(LiveRechargBean result) {
                            // The server's order id passes through PayMethodPopup and comes back
                            // in the click callback, which then picks the payment request.
                            new PayMethodPopup(getContext())
                                    .setAmount(price)
                                    .setOrderId(String.valueOf(result.getData().getDiamond_id()))
                                    .setOnPayClickListener((isWechatPay, orderId) -> {
                                        if (isWechatPay) {
                                            wechatPayRequest(orderId);
                                        } else {
                                            alipayRequest(orderId);
                                        }
                                    })
                                    .build()
                                    .setAnimationBottom()
                                    .setPopupGravity(Gravity.BOTTOM)
                                    .showPopupWindow();
                        }
                    });

        });
    }

    private void wechatPayRequest(String id) {
        // Asks the server for WeChat prepay data for this order. On success, it passes the prepay
        // result to startWechat on the main thread.
        RetrofitFactory.getInstance().create(com.welberex.network.api.Api.class)
                .getWechatPayRequest("type_user_key", id, MMKVHelper.getUid(), "1")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<WxpayBean>() {
                    @Override
                    public void onSucceed(WxpayBean result) {
                        startWechat(result.getData().getPrepay_result());
                    }
                });
    }

    private void alipayRequest(String id) {
        RetrofitFactory.getInstance().create(com.welberex.network.api.Api.class)
                .getAlipayPayRequest("type_user_key", id, MMKVHelper.getUid())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AlipayBean>() {
                    @Override
                    public void onSucceed(AlipayBean result) {

                    }
                });
    }

    private void startWechat(WxpayBean.DataBean.PrepayResultBean result) {
        // Returns early without a context, since the SDK API object is created from one.
        if (getContext() == null) return;
        String appId = result.getAppid();
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), appId);
        // The app id comes from the server's prepay result and is registered before any request is
        // sent.
        api.registerApp(appId);
        //判断是否安装微信，以及微信版本是否支持支付
        if (!api.isWXAppInstalled() || api.getWXAppSupportAPI() < 570425345) {
            ToastUtils.showShort("未安装微信或微信版本过低！");
            return;
        }
        // Each PayReq field is copied from the server's prepay result, and sendReq hands the
        // request to WeChat to carry out the payment.
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = result.getPartnerid();
        req.prepayId = result.getPrepayid();
        req.packageValue = result.getPackageX();
        req.nonceStr = result.getNoncestr();
        req.timeStamp = result.getTimestamp();
        req.sign = result.getSign();
        api.sendReq(req);
    }


    private void balanceRequest() {
        RetrofitFactory.getInstance().create(com.welberex.network.api.Api.class)
                .getSearchMemberBalance("type_user_key", "search_member_balance", MMKVHelper.getUid())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSucceed(String result) {
                        binding.tvBalance.setText(balance);
                        ShowStatePopup statePopup = new ShowStatePopup(getContext())
                                .setStateImageViewResId(R.drawable.dialog_state_success_img)
                                .setStateText("充值成功")
                                .build();
                        statePopup.showPopupWindow();
                        // The success notice closes after 2000 ms, and only then is the balance
                        // reported to the listener.
                        statePopup.delayDismissWith(2000, () -> {
                            notifyBalanceChange(balance);
                        });
                    }
                });
    }

    /**
     * Does nothing when no listener is set.
     */
    private void notifyBalanceChange(String balance) {
        if (listener != null) {
            listener.onBalanceChange(balance);
        }
    }

    /**
     * Receives the balance string to show after a recharge.
     */
    public interface OnBalanceChangeListener {
        void onBalanceChange(String balance);
    }
}
