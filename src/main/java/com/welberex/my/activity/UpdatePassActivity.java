/*
 * Handles the SMS step before changing the payment password. A code is requested as soon as the
 * screen opens and again from tv_get. A successful send starts a 60-second countdown on a Handler
 * that locks tv_get until it ends. tv_next submits the entered code. An accepted code opens
 * PayPassActivity with the code the server returns and closes this screen.
 */
package com.welberex.my.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.utils.Utils;
import com.welberex.my.R;
import com.welberex.my.databinding.ActivityUpdatePassBinding;
import com.welberex.my.viewmodel.UpdatePassViewModel;

/**
 * 修改支付密码
 */
public class UpdatePassActivity extends BaseActivity<ActivityUpdatePassBinding, UpdatePassViewModel> {

    /**
     * Seconds left in the countdown; set by startCountdown and decremented by runnable.
     */
    private int mSeconds;
    private String mPhone;
    /**
     * Created when the activity is constructed, so it posts to that thread's looper, where the
     * views can be touched.
     */
    private final Handler mHandler = new Handler();

    public static void newInstance(String phone){
        Bundle bundle = new Bundle();
        bundle.putString("key_phone",phone);
        ActivityUtils.startActivity(bundle,UpdatePassActivity.class);
    }

    @Override
    protected View getContentView() {
        binding = ActivityUpdatePassBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected UpdatePassViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(UpdatePassViewModel.class);
    }

    @Override
    protected void initData() {}

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int mId = v.getId();
        if (mId == R.id.title_back_tv) {
            finish();
        } else if (mId == R.id.tv_get) {
            mViewModel.sendSms("send_sms", MMKVHelper.getUid());
        } else if (mId == R.id.tv_next) {
            if(TextUtils.isEmpty(binding.edVerification.getText().toString())){
                ToastUtils.showShort("请输入验证码");
                return;
            }
            mViewModel.checkCode("check_code",MMKVHelper.getUid(),binding.edVerification.getText().toString());
        }
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.titleBackTv,binding.tvGet,binding.tvNext);
        if(savedInstanceState != null){
            // If the bundle is null, mPhone stays null and the phone label is set to null.
            mPhone = savedInstanceState.getString("key_phone");
        }
        binding.tvPhone.setText(mPhone);
        binding.tvGet.setClickable(true);
        binding.tvGet.setText("获取验证码");
        binding.tvGet.setTextColor(Utils.getColor(R.color.color_FF4556));
        // The code is requested automatically on open, so the user does not have to tap tv_get
        // first.
        mViewModel.sendSms("send_sms", MMKVHelper.getUid());
        viewModelBack();
    }

    private void viewModelBack() {
        mViewModel.getSendSms().observe(this, baseResponse -> {
            if(baseResponse.getStatus() == 1){
                ToastUtils.showShort("验证码已发送至手机");
                startCountdown();
            }else {
                // A failed send puts tv_get back in its clickable "get code" state so the user can
                // try again at once.
                binding.tvGet.setClickable(true);
                binding.tvGet.setText("获取验证码");
                binding.tvGet.setTextColor(Utils.getColor(R.color.color_FF4556));
                ToastUtils.showShort(baseResponse.getMsg());
            }
        });
        mViewModel.getCheckCode().observe(this, passCheckBean -> {
            if(passCheckBean.getStatus() == 1){
                PayPassActivity.newInstance("1",passCheckBean.getData().getCode());
                finish();
            }else if(passCheckBean.getStatus() == -1){
                ToastUtils.showShort(passCheckBean.getMsg());
            }else {
                ToastUtils.showShort("验证码错误\n请重新输入");
            }
        });
    }

    private void startCountdown() {
        mSeconds = TIME_RETRY;
        binding.tvGet.setClickable(false);
        binding.tvGet.setTextColor(Utils.getColor(R.color.apply_anchor_input_hint_color));
        // Removes any pending tick before posting, so a second successful send restarts the count
        // instead of running two chains that would each decrement mSeconds.
        mHandler.removeCallbacks(runnable);
        mHandler.post(runnable);
    }

    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Shows 60 down to 1, one per second, then calls setRetry when mSeconds reaches 0,
            // about 60 seconds after the start.
            if (mSeconds > 0) {
                binding.tvGet.setText(getString(R.string.lupdate_pass_countdown, mSeconds));
                mSeconds--;
                mHandler.postDelayed(this, 1000);
            } else {
                setRetry();
            }
        }
    };

    private static final int TIME_RETRY = 60;

    private void setRetry() {
        binding.tvGet.setClickable(true);
        binding.tvGet.setText("重新发送");
        binding.tvGet.setTextColor(Utils.getColor(R.color.color_FF4556));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending tick so the runnable does not update the binding after the screen is
        // destroyed.
        mHandler.removeCallbacks(runnable); // 清除定时器
    }
}
