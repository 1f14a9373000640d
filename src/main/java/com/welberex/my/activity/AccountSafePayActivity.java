/*
 * Shows a grid password entry that, once the full password is typed, sends it with the stored user
 * id to the view model's pay-password change request. When the reply arrives, the server message
 * is toasted and the screen closes. The observer set up in initView closes the activity on every
 * reply, whether or not the change succeeded.
 */
package com.welberex.my.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.view.gridpass.GridPasswordView;
import com.welberex.my.R;
import com.welberex.my.databinding.ActivityAccountSafePayBinding;
import com.welberex.my.viewmodel.SafePayViewModel;

public class AccountSafePayActivity extends BaseActivity<ActivityAccountSafePayBinding, SafePayViewModel> {

    @Override
    protected View getContentView() {
        binding = ActivityAccountSafePayBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected SafePayViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(SafePayViewModel.class);
    }

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        if (view.getId() == R.id.title_back_tv) {
            finish();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.titleBackTv);
        // onInputFinish fires only when the grid is filled, so a partial password is never sent.
        binding.viewPassword.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListenerAdapter() {
            @Override
            public void onInputFinish(String psw) {
                // 调用接口 修改交易密码
                mViewModel.changePayPassword("change_pay_password", MMKVHelper.getUid(), psw);
            }
        });
        // Focus is forced 100 ms later rather than at once, so the keyboard opens on the password
        // grid after initView has run.
        new Handler().postDelayed(() -> {
            binding.viewPassword.forceInputViewGetFocus();
        }, 100);
        
        viewModelBack();
    }
    
    private void viewModelBack() {
        // Each reply, whatever its status, shows its message and closes the screen, so the user
        // gets one attempt per visit.
        mViewModel.getChangePayPasswordCode().observe(this, baseResponse -> {
            ToastUtils.showShort(baseResponse.getMsg());
            finish();
        });
    }

}
