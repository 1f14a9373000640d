/*
 * Asks for a login name and, once the server resolves it to a phone number, hands over to
 * CodeActivity's type 1092 flow. The next button sends a non-empty name through ForgetViewModel
 * with the action "get_phone_by_login_name". The observer set up in viewModelBack launches
 * CodeActivity with the returned phone and closes this screen, while the text watcher only
 * restyles the button as the field fills or empties.
 */
package com.welberex.main.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.common.utils.EditTextUtils;
import com.welberex.main.R;
import com.welberex.main.databinding.ActivityForgetBinding;
import com.welberex.main.viewmodel.ForgetViewModel;

public class ForgetActivity extends BaseActivity<ActivityForgetBinding, ForgetViewModel> {
    @Override
    protected View getContentView() {
        binding = ActivityForgetBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected ForgetViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(ForgetViewModel.class);
    }

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        int id = view.getId();
        if (id == R.id.title_back_tv) {
            finish();
        } else if (id == R.id.tv_next) {
            //提交账号
            //校验
            String phone = binding.etName.getText().toString();
            // An empty field shows the field's own hint as the message and sends nothing.
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort(binding.etName.getHint());
            } else {
                mViewModel.requestCode("get_phone_by_login_name", phone);

            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.titleBackTv, binding.tvNext);

        EditTextUtils.setHintSize(binding.etName);

        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The background changes as soon as there is one character; this is separate from
                // the emptiness check on click.
                boolean length = s.length() > 0;
                binding.tvNext.setBgResource(length ? R.drawable.common_round_long_bg : R.drawable.login_disable_bg);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        viewModelBack();
    }

    private void viewModelBack() {
        mViewModel.getForgetSuccess().observe(this, forgetBean -> {
            // Only status 1 is handled: getData is passed as the phone and every other argument is
            // empty; any other status leaves the screen as it is, with no message.
            if (forgetBean.getStatus() == 1) {
                CodeActivity.newInstance(1092, forgetBean.getData(), "", "", "",
                        "", "", "", "", "");
                ActivityUtils.finishActivity(this);
            }
        });
    }
}
