/*
 * Static screen, presumably an agreement page. Its only interaction is the back arrow, which
 * closes it. It uses the plain base view model because it makes no requests.
 */
package com.welberex.my.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.R;
import com.welberex.my.databinding.ActivityRatifyAccordBinding;

public class RatifyAccordActivity extends BaseActivity<ActivityRatifyAccordBinding, BaseViewModel> {

    public static void newInstance(Activity activity) {
        ActivityUtils.startActivity(activity,RatifyAccordActivity.class);
    }

    @Override
    protected View getContentView() {
        binding = ActivityRatifyAccordBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected BaseViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(BaseViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white,true);
        // Only the back arrow is registered, so it is the only click onClickView receives.
        addDebouncingViews(binding.ivTitleLeft);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int id = v.getId();
        if (id == R.id.iv_title_left) {
            finish();
        }
    }

}
