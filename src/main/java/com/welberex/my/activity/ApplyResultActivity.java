/*
 * Shows the result of an application. Both the in-page back button and the system back open
 * SelectChannelActivity and close this screen, while the title back button only closes it.
 */
package com.welberex.my.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.R;
import com.welberex.my.databinding.ActivityApplyResultBinding;

/**
 * 申请结果
 */

public class ApplyResultActivity extends BaseActivity<ActivityApplyResultBinding, BaseViewModel> {

    @Override
    protected View getContentView() {
        binding = ActivityApplyResultBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        int id = view.getId();
        if (id == R.id.title_back_tv) {
            finish();
        } else if (id == R.id.tv_back) {
            // Opens the channel screen before closing, so the user lands there instead of the
            // previous screen.
            ActivityUtils.startActivity(SelectChannelActivity.class);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        ActivityUtils.startActivity(SelectChannelActivity.class);
        finish();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(com.welberex.base.R.color.color_white, true);
        addDebouncingViews(binding.titleBackTv, binding.tvBack);
    }

    /**
     * No view model is supplied; the screen only handles navigation.
     */
    @Override
    protected BaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void initData() {

    }
}
