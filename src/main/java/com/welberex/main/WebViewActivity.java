/*
 * Shows a page in a web view under a title bar, with back navigation that steps through the page
 * history before closing the activity. The url and title are read from the saved-state bundle keys
 * "url" and "title".
 */
package com.welberex.main;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.main.databinding.ActivityWebViewBinding;

public class WebViewActivity extends BaseActivity<ActivityWebViewBinding, BaseViewModel> {
    private String url;
    private String title;

    @Override
    protected View getContentView() {
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        if (savedInstanceState != null) {
            url = savedInstanceState.getString("url");
            title = savedInstanceState.getString("title");
        }

        // A null or empty title keeps the layout's own title text.
        if (!StringUtils.isEmpty(title))
            binding.layoutTitle.tvTitle.setText(title);

        binding.layoutTitle.ivBackPressed.setOnClickListener(v -> {
            if (binding.x5webview.canGoBack()) {
                binding.x5webview.goBack();//返回上个页面
            } else {
                finish();
            }
        });
        binding.x5webview.loadUrl(url);
    }

    /**
     * The back key follows the same rule as the title bar's back button: go back in the web
     * history if possible, otherwise finish.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.x5webview.canGoBack()) {
                binding.x5webview.goBack();//返回上个页面
            } else {
                finish();
            }
        }
        return false;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BaseViewModel getViewModel() {
        return null;
    }
}
