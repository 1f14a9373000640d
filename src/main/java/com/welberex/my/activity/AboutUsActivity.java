/*
 * Shows the about page: a version label plus rows that either open a screen directly or first ask
 * the view model for a page path. Each of the agreement, privacy and community rows stores a type
 * code in mtype and then calls getAboutUs with it. The shared success observer reads mtype back to
 * choose the web screen's title, so the code must be set before the request goes out. The
 * certificate row opens its own list screen, and the terms row opens a fixed address through the
 * router.
 */
package com.welberex.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.router.ARouterUtils;
import com.welberex.common.utils.Utils;
import com.welberex.my.R;
import com.welberex.my.databinding.ActivityAboutUsBinding;
import com.welberex.my.viewmodel.AboutUsViewModel;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding, AboutUsViewModel> {

    /**
     * Type code of the last document row tapped: "1" agreement, "2" privacy, "3" community rules;
     * the success observer reads it to pick a title.
     */
    private String mtype;
    /**
     * Fixed address for the terms row, opened as is; the other documents get their paths from the
     * server instead.
     */
    private String url = "https://api.shop.example/webView.api.php?act=v2_novice_guide&id=27";


    @Override
    protected View getContentView() {

        binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected AboutUsViewModel getViewModel() {

        return new ViewModelProvider(this, obtainViewModelFactory()).get(AboutUsViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        setStatusBarColor(R.color.color_white, true);
        //点击
        addDebouncingViews(binding.ivTitleLeft, binding.llCertificate, binding.llAgreement, binding.llSecret,
                binding.llShare, binding.llTerms);
        //设置版本号
        binding.tvVersion.setText(Utils.getString(R.string.about_us_version_prefix, AppUtils.getAppVersionName()));

        // One observer serves all three document requests; status 1 means success, and any other
        // status shows the server message as a toast.
        mViewModel.getmSuccess().observe(this, response -> {

            if (response.getStatus() == 1) {
                // The server returns only a path, which is joined to the fixed host prefix below;
                // this local hides the url field inside the lambda.
                String url = response.getData().getUrl();
                //1 协议条款 2 隐私政策 3 社区规约
                if (mtype.equals("1")) {
                    AboutWebActivity.newInstance(AboutUsActivity.this, "星河商城用户服务协议", "https://api.shop.example" + url);
                } else if (mtype.equals("2")) {
                    AboutWebActivity.newInstance(AboutUsActivity.this, "隐私政策", "https://api.shop.example" + url);
                } else if (mtype.equals("3")) {
                    AboutWebActivity.newInstance(AboutUsActivity.this, "社区公约", "https://api.shop.example" + url);
                }

            } else {
                ToastUtils.showShort(response.getMsg());
            }

        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        // Each document row sets mtype before it requests, because the observer decides the title
        // from that code when the reply arrives.
        if (v.getId() == R.id.iv_title_left) {
            finish();
        } else if (v.getId() == R.id.ll_agreement) {
            mtype = "1";
            onAgreementClick();
        } else if (v.getId() == R.id.ll_secret) {
            mtype = "2";
            onSecretClick();
        } else if (v.getId() == R.id.ll_share) {
            mtype = "3";
            onShareClick();
        } else if (v.getId() == R.id.ll_certificate) {
            startActivity(new Intent(this, AboutUsCertificateActivity.class));
        } else if (v.getId() == R.id.ll_terms) {
            ARouterUtils.startWebViewActivity("社区自律条款", url);
        }
    }

    /**
     * 协议条款
     */
    private void onAgreementClick() {
        mViewModel.getAboutUs("configure", mtype);

    }

    /**
     * 隐私政策
     */
    private void onSecretClick() {
        mViewModel.getAboutUs("configure", mtype);

    }

    /**
     * 社区公约
     */
    private void onShareClick() {
        mViewModel.getAboutUs("configure", mtype);

    }
}
