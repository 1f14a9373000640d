/*
 * Runs a checkout screen: it asks the view model for an order preview and shows the address
 * header, the per-shop goods list and a footer with invoice, coupons and amounts. Tapping buy
 * creates the order; for 元宝 goods it first checks that a wallet password exists. It then fetches
 * the payment methods and opens a pay dialog offering WeChat, Alipay, a bank card confirmed by SMS
 * code, or a wallet password. Every server reply arrives through a LiveData observer registered in
 * initView, WeChat results arrive as EventBus events, and Alipay results arrive through mHandler.
 * The flow shares mDataBean, mOrderId, the close-time pair orderCloseTime/mCreateOrderTime, the
 * bank pre-pay number order_no, bankId and responseBean.
 */
package com.welberex.my.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.NormalSelectPopup;
import com.welberex.common.dialog.BaseDialog;
import com.welberex.common.event.MyEvent;
import com.welberex.common.utils.PayResult;
import com.welberex.common.view.TextDrawable;
import com.welberex.my.R;
import com.welberex.my.adapter.ConfirmOrderAdapter;
import com.welberex.my.bean.ConfirmOrderBean;
import com.welberex.my.bean.CreateOrderBean;
import com.welberex.my.bean.OrderCoupon;
import com.welberex.my.bean.WxPayBean;
import com.welberex.my.databinding.ActivityConfirmOrderBinding;
import com.welberex.my.dialog.ConfirmOrderGoodsDialog;
import com.welberex.my.dialog.InvoiceDialog;
import com.welberex.my.dialog.PayNewDialog;
import com.welberex.my.dialog.PayPassDialog;
import com.welberex.my.dialog.PayPasswordDialog;
import com.welberex.my.dialog.SelectCardPayDialog;
import com.welberex.my.popup.CouponPopup;
import com.welberex.my.popup.MallFreghtPopup;
import com.welberex.my.view.PayPassView;
import com.welberex.my.viewmodel.ConfirmViewModel;
import com.welberex.network.bean.PaySwitchBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 确认订单
 */
public class ConfirmOrderActivity extends BaseActivity<ActivityConfirmOrderBinding, ConfirmViewModel> implements
        BaseDialog.OnDialogLeftClickListener, BaseDialog.OnDialogSelectCardClickListener,
        NormalSelectPopup.OnDialogLeftClickListener, NormalSelectPopup.OnDialogRightClickListener, SelectCardPayDialog.OnSelectCardListener, SelectCardPayDialog.OnAddCardListener, PayPasswordDialog.OnPassCompleteListener {
    /**
     * Values stored under KEY_ORDER_FROM_TYPE. getData turns the cart value into "1" and anything
     * else into "2", while createOrder sends mOrderFromType unchanged.
     */
    public static final String TYPE_FROM_CART = "1";
    public static final String TYPE_FROM_GOODS = "2";

    /**
     * Bundle keys written by the two start methods and read back in getView; a key and its reader
     * must stay in sync.
     */
    private static final String KEY_ORDER_FROM_TYPE = "key_order_from_type";
  private static final String KEY_GOODS_TYPE = "key_goods_type";
    private static final String KEY_CART_TYPE = "key_cart_type";

    private static final String KEY_GOODS_ID = "key_goods_id";
    private static final String KEY_LINK_ID = "key_link_id";


    private static final String KEY_AD_TYPE = "key_ad_type";
    private static final String KEY_AD_ID = "key_ad_id";
    private static final String KEY_ROOM_ID = "key_room_id";
    private static final String KEY_LIVE_ID = "key_live_id";
    private static final String KEY_LIVE_STATUS = "key_live_status";
    private static final String MyType = "my_type";

    private static final String ISEXAMPLE="is_example";
    private static final String FROMMEMBERID="from_member_id";
    private static final String KEY_GOODS_NUM = "key_goods_num";
    /**
     * The adapter holds the address view as its header, the invoice, coupon and amount view as its
     * footer, and the shops from the preview as its items.
     */
    private ConfirmOrderAdapter adapter;

    private TextView tvAddressName;
    private TextView tvAddressPhone;
    private TextView tvAddressIcon;
    private TextView tvAddressText;
    private TextDrawable tvNoAddress;
    /**
     * Serial number of the bank-card pre-payment returned by getAvanceBindPay. The SMS resend and
     * the code submission both send it. It is reset to "" whenever the card flow has to start
     * over.
     */
    private String order_no = "";
    /**
     * Comma-joined goods ids of every item in the latest preview. It is rebuilt on each successful
     * preview and sent with both pay-method requests.
     */
    private String goodis = "";

    private TextView tvInvoice;
    private TextView tvCoupon;
    private TextView tvGoodsMoney;
    private TextDrawable tvFreight;
    private TextDrawable tvCouponMoney;
    private LinearLayout llCouponMoney;
    private LinearLayout tax_ll;
    private TextDrawable text_tax;

    private String mOrderFromType;
    private String mGoodsId;
    private String mLinkId;
    private String mRoomId;
    private String mLiveId;
    private String mLiveStatus;
    private String mCartType;
    private String mGoodsType;
    /**
     * When empty, goToOrder opens the order detail page before closing; otherwise it only closes.
     * It is also sent with the preview, order creation and result-page calls.
     */
    private String is_example="";
    /**
     * Taken from the preview's address or from the address list result. When it is empty, the buy
     * button refuses to proceed.
     */
    private String mAddressId;
    private String mGoodsNum;
    private String mAdType;
    private String mAdId;
    private String mType="";
    /**
     * Order id(s) from a successful create_order call, used by every pay request and by the result
     * pages.
     */
    private String mOrderId;
    /**
     * Minutes the server allows for payment. With mCreateOrderTime (wall-clock ms at creation) it
     * gives the seconds left: orderCloseTime*60 - elapsed/1000. For example, 15 minutes and 100 s
     * elapsed gives 900 - 100 = 800.
     */
    private int orderCloseTime;
    private long mCreateOrderTime;
    /**
     * Latest successful preview. It stays null until the first reply, and getCouponId and
     * getOrderTipText return null while it is null.
     */
    private ConfirmOrderBean.DataBean mDataBean;

    /**
     * Puts only the order type, goods type and cart type, so getView leaves the goods, link, count
     * and ad fields null for cart orders.
     */
    public static void startFromShopCart(Activity activity,String goodsType,String cartType) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ORDER_FROM_TYPE, TYPE_FROM_CART);
        bundle.putString(KEY_GOODS_TYPE, goodsType);
        bundle.putString(KEY_CART_TYPE, cartType);
        ActivityUtils.startActivity(bundle, activity, ConfirmOrderActivity.class);
    }

    /**
     * Every argument travels as a string. getView reads the goods id, link, count, ad fields and
     * mType only when the order type is TYPE_FROM_GOODS.
     */
    public static void startFromGoodsDetail(Activity activity, String goodsId, String linkId, String goodsNum,
                                            String roomId,  String liveId, String liveStatus, String adType, String adId,String goodsType,String mType,String is_example,String from_member_id) {

        Bundle bundle = new Bundle();
        bundle.putString(KEY_ORDER_FROM_TYPE, TYPE_FROM_GOODS);
        bundle.putString(KEY_GOODS_ID, goodsId);
        bundle.putString(KEY_LINK_ID, linkId);
        bundle.putString(KEY_GOODS_NUM, goodsNum);
        bundle.putString(KEY_ROOM_ID, roomId);
        bundle.putString(KEY_LIVE_ID, liveId);
        bundle.putString(KEY_LIVE_STATUS, liveStatus);
        bundle.putString(KEY_AD_TYPE, adType);
        bundle.putString(KEY_AD_ID, adId);
        bundle.putString(KEY_GOODS_TYPE, goodsType);
        bundle.putString(MyType,mType);
        bundle.putString(ISEXAMPLE,is_example);
        bundle.putString(FROMMEMBERID,from_member_id);
        ActivityUtils.startActivity(bundle, activity, ConfirmOrderActivity.class);
    }

    @Override
    protected View getContentView() {
        binding = ActivityConfirmOrderBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected ConfirmViewModel getViewModel() {
        // The provider is scoped to this activity, so the same ConfirmViewModel and its LiveData
        // are returned for the activity's lifetime.
        return new ViewModelProvider(this, obtainViewModelFactory()).get(ConfirmViewModel.class);
    }

    @Override
    protected void initView(Bundle bundle) {
        // Registering here lets onEventMainThread receive pay results sent as MyEvent. The
        // matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        setLoadSir(binding.rv);
        setStatusBarColor(R.color.color_white, true);
        // Debounced taps on these views reach onClickView.
        addDebouncingViews(binding.ivTitleLeft, binding.tvBtnBuy);
        // One picker instance is shared by the card-selection callbacks and both pay-method
        // observers, which refresh its list.
        selectCardPayDialog = new SelectCardPayDialog();
        selectCardPayDialog.OnSelectCardListener(this);
         selectCardPayDialog.OnAddCardListener(this);
        // Must run before initData, because getData and createOrder read the fields it fills from
        // the launch bundle.
        getView(bundle);

        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ConfirmOrderAdapter();
        // Header and footer are inflated before the first preview arrives, so changeAddress and
        // changeMoney can write to their views. The guards inside prevent adding them twice.
        addAddressView();
        addFooterView();
        binding.rv.setAdapter(adapter);

        // Preview reply. Status 1 stores the data and rebuilds goodis; for example, shops holding
        // goods 11 and 12 and goods 13 give "11,12,13". Any other status shows the message and
        // closes the screen.
        mViewModel.getmSuccess().observe(this, confirmOrderBean -> {
            if (confirmOrderBean.getStatus() == 1) {
                mDataBean = confirmOrderBean.getData();
                goodis = "";
                for (int i = 0; i < mDataBean.getList().size(); i++) {
                    for (int j = 0; j < mDataBean.getList().get(i).getList().size(); j++) {
                        if (TextUtils.isEmpty(goodis)) {
                            goodis = mDataBean.getList().get(i).getList().get(j).getGoods_id();
                        } else {
                            goodis = goodis + "," + mDataBean.getList().get(i).getList().get(j).getGoods_id();
                        }
                    }
                }
                initOrderView();
            } else {
                ToastUtils.showShort(confirmOrderBean.getMsg());
                finish();
            }
        });

        // Order creation reply. Status 1 starts payment. Statuses 2 and 3 show a popup with id 2,
        // whose right button onDialogRightClick routes to RealNameActivity. Every non-success
        // branch removes the loading view shown by the buy tap.
        mViewModel.getmCreateSuccess().observe(this, createOrderBean -> {
            if (createOrderBean.getStatus() == 1) {
                handleOrderResult(createOrderBean.getData());
            } else if (createOrderBean.getStatus() == 2) {
                new NormalSelectPopup(mActivity)
                        .setId(2)
                        .setOnLeftClickListener("取消", 0, null)
                        .setOnRightClickListener("去认证", R.color.color_FF3F3F, this)
                        .setTitle(createOrderBean.getData().getTitle())
                        .setMessage(createOrderBean.getData().getContent())
                        .build()
                        .setAnimationScale()
                        .setPopupGravity(Gravity.CENTER)
                        .showPopupWindow();
                dismissLoadView();
            }else if (createOrderBean.getStatus() ==3) {
                new NormalSelectPopup(mActivity)
                        .setId(2)
                        .setOnLeftClickListener("取消",0,null)
                        .setOnRightClickListener("去选择",R.color.color_FF3F3F,this)
                        .setTitle(createOrderBean.getData().getTitle())
                        .setMessage(createOrderBean.getData().getContent())
                        .build()
                        .setAnimationScale()
                        .setPopupGravity(Gravity.CENTER)
                        .showPopupWindow();
                dismissLoadView();
            } else {
                dismissLoadView();
                ToastUtils.showShort(createOrderBean.getMsg());
            }
        });

        // Tapping a shop's freight row opens the freight popup; tapping its goods opens the goods
        // list dialog.
        adapter.setItemOnClickListener(this::getMallFreght);
        adapter.setItemShopClickListener(data -> {
            new ConfirmOrderGoodsDialog.Builder().setDataList(data).build().showDialog(getSupportFragmentManager());
        });
        // Pay-method reply. On status 1 it caches responseBean and, when bank payment is on and
        // cards exist, marks the first card selected and stores its card_id in bankId. It then
        // builds the pay dialog from the shared payDialog builder with pay_time as the remaining
        // seconds. Goods type "5" also passes the card balance and woman price to setLadyVip.
        mViewModel.getmPayListSuccess().observe(this, paySwitchBean -> {
            if (paySwitchBean.getStatus() ==1) {
                responseBean = paySwitchBean;
                if (responseBean.getData() != null && responseBean.getData().getBank().isStatus()) {
                    if (responseBean.getData().getBank().getBanklist().size() > 0) {
                        responseBean.getData().getBank().getBanklist().get(0).setSelect(true);
                        bankId = responseBean.getData().getBank().getBanklist().get(0).getCard_id();
                    }
                }
                 /* 根据不同的类型做处理  */
                if ("5".equals(mGoodsType)) {
                    payNewDialog = payDialog
                            .setId(DIALOG_PAY)
                            .setPayTitle(mDataBean.getPayPrice())
                            .setPayMessage(String.valueOf(pay_time))
                            .setLadyVip(mDataBean.getGoddessCardBalance(), mDataBean.getPayWomanPrice())
                            .setPaySwitch(responseBean)
                            .setPayPreferential(mType)
                            .setOnLeftClickListener(null, this)
                            .setCanceledOnTouchOutside(false)
                            .setCancelable(false)
                            .build();
                    payNewDialog.showDialog(this);
                } else {
                     payNewDialog = payDialog
                            .setId(DIALOG_PAY)
                            .setPayTitle(mDataBean.getPayPrice())
                            .setPayMessage(String.valueOf(pay_time))
                            .setPayPreferential(mType)
                            .setPaySwitch(responseBean)
                            .setOnLeftClickListener(null, this)
                            .setCanceledOnTouchOutside(false)
                            .setCancelable(false)
                            .build();
                    payNewDialog.showDialog(this);
                }
                // data[0] chooses the method: "0" WeChat, "1" Alipay, "3" bank card (data[1] picks
                // the action), "5" wallet password. Other values do nothing. The bank-card actions
                // keep the pay dialog open.
                payNewDialog.setCallback(data -> {
                    switch (data[0]) {
                        case "0":
                            payNewDialog.dismiss();
                            showLoadView();
                            // 微信支付
                            postWechatPay();
                            break;
                        case "1":
                            payNewDialog.dismiss();
                            showLoadView();
                            // 支付宝支付
                            postAliPay();
                            break;
                        case "3":
                            // "0" pays with the selected card by SMS code sent to phone data[2].
                            // order_no is cleared first so the dialog asks for a new pre-payment.
                            // "1" adds a new card, and "2" opens the card picker.
                            if ("0".equals(data[1])) {
                                order_no = "";
                                hlbAvanceBindPayDialog(data[2]);
                            } else if ("1".equals(data[1])) {
                                ActivityUtils.startActivityForResult(this, VerifyBankCardNewActivity.class, REQUEST_CODE_BANK);
                            } else if ("2".equals(data[1])) {
                                selectCardPayDialog.selectCardPayDialog(responseBean.getData().getBank(), this);
                            }
                            break;
                        case "5":
                            payNewDialog.dismiss();
                            // The entered wallet password comes back through onPassCompleteClick.
                            payPasswordDialog.setOnPassCompleteListener(this).build().showDialog(this);
                            break;
                        default:
                            break;
                    }
                });
            } else {
                ToastUtils.showShort(paySwitchBean.getMsg());
            }
            // The loading view is removed whether the pay-method request succeeded or not.
            dismissLoadView();
        });

        // Refresh reply after adding a card: instead of building a new dialog, it updates the bank
        // row of the shared payDialog builder. For example, bank "X" with account "62221234" is
        // shown as "X(1234)"; an account shorter than 4 characters shows only "X".
        mViewModel.getmPaySwitchsSuccess().observe(this, paySwitchBean -> {
            if (paySwitchBean.getStatus() ==1) {
                responseBean = paySwitchBean;
                if (responseBean.getData() != null && responseBean.getData().getBank().isStatus()) {
                    if (responseBean.getData().getBank().getBanklist().size() > 0) {
                        responseBean.getData().getBank().getBanklist().get(0).setSelect(true);
                        bankId = responseBean.getData().getBank().getBanklist().get(0).getCard_id();
                        String account_number_show = responseBean.getData().getBank().getBanklist().get(0).getAccount_number_show();
                        String mBankShow = "";
                        if (account_number_show.length() >= 4) {
                            mBankShow = account_number_show.substring(account_number_show.length()  - 4);
                        }

                        String mDataBank = TextUtils.isEmpty(mBankShow) ? responseBean.getData().getBank().getBanklist().get(0).getBank() :
                                responseBean.getData().getBank().getBanklist().get(0).getBank() + "(" + mBankShow + ")";
                        payDialog.setDataBank(mDataBank, responseBean.getData().getBank().getBanklist().get(0).getMobile());
                        payDialog.setDataChangeVisible();
                    } else {
                        // No cards left: close the picker and hide the change-card entry.
                        selectCardPayDialog.dismissDialog();
                        payDialog.setDataChangeGone();
                    }
                    payDialog.setPaySwitch(responseBean);
                    selectCardPayDialog.setRefresh(responseBean.getData().getBank().getBanklist());
                }
            } else {
                ToastUtils.showShort(paySwitchBean.getMsg());
            }
        });

        // WeChat reply: copies the prepay fields into a PayReq and hands it to the WeChat app. The
        // outcome later arrives as a MyEvent. The request is sent only when the installed app
        // reports a supported API level at or above the fixed threshold; otherwise a toast is
        // shown.
        mViewModel.getmPayWxSuccess().observe(this, wxPayBean -> {
            if (wxPayBean.getStatus() ==1) {
                PayReq req = new PayReq();
                IWXAPI iwxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
                iwxApi.registerApp("YOUR_WECHAT_APP_ID");
                if (iwxApi.getWXAppSupportAPI() >= 570425345) {
                    WxPayBean.PrepayResultBean resultBean = wxPayBean.getPrepayResult();
                    req.appId = resultBean.getAppid();
                    req.partnerId = resultBean.getPartnerid();
                    req.prepayId = resultBean.getPrepayid();
                    req.nonceStr = resultBean.getNoncestr();
                    req.timeStamp = resultBean.getTimestamp();
                    req.packageValue = resultBean.getPackageX();
                    req.sign = resultBean.getSign();
                    ToastUtils.showShort("正在调起支付");
                    iwxApi.sendReq(req);
                } else {
                    ToastUtils.showShort("未安装微信或微信版本过低！");
                }
                dismissLoadView();
            } else {
                dismissLoadView();
                ToastUtils.showShort(wxPayBean.getMsg());
            }
        });

        // Pre-payment reply. Success stores order_no, which the SMS resend and the code submission
        // then send. Failure closes the code dialog.
        mViewModel.getmAvanceBindPay().observe(this, hlbAvanceBindPayBean -> {
            if (hlbAvanceBindPayBean.getStatus() == 1) {
                ToastUtils.showShort(hlbAvanceBindPayBean.getMsg());
                order_no = hlbAvanceBindPayBean.getData().getOrder_no();
            } else {
                ToastUtils.showShort(hlbAvanceBindPayBean.getMsg());
                if (payPassDialog != null) {
                    payPassDialog.dismiss();
                }
            }
        });

        // SMS resend reply. On failure it clears order_no and leaves for the order detail page.
        mViewModel.getmSendBindSms().observe(this, hlbAvanceBindPayBean -> {
            if (hlbAvanceBindPayBean.getStatus() == 1) {
                ToastUtils.showShort(hlbAvanceBindPayBean.getMsg());
            } else {
                ToastUtils.showShort(hlbAvanceBindPayBean.getMsg());
                if (payPassDialog != null) {
                    payPassDialog.dismiss();
                }
                order_no = "";
                goToOrder();
            }
        });
        // Code submission reply. Success opens the result page. Status 3 also clears order_no, and
        // every failure leaves through goToOrder.
        mViewModel.getmBindPay().observe(this, baseResponse -> {
            if (baseResponse.getStatus() == 1) {
                payPassDialog.dismiss();
                ToastUtils.showShort("支付成功");
                goToPaySucess();
            } else {
                payPassDialog.dismiss();
                ToastUtils.showShort(baseResponse.getMsg());
                if (baseResponse.getStatus() == 3) {
                    order_no = "";
                }
                goToOrder();
            }
        });

        // PayTask.pay blocks until the Alipay flow ends, so it runs on a new thread. The result
        // string is posted to mHandler with SDK_PAY_FLAG, which handles it on the main thread.
        mViewModel.getmPayAliSuccess().observe(this, aliPayBean -> {
            if (aliPayBean.getStatus() ==1) {
                final String orderInfo = aliPayBean.getOrderStr();
                Runnable payRunnable = () -> {
                    PayTask alipay = new PayTask(ConfirmOrderActivity.this);
                    String result = alipay.pay(orderInfo, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
                dismissLoadView();
            } else {
                if (!TextUtils.isEmpty(aliPayBean.getMsg())) {
                    ToastUtils.showShort(aliPayBean.getMsg());
                }
                dismissLoadView();
            }
        });
/* 钱包 */
        mViewModel.getIsset().observe(this, baseResponse -> {
            if (baseResponse.getStatus() == 1) {
                createOrder();
            } else if (baseResponse.getStatus() == -1) {
                ToastUtils.showShort(baseResponse.getMsg());
                dismissLoadView();
            } else {
                PayPassActivity.newInstance("0", "");
                dismissLoadView();
            }
        });
        //钱包支付密码验证
        mViewModel.getPassIsCorrect().observe(this, baseResponse -> {
            if (baseResponse.getStatus() == 1) {
                getWingPay();
            } else {
                ToastUtils.showShort(baseResponse.getMsg());
                long seconds = orderCloseTime * 60 - (System.currentTimeMillis() - mCreateOrderTime) / 1000;
                showPayDialog(seconds);
            }
        });
/* 钱包支付 */
        mViewModel.getmWingPay().observe(this, wingPayBean ->  {
            if (wingPayBean.getStatus() ==1) {
                dismissLoadView();
                PayResultOkActivity.start(this, mOrderId, "-1",is_example);
                finish();
            } else {
                ToastUtils.showShort(wingPayBean.getMsg());
                long seconds = orderCloseTime * 60 - (System.currentTimeMillis() - mCreateOrderTime) / 1000;
                showPayDialog(seconds);
            }
        });
    }

    private final int canInvoice = 0;
    /**
     * 1 means personal and 2 means company (see changeInvoiceView). This value and mInvoiceContent
     * are sent as strings with create_order.
     */
    private int mInvoiceType = 1;
    private int mInvoiceContent = 1;
    /**
     * Committed company invoice name and id sent with create_order. The mid_ fields hold what
     * InvoiceActivity returned until the user confirms type 2 in the invoice dialog.
     */
    private String invoice_company;
    private String invoice_id;
    private int mid_invoice_content = 1;
    private String mid_invoice_company;
    private String mid_invoice_id;
    /**
     * Length, in seconds, of the SMS resend countdown.
     */
    private static final int TIME_RETRY = 60;
    private int mSeconds;
    /**
     * Latest pay-method data. The pay dialog and the card picker read the bank list from it.
     */
    private PaySwitchBean responseBean;
    private PayPassDialog payPassDialog;
    private SelectCardPayDialog selectCardPayDialog;

    //倒计时时间
    private Handler mHandlers = new Handler();
    /**
     * Counts down once per second while mSeconds > 0, then enables resend. Starting from 60 it
     * shows 60 down to 1 and switches to "重新发送" about 60 s later. It is removed when the pay
     * view is closed or the screen is destroyed.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mSeconds > 0) {
                payPassDialog.getPayViewPass().setTimeText(getString(R.string.null_tv, mSeconds));
                mSeconds--;
                mHandlers.postDelayed(this, 1000);
            } else {
                setRetry();
            }
        }
    };

    /**
     * Builds the bottom-sheet SMS code dialog for card payment and shows phone in it. Its
     * callbacks drive the countdown, resending and submission.
     */
    private void hlbAvanceBindPayDialog(String phone) {

        payPassDialog = new PayPassDialog(this, R.style.dialog_pay_theme);
        payPassDialog.setAlertDialog(false).setWindowSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.4f).setOutColse(false)
                .setGravity(R.style.dialogOpenAnimation, Gravity.BOTTOM);
        payPassDialog.getPayViewPass().setHintText("短信验证")
                .setForgetText("密码忘记?")
                .setPhoneText(phone)
                .setForgetColor(getResources().getColor(R.color.colorAccent))
                .setForgetSize(16)
                .setPayClickListener(new PayPassView.OnPayClickListener() {
                    @Override
                    public void onPassFinish(String passContent) {
                        // The entered code is submitted together with order_no.
                        hlbBindPay(passContent);
                    }

                    @Override
                    public void onPayClose() {
                        // Stopping the countdown keeps runnable from writing to the closed dialog.
                        payPassDialog.dismiss();
                        mHandlers.removeCallbacks(runnable);
                    }

                    @Override
                    public void onPayForget() {
                        payPassDialog.dismiss();
                        ToastUtils.showShort("忘记密码");
                    }

                    @Override
                    public void onStarTime() {
                        // Resend tapped: restart the countdown and request a new SMS for the
                        // current order_no.
                        startCountdown();
                        hlbSendBindSms();
                    }

                    @Override
                    public void onStarInit() {
                        startCountdown();
                    }
                });

        payPassDialog.getPayViewPass().setStarTime();

        // A non-empty order_no means a pre-payment already exists and only the SMS is resent. The
        // only caller clears it first, so that path asks the server for a new pre-payment with the
        // selected card.
        if (!TextUtils.isEmpty(order_no)) {
            hlbSendBindSms();
        } else {
            hlbAvanceBindPay();
        }
    }

    /**
     * 倒计时计算
     */
    private void startCountdown() {
        //倒计时60秒
        mSeconds = TIME_RETRY;
        // Resend stays disabled while counting. Removing pending callbacks first keeps one chain
        // running; two chains would count down twice per second.
        payPassDialog.getPayViewPass().setClickables(false);
        mHandlers.removeCallbacks(runnable);
        mHandlers.post(runnable);
    }

    /**
     * 发送短信
     */
    private void hlbSendBindSms() {
        mViewModel.getSendBindSms(order_no);
    }

    /**
     * 绑定支付
     */
    private void hlbBindPay(String idcard) {
        // passContent from the code dialog arrives here as idcard and is sent with the
        // pre-payment's order_no.
        mViewModel.getBindPay(MMKVHelper.getUid(), idcard, order_no,"1");
    }

    /**
     * 重新发送
     */
    private void setRetry() {
        // Called when the countdown reaches 0: re-enables resend and shows its label.
        payPassDialog.getPayViewPass().setClickables(true);
        payPassDialog.getPayViewPass().setTimeText("重新发送");
    }

    private void hlbAvanceBindPay() {
        // Uses the card in bankId, chosen by default or in the picker, for the created order.
        mViewModel.getAvanceBindPay(bankId, mOrderId, MMKVHelper.getUid());
    }
    private void getWingPay(){
        mViewModel.wingPay(MMKVHelper.getUid(),mOrderId);
    }
    private static final int REQUEST_CODE_BANK = 880;
    private static final int SDK_PAY_FLAG = 1;
    private String bankId = "";
    private String from_member_id="";
    /**
     * Shows the shop's freight explanation together with the order-wide freight from the preview.
     */
    private void getMallFreght(ConfirmOrderBean.DataBean.ListBeanXXX data) {

        String content = "配送至" + data.getFreightExplain();
        String freight = mDataBean.getFreight();
        new MallFreghtPopup(this, content, freight).setAnimationBottom().setPopupGravity(Gravity.BOTTOM)
                .showPopupWindow();
    }

    /**
     * Integer.parseInt throws if order_close_time is not numeric. The creation time is taken here
     * so later reopenings can subtract the elapsed time. For example, "30" opens the pay flow with
     * 1800 s.
     */
    private void handleOrderResult(CreateOrderBean.DataBean data) {
        mOrderId = data.getOrder_ids();
        orderCloseTime = Integer.parseInt(data.getOrder_close_time());
        mCreateOrderTime = System.currentTimeMillis();
        showPayDialog(orderCloseTime * 60);
    }
    /**
     * Kept as a field so the refresh observer and the card picker can change the bank shown in the
     * dialog it built.
     */
    private final PayNewDialog.Builder payDialog = new PayNewDialog.Builder();
    /**
     * 支付弹窗
     */
    private final PayPasswordDialog.Builder payPasswordDialog = new PayPasswordDialog.Builder();
    /**
     * Points to the last dialog built by the pay-method observer; the callback dismisses it before
     * WeChat, Alipay or wallet payment.
     */
    private PayNewDialog payNewDialog = new PayNewDialog();
    /**
     * Seconds left, stored by paySwitch and read when the dialog is built in the observer.
     */
    private long pay_time;
    /**
     * Dialog id that onDialogLeftClick and OnDialogSelectCardClick match to know the event came
     * from the pay dialog.
     */
    private final int DIALOG_PAY = 840;


    /**
     * A negative value means the payment window has passed, so the user goes to the order page
     * instead. Zero still requests the pay methods.
     */
    private void showPayDialog(long seconds) {
        if (seconds < 0) {
            goToOrder();
            return;
        }
        paySwitch(seconds);
    }

    private void goToOrder() {
        // Orders with a non-empty is_example skip the detail page and only close this screen.
        if (TextUtils.isEmpty(is_example)){
            OrderDetailActivity.newInstance(this, mOrderId, "2", false, 100,"1");
        }
        finish();
    }

    @Override
    protected void initData() {
        // First load sends is_first "0"; every later reload (address, coupon) sends "1".
        getData("0");
    }

    private void getData(String is_first) {
        // On the first call mDataBean is null, so the coupon ids are null. mAddressId is also null
        // until an address is known or picked.
        mViewModel.getConfirmOrder("init_order", is_first, MMKVHelper.getUid(), TYPE_FROM_CART.equals(mOrderFromType) ? "1" : "2",
              mGoodsType,  getCouponId(), mAddressId, mGoodsId, mLinkId, "", mGoodsNum,
                mCartType,is_example);
    }

    private void paySwitch(long seconds) {
        // Only records the time and asks for the methods; the dialog is built when
        // getmPayListSuccess fires.
        pay_time = seconds;
        mViewModel.getPayList("getPayListNew", MMKVHelper.getUid(),goodis);
    }
    private void paySwitchs() {
        // Uses a separate LiveData, so the reply updates the existing dialog instead of opening a
        // new one.
        mViewModel.paySwitch("getPayListNew", MMKVHelper.getUid(),goodis);
    }

    private void getView(Bundle bundle) {
        mOrderFromType = bundle.getString(KEY_ORDER_FROM_TYPE);
        mRoomId = bundle.getString(KEY_ROOM_ID);
        mLiveId = bundle.getString(KEY_LIVE_ID);
        mLiveStatus = bundle.getString(KEY_LIVE_STATUS);
        mGoodsType = bundle.getString(KEY_GOODS_TYPE);
        mCartType = bundle.getString(KEY_CART_TYPE);
        is_example = bundle.getString(ISEXAMPLE);
        from_member_id= bundle.getString(FROMMEMBERID);
         // Goods-only keys are read just for detail-page orders, so for cart orders these fields
         // stay null.
         if (TYPE_FROM_GOODS.equals(mOrderFromType)) {
            mGoodsId = bundle.getString(KEY_GOODS_ID);
            mLinkId = bundle.getString(KEY_LINK_ID);
            mGoodsNum = bundle.getString(KEY_GOODS_NUM);
            mAdType = bundle.getString(KEY_AD_TYPE);
            mAdId = bundle.getString(KEY_AD_ID);
            mType= bundle.getString(MyType);
        }

    }

    private void addAddressView() {
        // Skips inflation when a header exists, so repeated calls never add a second address
        // block.
        if (adapter.getHeaderLayoutCount() > 0) {
            return;
        }
        View view = LayoutInflater.from(this)
                .inflate(R.layout.confirm_order_address, null);
        tvAddressName = view.findViewById(R.id.tv_address_name);
        tvAddressPhone = view.findViewById(R.id.tv_address_phone);
        tvAddressIcon = view.findViewById(R.id.tv_address_icon);
        tvAddressText = view.findViewById(R.id.tv_address_text);
        tvNoAddress = view.findViewById(R.id.tv_no_address);
        view.findViewById(R.id.rl_root)
                .setOnClickListener(v -> {
                    Intent intent = new Intent(this, AddRessListActivity.class);
                    intent.putExtra("mAddressId", mAddressId);
                    // Request code 100 is handled in onActivityResult, which reloads the preview
                    // for the returned address.
                    startActivityForResult(intent, 100);
                });
        adapter.addHeaderView(view);
    }

    private void addFooterView() {
        // Same guard as the header: at most one footer.
        if (adapter.getFooterLayoutCount() > 0) {
            return;
        }
        View footerView = LayoutInflater.from(this)
                .inflate(R.layout.confirm_order_footer, null);
        tvInvoice = footerView.findViewById(R.id.tv_invoice);
        tvCoupon = footerView.findViewById(R.id.tv_coupon);
        tvGoodsMoney = footerView.findViewById(R.id.tv_goods_money);
        tvFreight = footerView.findViewById(R.id.tv_freight);
        tvCouponMoney = footerView.findViewById(R.id.tv_coupon_money);
        llCouponMoney = footerView.findViewById(R.id.ll_coupon_money);
        tax_ll=footerView.findViewById(R.id.tax_ll);
        text_tax=footerView.findViewById(R.id.text_tax);
        footerView.findViewById(R.id.ll_invoice)
                .setOnClickListener(view -> {
                    // Opens the invoice dialog with the committed company name and the current
                    // content and type.
                    getInvoice(invoice_company, mInvoiceContent, mInvoiceType);
                });
        footerView.findViewById(R.id.ll_coupon)
                .setOnClickListener(view -> {
                    // Uses the coupon list from the latest preview.
                    getCoupon(mDataBean.getCouponsList());
                });
        adapter.addFooterView(footerView);
    }

    private void getInvoice(String name, int content, int type) {
        InvoiceDialog invioce = new InvoiceDialog();
        // An empty name is not passed, so the dialog keeps its own default.
        if (!TextUtils.isEmpty(name)) {
            invioce.setCompanyName(name);
        }
        invioce.setInvoiceContent(content);
        invioce.setInvoiceType(type);
        invioce.setmPhone(mDataBean.getMphone());
        invioce.setCallback(new InvoiceDialog.Callback() {
            @Override
            public void onPostClicked(int invoice_typ, int invoice_content) {
                // Confirmed choice. For a company invoice the pending mid_ values from
                // InvoiceActivity become the committed ones that create_order sends.
                mInvoiceType = invoice_typ;
                mInvoiceContent = invoice_content;
                if (mInvoiceType == 2) {
                    ConfirmOrderActivity.this.invoice_company = ConfirmOrderActivity.this.mid_invoice_company;
                    ConfirmOrderActivity.this.invoice_id = ConfirmOrderActivity.this.mid_invoice_id;
                }
                changeInvoiceView();
            }

            @Override
            public void onInfoClicked(int invoice_content) {
                // Remembers the chosen content and opens InvoiceActivity with request 101. Its
                // result reopens this dialog as type 2.
                mid_invoice_content = invoice_content;
                InvoiceActivity.newInstance(ConfirmOrderActivity.this, 101, "2");
            }
        });
        invioce.show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    private void changeInvoiceView() {
        // The label ends as 个人 for type 1 and 公司 for any other type.
        tvInvoice.setText("不开发票");
        if (mInvoiceType == 1) {
            tvInvoice.setText("个人");
        } else  {
            tvInvoice.setText("公司");
        }
    }

    private void getCoupon(ConfirmOrderBean.DataBean.CouponsListBean dataList) {
        // Tapping a usable coupon flips its checked flag and reloads with is_first "1".
        // getCouponId then sends the new selection, and the server returns recalculated amounts.
        new CouponPopup(this, dataList, position -> {
            OrderCoupon bean =mDataBean.getCouponsList().getYes().getList().get(position);
            if (bean.getChecked() == 1) {
                bean.toggle();
                getData("1");
            } else {
                bean.toggle();
                getData("1");
            }
        }).setAnimationBottom().setPopupGravity(Gravity.BOTTOM)
                .showPopupWindow();
    }

    private String getCouponId() {
        if (mDataBean == null) {
            return null;
        }
        String couponId = null;
        // Joins the ids of checked usable coupons with commas. For example, checked ids 5 and 9
        // give "5,9"; with none checked the result is null.
        for (OrderCoupon couponsBean : mDataBean.getCouponsList().getYes().getList()) {
            if (couponsBean.getChecked() == 1) {
                if (TextUtils.isEmpty(couponId)) {
                    couponId = couponsBean.getId();
                } else {
                    couponId = couponId + "," + couponsBean.getId();
                }
            }
        }
        return couponId;
    }


    private void initOrderView() {

        // Shows any notice text from the server before filling the views.
        if (!TextUtils.isEmpty(mDataBean.getTost())){
            ToastUtils.showShort(mDataBean.getTost());
        }
        if (mDataBean == null) {
            return;
        }
        changeAddress();
        adapter.setList(mDataBean.getList());
        changeMoney();
    }

    private void changeAddress() {
        // A missing address or an address without an id shows the "no address" hint and leaves
        // mAddressId unchanged.
        if (mDataBean == null || mDataBean.getAddress() == null || mDataBean.getAddress().getId() == null) {
            tvNoAddress.setVisibility(View.VISIBLE);
        } else {
            mAddressId = mDataBean.getAddress().getId();
            tvNoAddress.setVisibility(View.GONE);
            tvAddressName.setText(mDataBean.getAddress().getName());
            tvAddressPhone.setText(mDataBean.getAddress().getMobile());
            tvAddressText.setText(String.format("%s%s", mDataBean.getAddress().getArea()
                    , mDataBean.getAddress().getAddress()));
            // Labels 1 to 4 map to home, company, school and store badges; any other value hides
            // the badge.
            if (mDataBean.getAddress().getLabel() == 1) {
                tvAddressIcon.setText("家");
                tvAddressIcon.setVisibility(View.VISIBLE);
            } else if (mDataBean.getAddress().getLabel() == 2) {
                tvAddressIcon.setText("公司");
                tvAddressIcon.setVisibility(View.VISIBLE);
            } else if (mDataBean.getAddress().getLabel() == 3) {
                tvAddressIcon.setText("学校");
                tvAddressIcon.setVisibility(View.VISIBLE);
            } else if (mDataBean.getAddress().getLabel() == 4) {
                tvAddressIcon.setText("门店");
                tvAddressIcon.setVisibility(View.VISIBLE);
            } else {
                tvAddressIcon.setVisibility(View.GONE);
            }

        }
        // Switches the LoadSir-managed list from its loading state to the content in both
        // branches.
        showContent();
    }

    private void changeMoney() {
        // When usable coupons exist, the applied coupon texts are joined with spaces and shown in
        // red; otherwise a grey "无可用".
        if (mDataBean.getCouponsList().getYes().getCount() > 0) {
            String coupon = null;
            for (String couponsBean : mDataBean.getCoupons()) {
                if (TextUtils.isEmpty(coupon)) {
                    coupon = couponsBean;
                } else {
                    coupon = coupon + " " + couponsBean;
                }
            }
            tvCoupon.setTextColor(0xFFFF4556);
            tvCoupon.setText(coupon);
        } else {
            tvCoupon.setTextColor(0xFF757575);
            tvCoupon.setText("无可用");
        }
        /* 是否是元宝 */
        if (mDataBean.getList().get(0).getList().get(0).getIsyb().equals("1")) {
           String goodsMonce=mDataBean.getTotalPrice();
                if (goodsMonce.contains(".")) {
                    String[] split = goodsMonce.split("\\.");
                    tvGoodsMoney.setText(split[0] + " 元宝");
                } else {
                    tvGoodsMoney.setText(goodsMonce + " 元宝");
                }
        } else {
        tvGoodsMoney.setText(String.format("¥ %s", mDataBean.getTotalPrice()));
        }
        tvFreight.setText(String.format("¥ %s", mDataBean.getFreightPrice()));
        // parseFloat treats "0" and "0.00" alike, so either hides the coupon discount row. A
        // non-numeric value throws.
        if (Float.parseFloat(mDataBean.getCouponsPrice()) == 0) {
            llCouponMoney.setVisibility(View.GONE);
        } else {
            llCouponMoney.setVisibility(View.VISIBLE);
            tvCouponMoney.setText(String.format("¥ %s", mDataBean.getCouponsPrice()));
        }
        /* 处理跨境 */
        if (!TextUtils.isEmpty(mDataBean.getIskj())) {
            if (mDataBean.getIskj().equals("1")) {
                tax_ll.setVisibility(View.VISIBLE);
                text_tax.setText(String.format("¥ %s",mDataBean.getAll_tax_rate()));
            } else {
                tax_ll.setVisibility(View.GONE);
            }
        } else {
            tax_ll.setVisibility(View.GONE);
        }

        /* 是否是元宝 */
        if (mDataBean.getList().get(0).getList().get(0).getIsyb().equals("1")) {
                String goodsPayMonce= mDataBean.getPayPrice();
            // The 元宝 unit view is shown next to the integer part of the pay price.
            binding.tvWing.setVisibility(View.VISIBLE);
                if (goodsPayMonce.contains(".")){
                    String[] split=goodsPayMonce.split("\\.");
                    binding.tvPayMoney.setText(split[0]);
                }else {
                    binding.tvPayMoney.setText(goodsPayMonce);
                }
        } else {
            binding.tvWing.setVisibility(View.GONE);
        String priceText = "¥ " + mDataBean.getPayPrice();
        SpannableString ss = new SpannableString(priceText);
        // Shrinks only the first character, the "¥", to 70% of the amount's size.
        ss.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvPayMoney.setText(ss);
        }
        // A freight of zero shows free shipping; otherwise the amount is shown with a "含运费"
        // prefix.
        if (Float.parseFloat(mDataBean.getFreightPrice()) == 0) {
            binding.tvPayFreight.setText("免运费");
        } else {
            binding.tvPayFreight.setText(String.format("含运费¥ %s", mDataBean.getFreightPrice()));
        }

    }

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        int id = view.getId();
        if (id == R.id.iv_title_left) {
            finish();
        } else if (id == R.id.tv_btn_buy) {
            // An address is required. The loading view shown next is removed by whichever observer
            // answers.
            if (TextUtils.isEmpty(mAddressId)) {
                ToastUtils.showShort("请填写收货地址");
                return;
            }
            showLoadView();

            /* 是否是元宝 */
            if (mDataBean.getList().get(0).getList().get(0).getIsyb().equals("1")) {
                mViewModel.isset("isset", MMKVHelper.getUid());
            } else {
                createOrder();
            }
        }
    }

    private void createOrder() {
        // Sends the current address, shop remarks, checked coupons, invoice choice and launch
        // fields. The reply reaches the getmCreateSuccess observer.
        mViewModel.getCreateOrder("create_order", MMKVHelper.getUid(),mAddressId, mOrderFromType,mGoodsType, getOrderTipText(),getCouponId(), mLiveId, mLiveStatus, mGoodsId, mLinkId, mGoodsNum, mAdType,
                mAdId, mCartType,"1", String.valueOf(mInvoiceType), String.valueOf(mInvoiceContent), invoice_id,is_example,from_member_id);
    }

    private String getOrderTipText() {
        if (mDataBean == null) {
            return null;
        }
        String content = null;
        // Joins the non-empty shop remarks with commas. For example, "a", empty and "b" give
        // "a,b"; with no remarks the result is null.
        for (ConfirmOrderBean.DataBean.ListBeanXXX shop : mDataBean.getList()) {
            if (!TextUtils.isEmpty(shop.getRemarks())) {
                if (TextUtils.isEmpty(content)) {
                    content = shop.getRemarks();
                } else {
                    content = content + "," + shop.getRemarks();
                }
            }
        }
        return content;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Address list result: result code 100 with data uses the returned id. Any other result
        // clears mAddressId so the preview picks the address again. Both cases reload.
        if (requestCode == 100) {
            if (resultCode == 100) {
                if (data != null) {
                    mAddressId = data.getStringExtra("mAddressId");
                }
                getData("1");
            } else {
                mAddressId = "";
                getData("1");
            }
        } else if (requestCode == 101 && resultCode == 100) {
            if (data != null) {
                mid_invoice_id = (data.getStringExtra("invoice_id"));
                mid_invoice_company = (data.getStringExtra("invoice_company"));
            }
            getInvoice(mid_invoice_company, mid_invoice_content, 2);
        } else if (requestCode == REQUEST_CODE_BANK) {
            paySwitchs();
        }
    }

    @Override
    public void onDialogLeftClick(int id, String[] m) {
        // The pay dialog's left action asks the user to confirm giving up payment.
        if (id == DIALOG_PAY) {
            showPayCancleDialog();
        }
    }

    @Override
    public void OnDialogSelectCardClick(int id, String[] m) {
        if (id == DIALOG_PAY) {
            // Opens the card picker with the bank list from the latest pay-method data.
            selectCardPayDialog.selectCardPayDialog(responseBean.getData().getBank(), this);
        }
    }

    private void postWechatPay() {
        // The reply reaches the getmPayWxSuccess observer, which launches WeChat.
        mViewModel.getPayWx(MMKVHelper.getUid(), mOrderId);
    }

    private void postAliPay() {
        // The reply reaches the getmPayAliSuccess observer, which runs PayTask.
        mViewModel.getPayAli(MMKVHelper.getUid(), mOrderId);
    }

    /**
     * WeChat results arrive here on the main thread: success marks the order paid, failure goes to
     * the order page, and cancel asks whether to leave.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEvent event) {
        if ("pay_result_ok".equals(event.getMsg())) {
            setOrderIsDeal();
        } else if ("pay_result_err".equals(event.getMsg())) {
            ToastUtils.showShort("支付失败~");
            goToOrder();
        } else if ("pay_result_cancel".equals(event.getMsg())) {
            showPayCancleDialog();
        }
    }

    private void setOrderIsDeal() {
        // Sends the paid flag, then observes the reply: status 1 opens the result page, and any
        // other status shows the message.
        mViewModel.setOrderDeal(mOrderId);
        mViewModel.getmOrderDeal().observe(this, baseResponse -> {
            if (baseResponse.getStatus() == 1) {
                goToPaySucess();
            } else {
                ToastUtils.showShort(baseResponse.getMsg());
            }
        });
    }

    private void goToPaySucess() {
        // Opens the result page for mOrderId and closes this screen, so Back does not return to
        // checkout.
        PayResultOkActivity.start(this, mOrderId, mRoomId,is_example);
        finish();
    }

    private void showPayCancleDialog() {
        NormalSelectPopup normalSelectPopup = new NormalSelectPopup(this);
        // Id 1 lets onDialogLeftClick and onDialogRightClick tell this popup apart from the
        // verification popup (id 2). Tapping outside does not close it.
        normalSelectPopup
                .setId(1)
                .setTitle("确认放弃支付吗?")
                .setMessage("超过支付失效后，订单会被取消哦")
                .setOnLeftClickListener("确认离开", 0, this)
                .setOnRightClickListener("继续支付", R.color.color_FF3F3F, this)
                .build();
        normalSelectPopup.setAnimationScale().setPopupGravity(Gravity.CENTER).setOutSideDismiss(false).showPopupWindow();
    }

    @Override
    public void onDialogLeftClick(int id) {
        // Leaving after cancel goes to the order page, or only closes the screen for is_example
        // orders.
        if (id == 1) {
            goToOrder();
        }
    }

    @Override
    public void onDialogRightClick(int id) {
        if (id == 1) {
            showLoadView();
            // Continue paying reopens the pay flow with the seconds left before the order closes.
            // It goes to the order page if that time is already negative.
            long seconds = orderCloseTime * 60 - (System.currentTimeMillis() - mCreateOrderTime) / 1000;
            showPayDialog(seconds);
        } else if (id == 2) {
            // Id 2 is the popup shown for create_order statuses 2 and 3.
            RealNameActivity.newInstance(this);
        }
    }

    @Override
    public void onSelectCardActClick(String bank, String id, String phone) {
        // The picked card becomes bankId for the next pre-payment, and its name and phone replace
        // those shown in the pay dialog.
        payDialog.setDataChangeVisible();
        bankId = id;
        payDialog.setDataBank(bank, phone);
        selectCardPayDialog.dismissDialog();
    }

    @Override
    public void onAddCardActClick() {
        selectCardPayDialog.dismissDialog();
        // Returning from this screen refreshes the pay methods through REQUEST_CODE_BANK in
        // onActivityResult.
        ActivityUtils.startActivityForResult(this, VerifyBankCardNewActivity.class, REQUEST_CODE_BANK);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running SMS countdown so it cannot touch views after the screen is gone.
        mHandlers.removeCallbacks(runnable);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPassCompleteClick(String pass) {
        showLoadView();
        // The password is checked by the server, and the reply reaches the getPassIsCorrect
        // observer.
        mViewModel.wingPass(MMKVHelper.getUid(), pass);
    }
    /**
     * Created while the activity is built, so it takes that thread's looper and handleMessage runs
     * where views can be changed.
     */
    private Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult parses the raw string from PayTask.pay, and only its result status
                    // is checked.
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultInfo = payResult.getResultStatus();
                    // 9000代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        ToastUtils.showShort( "支付成功");
                        goToPaySucess();
                    } else {
                        ToastUtils.showShort( "支付失败");
                        // Any other status counts as failure and sends the user to the order page.
                        goToOrder();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
}
