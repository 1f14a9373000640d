/*
 * Confirmation screen with two actions: back simply closes it, while the assign button opens the
 * feedback record list and then closes this screen.
 */
package com.welberex.my.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.R;
import com.welberex.my.databinding.ActivityFeedbackResultBinding;

public class FeedbackResultActivity extends BaseActivity<ActivityFeedbackResultBinding, BaseViewModel> {
    @Override
    protected View getContentView() {
        binding = ActivityFeedbackResultBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        // Registers both views with the base class; onClickView below tells them apart by id.
        addDebouncingViews(binding.titleBackTv, binding.tvAssign);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int id = v.getId();
        if(id == R.id.title_back_tv)
            finish();
        else if(id == R.id.tv_assign){
            ActivityUtils.startActivity(FeedbackRecordActivity.class);
            // Finishing right after starting the record list removes this page from the back
            // stack, so pressing back from the list does not land here again.
            finish();
        }
    }
}
