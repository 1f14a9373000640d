/*
 * Runs a top-up screen that loads recharge amounts into a three-column grid and walks the user
 * from amount choice to payment. Tapping recharge asks the view model for payment-switch data,
 * that callback creates an order, and the order callback opens a payment-method popup, so the flow
 * moves forward inside the LiveData observers registered in viewModelBack rather than in the click
 * handlers. The popup offers WeChat Pay through the opensdk, Alipay through PayTask on a worker
 * thread, or bound-card payment confirmed by an SMS code. All three use the diamond_id from order
 * creation. order_no carries the card pre-pay order between the pre-pay, SMS and confirm calls,
 * and is cleared whenever that attempt ends or a new order or card is chosen. A success on any
 * path shows a toast and finishes the activity.
 */
package com.welberex.my.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.PayPopup;
import com.welberex.common.basepopup.SelectCardPayPopup;
import com.welberex.common.event.MyEvent;
import com.welberex.common.utils.PayResult;
import com.welberex.my.R;
import com.welberex.my.adapter.RechargeAdapter;
import com.welberex.my.bean.BillItem;
import com.welberex.my.bean.SunPayWxBean;
import com.welberex.my.databinding.ActivityMySunshineBinding;
import com.welberex.my.dialog.PayPassDialog;
import com.welberex.my.view.PayPassView;
import com.welberex.my.viewmodel.SunTopUpViewModel;
import com.welberex.network.bean.PaySwitchBean;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MySunshineActivity extends BaseActivity<ActivityMySunshineBinding, SunTopUpViewModel> {


    /**
     * What-code the Alipay worker thread sets so handleMessage knows that obj holds the raw pay
     * result string.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * 支付宝
     */
    private Handler
            mHandler = new Handler(Looper.myLooper()) {
        // Built with the looper of the thread that created the activity, so results posted from
        // the Alipay thread are handled on the UI thread, where toasts and finish() may run.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showShort("支付成功");
                        // Clearing order_no drops any card pre-pay order left from an earlier
                        // attempt before the screen closes.
                        order_no = "";
                        finish();
                    } else {
                        // Every other status gets the same failure toast and the screen stays
                        // open, so the user can try again.
                        ToastUtils.showShort("支付失败");
                    }
                }
                break;
            }
        }
    };

    /**
     * 金额
     */
    private String money;


    /**
     * 充值订单ID
     */
    private String diamond_id = "";

    /**
     * 充值协议
     */
    private String mRechargeProtocolUrl;
    /**
     * Adapter for the amount grid; its selected position is where money is read from when the
     * order is created.
     */
    private RechargeAdapter mAdapter;

    //订单编号
    private String order_no = "";

    //绑定银行卡ID
    private String bankId;

    /**
     * 支付开通信息
     */
    private PaySwitchBean responseBean;

    /**
     * Request code for the add-bank-card screen; onActivityResult matches it to refresh the
     * payment-switch data.
     */
    private static final int REQUEST_CODE_BANK = 880;

    /**
     * Length in seconds of the SMS resend countdown.
     */
    private static final int TIME_RETRY = 60;

    /**
     * Remaining countdown seconds, decreased by one on each tick of runnables.
     */
    private int mSeconds;
    private Handler mHandlers = new Handler();
    /**
     * Each tick shows mSeconds, decrements it and posts itself again one second later; at zero it
     * stops reposting and calls setRetry. Starting from 60, it shows 60 down to 1 over 60 ticks,
     * and the 61st tick re-enables resend.
     */
    private Runnable runnables = new Runnable() {
        @Override
        public void run() {
            if (mSeconds > 0) {
                payPassDialog.getPayViewPass().setTimeText(getString(R.string.null_tv, mSeconds));
                --mSeconds;
                mHandlers.postDelayed(this, 1000);
            } else {
                setRetry();
            }
        }
    };

    /**
     * Ends the countdown by making the resend control clickable again and showing the resend
     * label.
     */
    private void setRetry() {
        payPassDialog.getPayViewPass().setClickables(true);
        payPassDialog.getPayViewPass().setTimeText("重新发送");
    }


    private void startCountdown() {
        mSeconds = TIME_RETRY;
        payPassDialog.getPayViewPass().setClickables(false);
        // Removing pending ticks first keeps a single tick chain, so restarting the countdown
        // never makes it count twice per second.
        mHandlers.removeCallbacks(runnables);
        mHandlers.post(runnables);
    }

    private PayPopup payPopup;

    private PayPassDialog payPassDialog;

    /**
     * 选择银行卡
     */
    private SelectCardPayPopup selectCardPayPopup;

    /**
     * Passes the balance under the key "price", which initView reads back from the bundle it
     * receives.
     */
    public static void newInstance(Activity activity, String sunPrice) {
        Bundle args = new Bundle();
        args.putString("price", sunPrice);
        ActivityUtils.startActivity(args, activity, MySunshineActivity.class);
    }

    @Override
    protected View getContentView() {
        binding = ActivityMySunshineBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected SunTopUpViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(SunTopUpViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registration is paired with the unregister in onDestroy; it is what lets
        // onEventMainThread receive pay result events.
        EventBus.getDefault().register(this);

        setStatusBarColor(R.color.color_white, true);

        binding.tvDiamond.setText(savedInstanceState.getString("price"));

        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new RechargeAdapter();
        binding.recyclerView.setAdapter(mAdapter);
        // Tapping a cell marks it selected and stores its price; the pay-switch callback reads the
        // selected price again just before creating the order.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.setSelectedPosition(position);
            money = mAdapter.getData().get(mAdapter.getSelectedPosition()).getPrice();
        });

        // Clicks on these three views are routed to onClickView.
        addDebouncingViews(binding.llTitleLeft, binding.tvAgreement, binding.btnRecharge);

        //获取钻石充值金额列表
        getData();

        viewModelBack();
    }

    @Override
    protected void initData() {
    }

    //获取钻石充值金额列表
    private void getData() {
        // The response arrives in the getmSunSuccess observer, which fills the grid.
        mViewModel.getSunTopUp("my_wallet", MMKVHelper.getUid());
    }

    //创建钻石充值订单
    private void postCreatOrder(String money) {
        // The response arrives in the getmDiamondOrder observer, which opens the payment popup on
        // success.
        mViewModel.getDiamondOrder(MMKVHelper.getUid(), money);
    }

    //回调
    private void viewModelBack() {
        //获取钻石充值金额列表回调
        mViewModel.getmSunSuccess().observe(this, data -> {
            // Status 1 counts as success in these callbacks; any other status shows the server
            // message.
            if (data.getStatus() == 1) {
                // Saved for the agreement link; until this arrives, tapping the link does nothing.
                mRechargeProtocolUrl = data.getData().getRechargeProtocolUrl();
                List<BillItem> list = data.getData().getRechargeList();
                mAdapter.setList(list);
            } else {
                ToastUtils.showShort(data.getMsg());
            }
        });

        //创建钻石充值订单回调
        mViewModel.getmDiamondOrder().observe(this, data -> {
            if (data.getStatus() == 1) {
                // diamond_id names this order for the WeChat, Alipay and card pre-pay calls.
                // order_no is cleared so a card payment on the new order never reuses an SMS order
                // from an earlier one.
                diamond_id = String.valueOf(data.getData().getDiamond_id());
                order_no = "";
                payPopup();
            } else {
                ToastUtils.showShort(data.getMsg());
                // On failure the loading view is closed here; on success payPopup closes it once
                // the popup is shown.
                dismissLoadView();
            }
        });

        //支付开通信息
        mViewModel.getPaySwitchResponse().observe(this, data -> {
            // Second step after the recharge tap: keeps the switch data for the popup, then
            // creates an order for the currently selected amount.
            responseBean = data;
            money = mAdapter.getData().get(mAdapter.getSelectedPosition()).getPrice();
            postCreatOrder(money);
        });

        //添加银行卡后刷新支付开通信息
        mViewModel.getPaySwitchsResponse().observe(this, data -> {
            // Nothing is refreshed when the response is empty or bank-card payment is switched
            // off.
            if (data == null || data.getData() == null || !data.getData().getBank().isStatus())
                return;
            responseBean = data;
            // When cards exist, the first one is preselected and its id becomes bankId. Its label
            // is the bank name plus the last four characters of the shown number, so a number
            // ending in 1234 gives "name(1234)"; a number shorter than four characters leaves only
            // the bank name.
            if (data.getData().getBank().getBanklist().size() > 0) {
                data.getData().getBank().getBanklist().get(0).setSelect(true);
                bankId = data.getData().getBank().getBanklist().get(0).getCard_id();
                String cardNumber = data.getData().getBank().getBanklist().get(0).getAccount_number_show();
                String cardNumberTail = "";
                if (cardNumber.length() >= 4) {
                    cardNumberTail = cardNumber.substring(cardNumber.length() - 4);
                }
                String bankName = "";
                if (!TextUtils.isEmpty(cardNumberTail)) {
                    bankName = data.getData().getBank().getBanklist().get(0).getBank() + "(" + cardNumberTail + ")";
                } else {
                    bankName = data.getData().getBank().getBanklist().get(0).getBank();
                }
                payPopup.setView(data.getData().getBank().getBanklist().get(0).getMobile(), bankName);
            } else {
                // With no cards left, the card picker is closed and the popup's bank view is
                // reset.
                if (selectCardPayPopup != null) {
                    selectCardPayPopup.delayDismiss();
                }
                payPopup.setViews();
            }

            // An open card picker receives the refreshed card list.
            if (selectCardPayPopup != null) {
                selectCardPayPopup.setRefresh(data.getData().getBank().getBanklist());
            }
        });

        //绑卡支付
        mViewModel.getHlbBindPayResponse().observe(this, data -> {
            // Success closes both the SMS dialog and the payment popup before leaving the screen.
            if (data.getStatus() == 1) {
                payPassDialog.dismiss();
                payPopup.delayDismiss();
                order_no = "";
                ToastUtils.showShort("支付成功");
                finish();
            } else {
                ToastUtils.showShort(data.getMsg());
                // Status 3 clears order_no so the next attempt runs a fresh pre-pay; other
                // failures keep it, so the code can be retried against the same order.
                if (data.getStatus() == 3) {
                    order_no = "";
                }
            }
        });

        //绑卡支付之发送短信
        mViewModel.getHlbSendBindSmsResponse().observe(this, data -> {
            // If sending the SMS fails, the dialog is closed and the order dropped, so the next
            // attempt pre-pays again.
            if (data.getStatus() == 1) {
                ToastUtils.showShort("发送成功");
            } else {
                ToastUtils.showShort(data.getMsg());
                if (payPassDialog != null) {
                    payPassDialog.dismiss();
                }
                order_no = "";
            }
        });

        //预绑卡支付
        mViewModel.getHlbAvanceBindPayHelperResponse().observe(this, data -> {
            // On success, order_no is set from the pre-pay result and later sent by hlbSendBindSms
            // and hlbBindPay; on failure the SMS dialog is closed.
            if (data.getStatus() == 1) {
                ToastUtils.showShort(data.getData().getPrepay_result().getMsg());
                order_no = data.getData().getPrepay_result().getOrder_no();
            } else {
                ToastUtils.showShort(data.getMsg());
                if (payPassDialog != null) {
                    payPassDialog.dismiss();
                }
            }
        });

        mViewModel.getmPayWxSuccess().observe(this, data -> {
            if (data.getStatus() == 1) {
                PayReq request = new PayReq();
                // The API object is registered with the app id before use, and the request is sent
                // only if the installed WeChat reports an API level at or above the one needed for
                // payment.
                IWXAPI msgApi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER");
                msgApi.registerApp("WECHAT_APP_ID_PLACEHOLDER");
                if (msgApi.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT) {

                    SunPayWxBean.DataBean.PrepayResultBean prepayResultBean = data.getData().getPrepay_result();

                    // Every request field is copied unchanged from the prepay result the server
                    // returned.
                    request.appId = prepayResultBean.getAppid();
                    request.partnerId = prepayResultBean.getPartnerid();
                    request.prepayId = prepayResultBean.getPrepayid();
                    request.nonceStr = prepayResultBean.getNoncestr();
                    request.timeStamp = prepayResultBean.getTimestamp();
                    request.packageValue = prepayResultBean.getPackageX();
                    request.sign = prepayResultBean.getSign();
                    ToastUtils.showShort("正在调起支付");
                    // 在支付之前，如果应用没有注册到微信，应该先调用 IWXMsg.registerApp 将应用注册到微信
                    msgApi.sendReq(request);
                } else {
                    ToastUtils.showShort("未安装微信或微信版本过低！");
                }
                // The loading view is closed whether or not the request could be sent.
                dismissLoadView();
            } else {
                ToastUtils.showShort(data.getMsg());
                dismissLoadView();
            }
        });

        // Only failures of this call are shown; success is silent.
        mViewModel.getmOrderDeal().observe(this, data -> {
            if (data.getStatus() != 1) {
                ToastUtils.showShort(data.getMsg());
            }
        });

        // Stores a card pre-pay order number in the same way as the pre-pay helper observer.
        mViewModel.getmAvanceBindPay().observe(this, data -> {
            if (data.getStatus() == 1) {
                ToastUtils.showShort(data.getData().getMsg());
                order_no = data.getData().getOrder_no();
            } else {
                ToastUtils.showShort(data.getMsg());
            }
        });

        mViewModel.getmPayAliSuccess().observe(this, data -> {
            if (data.getStatus() == 1) {
                String orderInfo = data.getOrderStr();
                // PayTask.pay blocks until Alipay returns, so it runs on a new thread and hands
                // its result back through mHandler with SDK_PAY_FLAG.
                Runnable payRunnable = () -> {
                    PayTask alipay = new PayTask(this);
                    String result = alipay.pay(orderInfo, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
                // Closed as soon as the thread starts, not when the payment completes.
                dismissLoadView();
            } else {
                // An empty server message is skipped so no blank toast appears.
                if (!TextUtils.isEmpty(data.getMsg())) {
                    ToastUtils.showShort(data.getMsg());
                }
                dismissLoadView();
            }
        });
    }


    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        if (v.getId() == R.id.ll_title_left) {
            finish();
        } else if (v.getId() == R.id.tv_agreement) {
            // Opens the agreement page only after the amount list has supplied its URL.
            if (!TextUtils.isEmpty(mRechargeProtocolUrl)) {
                AboutWebActivity.newInstance(this, "用户充值协议", mRechargeProtocolUrl);
            }
        } else if (v.getId() == R.id.btn_recharge) {
            // Starts the flow only for logged-in users: the loading view shows, then the paySwitch
            // observer continues to order creation.
            if (ARouterUtils.isLogin()) {
                showLoadView();
                mViewModel.paySwitch("getList", MMKVHelper.getUid());
            }
        }
    }


    /**
     * 支付方式弹窗
     */
    private void payPopup() {
        // A new popup is built for each created order, so the listeners below always act on the
        // latest diamond_id.
        payPopup = new PayPopup(this);
        payPopup.setPrice(money);
        // WeChat is forced on and Alipay and bank card forced off, whatever the server sent. This
        // changes the shared responseBean, which the card picker reads later too.
        responseBean.getData().getWechat().setStatus(true);
        responseBean.getData().getAli().setStatus(false);
        responseBean.getData().getBank().setStatus(false);
        payPopup.setDataBean(responseBean);

        payPopup.setWechatPayListener(() -> {
            // Each payment choice closes the popup, shows loading and asks for pay parameters for
            // diamond_id; the answer arrives in that method's observer.
            payPopup.delayDismiss();
            showLoadView();
            //微信支付
            mViewModel.getPayWx(MMKVHelper.getUid(), diamond_id);
        });

        payPopup.setAlipayPayListener(() -> {
            payPopup.delayDismiss();
            showLoadView();
            //支付宝支付
            mViewModel.getPayAli(MMKVHelper.getUid(), diamond_id);
        });

        /**
         * 银行卡支付，无卡时跳转添加银行卡
         */
        payPopup.setBankCardPayListener((tvConfirm, phones) -> {
            // The confirm label decides the action: the add-card label opens the bank-card screen
            // for a result, any other label opens the SMS dialog for the given phone.
            if (TextUtils.equals("立即添加银行卡", tvConfirm)) {
                ARouter.getInstance().build("/me/Verify_Bank_Card").navigation(MySunshineActivity.this, REQUEST_CODE_BANK);
            } else {
                hlbAvanceBindPayDialog(phones);
            }
        });

        // The bank argument is not used; the picker opens with the stored switch data.
        payPopup.setSelectCardPayListener(bank -> {
            SelectCardPayPopup(responseBean);
        });

        payPopup.build();
        payPopup.setAnimationBottom().setPopupGravity(Gravity.BOTTOM).showPopupWindow();
        // Closes the loading view that has been showing since the recharge tap.
        dismissLoadView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEvent event) {
        // Only "pay_result_ok" finishes the screen; the error and cancel messages both show the
        // failure toast, and any other message is ignored.
        if ("pay_result_ok".equals(event.getMsg())) {
            ToastUtils.showShort("支付成功~");
            order_no = "";
            finish();
        } else if ("pay_result_err".equals(event.getMsg())) {
            ToastUtils.showShort("支付失败~");
        } else if ("pay_result_cancel".equals(event.getMsg())) {
            ToastUtils.showShort("支付失败~");
        }
    }

    /**
     * 选择银行卡支付界面
     */
    private void SelectCardPayPopup(PaySwitchBean responseBean) {
        // Kept in a field so the pay-switch refresh can update or close the picker that is open.
        selectCardPayPopup = new SelectCardPayPopup(this);
        selectCardPayPopup.setBeanData(responseBean.getData().getBank());
        //用户选择卡片
        selectCardPayPopup.OnSelectCardListener((bankString, cardId, mobile) -> {
            // Picking a card clears order_no, so the next SMS dialog runs a new pre-pay with this
            // bankId instead of reusing the old order.
            order_no = "";
            bankId = cardId;
            payPopup.setPhone(mobile);
            payPopup.setSelectCardPayView(bankString);
            selectCardPayPopup.delayDismiss();
        });

        //用户选择添加银行卡
        selectCardPayPopup.OnAddCardListener(() -> {
            selectCardPayPopup.delayDismiss();
            ARouter.getInstance().build("/me/Verify_Bank_Card").navigation(MySunshineActivity.this, REQUEST_CODE_BANK);
        });

        selectCardPayPopup.build();
        selectCardPayPopup.setAnimationScale().setPopupGravity(Gravity.CENTER).showPopupWindow();
    }

    //弹出短信验证码输入框
    private void hlbAvanceBindPayDialog(String phones) {
        // A new dialog replaces the field each time; the countdown and observers act on this
        // latest instance.
        payPassDialog = new PayPassDialog(this, R.style.dialog_pay_theme);
        payPassDialog.setAlertDialog(false)
                .setWindowSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, 0.4f)
                .setOutColse(false)
                .setGravity(R.style.dialogOpenAnimation, Gravity.BOTTOM);
        payPassDialog.getPayViewPass()
                .setHintText("短信验证")
                .setForgetText("密码忘记?")
                .setPhoneText(phones)
                .setForgetColor(getResources().getColor(R.color.colorAccent))
                .setForgetSize(16)
                .setPayClickListener(new PayPassView.OnPayClickListener() {
                    @Override
                    public void onPassFinish(String pass) {
                        // The entered code confirms the card payment for the current order_no.
                        hlbBindPay(pass);
                    }

                    @Override
                    public void onPayClose() {
                        // Stopping the ticks keeps the countdown from writing to a dialog that has
                        // been closed.
                        payPassDialog.dismiss();
                        mHandlers.removeCallbacks(runnables);
                    }

                    @Override
                    public void onPayForget() {
                        payPassDialog.dismiss();
                        ToastUtils.showShort("忘记密码:");
                    }

                    @Override
                    public void onStarTime() {
                        // Resend restarts the countdown and requests a new SMS for the current
                        // order_no.
                        startCountdown();
                        hlbSendBindSms();
                    }

                    @Override
                    public void onStarInit() {
                        startCountdown();
                    }
                });
        payPassDialog.getPayViewPass().setStarTime();

        // With an order already pre-paid, only the SMS is sent again; otherwise the pre-pay runs
        // first, and its observer stores order_no.
        if (!TextUtils.isEmpty(order_no)) {
            hlbSendBindSms();
        } else {
            hlbAvanceBindPayHelper();
        }
    }

    //绑卡支付
    private void hlbBindPay(String code) {
        // Uses the order_no set by the pre-pay; the result is handled by the getHlbBindPayResponse
        // observer.
        mViewModel.hlbBindPay("hlbBindPay", MMKVHelper.getUid(), code, order_no, "3");
    }

    private void hlbSendBindSms() {
        mViewModel.hlbSendBindSms("hlbSendBindSms", order_no);
    }


    //预绑卡支付
    private void hlbAvanceBindPayHelper() {
        // Pre-pays the current order with bankId, which comes from the refresh preselect or the
        // card picker.
        mViewModel.getSunBankCard(diamond_id, bankId, MMKVHelper.getUid());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The refresh runs for any result code, including a cancelled screen, so the popup always
        // shows the current card list.
        if (requestCode == REQUEST_CODE_BANK) {
            mViewModel.paySwitchs("getList", MMKVHelper.getUid());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering and removing pending ticks stop both the event bus and the countdown from
        // calling into a destroyed activity.
        EventBus.getDefault().unregister(this);
        mHandlers.removeCallbacks(runnables);
    }

}
