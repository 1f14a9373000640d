/*
 * Second step of binding a bank card: the user enters the SMS code sent to the card's phone
 * number, and can ask for a new code after a 60-second countdown. Card and holder details arrive
 * as bundle strings through newInstance and are read back in initView. Asking for a new code calls
 * preBindCard with debit or credit parameters chosen by bankType; a successful reply replaces
 * cardId and orderNo. bindCardConfirm then sends those two values with the typed code. The
 * countdown is a Runnable that reposts itself on a Handler and is removed in onDestroy.
 */
package com.welberex.my.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.NormalSelectPopup;
import com.welberex.common.utils.Utils;
import com.welberex.my.R;
import com.welberex.my.databinding.ActivityBankCardPhoneBinding;
import com.welberex.my.viewmodel.BankCardPhoneViewModel;

/**
 * description：填写验证码
 */
public class BankCardPhoneActivity extends BaseActivity<ActivityBankCardPhoneBinding, BankCardPhoneViewModel> {

    /**
     * Countdown length in seconds; startCountdown resets mSeconds to this value each time it runs.
     */
    private static final int TIME_RETRY = 60;
    /**
     * cardId and orderNo start from the bundle and are overwritten by each successful pre-bind
     * reply; bindCardConfirm sends whatever values they hold at that moment.
     */
    private String cardId;
    private String orderNo;
    private String bankId;
    private String realName;
    private String idCard;
    private String accountNumber;
    private String mobile;
    /**
     * The value "1" selects the debit pre-bind call; any other value, including null, selects the
     * credit call that also sends year, month and cvv2.
     */
    private String bankType;
    private String year;
    private String month;
    private String cvv2;

    // 倒计时计数
    private int mSeconds;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so the
     * Runnable runs on the UI thread where it changes tvGet.
     */
    private Handler mHandler = new Handler();
    // 计时器任务
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Each tick shows mSeconds, decrements it and reposts itself one second later. From
            // 60, the button reads 60 down to 1, and the tick about 60 seconds after the start
            // finds 0 and calls setRetry.
            if (mSeconds > 0) {
                binding.tvGet.setText(getString(R.string.null_tv, mSeconds));
                binding.tvGet.setBackgroundResource(R.drawable.draw_code_bg);
                mSeconds--;
                mHandler.postDelayed(this, 1000);
            } else {
                setRetry();
            }
        }
    };
    private String phoneDesc;

    @Override
    protected View getContentView() {
        binding = ActivityBankCardPhoneBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected BankCardPhoneViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(BankCardPhoneViewModel.class);
    }

    @Override
    protected void initData() {

    }

    /**
     * Each argument goes under its own snake_case key, and getBundleData reads the same keys, so
     * renaming a key on one side leaves the matching field null.
     */
    public static void newInstance(String card_id, String order_no, String bank_id, String real_name, String id_card, String account_number, String mobile, String bank_type, String year, String month, String cvv2) {
        Bundle mBundle = new Bundle();
        mBundle.putString("card_id", card_id);
        mBundle.putString("order_no", order_no);
        mBundle.putString("bank_id", bank_id);
        mBundle.putString("real_name", real_name);
        mBundle.putString("id_card", id_card);
        mBundle.putString("account_number", account_number);
        mBundle.putString("mobile", mobile);
        mBundle.putString("bank_type", bank_type);
        mBundle.putString("year", year);
        mBundle.putString("month", month);
        mBundle.putString("cvv2", cvv2);
        ActivityUtils.startActivity(mBundle, BankCardPhoneActivity.class);
    }

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        int id = view.getId();
        if (id == R.id.title_back_tv) {
            finish();
        } else if (id == R.id.hint_tv) {
            NormalSelectPopup popup = new NormalSelectPopup(this);
            popup.setId(0)
                    .setDoClick(false)
                    .setTitle("收不到验证码？")
                    .setMessage("1.请确认手机号是否是该银行卡的预 留手机号码\n2.请检查短信是否被手机安全软件拦截\n3.若手机已停用，建议换一张绑定，或联系该行客服处理\n4.由于运营商网络原因，可能存在延迟，请耐心等待或重新获取")
                    .setOnDoClickListener("知道了", R.color.color_FF3F3F, null)
                    .build();
            popup.setAnimationScale().setPopupGravity(Gravity.CENTER).setOutSideDismiss(false).showPopupWindow();
        } else if (id == R.id.tv_get) {
            showLoadView();
            // The debit path sends empty strings for year, month and cvv2.
            if (TextUtils.equals("1", bankType)) {
                mViewModel.preBindCard("pre_bind_card", MMKVHelper.getUid(), bankId, realName, idCard, accountNumber, mobile, "", "", "");
            } else {
                mViewModel.preBindCard("pre_bind_credit_card", MMKVHelper.getUid(), bankId, realName, idCard, accountNumber, mobile, year, month, cvv2);
            }
        } else if (id == R.id.tv_next) {
            // Only checks that the field is not empty; the code's length is not checked here.
            if (!TextUtils.isEmpty(binding.etCode.getText().toString())) {
                showLoadView();
                mViewModel.bindCardConfirm("bind_card_confirm", MMKVHelper.getUid(),cardId,orderNo,String.valueOf(binding.etCode.getText()));
            } else {
                ToastUtils.showShort("请输入验证码");
            }
        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.titleBackTv, binding.hintTv, binding.tvGet, binding.tvNext);
        // Must run before the mobile check below, because it fills mobile and the other fields.
        getBundleData(savedInstanceState);
        if (!TextUtils.isEmpty(mobile)) {
            phoneDesc = "已发送至手机号 " + Utils.formatPhone(mobile);
            binding.tvPhoneDesc.setText(phoneDesc);
        }
        // The countdown starts on entry without a pre-bind call, so the resend button stays
        // disabled for the first 60 seconds.
        startCountdown();
        viewModelBack();
    }

    private void viewModelBack() {
        mViewModel.getPreBindCardResponse().observe(this, preBindCardBean -> {
            dismissLoadView();
            // Status 1 means success; any other status only shows the message and leaves the
            // button in its retry state.
            if (preBindCardBean.getStatus() == 1) {
                cardId = String.valueOf(preBindCardBean.getData().getCard_id());
                orderNo = preBindCardBean.getData().getOrder_no();
                // Restarts the countdown, so the button is disabled again until the new period
                // ends.
                startCountdown();
            } else {
                ToastUtils.showShort(preBindCardBean.getMsg());
            }
        });

        mViewModel.getBindCardConfirmResponse().observe(this, bindCardConfirmBean -> {
            dismissLoadView();
            // On success this screen and the two earlier verification screens are closed. On
            // failure the screen stays open so the user can correct the code.
            if (bindCardConfirmBean.getStatus() == 1) {
                ToastUtils.showShort(bindCardConfirmBean.getMsg());
                finish();
                ActivityUtils.finishActivity(VerifyBankCardNewActivity.class);
                ActivityUtils.finishActivity(VerifyBankCardNextActivity.class);
            } else {
                ToastUtils.showShort(bindCardConfirmBean.getMsg());
            }
        });
    }

    /**
     * Fields are filled only when the bundle is not null. Otherwise they stay null: the phone text
     * is not set, and bankType null takes the credit path.
     */
    private void getBundleData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            cardId = savedInstanceState.getString("card_id");
            orderNo = savedInstanceState.getString("order_no");
            bankId = savedInstanceState.getString("bank_id");
            realName = savedInstanceState.getString("real_name");
            idCard = savedInstanceState.getString("id_card");
            accountNumber = savedInstanceState.getString("account_number");
            mobile = savedInstanceState.getString("mobile");
            bankType = savedInstanceState.getString("bank_type");
            year = savedInstanceState.getString("year");
            month = savedInstanceState.getString("month");
            cvv2 = savedInstanceState.getString("cvv2");
        }
    }

    /**
     * Disables tvGet and greys its text, then posts the Runnable at once, so "60" shows without
     * waiting a second.
     */
    private void startCountdown() {
        mSeconds = TIME_RETRY;
        binding.tvGet.setClickable(false);
        binding.tvGet.setTextColor(Utils.getColor(R.color.color_999999));
        mHandler.post(runnable);
    }

    /**
     * Undoes startCountdown's button state: clickable again, red text and a different background.
     */
    private void setRetry() {
        binding.tvGet.setClickable(true);
        binding.tvGet.setText("重新发送");
        binding.tvGet.setTextColor(Utils.getColor(R.color.color_FF4545));
        binding.tvGet.setBackgroundResource(R.drawable.draw_code_bgs);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 页面销毁时及时清理定时任务
        mHandler.removeCallbacks(runnable);
    }
}
