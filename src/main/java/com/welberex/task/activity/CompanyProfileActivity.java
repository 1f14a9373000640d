/*
 * Shows a company profile screen that has a white status bar and a back control that closes it.
 */
package com.welberex.task.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.welberex.base.base.BaseActivity;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.task.R;
import com.welberex.task.databinding.ActivityCompanyProfileBinding;

//公司简介
public class CompanyProfileActivity extends BaseActivity<ActivityCompanyProfileBinding, BaseViewModel> {
    @Override
    protected View getContentView() {
        binding = ActivityCompanyProfileBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected BaseViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(BaseViewModel.class);
    }

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        // The back control is the only view handled here.
        if (view.getId() == R.id.title_back_tv) {
            finish();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Sets a white status bar and registers the back control for debounced clicks that reach
        // onClickView.
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.titleBackTv);
    }
}
