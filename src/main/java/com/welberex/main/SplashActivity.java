/*
 * Shows a splash ad through AdvanceSplash, then opens MainActivity with no transition animation.
 * initView builds the ad on the splash container and skip view and starts the strategy load; after
 * that the ad drives the activity through listener callbacks. A failed ad leaves at once. Skip and
 * countdown end go through next(), which shares the canJump flag with onPause and onResume, so the
 * jump to the main page happens on the second of those events.
 */
package com.welberex.main;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.advance.AdvanceSplash;
import com.advance.AdvanceSplashListener;
import com.advance.model.AdvanceError;
import com.blankj.utilcode.util.ActivityUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.main.databinding.SplashContainerBinding;

public class SplashActivity extends BaseActivity<SplashContainerBinding, BaseViewModel> implements AdvanceSplashListener {

    /**
     * Two-step gate: the first of next() or onResume opens it, and the second sees it open and
     * jumps. Example: the ad is tapped and the app pauses with sdkId "1", so onPause closes the
     * gate. When the countdown ends, next() opens it, and on return onResume opens MainActivity.
     */
    private boolean canJump = false;

    //广告接口对象
    private AdvanceSplash advanceSplash;
    /**
     * Id stored by onSdkSelected; the value "3" shows the logo bar in onAdLoaded and keeps the
     * gate open in onPause.
     */
    private String sdkId;

    @Override
    protected View getContentView() {
        binding = SplashContainerBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        //初始化AdvanceSplash

        advanceSplash = new AdvanceSplash(this,
                "YOUR_ADSPOT_ID", binding.splashContainer, binding.skipView);

        //设置广告事件监听
        advanceSplash.setAdListener(this);

        //自定义策略适配
        advanceSplash.loadStrategy();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BaseViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(BaseViewModel.class);
    }

    @Override
    public void onAdSkip() {
        next();

        Log.e("onAdSkip", "跳过广告");
    }

    @Override
    public void onAdTimeOver() {
        next();

        Log.e("onAdTimeOver", "倒计时结束，关闭广告");
    }


    /**
     * Reads the id stored by onSdkSelected; if none was stored, the bar stays hidden.
     */
    @Override
    public void onAdLoaded() {
        if ("3".equals(sdkId)) {//ASC/C 的logo
            binding.llAscLogo.setVisibility(View.VISIBLE);
        } else {
            binding.llAscLogo.setVisibility(View.GONE);
        }
        Log.e("onAdLoaded", "广告加载成功");
    }

    /**
     * Shows the logo bar for every sdkId, overriding the choice made in onAdLoaded.
     */
    @Override
    public void onAdShow() {
        binding.splashContainer.setBackgroundColor(Color.WHITE);
        binding.llAscLogo.setVisibility(View.VISIBLE);
        if (binding.skipView != null)
            binding.skipView.setBackgroundResource(R.drawable.background_circle);
        Log.e("onAdShow", "广告加载成功");
    }

    @Override
    public void onAdClicked() {
        Log.e("onAdClicked", "广告点击");
    }

    /**
     * Unlike skip and timeout, a failure bypasses the canJump gate and leaves right away.
     */
    @Override
    public void onAdFailed(AdvanceError advanceError) {

        //如果广告失败，需要去主页面
        goToMainActivity();

        Log.e("onAdFailed", "广告加载失败 code=" + advanceError.code + " msg=" + advanceError.msg);
    }

    @Override
    public void onSdkSelected(String sdkId) {
        this.sdkId = sdkId;
        advanceSplash.getAdvanceId();
        Log.e("onSdkSelected", "策略选中SDK id = " + sdkId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // With sdkId "3", a pause leaves the gate open, so the next resume jumps. For any other
        // id, including null before selection, the gate closes and waits for next().
        canJump = TextUtils.equals(sdkId, "3");
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (canJump) {
            goToMainActivity();
        }
        canJump = true;
    }

    /**
     * 跳转到主页面
     */
    private void goToMainActivity() {
        ActivityUtils.startActivity(MainActivity.class);
        finish();
        //去除默认过渡动画
        overridePendingTransition(0, 0);
    }

    /**
     * Checks the gate 100 ms later on the main thread: it jumps if canJump is already true, and
     * otherwise only opens it for onResume.
     */
    private void next() {
        //延迟执行
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (canJump) {
                    goToMainActivity();
                } else {
                    canJump = true;
                }
            }
        }, 100);
    }
}
