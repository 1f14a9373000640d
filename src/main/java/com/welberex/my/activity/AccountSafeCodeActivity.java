/*
 * Verifies the user with a code sent to the phone before a password change. The starter methods
 * pack a type and a phone number into a bundle. initView shows the phone in the tip, requests a
 * first code after a short delay and wires the view model observers. Each reply to a send request
 * starts a 60-second countdown on a Handler that keeps the resend button locked. A confirmed code
 * opens the pay or the login password screen, chosen by type, and then closes this one. onDestroy
 * removes the countdown runnable so it stops updating views once the screen is gone.
 */
package com.welberex.my.activity;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.my.R;
import com.welberex.my.databinding.ActivityAccountSafeCodeBinding;
import com.welberex.my.viewmodel.SafeCodeViewModel;

/**
 * 验证码
 */
public class AccountSafeCodeActivity extends BaseActivity<ActivityAccountSafeCodeBinding, SafeCodeViewModel> {
    private static final String KEY_PHONE = "key_phone";
    /**
     * Request code used by startForResult so the caller can match the returned result.
     */
    public static final int REQUEST_CODE = 2416;
    /**
     * These type values choose which password screen opens after the code is confirmed; any other
     * value opens neither screen and only closes this one.
     */
    public static final int TYPE_PAY = 0x1234;
    public static final int TYPE_LOGIN = 0x5678;
    /**
     * Number of seconds the resend button stays locked after each code is sent.
     */
    private static final int TIME_RETRY = 60;

    private int mType;
    private String mPhone;
    private Handler mHandler = new Handler();
    /**
     * Seconds left in the running countdown; startCountdown sets it, and each tick lowers it by
     * one.
     */
    private int mSeconds;

    public static void start(int type, String phone) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_type", type);
        bundle.putString(KEY_PHONE, phone);
        ActivityUtils.startActivity(bundle, AccountSafeCodeActivity.class);
    }

    public static void startForResult(Activity activity, int type, String phone) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_type", type);
        bundle.putString(KEY_PHONE, phone);
        ActivityUtils.startActivityForResult(bundle, activity, AccountSafeCodeActivity.class, REQUEST_CODE);
    }

    @Override
    protected View getContentView() {
        binding = ActivityAccountSafeCodeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected SafeCodeViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(SafeCodeViewModel.class);
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        if (v.getId() == R.id.title_back_tv) {
            finish();
        } else if (v.getId() == R.id.tv_get_code) {
            onGetCode();
        } else if (v.getId() == R.id.tv_next) {
            String codes = binding.etCode.getText().toString();
            // Input shorter than six characters is rejected here with a toast; six or more
            // characters are sent to the server to be checked.
            if (codes.length() <6){
                ToastUtils.showShort("请输入6位验证码");
            } else {
                //校验验证码
                mViewModel.passwordCodes("password_code",MMKVHelper.getUid(),"2",codes);
            }
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.titleBackTv, binding.tvGetCode, binding.tvNext);
        //获取参数
        if (savedInstanceState != null) {
            mType = savedInstanceState.getInt("key_type");
            mPhone = savedInstanceState.getString(KEY_PHONE);
        }

        //设置字体
        setEditTTypefaceText(binding.etCode);

        //设置页面提示
        String tip = "我们已经给您的手机" + mPhone + "发送一个验证码";
        binding.tvTip.setText(tip);
        //未输入不能点击
        binding.tvNext.setClickable(false);
        binding.etCode.addTextChangedListener(textWatcher);
        //首次进入发送验证码
        mHandler.postDelayed(() -> onGetCode(), 200);

        viewModelBack();
    }

    @Override
    protected void initData() {
    }

    /**
     * viewModel回调
     */
    private void viewModelBack() {
        //获取验证码回调
        mViewModel.getPasswordCode().observe(this, baseResponse -> {
            // The countdown starts on any reply to the send request, whatever message comes back.
            ToastUtils.showShort(baseResponse.getMsg());
            startCountdown();
        });
        //校验验证码回调
        mViewModel.getPasswordCodes().observe(this, baseResponse -> {
            // The type passed at start decides the follow-up screen; this screen closes in every
            // case.
            if (mType == TYPE_PAY) {
                ActivityUtils.startActivity(AccountSafePayActivity.class);
            } else if (mType == TYPE_LOGIN) {
                ActivityUtils.startActivity(AccountSafeLoginActivity.class);
            }
            finish();
        });
    }

    /**
     * 设置常规字体及提示文字大小
     */
    private void setEditTTypefaceText(EditText editText) {
        editText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        SpannableString string = new SpannableString(editText.getHint());
        // The size is 13 device-independent pixels and spans the whole hint only; typed text keeps
        // the field's own size.
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(13, true);
        //设置文字大小，sp
        string.setSpan(span, 0, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(string);
    }

    /**
     * 获取验证码
     */
    private void onGetCode() {
        // Sends the request with empty third and fourth arguments, while the check in onClickView
        // passes "2" and the typed code.
        mViewModel.passwordCode("password_code",MMKVHelper.getUid(),"","");
    }

    /**
     * 开始倒计时
     */
    private void startCountdown() {
        // Removing any queued tick before posting keeps a single countdown chain, so a resend
        // restarts at 60 instead of running two chains.
        mSeconds = TIME_RETRY;
        mHandler.removeCallbacks(runnable);
        mHandler.post(runnable);
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Example: starting at 60, the button shows 60s, 59s, and so on down to 1s, one second
            // apart; the 61st run finds 0 and restores the clickable original label.
            if (mSeconds > 0) {
                binding.tvGetCode.setClickable(false);
                binding.tvGetCode.setSelected(true);
                binding.tvGetCode.setText(mSeconds + "s后重新获取");
                mSeconds--;
                mHandler.postDelayed(this, 1000);
            } else {
                binding.tvGetCode.setClickable(true);
                binding.tvGetCode.setSelected(false);
                binding.tvGetCode.setText("获取验证码");
            }
        }
    };

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any non-empty input enables Next; the six-character minimum is only checked on tap.
            boolean enable = s.length() > 0;
            binding.tvNext.setClickable(enable);
            binding.tvNext.setBgResource(enable ? R.drawable.common_round_long_bg : R.drawable.common_round_disable_bg);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending countdown tick so it cannot run after the activity is destroyed.
        mHandler.removeCallbacks(runnable);
    }
}
