/*
 * Runs the deposit payment flow: it loads the deposit price and shop name, and once the agreement
 * box is ticked and the user is logged in, it fetches the payment options and opens a PayPopup.
 * Paying by bank card opens an SMS dialog that sends a code for bankId, stores the returned
 * order_no and then submits that order number with the typed code. bankId, order_no, responseBean
 * and the popups are shared between observers and listeners, so the SMS send has to succeed before
 * the code is submitted. Adding a card opens another screen under REQUEST_CODE_BANK, and its
 * result refreshes the open popups with the new card list.
 */
package com.welberex.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.PayPopup;
import com.welberex.common.basepopup.SelectCardPayPopup;
import com.welberex.my.R;
import com.welberex.my.databinding.ActivityEarnestMoneyBinding;
import com.welberex.my.dialog.PayPassDialog;
import com.welberex.my.view.PayPassView;
import com.welberex.my.viewmodel.EarnestMoneyViewModel;
import com.welberex.network.bean.PaySwitchBean;

/**
 * @Description: 交保证金
 */
public class EarnestMoneyActivity extends BaseActivity<ActivityEarnestMoneyBinding, EarnestMoneyViewModel> {

    /**
     * Latest payment options; the popups read their bank list from it.
     */
    private PaySwitchBean responseBean;
    private PayPassDialog payPassDialog;
    private PayPopup payPopup;
    private SelectCardPayPopup selectCardPayPopup;
    private final static int REQUEST_CODE_BANK = 880;
    /**
     * Card used for the SMS send; it is set to the first card whenever a payment option list
     * arrives, or to the card the user picks.
     */
    private String bankId;
    private String price;
    /**
     * Order number from the last successful SMS send. It is an empty string until then, and it is
     * reset when a card is picked or a submit returns status 3, so a new SMS must be sent.
     */
    private String order_no = "";
    private static final int TIME_RETRY = 60; //短信验证码重发倒计时(秒)
    /**
     * Seconds left in the resend countdown, decremented by runnables.
     */
    private int mSeconds;
    /**
     * Created on the main thread, so the countdown runs on the main looper and can update the
     * dialog's views.
     */
    private Handler mHandlers = new Handler();

    @Override
    protected View getContentView() {
        binding = ActivityEarnestMoneyBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected EarnestMoneyViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(EarnestMoneyViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        // 保证金信息
        shopNew();

        mViewModel.getEarnestMoneyResponse().observe(this, shopNewBean -> {

            if (shopNewBean.getStatus() == 1) {
                binding.priceTv.setText(String.valueOf(shopNewBean.getData().getPrice()));
                // Kept as text for payPopup, which shows the price last stored here.
                price = String.valueOf(shopNewBean.getData().getPrice());
                binding.shopNameTv.setText(shopNewBean.getData().getShop_name());
            } else {
                ToastUtils.showShort(shopNewBean.getMsg());
            }
        });
        addDebouncingViews(binding.ivTitleLeft, binding.ivSelect, binding.agreementTv, binding.payTv);

        viewModelBack();
    }

    /**
     * 保证金
     */
    private void shopNew() {
        mViewModel.getEarnestMoneyData("shop_new", MMKVHelper.getUid());
    }

    private void viewModelBack() {
        //  支付开关
        mViewModel.getPaySwitchResponse().observe(this, paySwitchBean -> {
            // First payment option load after a pay tap: when bank payment is enabled, it
            // preselects the first card, then stores the response and builds a new PayPopup on
            // every arrival.
            if (paySwitchBean != null && paySwitchBean.getData() != null) {
                if (paySwitchBean.getData().getBank().isStatus()) {
                    if (paySwitchBean.getData().getBank().getBanklist().size() > 0) {
                        paySwitchBean.getData().getBank().getBanklist().get(0).setSelect(true);
                        bankId = paySwitchBean.getData().getBank().getBanklist().get(0).getCard_id();
                    }
                }
            }
            responseBean = paySwitchBean;
            payPopup();
        });

        //  支付开关
        mViewModel.getPaySwitchsResponse().observe(this, paySwitchBean -> {
            // Refresh after returning from adding a card. It is handled only when bank payment is
            // enabled, and it updates the existing payPopup, which was built before card adding
            // could start.
            if (paySwitchBean != null && paySwitchBean.getData() != null) {
                if (paySwitchBean.getData().getBank().isStatus()) {
                    responseBean = paySwitchBean;
                    if (paySwitchBean.getData().getBank().getBanklist().size() > 0) {
                        paySwitchBean.getData().getBank().getBanklist().get(0).setSelect(true);
                        bankId = paySwitchBean.getData().getBank().getBanklist().get(0).getCard_id();
                        String account_number_show = paySwitchBean.getData().getBank().getBanklist().get(0).getAccount_number_show();
                        String mobile;
                        String cardNumber = "";
                        // Shows the last four digits of the masked number: a value ending in 1234
                        // becomes the bank name plus (1234). Fewer than four characters leaves
                        // cardNumber empty, so only the bank name is shown.
                        if (account_number_show.length() >= 4) {
                            cardNumber = account_number_show.substring(account_number_show.length() - 4);
                        }
                        if (!TextUtils.isEmpty(cardNumber)) {
                            String newCardNumber = paySwitchBean.getData().getBank().getBanklist().get(0).getBank() + "(" + cardNumber + ")";
                            mobile = newCardNumber;
                        } else {
                            mobile = paySwitchBean.getData().getBank().getBanklist().get(0).getBank();
                        }
                        payPopup.setView(paySwitchBean.getData().getBank().getBanklist().get(0).getMobile(), mobile);
                    } else {
                        if (selectCardPayPopup != null) {
                            selectCardPayPopup.delayDismiss();
                        }
                        payPopup.setViews();
                    }

                    if (selectCardPayPopup != null) {
                        selectCardPayPopup.setRefresh(paySwitchBean.getData().getBank().getBanklist());
                    }
                }
            }
        });

        //交易发送短信
        mViewModel.getShopPayResponse().observe(this, shopPayBean -> {
            if (shopPayBean.getStatus() == 1) {
                ToastUtils.showShort("发送成功");
                // hlbBindPay submits whatever order number is stored here.
                order_no = shopPayBean.getData().getOrderNo();
            } else {
                ToastUtils.showShort(shopPayBean.getMsg());
            }
        });


        // 缴纳保证金
        mViewModel.getShopPayActionResponse().observe(this, baseResponse -> {

            if (baseResponse.getStatus() == 1) {
                payPassDialog.dismiss();
                payPopup.delayDismiss();
                ToastUtils.showShort("支付成功");
                finish();
            } else {
                ToastUtils.showShort(baseResponse.getMsg());
                // Status 3 closes the code dialog and drops the order number, so the next attempt
                // starts with a new SMS; other failures keep the dialog open for another code.
                if (baseResponse.getStatus() == 3) {
                    payPassDialog.dismiss();
                    order_no = "";
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        if (view.getId() == R.id.iv_title_left) {
            finish();
        } else if (view.getId() == R.id.iv_select) {
            boolean selected = binding.ivSelect.isSelected();
            binding.ivSelect.setSelected(!selected);
        } else if (view.getId() == R.id.agreement_tv) {
            // 保证金协议
            AboutWebActivity.newInstance(this, "保证金协议", "https://api.shop.example/webView.api.php?act=v2_novice_guide&id=19");
        } else if (view.getId() == R.id.pay_tv) {
            // 支付
            if (binding.ivSelect.isSelected()) {
                // Payment options are loaded only for logged-in users.
                if (ARouterUtils.isLogin()) {
                    mViewModel.paySwitch("getPayListNew", MMKVHelper.getUid(), "907");
                }
            } else {
                ToastUtils.showShort(getAgreementToast());
            }
        }
    }

    private String getAgreementToast() {
        return "我已阅读并同意" + binding.agreementTv.getText().toString();
    }

    private void payPopup() {
        payPopup = new PayPopup(this);

        payPopup.setPrice(price);

        payPopup.setDataBean(responseBean);
        payPopup.setWechatPayListener(() -> ToastUtils.showShort("微信支付~"));
        payPopup.setAlipayPayListener(() -> ToastUtils.showShort("支付宝支付~"));
        // The confirm label decides the action: the add-card label opens card verification for a
        // result, and any other label starts SMS verification with the given phone.
        payPopup.setBankCardPayListener((tvConfirm, phones) -> {
            if (TextUtils.equals("立即添加银行卡", tvConfirm)) {
                ARouter.getInstance()
                        .build("/me/Verify_Bank_Card")
                        .navigation(EarnestMoneyActivity.this, REQUEST_CODE_BANK);
            } else {
                hlbAvanceBindPayDialog(phones);
            }
        });

        payPopup.setSelectCardPayListener(bank -> SelectCardPayPopup(responseBean));
        payPopup.build();
        payPopup.setAnimationBottom().setPopupGravity(Gravity.BOTTOM).showPopupWindow();
    }

    private void SelectCardPayPopup(PaySwitchBean responseBean) {
        selectCardPayPopup = new SelectCardPayPopup(this);
        selectCardPayPopup.setBeanData(responseBean.getData().getBank());
        // Picking a card changes bankId, so the old order number is dropped and a new SMS is
        // required.
        selectCardPayPopup.OnSelectCardListener((bank, cardId, mobile) -> {
            order_no = "";
            bankId = cardId;
            payPopup.setPhone(mobile);
            payPopup.setSelectCardPayView(bank);
            selectCardPayPopup.delayDismiss();
        });
        selectCardPayPopup.OnAddCardListener(() -> {
            selectCardPayPopup.delayDismiss();
            ARouter.getInstance()
                    .build("/me/Verify_Bank_Card")
                    .navigation(EarnestMoneyActivity.this, REQUEST_CODE_BANK);
        });
        selectCardPayPopup.build();
        selectCardPayPopup.setAnimationScale().setPopupGravity(Gravity.CENTER).showPopupWindow();
    }

    /**
     * 短信验证支付弹窗
     */
    private void hlbAvanceBindPayDialog(String phone) {
        payPassDialog = new PayPassDialog(this, R.style.dialog_pay_theme);
        payPassDialog.setAlertDialog(false).setWindowSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.4f).setOutColse(false).setGravity(R.style.dialogOpenAnimation, Gravity.BOTTOM);
        payPassDialog.getPayViewPass().setHintText("短信验证").setForgetText("密码忘记?").setPhoneText(phone).setForgetColor(this.getResources().getColor(R.color.colorAccent)).setForgetSize(16f)
                .setPayClickListener(new PayPassView.OnPayClickListener() {
                    @Override
                    public void onPassFinish(String passContent) {
                        hlbBindPay(passContent);
                    }

                    @Override
                    public void onPayClose() {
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
                        // Resend: restarts the countdown and requests a new SMS, whose response
                        // replaces order_no.
                        startCountdown();
                        shopPay();
                    }

                    @Override
                    public void onStarInit() {
                        startCountdown();
                    }

                });
        // Starts the dialog's timer display and sends the first SMS as soon as the dialog opens.
        payPassDialog.getPayViewPass().setStarTime();
        shopPay();
    }

    private void hlbBindPay(String mVerificationCode) {
        mViewModel.getShopPayAction(MMKVHelper.getUid(), order_no, mVerificationCode);
    }

    private void setRetry() {
        payPassDialog.getPayViewPass().setClickables(true);
        payPassDialog.getPayViewPass().setTimeText("重新发送");
    }

    private void startCountdown() {
        // Restarts from 60 and removes any pending tick first, so repeated sends never run two
        // countdowns at once.
        mSeconds = TIME_RETRY;
        payPassDialog.getPayViewPass().setClickables(false);
        mHandlers.removeCallbacks(runnables);
        mHandlers.post(runnables);
    }

    /**
     * 交易短信发送
     */
    private void shopPay() {
        mViewModel.getShopPay(MMKVHelper.getUid(), bankId);
    }

    private Runnable runnables = new Runnable() {
        @Override
        public void run() {
            // Shows the current value, then ticks again after a second: 60 is shown first and 1
            // last, and the tick after that enables resend.
            if (mSeconds > 0) {
                payPassDialog.getPayViewPass().setTimeText(getString(R.string.null_tv, mSeconds));
                mSeconds--;
                mHandlers.postDelayed(this, 1000);
            } else {
                setRetry();
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Payment options are reloaded for any result code, so leaving the card screen without
        // adding a card also refreshes.
        super.onActivityResult(requestCode, resultCode, data);
        // 添加银行卡
        if (requestCode == REQUEST_CODE_BANK) {
            //  支付开关
            mViewModel.paySwitchs("getPayListNew", MMKVHelper.getUid(), "907");
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so no tick updates the dialog after the screen is gone.
        mHandlers.removeCallbacks(runnables);
        super.onDestroy();
    }
}
