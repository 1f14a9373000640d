/*
 * Collects a numeric payment password twice through a GridPasswordView and submits it once both
 * entries match. The type field tracks the step: "1" waits for the first entry and "2" waits for
 * the confirmation. fromType chooses the call: "0" sets a new password with an empty code, and any
 * other value resets it using code. Each success observer shows a toast and closes the screen.
 */
package com.welberex.my.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.view.gridpass.GridPasswordView;
import com.welberex.common.view.gridpass.PasswordType;
import com.welberex.my.R;
import com.welberex.my.databinding.ActivityPayPassBinding;
import com.welberex.my.viewmodel.PayPassViewModel;

public class PayPassActivity extends BaseActivity<ActivityPayPassBinding, PayPassViewModel> implements GridPasswordView.OnPasswordChangedListener {
    /**
     * Entry step, not the launch type: "1" before the first entry, "2" after it.
     */
    private String type = "1";
    /**
     * Launch mode read from the "type" key in initView. "0" means set; anything else means reset.
     */
    private String fromType = "0";
    private String code = "0";
    private String pass;

    /**
     * Puts type and code into a bundle for ActivityUtils. initView reads the same keys from
     * savedInstanceState and stores type in fromType.
     */
    public static void newInstance(String type, String code) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("code", code);
        ActivityUtils.startActivity(bundle, PayPassActivity.class);
    }

    @Override
    protected View getContentView() {
        binding = ActivityPayPassBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected PayPassViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory())
                .get(PayPassViewModel.class);
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        if (v.getId() == R.id.title_back_tv) {
            finish();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.titleBackTv);
        if (savedInstanceState != null) {
            fromType = savedInstanceState.getString("type");
            code = savedInstanceState.getString("code");
        }
        View[] views = new View[]{binding.indicator1, binding.indicator2, binding.indicator3, binding.indicator4, binding.indicator5, binding.indicator6};
        binding.etCode.setPasswordType(PasswordType.NUMBER);
        views[0].setSelected(true);
        binding.etCode.setPasswordVisibility(false);
        binding.etCode.setOnPasswordChangedListener(this);
        // Focus is forced after 500 ms so the input is raised for the grid.
        binding.etCode.postDelayed(() -> binding.etCode.forceInputViewGetFocus(), 500);
        viewModelBack();
    }

    private void viewModelBack() {
        mViewModel.getSetPassword().observe(this, baseResponse -> {
            ToastUtils.showShort("设置成功");
            finish();
        });
        mViewModel.getResetPassword().observe(this, baseResponse -> {
            ToastUtils.showShort("设置成功");
            // After a reset, every open PayPassActivity is finished, and then this one.
            ActivityUtils.finishActivity(PayPassActivity.class);
            finish();
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onTextChanged(String psw) {
        Log.e("TAG", "onTextChanged");
    }

    @Override
    public void onInputFinish(String psw) {
        // The grid is cleared after each full entry, so the confirmation starts blank.
        binding.etCode.clearPassword();
        if (type.equals("1")) {
            type = "2";
            pass = psw;
            binding.textView.setText("再次填写已确认");
        } else {
            // On a mismatch, type stays "2" and pass keeps the first entry, so the next entry is
            // compared with it again.
            if (psw.equals(pass)) {
                if (TextUtils.equals("0", fromType))
                    mViewModel.setPassword("set", MMKVHelper.getUid(), "", pass, psw);
                else mViewModel.resetPassword("reset", MMKVHelper.getUid(), code, pass, psw);
            } else {
                ToastUtils.showShort("两次密码不一致");
            }
        }
    }
}
