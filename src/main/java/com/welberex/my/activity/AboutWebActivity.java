/*
 * Shows one web page under a title bar. Callers start it through newInstance, which packs a title
 * and an address into a bundle. initView reads both back, sets the title text and loads the
 * address in the web view. The back button closes the screen.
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
import com.welberex.my.databinding.ActivityAboutWebBinding;

public class AboutWebActivity extends BaseActivity<ActivityAboutWebBinding, BaseViewModel> {

    /**
     * 进入网页界面
     */
    public static void newInstance(Activity activity, String title, String url) {
        // The keys "title" and "url" must match the ones initView reads.
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        ActivityUtils.startActivity(bundle, activity, AboutWebActivity.class);
    }

    @Override
    protected View getContentView() {

        binding = ActivityAboutWebBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected BaseViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(BaseViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        //点击
        addDebouncingViews(binding.ivTitleLeft);
        // Reads the same "title" and "url" keys that newInstance writes, taking them from the
        // Bundle this method receives.
        String title = savedInstanceState.getString("title");
        String url = savedInstanceState.getString("url");
        //设置title
        binding.tvTitle.setText(title);
        binding.x5webview.loadUrl(url);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        if (v.getId() == R.id.iv_title_left) {
            finish();
        }
    }

}
