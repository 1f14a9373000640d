/*
 * Shows one order's detail page and drives every action a buyer can take on it: paying,
 * cancelling, confirming receipt, deleting, commenting, asking for a return, tracking delivery and
 * contacting support. initView reads the launch arguments, sets up the views and calls getData. It
 * then attaches observers in viewModelBack; each view-model result updates shared fields
 * (dataBean, goodis, payPrice, order_no, bankId, responseBean) and usually calls getData again.
 * changeView turns the loaded order into the two bottom-button states. onClickView and
 * onDialogRightClick then branch on those states. Payment runs through PayPopup with WeChat,
 * Alipay, bank-card SMS or password-confirmed branches, and any success reports result code 100 to
 * the caller.
 */
package com.welberex.my.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.base.utils.ScreenAdapterUtils;
import com.welberex.base.viewmodel.ScreenUtils;
import com.welberex.common.basepopup.NormalSelectPopup;
import com.welberex.common.basepopup.PayPopup;
import com.welberex.common.basepopup.SelectCardPayPopup;
import com.welberex.common.event.MyEvent;
import com.welberex.common.tim.chat.ChatActivity;
import com.welberex.common.tim.utils.TIMUtils;
import com.welberex.common.utils.PayResult;
import com.welberex.my.R;
import com.welberex.my.adapter.OrderGoodsAdapter;
import com.welberex.my.bean.OrderDetailBean;
import com.welberex.my.bean.WxPayBean;
import com.welberex.my.databinding.ActivityOrderDetailBinding;
import com.welberex.my.dialog.OrderDeliverDialog;
import com.welberex.my.dialog.PayPassDialog;
import com.welberex.my.dialog.PayPasswordDialog;
import com.welberex.my.view.PayPassView;
import com.welberex.my.viewmodel.OrderDetailViewModel;
import com.welberex.network.bean.BaseResponse;
import com.welberex.network.bean.PaySwitchBean;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is itself the confirm listener for every NormalSelectPopup it opens, told apart by
 * ids 101 to 104. It is also the completion listener of the payment password dialog.
 */
public class OrderDetailActivity extends BaseActivity<ActivityOrderDetailBinding, OrderDetailViewModel> implements NormalSelectPopup.OnDialogRightClickListener, PayPasswordDialog.OnPassCompleteListener {

    /**
     * Created in initView with the launch type. Refilled from each detail response.
     */
    private OrderGoodsAdapter adapter;
    /**
     * When true, every changeView call opens the delivery dialog. That happens after each detail
     * reload, not just the first.
     */
    private boolean delivewDialog = false;
    /**
     * Launch type string. It is passed to the goods adapter, and changeView compares it against
     * "1" to decide whether the right button shows on finished orders.
     */
    private String type;
    /**
     * Order total last shown by changeView. It is only overwritten by a non-empty value, and
     * payPopup uses it as the displayed price.
     */
    private String payPrice;
    /**
     * Comma-joined goods ids of the current order, rebuilt by changeView and sent with every
     * pay-method list request.
     */
    private String goodis = "";
    private static final String KEY_ORDER_ID = "order_id";
    /**
     * Order id from the launch arguments. Every order, payment and comment request is keyed by it.
     */
    private String orderId;
    private static final String KEY_VERSION = "order_version";
    /**
     * Order version from the launch arguments, passed to the detail request.
     */
    private String mVersion;
    private static final String KEY_SHOW_DELIVER = "show_deliver";
    private static final String KEY_TYPE = "type";

    /**
     * Drives onClickView for btn_red. changeView sets it to 0 while unpaid, 1 when shipped, 2 when
     * delivered without a comment, -1 when commented, or -2 when closed.
     */
    private int btn_red_status = -1; // 右边按钮状态  0:付款--》支付 1:确认收货--》确认收货 2:评价--》去评价 -1:默认灰色 -2：删除
    /**
     * Drives onClickView for btn_gray. changeView sets 0 while unpaid and 1 once shipped or
     * delivered; a closed order hides the button.
     */
    private int btn_gray_status = -1; // 左边按钮状态  0:付款--》取消订单 1:待收货--》查看物流
    /**
     * Message "what" used to route the Alipay result from the worker thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Request code used when opening the add-card page. onActivityResult reloads the card list on
     * return, whatever the result code.
     */
    private static final int REQUEST_CODE_BANK = 880;
    /**
     * One builder reused for every password-pay attempt. Each wing-pay click re-attaches this
     * activity as listener and builds a new dialog.
     */
    private final PayPasswordDialog.Builder payPasswordDialog = new PayPasswordDialog.Builder();
    /**
     * Last successful detail response. Click handlers read it, so buttons that dereference it need
     * a detail load to have finished first.
     */
    private OrderDetailBean dataBean;
    /**
     * Order number of the pending bank-card payment, returned by the advance-bind request.
     * Non-empty means the SMS dialog resends the code for that order instead of creating a new
     * one. Cleared on success, on close, on a status-3 pay result, on an SMS failure, and when
     * another card is picked.
     */
    private String order_no ="";

    /**
     * Latest pay-method list. It feeds PayPopup and SelectCardPayPopup.
     */
    private PaySwitchBean responseBean;

    /**
     * SMS verification dialog for bank-card payment. It is created anew by each
     * hlbAvanceBindPayDialog call, and the countdown runnable writes into it.
     */
    private PayPassDialog payPassDialog;
    private static final int TIME_RETRY = 60;
    /**
     * Seconds left before the SMS code can be resent. startCountdown sets it and the runnable
     * decrements it.
     */
    private int mSeconds;
    /**
     * Drives the SMS countdown on the thread that built the activity. onDestroy and onPayClose
     * remove its pending callbacks.
     */
    private Handler mHandlers = new Handler();
    private PayPopup payPopup;
    private SelectCardPayPopup selectCardPayPopup;
    /**
     * Card id used for the advance-bind request. It is set from the first card in a pay-method
     * response or from the card picked in SelectCardPayPopup.
     */
    private String bankId;

    /**
     * Ticks once a second. For example, starting at 60 it shows 60, 59, …, 1 on successive ticks,
     * then finds mSeconds at 0 and calls setRetry instead of rescheduling.
     */
    private Runnable runnables = new Runnable() {
        @Override
        public void run() {
            if (mSeconds > 0) {
                payPassDialog.getPayViewPass().setTimeText(getString(R.string.null_tv,mSeconds));
                mSeconds--;
                // Reschedules itself; removeCallbacks in startCountdown, onPayClose and onDestroy
                // is the only thing that stops it early.
                mHandlers.postDelayed(this, 1000);
            } else {
                setRetry();
            }
        }
    };

    /**
     * 页面跳转
     */
    public static void newInstance(Activity act, String orderId, String version, boolean showDeliver, int requestCode, String type) {
        // The version is stored under KEY_SHOW_DELIVER and the flag under KEY_VERSION. initView
        // reads them back with the same pairing, so both sides must change together.
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ORDER_ID, orderId);
        bundle.putString(KEY_SHOW_DELIVER, version);
        bundle.putBoolean(KEY_VERSION, showDeliver);
        bundle.putString(KEY_TYPE, type);
        ActivityUtils.startActivityForResult(bundle, act, OrderDetailActivity.class, requestCode);
    }

    @Override
    protected View getContentView() {
        binding = ActivityOrderDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected OrderDetailViewModel getViewModel() {
        // Scoped to this activity through the factory supplied by BaseActivity.
        return new ViewModelProvider(this, obtainViewModelFactory()).get(OrderDetailViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so MyEvent payment results reach
        // onEventMainThread only while the page exists.
        EventBus.getDefault().register(this);
        setLoadSir(binding.recyclerView);
        // 获取状态栏高度
        int statusHeight = ScreenAdapterUtils.getStatusBarSize(this);
        // 把距离顶部的高度设置为状态栏的高度
        ViewGroup.LayoutParams layoutParams = binding.viewDivider.getLayoutParams();
        // 获取当前控件的布局对象
        layoutParams.height = statusHeight;// 设置当前控件布局的高度
        // Pads the top by the status-bar height so content starts below the transparent title bar.
        binding.viewDivider.setLayoutParams(layoutParams);// 将设置好的布局参数应用到控件中

        // The keys here mirror the swapped pairing written by newInstance: KEY_SHOW_DELIVER holds
        // the version and KEY_VERSION holds the delivery flag.
        orderId = savedInstanceState.getString(KEY_ORDER_ID);
        mVersion = savedInstanceState.getString(KEY_SHOW_DELIVER);
        delivewDialog = savedInstanceState.getBoolean(KEY_VERSION);
        type = savedInstanceState.getString(KEY_TYPE);
        // The title bar starts fully transparent. mutate keeps the alpha change off the drawable's
        // shared state.
        binding.titleLayout.getBackground().mutate().setAlpha(0);
        // Clicks on these views arrive, debounced, in onClickView.
        addDebouncingViews(binding.ivTitleLeft, binding.btnGray, binding.layoutLogistics, binding.btnRed, binding.layoutCopy,binding.phoneImg,binding.serviceLayout);
        // 设置监听
        binding.scrollView.setOnScrollListener((scrollX, scrollY, oldX, oldY) -> {
            // Title bar fade follows the scroll offset. At 0 it is transparent with white title
            // and light status-bar icons.
            if (scrollY <= 0) { // 置顶时候没有透明度
                binding.ivTitleLeft.setImageResource(R.drawable.title_back_whtie);
                binding.tvTitle.setTextColor(Color.WHITE);
                binding.titleLayout.getBackground().mutate().setAlpha(0);
                ImmersionBar.with(mActivity).statusBarDarkFont(false).init();
            } else if (scrollY <= 70) { // 设置渐变
                binding.ivTitleLeft.setImageResource(R.drawable.title_back);
                binding.tvTitle.setTextColor(0xFF454545);
                // Example: scrollY 30 gives scale 0.2 and alpha 51; scrollY 70 gives about 0.467
                // and alpha 119. Past 70 the next branch jumps straight to 255.
                float scale = (float) scrollY / 150;
                float alphaValue = 255 * scale;
                binding.titleLayout.getBackground().mutate().setAlpha((int) alphaValue);
            } else {
                // Fully scrolled state: opaque bar with dark title and dark status-bar icons.
                binding.ivTitleLeft.setImageResource(R.drawable.title_back);
                binding.tvTitle.setTextColor(0xFF454545);
                binding.titleLayout.getBackground().mutate().setAlpha(255);
                ImmersionBar.with(mActivity).statusBarDarkFont(true).init();
            }
        });
        // 初始化Rv
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(manager);
        // The adapter receives the launch type. setStatus and setList in changeView later supply
        // the order's pay and shipping state.
        adapter = new OrderGoodsAdapter(type);
        binding.recyclerView.setAdapter(adapter);
        // Return handling per goods item. Items without a return tag do nothing.
        adapter.setItemOnClickListener(itemListBean -> {
            if (TextUtils.isEmpty(itemListBean.getReturnTag())){
                return;
            }
            // Return status 0, 3, 6 or 9 means a new return may be requested. Any other status
            // opens the existing return's detail.
            if ( itemListBean.getReturnGoodsStatus() == 0 || itemListBean.getReturnGoodsStatus() == 3 || itemListBean.getReturnGoodsStatus() == 6 || itemListBean.getReturnGoodsStatus() == 9){
                // A non-empty service description blocks the request and is shown instead. This
                // reads dataBean, which a loaded list implies is set.
                if (TextUtils.isEmpty(dataBean.getData().getServiceDes())){
                    // 申请退货
                    Intent intent = new Intent(this, OrderServiceActivity.class);
                    intent.putExtra("oiid",itemListBean.getItemId());
                    intent.putExtra("isyb",itemListBean.getIsyb());
                    // Request code 100 with result 100 makes onActivityResult reload the order and
                    // pass result 100 on.
                    startActivityForResult(intent, 100);
                }else{
                    ToastUtils.showShort(dataBean.getData().getServiceDes());
                }
            }else{
                // 查看退货详情
                Intent intent = new Intent(this, ReturnDetailActivity.class);
                intent.putExtra("rid",itemListBean.getRefundId());
                startActivityForResult(intent, 100);
            }
        });
        adapter.setOnItemClickListener((adapter1, view, position) -> {

        });
        // Starts the first detail load. The observers are attached right after, in the same
        // main-thread call.
        getData();
        viewModelBack();
    }

    private void getData() {
        // Uses the logged-in user's id from MMKV together with the launch order id and version.
        mViewModel.getMyOrderDetail("member_order_info", MMKVHelper.getUid(), orderId, mVersion);
    }

    private void viewModelBack() {
        // Detail response. Status 1 stores it and rebuilds the page. Any other status shows the
        // message and closes the page.
        mViewModel.getmSuccess().observe(this, orderDetailBean -> {
            if (orderDetailBean.getStatus() == 1) {
                dataBean = orderDetailBean;
                List<OrderDetailBean.DataBean.ItemListBean> goodsList = orderDetailBean.getData().getItemList();
                // An empty goods list is skipped here, but changeView sets the list again from the
                // same data.
                if (goodsList.size() > 0) {
                    adapter.setList(goodsList);
                }
                changeView(orderDetailBean.getData());
                showContent();
            } else {
                ToastUtils.showShort(orderDetailBean.getMsg());
                finish();
            }
        });
        // Pay-method list for a fresh pay click. When card payment is on and at least one card
        // exists, the first card is preselected and its id kept in bankId. The popup then opens
        // even if the response or its data is null.
        mViewModel.getPaySwitchResponse().observe(this, response -> {
            if (response != null && response.getData()!=null && response.getData().getBank().isStatus() && response.getData().getBank().getBanklist().size()>0) {
                response.getData().getBank().getBanklist().get(0).setSelect(true);
                bankId = response.getData().getBank().getBanklist().get(0).getCard_id();
            }
            responseBean = response;
            payPopup();
        });
        // Pay-method list reloaded after returning from the add-card page. It only updates the
        // open PayPopup, and only when card payment is enabled.
        mViewModel.getPaySwitchsResponse().observe(this, response -> {
            if (response != null && response.getData()!=null) {
                if (response.getData().getBank().isStatus()) {
                    responseBean = response;
                    if (response.getData().getBank().getBanklist().size()>0) {
                        response.getData().getBank().getBanklist().get(0).setSelect(true);
                        bankId = response.getData().getBank().getBanklist().get(0).getCard_id();
                        // Builds the card label from the bank name and the last four characters of
                        // the masked number. For example, a masked number ending in 1234 gives
                        // name(1234). Numbers shorter than four characters show just the bank
                        // name.
                        String cardNo = response.getData().getBank().getBanklist().get(0).getAccount_number_show();
                        String s;
                        if (cardNo.length()>=4){
                            s = cardNo.substring(cardNo.length()-4);
                        }else {
                            s="";
                        }
                        String carNoS ;
                        if (!TextUtils.isEmpty(s)){
                            carNoS =  response.getData().getBank().getBanklist().get(0).getBank()+"("+s+")";
                        }else{
                            carNoS = response.getData().getBank().getBanklist().get(0).getBank();
                        }
                        // Shows the first card's mobile number and label in the already-open pay
                        // popup.
                        payPopup.setView(response.getData().getBank().getBanklist().get(0).getMobile(),carNoS);
                    }else{
                       // No cards left: close the card picker if one was opened and reset the
                       // popup's card row.
                       if (selectCardPayPopup != null) {
                           selectCardPayPopup.delayDismiss();
                       }
                       payPopup.setViews();
                    }
                    // Keeps the card picker, if it was ever created, in step with the reloaded
                    // list.
                    if (selectCardPayPopup !=null){
                        selectCardPayPopup.setRefresh(response.getData().getBank().getBanklist());
                    }
                }
            }
        });

        // Result of submitting the SMS code for a bank-card payment. Success closes both dialogs,
        // clears order_no so the next attempt starts a new advance order, reports 100 and reloads.
        mViewModel.getHlbBindPayResponse().observe(this, result -> {
            if (result.getStatus() == 1) {
                payPassDialog.dismiss();
                payPopup.delayDismiss();
                order_no ="";
                ToastUtils.showShort("支付成功");
                setResult(100);
                getData();
            } else {
                ToastUtils.showShort(result.getMsg());
                // Status 3 also drops the pending order number; other failures keep it so the same
                // order can be retried with a fresh code.
                if  (result.getStatus() == 3){
                  order_no ="";
                }
            }
        });

        // Result of sending or resending the SMS code. Failure closes the SMS dialog and drops the
        // pending order number.
        mViewModel.getHlbSendBindSmsResponse().observe(this, result -> {
            if (result.getStatus() == 1) {
                ToastUtils.showShort("发送成功");
            } else {
                ToastUtils.showShort(result.getMsg());
                if (payPassDialog !=null){
                    payPassDialog.dismiss();
                }
                order_no ="";
            }
        });
        // Advance-bind result. On success the returned order number is kept, and hlbBindPay later
        // submits it with the SMS code.
        mViewModel.getmAvanceBindPay().observe(this, result -> {
            if (result.getStatus() == 1) {
                ToastUtils.showShort(result.getMsg());
                order_no = result.getData().getOrder_no();
            } else {
                ToastUtils.showShort(result.getMsg());
                if (payPassDialog !=null){
                    payPassDialog.dismiss();
                }
            }
        });
        // WeChat prepay result. The native WeChat pay request is built and sent only when the
        // installed app reports at least the required API level.
        mViewModel.getmPayWxSuccess().observe(this, result -> {
            if (result.getStatus() == 1) {
                PayReq req = new PayReq();
                IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
                api.registerApp("YOUR_WECHAT_APP_ID");
                if (api.getWXAppSupportAPI()>=0x22000001){
                    // Copies every prepay field from the server response into the request
                    // unchanged. The final outcome comes back later as a MyEvent.
                    WxPayBean.PrepayResultBean prepayResult = result.getPrepayResult();
                    req.appId = prepayResult.getAppid();
                    req.partnerId = prepayResult.getPartnerid();
                    req.prepayId = prepayResult.getPrepayid();
                    req.nonceStr = prepayResult.getNoncestr();
                    req.timeStamp = prepayResult.getTimestamp();
                    req.packageValue = prepayResult.getPackageX();
                    req.sign = prepayResult.getSign();
                    ToastUtils.showShort("正在调起支付");
                    api.sendReq(req);
                }else {
                    ToastUtils.showShort("未安装微信或微信版本过低！");
                }
                // The loading view is closed on both branches; the final pay outcome arrives later
                // through onEventMainThread.
                dismissLoadView();
            } else {
                ToastUtils.showShort(result.getMsg());
                dismissLoadView();
            }
        });
        mViewModel.getmOrderDeal().observe(this,result->{
        });
        // Alipay order-string result. PayTask.pay blocks until the user finishes, so it runs on a
        // new thread.
        mViewModel.getmPayAliSuccess().observe(this, result -> {
            if (result.getStatus() == 1) {
                final String orderInfo = result.getOrderStr();
                Runnable payRunnable = () -> {
                    PayTask alipay = new PayTask(OrderDetailActivity.this);
                    String result1 = alipay.pay(orderInfo, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result1;
                    // The raw result string goes through mHandler back to the main thread, where
                    // SDK_PAY_FLAG is handled.
                    mHandler.sendMessage(msg);
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
                dismissLoadView();
            } else {
                if (!TextUtils.isEmpty(result.getMsg())){
                    ToastUtils.showShort(result.getMsg());
                }
                dismissLoadView();
            }
        });
        // Wallet-password check for orders where isyb is "1". Status 1 loads the pay methods.
        // Status -1 only shows the message. Any other status opens the password setup page.
        mViewModel.getIsset().observe(this, listBaseResponse -> {
            if (listBaseResponse.getStatus() == 1) {
                mViewModel.paySwitch("getPayListNew", MMKVHelper.getUid(),goodis);
            } else if (listBaseResponse.getStatus() ==-1){
                ToastUtils.showShort(listBaseResponse.getMsg());
                dismissLoadView();
            }else{
                PayPassActivity.newInstance("0","");
                dismissLoadView();
            }
        });
        // Password verification for wing pay. Correct goes on to the actual payment. Wrong shows
        // the message and reloads the pay methods, whose observer reopens the pay popup.
        mViewModel.getPassIsCorrect().observe(this, listBaseResponse -> {
            if (listBaseResponse.getStatus() == 1) {
                getWingPay();
            }
            else{
                ToastUtils.showShort(listBaseResponse.getMsg());
                mViewModel.paySwitch("getPayListNew", MMKVHelper.getUid(),goodis);
            }
        });
        // Wing-pay result. Success reports 100 and reloads. Failure reloads the pay methods, which
        // reopens the pay popup.
        mViewModel.getmWingPay().observe(this, listBaseResponse -> {
            if (listBaseResponse.getStatus() == 1) {
                dismissLoadView();
                 setResult(100);
                 getData();
             }
            else{
                ToastUtils.showShort(listBaseResponse.getMsg());
                mViewModel.paySwitch("getPayListNew", MMKVHelper.getUid(),goodis);
            }
        });
    }

    @Override
    protected void initData() {
    }

    /**
     * Fills every section from one detail response and sets btn_red_status and btn_gray_status,
     * which onClickView depends on.
     */
    private void changeView(OrderDetailBean.DataBean data) {
        // Rebuilt on each call. For example, goods ids 12 and 34 give "12,34"; an empty item list
        // leaves it empty.
        goodis = "";
        for (int i = 0; i < data.getItemList().size(); i++) {
            if (TextUtils.isEmpty(goodis)) {
                goodis = data.getItemList().get(i).getGoodsId();
            } else {
                goodis = goodis + "," + data.getItemList().get(i).getGoodsId();
            }
        }
        //状态栏UI
        binding.textOrderStatus.setText(data.getStatusDes());
        binding.textTime.setText(data.getSurplusDes());
        // Any order status other than 1 is treated as closed. Only a delete button remains.
        if (data.getOrderStatus() != 1) {
            // 交易关闭
            binding.flayoutBg.setBackgroundColor(0xFF83848E);
            binding.imgIcon.setImageResource(R.drawable.order_closed);
            binding.btnRed.setText(getString(R.string.order_btn_delete));
            // 流程状态
            btn_red_status = -2; // -2：删除

            binding.btnGray.setVisibility(View.GONE);
            binding.btnRed.setVisibility(View.VISIBLE);
            binding.layoutBottom.setVisibility(View.VISIBLE);
            binding.textPayTime.setVisibility(View.GONE);
        } else {
            // Within status 1, the state depends on pay status and then shipping status. Shipping
            // 0 shows no bottom bar, shipping 1 offers tracking and confirm receipt, and shipping
            // 2 offers tracking and commenting.
            if (data.getPayStatus() == 0) { // 付款状态--0未付款  1已付款
                // 代付款
                binding.flayoutBg.setBackgroundColor(0xFFFF6865);
                binding.imgIcon.setImageResource(R.drawable.payment_img);
                binding.btnGray.setText(getString(R.string.order_btn_cancel));
                // 右边状态
                btn_gray_status = 0;
                btn_red_status = 0;
                // 右边按钮
                binding.btnRed.setText(getString(R.string.order_btn_pay));
                binding.btnGray.setVisibility(View.VISIBLE);
                binding.btnRed.setVisibility(View.VISIBLE);
                binding.layoutBottom.setVisibility(View.VISIBLE);
                binding.textPayTime.setVisibility(View.GONE);

            } else {
                if (data.getPayStatus() == 1 && data.getShippingStatus() == 0) { // 运输状态--0未发货 1已发货  2收货
                    // 状态--待发货  待发货
                    binding.flayoutBg.setBackgroundResource(R.drawable.order_bg_daifahuo);
                    binding.imgIcon.setImageResource(R.drawable.order_icon_daifahuo);
                    binding.textPayTime.setText(String.format("%s%s", getString(R.string.order_item13), data.getPayTime()));
                    binding.textPayTime.setVisibility(View.VISIBLE);
                    binding.layoutBottom.setVisibility(View.GONE);
                } else if (data.getPayStatus() == 1 && data.getShippingStatus() == 1) {
                    // 状态--代收货  待收货
                    binding.flayoutBg.setBackgroundResource(R.drawable.order_bg_yifahuo);
                    binding.imgIcon.setImageResource(R.drawable.order_icon_yifahuo);
                    binding.textPayTime.setText(String.format("%s%s", getString(R.string.order_item13), data.getPayTime()));
                    binding.textPayTime.setVisibility(View.VISIBLE);
                    binding.textSendTime.setText(String.format("%s%s", getString(R.string.order_item14), data.getShippingTime()));
                    binding.textSendTime.setVisibility(View.VISIBLE);
                    // 右边
                    Drawable drawable = ContextCompat.getDrawable(this, R.drawable.report_item_enter_img);
                    if (drawable != null) drawable.setBounds(0, 0, ScreenUtils.dp2px(this, 7), ScreenUtils.dp2px(this, 12));
                    binding.textLogistics.setCompoundDrawablePadding(ScreenUtils.dp2px(this, 7));
                    binding.textLogistics.setCompoundDrawables(null, null, drawable, null);
                    // Logistics preview reads the entry at index 1, so it needs at least two
                    // delivery entries. With fewer, the row and its divider are hidden.
                    if (data.getDeliverList().size() > 1) {
                        binding.textLogistics.setTextColor(ContextCompat.getColor(this,R.color.home_text_black));
                        binding.textLogistics.setText(data.getDeliverList().get(1).getTitle());
                        binding.textLogisticsTime.setText(String.format("%s %s", data.getDeliverList().get(1).getTimeOne(), data.getDeliverList().get(1).getTimeTwo()));
                        binding.layoutLogistics.setVisibility(View.VISIBLE);
                        binding.line1.setVisibility(View.VISIBLE);
                    } else {
                        // 无物流信息
                        binding.line1.setVisibility(View.GONE);
                        binding.layoutLogistics.setVisibility(View.GONE);
                    }
                    // 右边按钮
                    btn_red_status = 1;
                    btn_gray_status = 1;
                    binding.btnGray.setText(getString(R.string.order_btn1));
                    binding.btnRed.setText(getString(R.string.order_btn2));
                    binding.btnGray.setVisibility(View.VISIBLE);
                    binding.btnRed.setVisibility(View.VISIBLE);
                    binding.layoutBottom.setVisibility(View.VISIBLE);
                } else if (data.getPayStatus() == 1 && data.getShippingStatus() == 2) {  // 运输状态--0未发货 1已发货  2收货
                    // 状态--已完成 待评价 待评价
                    binding.flayoutBg.setBackgroundResource(R.drawable.order_bg_success);
                    binding.imgIcon.setImageResource(R.drawable.order_icon_success);
                    binding.phoneImg.setVisibility(View.VISIBLE);
                    binding.textPayTime.setText(String.format("%s%s", getString(R.string.order_item13), data.getPayTime()));
                    binding.textPayTime.setVisibility(View.VISIBLE);
                    binding.textSendTime.setText(String.format("%s%s", getString(R.string.order_item14), data.getShippingTime()));
                    binding.textSendTime.setVisibility(View.VISIBLE);
                    binding.textFinnishTime.setText(String.format("%s%s", getString(R.string.order_item15), data.getEndTime()));
                    binding.textFinnishTime.setVisibility(View.VISIBLE);
                    // 右边
                    Drawable drawable = ContextCompat.getDrawable(this, R.drawable.report_item_enter_img);
                    if (drawable != null) drawable.setBounds(0, 0, ScreenUtils.dp2px(this, 7), ScreenUtils.dp2px(this, 12));
                    binding.textLogistics.setCompoundDrawablePadding(ScreenUtils.dp2px(this, 7));
                    binding.textLogistics.setCompoundDrawables(null, null, drawable, null);
                    if (data.getDeliverList().size() > 1) {
                        binding.textLogistics.setTextColor(0xFF5893FD);
                        binding.textLogistics.setText(data.getDeliverList().get(1).getTitle());
                        binding.textLogisticsTime.setText(String.format("%s %s", data.getDeliverList().get(1).getTimeOne(), data.getDeliverList().get(1).getTimeTwo()));
                        binding.layoutLogistics.setVisibility(View.VISIBLE);
                        binding.line1.setVisibility(View.VISIBLE);
                    } else {
                        // 无物流信息
                        binding.line1.setVisibility(View.GONE);
                        binding.layoutLogistics.setVisibility(View.GONE);
                    }
                    // 右边按钮
                    if (data.getAlreadyComment() == 0) {
                        // 未评价
                        btn_red_status = 2;
                        btn_gray_status = 1;
                        binding.btnGray.setText(getString(R.string.order_btn1));
                        binding.btnRed.setText(getString(R.string.order_btn_com));
                        binding.btnGray.setVisibility(View.VISIBLE);
                        // On a finished order the right button shows only when the launch type is
                        // "1". The status is still set, so a hidden button is simply unreachable.
                        if (type.equals("1")){
                            binding.btnRed.setVisibility(View.VISIBLE);
                        }else{
                            binding.btnRed.setVisibility(View.GONE);
                        }
                        binding.layoutBottom.setVisibility(View.VISIBLE);
                    } else {
                        // 已评价
                        btn_red_status = -1;
                        btn_gray_status = 1;
                        binding.btnGray.setText(getString(R.string.order_btn1));
                        binding.btnRed.setText(getString(R.string.order_btn4));
                        binding.btnRed.setTextColor(ContextCompat.getColor(this,R.color.home_text_gray));
                        binding.btnRed.setBackgroundResource(R.drawable.order_btn_gray);
                        binding.btnGray.setVisibility(View.VISIBLE);
                        if (type.equals("1")){
                            binding.btnRed.setVisibility(View.VISIBLE);
                        }else{
                            binding.btnRed.setVisibility(View.GONE);
                        }
                        binding.layoutBottom.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        //用户信息
        if (TextUtils.isEmpty(data.getSName())){
            binding.addressLl.setVisibility(View.GONE);
        }

        binding.textUserName.setText(data.getSName());
        binding.textUserPhone.setText(data.getSTel());
        binding.textUserAddr.setText(String.format("%s%s%s%s", data.getSProvince(), data.getSCity(), data.getSArea(), data.getAddress()));
        //商品信息
        binding.textShop.setText(data.getShopName());
        adapter.setStatus(data.getShippingStatus(), data.getPayStatus());
        adapter.setList(data.getItemList());
        // When isyb is "1" the amount is shown as a whole number with the ingot suffix, dropping
        // any fraction. For example, "120.00" shows as 120.
        if (data.getIsyb().equals("1")){
            String originalTotlePrice = data.getOriginalTotlePrice();
            if (originalTotlePrice.contains(".")){
                String[] s = originalTotlePrice.split("\\.");
                binding.textGoodsMoney.setText(s[0] + "元宝");
            }else{
                binding.textGoodsMoney.setText(originalTotlePrice + "元宝");
            }
        }else{
            binding.textGoodsMoney.setText(String.format("%s%s", getString(R.string.money), data.getOriginalTotlePrice()));
        }

        // The tax row appears only when iskj is "1".
        if(data.getIskj().equals("1")){
            binding.taxLl.setVisibility(View.VISIBLE);
            binding.textTax.setText(data.getTax_rate());
        }else{
            binding.taxLl.setVisibility(View.GONE);
        }
        binding.textMoneyCard.setText(String.format("- %s%s", getString(R.string.money), data.getCouponFee()));
        binding.textFee.setText(String.format("%s%s", getString(R.string.money), data.getDeliverFee()));
        if (data.getIsyb().equals("1")){
            String totalPrice = data.getTotalPrice();
            if (totalPrice.contains(".")){
                String[] s = totalPrice.split("\\.");
                binding.textTotalMoney.setText(s[0] + "元宝");
            }else{
                binding.textTotalMoney.setText(totalPrice + "元宝");
            }
        }else{
            binding.textTotalMoney.setText(String.format("%s%s", getString(R.string.money), data.getTotalPrice()));
        }
        // payPrice keeps its previous value if the response has an empty total.
        if (!TextUtils.isEmpty(data.getTotalPrice())) {
            payPrice = data.getTotalPrice();
        }
        binding.textOrderNo.setText(data.getOrderNo());
        binding.textCreateTime.setText(String.format("%s%s", getString(R.string.order_item12), data.getOrderTime()));
        if (TextUtils.isEmpty(data.getHouniao_msg())){
            binding.llHouniaoMsg.setVisibility(View.GONE);
        }else{
            binding.llHouniaoMsg.setVisibility(View.VISIBLE);
            binding.tvHouniaoMsg.setText(data.getHouniao_msg());
        }

        // The flag comes from the launch arguments, so a page opened with it set reopens the
        // delivery dialog after every reload.
        if (delivewDialog) {
            showDeliverDialog();
        }
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        // All ids handled here must be among the views registered with addDebouncingViews in
        // initView.
        int id = v.getId();
        if (id == R.id.iv_title_left) {
            // 返回
            finish();
        } else if (id == R.id.btn_gray) { // 左边按钮
            // Unpaid: ask before cancelling. Confirmation comes back to onDialogRightClick with id
            // 101.
            if (btn_gray_status == 0) {
                // 状态--代付款  交易取消
                new NormalSelectPopup(mActivity).setId(101)
                        .setOnLeftClickListener("取消", 0, null)
                        .setOnRightClickListener("确定", R.color.color_FF3F3F, this)
                        .setTitle("\n您确定要取消订单？\n")
                        .build().setAnimationScale().setPopupGravity(Gravity.CENTER).showPopupWindow();
                return;
            }
            // Shipped or delivered: the left button opens tracking.
            if (btn_gray_status == 1) {
                // 状态--待收货
                showDeliverDialog();
            }
        } else if (id == R.id.layout_logistics) { // 物流信息
            showDeliverDialog();
        } else if (id == R.id.layout_copy) {
            // Copies the order number as currently displayed, not the value from dataBean.
            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("copy", binding.textOrderNo.getText().toString());
            cm.setPrimaryClip(clipData);
            ToastUtils.showShort("复制成功");
        } else if (id == R.id.btn_red) { // 右边按钮
            // Pay click. Order type 4 is refused unless new_people is "1". Without a login nothing
            // is requested, and the method returns either way.
            if (btn_red_status == 0) {
                if (!dataBean.getData().getNew_people().equals("1")){
                     if (dataBean.getData().getOrderType() == 4){
                          ToastUtils.showShort("您已不是新人，不可支付");
                          return;
                     }
                 }
                if (ARouterUtils.isLogin()) {
                    showLoadView();
                    // isyb "1" orders first verify the wallet password setup through isset. Others
                    // go straight to the pay-method list.
                    if (dataBean.getData().getIsyb().equals("1")) {
                        mViewModel.isset("isset", MMKVHelper.getUid());
                    } else {
                        mViewModel.paySwitch("getPayListNew", MMKVHelper.getUid(),goodis);
                    }
                }
                return;
            }
            // Confirm receipt, then onDialogRightClick id 102. Status 2 opens the comment page,
            // and -2 asks before deleting (id 103).
            if (btn_red_status == 1) {
                // 确认收货
                new NormalSelectPopup(mActivity).setId(102)
                        .setOnLeftClickListener("取消", 0, null)
                        .setOnRightClickListener("确定", R.color.color_FF3F3F, this)
                        .setTitle("\n确认收货\n")
                        .build().setAnimationScale().setPopupGravity(Gravity.CENTER).showPopupWindow();
                return;
            }
            if (btn_red_status == 2) {
                // 去评论
                Intent intent = new Intent(this, OrderCommentActivity.class);
                intent.putExtra("orderId", orderId);
                startActivityForResult(intent, 100);
                return;
            }
            if (btn_red_status == -2){
                // 删除订单
                new NormalSelectPopup(mActivity).setId(103)
                        .setOnLeftClickListener("取消", 0, null)
                        .setOnRightClickListener("确定", R.color.color_FF3F3F, this)
                        .setTitle("\n您确定要删除订单？\n")
                        .build().setAnimationScale().setPopupGravity(Gravity.CENTER).showPopupWindow();
            }
        } else if (id == R.id.phone_img) {
            // 打电话
            new NormalSelectPopup(mActivity).setId(104)
                    .setOnLeftClickListener("取消", 0, null)
                    .setOnRightClickListener("确定", R.color.color_FF3F3F, this)
                    .setTitle("\n拨打电话\n")
                    .build().setAnimationScale().setPopupGravity(Gravity.CENTER).showPopupWindow();
        } else if (id == R.id.service_layout) {
            // Opens a chat with the first listed support agent. An empty list only shows the
            // offline message.
            if (dataBean.getData().getCustomerServiceList().size()>0){
                toChat(dataBean.getData().getCustomerServiceList().get(0).getSignId());
              }else{
                ToastUtils.showShort("当前客服不在线，请稍后再试");
              }
        }
    }

    /**
     * Needs dataBean, which is set only by a successful detail response. The dialog's phone
     * callback dials through onCallPhoneClick.
     */
    private void showDeliverDialog() {
        OrderDeliverDialog deliverDialog = new OrderDeliverDialog();
        deliverDialog.setDataList(dataBean.getData().getDeliverList(),dataBean.getData());
        deliverDialog.setCallback(this::onCallPhoneClick);
        deliverDialog.show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    /**
     * ACTION_DIAL only fills in the dialer; the user still places the call, so no call permission
     * is needed.
     */
    private void onCallPhoneClick(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Ids match those set on the popups in onClickView: 101 cancel, 102 confirm receipt, 103
     * delete, 104 dial the recipient phone from dataBean.
     */
    @Override
    public void onDialogRightClick(int id) {
        // 对话框确认
        if (id == 101) {
            postCancle();
        } else if (id == 102) {
            postDelivery();
        } else if (id == 103) {
            postDetele();
        }else if (id == 104) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + dataBean.getData().getSTel());
            intent.setData(data);
            startActivity(intent);
        }
    }

    /**
     * The same LiveData serves cancel, confirm-receipt and delete, told apart only by the action
     * string. Each action replaces the previous observer, which ignores the result left by an
     * earlier action.
     */
    private void observeOrderAction(Observer<BaseResponse> observer) {
        // Only one action observer may exist at a time; otherwise a delete result could also run a
        // cancel handler.
        mViewModel.getmCancelSuccess().removeObservers(this);
        // LiveData hands its current value to a new observer right away. Remembering it lets the
        // identity check below skip that replay and react only to the response of the request
        // about to be sent.
        BaseResponse last = mViewModel.getmCancelSuccess().getValue();
        mViewModel.getmCancelSuccess().observe(this, result -> {
            if (result != last) {
                observer.onChanged(result);
            }
        });
    }

    /**
     * Cancel: on success reports 100 and reloads, so changeView switches the page to the closed
     * state.
     */
    private void postCancle() {
        observeOrderAction(result -> {
            if (result.getStatus() == 1) {
                setResult(100);
                getData();
            } else {
                ToastUtils.showShort(result.getMsg());
            }
        });
        // Must run after observeOrderAction so the response is caught by this action's observer.
        mViewModel.getCancelOrder("cancel_order", MMKVHelper.getUid(), orderId);
    }

    /**
     * Confirm receipt: success reloads, which moves the page to the delivered state.
     */
    private void postDelivery() {
        observeOrderAction(result -> {
            if (result.getStatus() == 1) {
                setResult(100);
                getData();
            } else {
                ToastUtils.showShort(result.getMsg());
            }
        });
        mViewModel.getCancelOrder("confirm_receive_goods", MMKVHelper.getUid(), orderId);
    }

    /**
     * Delete: success reports 100 and closes the page instead of reloading, since the order is
     * gone.
     */
    private void postDetele() {
        observeOrderAction(result -> {
            if (result.getStatus() == 1) {
                setResult(100);
                finish();
            } else {
                ToastUtils.showShort(result.getMsg());
            }
        });
        mViewModel.getCancelOrder("del_cancel_order", MMKVHelper.getUid(), orderId);
    }

    /**
     * Only called after the password check in the getPassIsCorrect observer succeeds.
     */
    private void getWingPay() {
        mViewModel.wingPay(MMKVHelper.getUid(),orderId);
    }

    /**
     * Builds a new pay popup each time a pay-method list arrives, wiring each payment branch. It
     * uses payPrice and responseBean, so both must already be set.
     */
    private void payPopup() {
        payPopup = new PayPopup(this);
        payPopup.setPrice(payPrice);
        payPopup.setDataBean(responseBean);
        // WeChat and Alipay close the popup, show loading and request a server-side order. The
        // observers in viewModelBack then launch the native payment.
        payPopup.setWechatPayListener(() -> {
            payPopup.delayDismiss();
            showLoadView();
            mViewModel.getPayWx(MMKVHelper.getUid(), orderId);
        });
        payPopup.setAlipayPayListener(() -> {
            payPopup.delayDismiss();
            showLoadView();
            mViewModel.getPayAli(MMKVHelper.getUid(),orderId);
        });
        // The card row text decides the branch. The "add card" label opens the add-card page; any
        // other text starts SMS verification for the selected card's phone.
        payPopup.setBankCardPayListener((tvBankCard, phones) -> {
            if (TextUtils.equals("立即添加银行卡", tvBankCard)) {
                // 跳转到添加银行卡页面
                ARouter.getInstance().build("/me/Verify_Bank_Card").navigation(this, REQUEST_CODE_BANK);
             } else {
                // 发送短信验证码的流程
                hlbAvanceBindPayDialog(phones);
            }
        });
        // The picker is built from responseBean, not from the card bean the callback receives.
        payPopup.setSelectCardPayListener(bankCardBean -> SelectCardPayPopup(responseBean));
        // Wing pay: a password dialog whose completion arrives in onPassCompleteClick.
        payPopup.setWingPayListener(()->{
            payPopup.delayDismiss();
            payPasswordDialog.setOnPassCompleteListener(this)
                    .build().showDialog(this);
        });
        payPopup.build();
        payPopup.setAnimationBottom().setPopupGravity(Gravity.BOTTOM).showPopupWindow();
        // Closes the loading view shown by the pay click, now that the popup is visible.
        dismissLoadView();
     }

    /**
     * Payment outcomes delivered through EventBus on the main thread. Only success changes state;
     * cancel shows the same message as failure.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEvent event) {
        if ("pay_result_ok".equals(event.getMsg())) { //支付成功
            ToastUtils.showShort("支付成功");
            setResult(100);
            // Marks the order as handled before reloading the detail.
            setOrderIsDeal();
            getData();
        } else if ("pay_result_err".equals(event.getMsg())) { //支付失败
            ToastUtils.showShort("支付失败~");
        } else if ("pay_result_cancel".equals(event.getMsg())) { //取消支付
            ToastUtils.showShort("支付失败~");
        }
    }

    private void setOrderIsDeal() {
        mViewModel.setOrderDeal(orderId);
    }

    /**
     * Card picker over the bank section of the last pay-method list.
     */
    private void SelectCardPayPopup(PaySwitchBean responseBean) {
        selectCardPayPopup = new SelectCardPayPopup(this);
        selectCardPayPopup.setBeanData(responseBean.getData().getBank());
        selectCardPayPopup.OnSelectCardListener((noShowPhoneAccountNumber, cardId, phone) -> {
            // Picking a card discards any pending order number, so the next SMS dialog requests a
            // new advance order for that card.
            order_no = "";
            bankId = cardId;
            payPopup.setPhone(phone);
            payPopup.setSelectCardPayView(noShowPhoneAccountNumber);
            selectCardPayPopup.delayDismiss();
         });
        // Adding a card goes through REQUEST_CODE_BANK, so onActivityResult refreshes the list on
        // return.
        selectCardPayPopup.OnAddCardListener(()->{
            selectCardPayPopup.delayDismiss();
            ARouter.getInstance().build("/me/Verify_Bank_Card").navigation(this, REQUEST_CODE_BANK);
        });
        selectCardPayPopup.build();
        selectCardPayPopup.setAnimationScale().setPopupGravity(Gravity.CENTER).showPopupWindow();
    }

     /**
      * Opens the SMS dialog for a bank-card payment. If a pending order number exists the code is
      * resent for it; otherwise an advance order is requested for bankId and orderId.
      */
     private void hlbAvanceBindPayDialog(String phone) {
        payPassDialog = new PayPassDialog(this, R.style.dialog_pay_theme);
        // Bottom sheet at full width that does not close on an outside touch, so it leaves only
        // through its own callbacks.
        payPassDialog.setAlertDialog(false).setWindowSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.4f).setOutColse(false).setGravity(R.style.dialogOpenAnimation, Gravity.BOTTOM);
        payPassDialog.getPayViewPass().setHintText("短信验证").setForgetText("密码忘记?").setPhoneText(phone).setForgetColor(getResources().getColor(R.color.colorAccent)).setForgetSize(16);
        payPassDialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String passContent) {
                // The entered code is submitted with the current order_no. The
                // getHlbBindPayResponse observer handles the result.
                hlbBindPay( passContent);
            }

            @Override
            public void onPayClose() {
                payPassDialog.dismiss();
                // Closing abandons the pending order and stops the countdown, so the next attempt
                // starts a new advance order.
                order_no ="";
                mHandlers.removeCallbacks(runnables);
            }

            @Override
            public void onPayForget() {
                payPassDialog.dismiss();
                ToastUtils.showShort("忘记密码:");
            }

            @Override
            public void onStarTime() {
                // Resend: restarts the 60-second countdown and asks for a new code for order_no.
                startCountdown();
                hlbSendBindSms();
            }

            @Override
            public void onStarInit() {
                startCountdown();
            }
        });
        // Puts the view into its timer state before the first request is made below.
        payPassDialog.getPayViewPass().setStarTime();
        if (!TextUtils.isEmpty(order_no)) {
            hlbSendBindSms();
        } else {
            hlbAvanceBindPayHelper();
        }
     }

    private void hlbBindPay(String smsCode) {
        // The trailing "1" is passed as is with every submit.
        mViewModel.hlbBindPay("hlbBindPay", MMKVHelper.getUid(), smsCode, order_no,"1");
    }

    /**
     * Countdown finished: the resend control becomes clickable again and shows the resend label.
     */
    private void setRetry() {
        payPassDialog.getPayViewPass().setClickables(true);
        payPassDialog.getPayViewPass().setTimeText("重新发送");
    }

    /**
     * Resets to 60 and blocks resend. Removing any queued tick first keeps two countdowns from
     * running together.
     */
    private void startCountdown() {
        mSeconds = TIME_RETRY;
        payPassDialog.getPayViewPass().setClickables(false);
        mHandlers.removeCallbacks(runnables);
        mHandlers.post(runnables);
     }

    /**
     * Needs order_no from a prior advance-bind response.
     */
    private void hlbSendBindSms() {
        mViewModel.hlbSendBindSms("hlbSendBindSms",order_no);
     }

    /**
     * Needs bankId, which is set from the first listed card or the picked one.
     */
    private void hlbAvanceBindPayHelper() {
        mViewModel.getAvanceBindPay(bankId, orderId, MMKVHelper.getUid());
     }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the add-card page reloads the pay methods into the open popup whatever
        // the result, because the user may have added a card.
        if (requestCode == REQUEST_CODE_BANK) {
            mViewModel.paySwitchs("getPayListNew", MMKVHelper.getUid(),"907");
        }else if ( requestCode == 100 && resultCode == 100){
         setResult(100);
         getData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView.
        EventBus.getDefault().unregister(this);
        // Stops a pending countdown tick so it does not write into the dialog after the page is
        // gone.
        mHandlers.removeCallbacks(runnables);
    }

    /**
     * Looks up the agent's IM profile, then opens a single chat with the first returned user.
     */
    private void toChat(String sign_id) {
        List<String> list = new ArrayList<>();
        Log.e("------service id------","service id="+sign_id);
        list.add(sign_id);
        V2TIMManager.getInstance().getUsersInfo(list, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onError(int code, String desc) {
                Log.e("im onError","code="+code+" "+"desc="+desc);
                // For this one error code it logs in to IM with the stored uid and signature, then
                // retries the same lookup. Any other error shows the offline message.
                if (code == 6014){
                    TIMUtils.ImLogin(MMKVHelper.getUid(), MMKVHelper.getSig(), new TIMUtils.ImLoginCallBack() {
                        @Override
                        public void onSuccess() {
                            toChat(sign_id);
                        }
                        @Override
                        public void onError() {
                            ToastUtils.showShort("IM登陆失败");
                        }
                    });
                }else{
                    ToastUtils.showShort("当前客服不在线，请稍后再试");
                }
            }

            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                ChatInfo chatInfo = new ChatInfo();
                // 单聊
                chatInfo.setType(1);
                chatInfo.setId(v2TIMUserFullInfos.get(0).getUserID());
                chatInfo.setChatName(v2TIMUserFullInfos.get(0).getNickName());
                Intent intent = new Intent(OrderDetailActivity.this, ChatActivity.class);
                intent.putExtra("chatInfo", chatInfo);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }

    /**
     * Created while the activity is constructed on the main thread, so Alipay results are handled
     * there.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Parses the raw string that the Alipay worker thread passed in msg.obj.
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showShort("支付成功");
                        setResult(100);
                        getData();
                     }
                    else {
                        ToastUtils.showShort("支付失败");
                     }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Called by the password dialog once the password is entered. It sends the password for
     * checking, and getPassIsCorrect continues the flow.
     */
    @Override
    public void onPassCompleteClick( String payPass) {
        showLoadView();
        mViewModel.wingPass(MMKVHelper.getUid(),payPass);
    }
}
