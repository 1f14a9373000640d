/*
 * Shows the authorization statement for the current user and, when the user agrees, moves on to
 * CertificationActivity; initView shows a loading view, requests the statement and registers the
 * observer that hides the loading view and fills the text when the status is 1.
 */
package com.welberex.my.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.my.R;
import com.welberex.my.databinding.ActivityEmpowerBinding;
import com.welberex.my.viewmodel.EmpowerViewModel;

/**
 * @ModuleName: EmpowerActivity
 * @Description:授权
 */
public class EmpowerActivity extends BaseActivity<ActivityEmpowerBinding, EmpowerViewModel> {
    @Override
    protected View getContentView() {
        binding = ActivityEmpowerBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected EmpowerViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(EmpowerViewModel.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        if (view.getId() == R.id.title_back_tv){
            finish();
        }else if (view.getId() == R.id.tv_agree){
            ActivityUtils.startActivity(CertificationActivity.class);
            // Finishing here means pressing back from certification skips this screen.
            finish();
        }
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.titleBackTv,binding.tvAgree);
        showLoadView();
        //用户授权接口
        mViewModel.authorizationStatement("Authorization_Statement", MMKVHelper.getUid());

        viewModelBack();
    }

    private void viewModelBack() {
        //用户授权声明
        mViewModel.getAuthorizationStatementResponse().observe(this, empowerBean -> {
            // Hidden for every response, so a failed status still clears the loading view but
            // leaves the text unchanged.
            dismissLoadView();
            //显示授权声明内容
            if (empowerBean.getStatus() == 1) {
                binding.tv.setText(empowerBean.getData());
            }
        });
    }
}
