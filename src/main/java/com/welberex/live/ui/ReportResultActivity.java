/*
 * Shows the outcome of a submitted report: the message and detail passed to newInstance fill two
 * text views under a fixed live-report title, and both the back arrow and the confirm view close
 * the screen.
 */
package com.welberex.live.ui;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.live.R;
import com.welberex.live.databinding.ActivityReportResultBinding;

public class ReportResultActivity extends BaseActivity<ActivityReportResultBinding, BaseViewModel> {
    private static final String KEY_RESULT = "key_result";
    private static final String KEY_DETAIL = "key_detail";

    /**
     * Puts the server message and detail into the launch bundle under the keys initView reads.
     */
    public static void newInstance(String msg, String data){
        Bundle bundle = new Bundle();
        bundle.putString(KEY_RESULT, msg);
        bundle.putString(KEY_DETAIL, data);
        ActivityUtils.startActivity(bundle, ReportResultActivity.class);
    }

    @Override
    protected View getContentView() {
        binding = ActivityReportResultBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        String result = savedInstanceState.getString(KEY_RESULT);
        String detail = savedInstanceState.getString(KEY_DETAIL);

        setStatusBarColor(R.color.color_white, true);
        binding.layoutTitle.tvTitle.setText("直播举报");

       binding.layoutTitle.ivBackPressed.setOnClickListener(v -> onBackPressed());

       binding.tvResult.setText(result);
       binding.tvDetail.setText(detail);

       // The confirm view just closes this screen; nothing is returned to the caller.
       binding.tvAssign.setOnClickListener(v -> finish());

    }

    @Override
    protected void initData() {

    }

    @Override
    protected BaseViewModel getViewModel() {
        return null;
    }
}
