/*
 * Lets the user type a password twice, with a show/hide toggle for each field, and submits it
 * through PasswordViewModel together with mUid. Two text watchers keep non-empty flags that decide
 * the next button's background. The click handler rejects empty or mismatched input before it
 * shows the loading view and sends the request. The response LiveData, observed from initView,
 * hides the loading view. On status 1 it stores the user key and uid in MMKV, posts a LoginEvent
 * and closes both this screen and LoginActivity.
 */
package com.welberex.main.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.event.LoginEvent;
import com.welberex.common.utils.EditTextUtils;
import com.welberex.main.R;
import com.welberex.main.bean.CheckCodeBean;
import com.welberex.main.databinding.ActivityPasswordBinding;
import com.welberex.main.viewmodel.PasswordViewModel;

import org.greenrobot.eventbus.EventBus;

public class PasswordActivity extends BaseActivity<ActivityPasswordBinding, PasswordViewModel> {

    /**
     * True while a field masks its text; each eye click swaps the transformation and then flips
     * the flag, so the flag always reflects the current display.
     */
    private boolean mIsPasswordType = true, mIsConfirmPasswordType = true;

    /**
     * Set by the two text watchers; both must be true for checkEmpty to show the enabled
     * background.
     */
    private boolean mIsPasswordNotEmpty = false, mIsPasswordConfirmNotEmpty = false;
    private String mUid;

    /**
     * Starts this screen with the uid stored under key_uid in the launch bundle.
     */
    public static void newInstance(String uid) {
        Bundle bundle = new Bundle();
        bundle.putString("key_uid", uid);
        ActivityUtils.startActivity(bundle, PasswordActivity.class);
    }

    @Override
    protected View getContentView() {
        binding = ActivityPasswordBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected PasswordViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(PasswordViewModel.class);
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int viewId = v.getId();
        if (viewId == R.id.title_back_tv) {
            finish();
        } else if (viewId == R.id.iv_password_eyes) {
            if (mIsPasswordType) {
                // Switching the transformation method can move the cursor, so the selection is set
                // back to the end of the text right after.
                binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.ivPasswordEyes.setImageResource(R.drawable.password_open_eyes);
            } else {
                binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.ivPasswordEyes.setImageResource(R.drawable.password_close_eyes);
            }
            binding.etPassword.setSelection(binding.etPassword.getText().length());
            mIsPasswordType = !mIsPasswordType;
        } else if (viewId == R.id.iv_password_confirm_eyes) {
            if (mIsConfirmPasswordType) {
                binding.etPasswordConfirm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.ivPasswordConfirmEyes.setImageResource(R.drawable.password_open_eyes);
            } else {
                binding.etPasswordConfirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.ivPasswordConfirmEyes.setImageResource(R.drawable.password_close_eyes);
            }
            binding.etPasswordConfirm.setSelection(binding.etPasswordConfirm.getText().length());
            mIsConfirmPasswordType = !mIsConfirmPasswordType;
        } else if (viewId == R.id.tv_next) {
            // Checks run in order: empty password, empty confirmation, mismatch; each shows a
            // toast and returns, and the empty cases reuse the field's hint as the message. For
            // example "abc" against "abd" reaches the mismatch toast.
            String password = binding.etPassword.getText().toString();
            String passwordConfirm = binding.etPasswordConfirm.getText().toString();
            if (TextUtils.isEmpty(password)) {
                ToastUtils.showShort(binding.etPassword.getHint());
                return;
            }
            if (TextUtils.isEmpty(passwordConfirm)) {
                ToastUtils.showShort(binding.etPasswordConfirm.getHint());
                return;
            }
            if (!password.equals(passwordConfirm)) {
                ToastUtils.showShort("两次输入的密码不一致");
                return;
            }
            // The loading view shown here is dismissed in the response observer for both success
            // and failure.
            showLoadView();
            setPasswordRequest(password);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.titleBackTv, binding.ivPasswordEyes, binding.ivPasswordConfirmEyes, binding.tvNext);
        getActData(savedInstanceState);
        binding.tvSubtitle.setText(R.string.login_set_password);
        binding.tvPasswordDesc.setText(R.string.login_forget_desc);
        binding.etPassword.setHint(R.string.login_forget_hint);
        binding.etPasswordConfirm.setHint(R.string.login_forget_confirm_hint);
        binding.tvNext.setTvText(R.string.login_sure);
        EditTextUtils.setHintSize(binding.etPassword);
        EditTextUtils.setHintSize(binding.etPasswordConfirm);

        binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputed on every change, so clearing the field flips the flag back and
                // checkEmpty disables the button style again.
                mIsPasswordNotEmpty = s.length() > 0;
                checkEmpty();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etPasswordConfirm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mIsPasswordConfirmNotEmpty = s.length() > 0;
                checkEmpty();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        viewModelBack();
    }

    @Override
    protected void initData() {

    }

    /**
     * mUid is only read when restored state exists; otherwise it keeps its current value.
     */
    private void getActData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mUid = savedInstanceState.getString("key_uid");
        }
    }

    private void checkEmpty() {
        // Only the background reflects the flags; for example "a" with an empty confirmation gives
        // the disabled look, but the click still runs the full validation.
        boolean bg_status = mIsPasswordNotEmpty && mIsPasswordConfirmNotEmpty;
        binding.tvNext.setBgResource(bg_status ? R.drawable.common_round_long_bg : R.drawable.login_disable_bg);
    }

    private void setPasswordRequest(String password){
        // Sends the fixed action "change_password" with the uid and the password that already
        // passed the checks.
        mViewModel.setPasswordRequest("change_password", mUid,password);
    }

    private void viewModelBack(){
        mViewModel.getPasswordResponse().observe(this, new Observer<CheckCodeBean>() {
            @Override
            public void onChanged(CheckCodeBean checkCodeBean) {
                dismissLoadView();
                // Status 1 is success; the server message is shown as a toast in both branches.
                if(checkCodeBean.getStatus() == 1){
                    ToastUtils.showShort(checkCodeBean.getMsg());
                    MMKVHelper.getInstance().putString("key_user_key", checkCodeBean.getUserKEY());
                    MMKVHelper.getInstance().putString("key_uid", checkCodeBean.getUid());
                    // The LoginEvent is posted before the login screens close, so subscribers
                    // learn of the successful login.
                    EventBus.getDefault().post(new LoginEvent(true));
                    // Closes any open LoginActivity as well, so going back does not return to the
                    // login screen.
                    ActivityUtils.finishActivity(LoginActivity.class);
                    ActivityUtils.finishActivity(PasswordActivity.this);
                }else{
                    ToastUtils.showShort(checkCodeBean.getMsg());
                }
            }
        });
    }
}
