/*
 * First step of account cancellation: checks the user with an SMS code. On entry the phone number
 * is masked and a code is requested after 200 ms. Every send reply starts a 60-second countdown on
 * the get-code button. Next submits the code only when it has at least 6 characters, and a
 * successful check opens CancellationApplyActivity with the name and content from the reply. The
 * screen listens for CancellationEvent on the main thread and closes itself when one arrives.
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
import com.welberex.my.databinding.ActivityCancellationBinding;
import com.welberex.my.event.CancellationEvent;
import com.welberex.my.viewmodel.CancellationViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CancellationActivity extends BaseActivity<ActivityCancellationBinding, CancellationViewModel> {

    /**
     * Bundle key written by start and startForResult and read in initView.
     */
    private static final String KEY_PHONE = "key_phone";

    public static void start(String phone){
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PHONE, phone);
        ActivityUtils.startActivity(bundle,CancellationActivity.class);
    }

    private static final int TIME_RETRY = 60;
    public static final int TYPE_LOGIN=0x5678;
    public static final int TYPE_PAY=0x1234;

    // 倒计时计数
    private int mSeconds;

    private Handler mHandler = new Handler();

    // 计时器任务
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // While counting, the button is unclickable and selected, so it shows its selected
            // style, with text such as "42s". At 0 it is enabled and unselected again.
            if (mSeconds > 0) {
                binding.tvGetCode.setClickable(false);
                binding.tvGetCode.setSelected(true);
                binding.tvGetCode.setText(mSeconds + "s");
                mSeconds--;
                mHandler.postDelayed(this, 1000);
            } else {
                binding.tvGetCode.setClickable(true);
                binding.tvGetCode.setSelected(false);
                binding.tvGetCode.setText("重新获取");
            }
        }
    };
    private String mPhone;

    @Override
    protected View getContentView() {
        binding = ActivityCancellationBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected CancellationViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(CancellationViewModel.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        int id = view.getId();
        if (id ==R.id.title_back_tv ){
            finish();
        }else if (id ==R.id.tv_get_code ){
            onGetCode();
        }else if (id ==R.id.tv_next ){
            String code = binding.etCode.getText().toString();
            // Codes shorter than 6 characters are refused here; longer input is sent as typed.
            if (code.length() < 6) {
                ToastUtils.showShort("请输入6位验证码");
            } else {
                showLoadView();
                mViewModel.checkSms("verification_code",MMKVHelper.getUid(),code);
            }
        }
    }

    public  static final int REQUEST_CODE = 2416;

    /**
     * Puts the same extra as start, but the caller gets the result under REQUEST_CODE.
     */
    public static void startForResult(Activity activity, String phone){
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PHONE, phone);
        ActivityUtils.startActivityForResult(bundle,activity,CancellationActivity.class,REQUEST_CODE);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white,true);
        addDebouncingViews(binding.titleBackTv, binding.tvGetCode, binding.tvNext);
        if (savedInstanceState != null) {
            mPhone = savedInstanceState.getString(KEY_PHONE);
        }
        // Gives the code field a normal typeface and a smaller hint.
        setEditTTypefaceText(binding.etCode);
        // 将手机号中间4位替换为*
        String setPhone = mPhone;
        // Keeps the first 3 and last 4 digits of the first run of 11 digits and masks the middle
        // 4, e.g. "12345678901" becomes "123****8901"; text without such a run stays as it is.
        setPhone = setPhone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        binding.tvTip.setText(setPhone);

        // Next stays unclickable until the text watcher sees input.
        binding.tvNext.setClickable(false);
        binding.etCode.addTextChangedListener(textWatcher);
        // The first code is requested 200 ms after setup instead of at once.
        mHandler.postDelayed(()->{
            onGetCode();
        },200);
        viewModelBack();
    }

    private void viewModelBack() {
        // The message is shown and the countdown starts for every reply; the status is not
        // checked.
        mViewModel.getSendSms().observe(this, baseResponse -> {
            ToastUtils.showShort(baseResponse.getMsg());
            startCountdown();
        });
        mViewModel.getcheckCode().observe(this, cancelCheckBean -> {
            dismissLoadView();
            if (cancelCheckBean.getStatus()==1){
                CancellationApplyActivity.start(cancelCheckBean.getData().getName(),cancelCheckBean.getData().getContent());
            }else {
                ToastUtils.showShort(cancelCheckBean.getMsg());
            }
        });
    }

    private void setEditTTypefaceText( EditText editText){
        editText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        SpannableString s = new SpannableString(editText.getHint());
        // The second argument true makes the size 13 dip. The span covers the whole hint, so only
        // the hint shrinks and typed text keeps the field's own size.
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(13, true);
        s.setSpan(absoluteSizeSpan, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(s);
    }

    private void onGetCode() {
        mViewModel.sendSms("send_sms",MMKVHelper.getUid());
    }


    private void startCountdown() {
        mSeconds = TIME_RETRY;
        // Removing first stops a repeated send from running two chains that would tick twice a
        // second.
        mHandler.removeCallbacks(runnable);
        mHandler.post(runnable);
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any input enables Next; the 6-character check happens on click.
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
        // 页面销毁时及时清理定时任务
        mHandler.removeCallbacks(runnable);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CancellationEvent event) {
        // Both branches close every open CancellationActivity, so the act value changes nothing
        // here.
        if (event.getAct()==1){
            ActivityUtils.finishActivity(CancellationActivity.class);
        }else {
            ActivityUtils.finishActivity(CancellationActivity.class);
        }
    }


    @Override
    protected boolean userEventBus() {
        return true;
    }

}
