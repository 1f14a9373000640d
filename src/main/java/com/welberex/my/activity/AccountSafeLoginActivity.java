/*
 * Sets a new login password from two entries. A tap on save runs local checks in order: first
 * field at least six characters, confirm field at least six, both equal. Only when all three pass
 * is the view model called, and its observer toasts the server message and closes the screen. The
 * eye button toggles the first field between masked and plain text. A watcher on that field
 * controls the clear icon and whether save can be tapped.
 */
package com.welberex.my.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.my.R;
import com.welberex.my.databinding.ActivityAccountSafeLoginBinding;
import com.welberex.my.viewmodel.SafeLoginViewModel;

/**
 * 密码登录
 */
public class AccountSafeLoginActivity extends BaseActivity<ActivityAccountSafeLoginBinding, SafeLoginViewModel> {
    /**
     * True while the first field masks its text; it flips after every eye tap.
     */
    private boolean mIsPassType = true;

    @Override
    protected View getContentView() {
        binding = ActivityAccountSafeLoginBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected SafeLoginViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(SafeLoginViewModel.class);
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        if (v.getId() == R.id.title_back_tv) {
            finish();
        } else if (v.getId() == R.id.iv_clear) {
            binding.etPassword.setText("");
        } else if (v.getId() == R.id.iv_eyes) {
            // Only the first field is toggled; the confirm field keeps its own masking.
            if (mIsPassType) {
                binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.ivEyes.setImageResource(R.drawable.password_open_eyes);
            } else {
                binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.ivEyes.setImageResource(R.drawable.password_close_eyes);
            }
            // Puts the cursor back at the end of the text after the switch, so typing continues
            // from there.
            binding.etPassword.setSelection(binding.etPassword.getText().length());
            mIsPassType = !mIsPassType;
        } else if (v.getId() == R.id.tv_save) {
            String etPassword = binding.etPassword.getText().toString();
            String etPassword2 = binding.etPasswordConfirm.getText().toString();
            // Example: "12345" fails here with the first message; "123456" with "123457" passes
            // both length checks and then fails the equality check.
            if (!TextUtils.isEmpty(etPassword)&&etPassword.length() >= 6){
                if (!TextUtils.isEmpty(etPassword2)&&etPassword2.length() >=6){
                    // Both entries go to the request, and after this check they are always equal.
                    if (!etPassword.equals(etPassword2)){
                        ToastUtils.showShort("两次密码输入不一致");
                    }else {
                        //网络请求设置密码
                        mViewModel.changePayPassword("change_login_password",MMKVHelper.getUid(),etPassword,etPassword2);
                    }
                }else {
                    ToastUtils.showShort("请再次输入6-12位的密码");
                }
            }else {
                ToastUtils.showShort("请输入6-12位的密码");
            }
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.titleBackTv, binding.ivClear, binding.ivEyes,binding.tvSave);
        //设置字体
        setEditText(binding.etPassword);
        setEditText(binding.etPasswordConfirm);
        //设置监听
        binding.etPassword.addTextChangedListener(etPasswordWatcher);
        //回调
        viewModelBack();
    }

    @Override
    protected void initData() {
    }

    private void viewModelBack(){
        // Any reply shows its message and closes the screen, whatever its status.
        mViewModel.getChangePayPassword().observe(this, baseResponse -> {
            ToastUtils.showShort(baseResponse.getMsg());
            finish();
        });
    }

    private TextWatcher etPasswordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only the first field drives this; the confirm field has no watcher, so the clear
            // icon and save state follow the first field alone.
            boolean enable = s.length() > 0;
            binding.ivClear.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
            binding.tvSave.setClickable(enable);
            binding.tvSave.setBgResource(enable ? R.drawable.common_round_long_bg : R.drawable.common_round_disable_bg);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * 设置常规字体及提示文字大小
     */
    private void setEditText(EditText editText) {
        // Uses the normal typeface and shrinks the hint to 13 device-independent pixels over its
        // full length.
        editText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        SpannableString string = new SpannableString(editText.getHint());
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(13, true);
        //设置文字大小，sp
        string.setSpan(span, 0, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(string);
    }
}
