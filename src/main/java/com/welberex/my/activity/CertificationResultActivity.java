/*
 * Shows the state of an identity verification with one of four fixed layouts, chosen by a status
 * code passed in a Bundle. newInstance packs the status, initView reads it, and setByStatus fills
 * in the icon, heading, heading colour, tip and button label for that status. The confirm button
 * closes the screen; for a failed review it first opens EmpowerActivity.
 */
package com.welberex.my.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.R;
import com.welberex.my.databinding.ActivityCertificationResultBinding;

public class CertificationResultActivity extends BaseActivity<ActivityCertificationResultBinding, BaseViewModel> {

    /**
     * Status codes accepted by newInstance; setByStatus has one case for each.
     */
    public static final int STATUS_SUCCESS = 1365;
    public static final int STATUS_SUBMIT_SUCCESS = 1638;
    public static final int STATUS_EXAMINE = 1911;
    public static final int STATUS_EXAMINE_FAILURE = 2184;

    private static final String KEY_STATUS = "key_status";

    public static void newInstance(int status) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_STATUS, status);
        ActivityUtils.startActivity(bundle, CertificationResultActivity.class);
    }

    private int mStatus;

    @Override
    protected View getContentView() {
        binding = ActivityCertificationResultBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected BaseViewModel getViewModel() {
        // No view model is created for this screen.
        return null;
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int id = v.getId();
        if (id == R.id.title_back_tv){
            finish();
        } else if (id == R.id.tv_confirm){
            // Only the failed-review status opens EmpowerActivity before closing; every other
            // status just closes.
            if (mStatus == STATUS_EXAMINE_FAILURE){
                ActivityUtils.startActivity(EmpowerActivity.class);
            }
            finish();

        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.titleBackTv, binding.tvConfirm);
        if (savedInstanceState != null){
            // A missing key falls back to STATUS_EXAMINE; with no saved state mStatus stays 0,
            // matches no case, and the layout keeps its defaults.
            mStatus = savedInstanceState.getInt(KEY_STATUS, STATUS_EXAMINE);
        }
        setByStatus();
    }

    private void setByStatus() {
        // Each case shows exactly one of iv1, iv2 or iv3. Both success states use iv1 with a dark
        // #333333 heading; the in-review state uses iv2 and failure uses iv3, both with a grey
        // #999999 heading.
        switch (mStatus){
            case STATUS_SUCCESS:
                binding.iv1.setVisibility(View.VISIBLE);
                binding.tvResult.setText("审核通过");
                binding.tvResult.setTextColor(Color.parseColor("#333333"));
                binding.tvTip.setText("您的实名认证已通过");
                binding.tvConfirm.setTvText("确定");
                break;
            case STATUS_SUBMIT_SUCCESS:
                binding.iv1.setVisibility(View.VISIBLE);
                binding.tvResult.setText("提交成功");
                binding.tvResult.setTextColor(Color.parseColor("#333333"));
                binding.tvTip.setText("您的实名认证已提交，请等待系统审核完成");
                binding.tvConfirm.setTvText("返回");
                break;
            case STATUS_EXAMINE:
                binding.iv2.setVisibility(View.VISIBLE);
                binding.tvResult.setText("资料审核中");
                binding.tvResult.setTextColor(Color.parseColor("#999999"));
                binding.tvTip.setText("您的实名认证资料正在审核，请耐心等待…");
                binding.tvConfirm.setTvText("确定");
                break;
            case STATUS_EXAMINE_FAILURE:
                binding.iv3.setVisibility(View.VISIBLE);
                binding.tvResult.setText("资料审核失败");
                binding.tvResult.setTextColor(Color.parseColor("#999999"));
                binding.tvTip.setText("您的实名认证资料审核失败，请重新认证");
                // The button label here is the real-name verification text, matching the
                // EmpowerActivity jump in onClickView.
                binding.tvConfirm.setTvText("实名认证");
                break;
        }
    }

    @Override
    protected void initData() {

    }
}
