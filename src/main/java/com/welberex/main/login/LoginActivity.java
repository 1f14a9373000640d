/*
 * Shows a phone-number login screen over a looping background video and opens CodeActivity once
 * the agreement box is ticked and the number passes the phone check. initView sizes the status-bar
 * spacer and asks for location permission. When permission is granted, it stores the device's
 * latitude and longitude in MMKV. It also wires click debouncing, the text listener that restyles
 * the login button, and the video listeners. The country picker returns through onActivityResult,
 * which updates the shown dial code and the areaId later passed to CodeActivity. Playback stops in
 * onStop and starts again in onRestart.
 */
package com.welberex.main.login;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.base.utils.ScreenAdapterUtils;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.base.viewmodel.ScreenUtils;
import com.welberex.common.basepopup.NormalSelectPopup;
import com.welberex.common.permission.RxPermissions;
import com.welberex.common.utils.LocationUtils;
import com.welberex.common.utils.Utils;
import com.welberex.common.utils.selectbank.model.CityModel;
import com.welberex.common.view.DividerEditText;
import com.welberex.main.MainActivity;
import com.welberex.main.R;
import com.welberex.main.databinding.ActivityLoginBinding;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, BaseViewModel> {

    /**
     * Request code for the country picker; onActivityResult only reacts when it comes back
     * together with RESULT_OK.
     */
    private static final int COUNTRY_CODE = 0x354;

    private boolean loaction = false;

    /**
     * Area id sent along with the phone number to CodeActivity; starts as "1" and is replaced by
     * the picked country's extra value.
     */
    private String areaId = "1";

    @Override
    protected View getContentView() {
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected BaseViewModel getViewModel() {
        // No view model is used here, so the base class receives null; the screen sends no
        // requests itself.
        return null;
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int viewId = v.getId();
        if (viewId == R.id.ll_jump) {
            ActivityUtils.startActivity(MainActivity.class);
        } else if (viewId == R.id.select_country_ll) {
            ActivityUtils.startActivityForResult(this, SelectCountryActivity.class, COUNTRY_CODE);
        } else if (viewId == R.id.tv_login) {
            // The agreement state is the selected flag of ivSelect; without it the login click
            // only shows a toast built from the agreement link text.
            if (binding.ivSelect.isSelected()) {
                // Validates the separator-stripped digits, so spaces the DividerEditText inserts
                // for display do not affect the check.
                if (Utils.isNotPhones(binding.etPhone.getNonSeparatorText())) {
                    ToastUtils.showShort("请填写正确的手机号码");
                } else {
                    // Only the type code, the stripped phone number and areaId carry data; every
                    // other string argument is empty.
                    CodeActivity.newInstance(1911, binding.etPhone.getNonSeparatorText(), "", "", "", "", "", "", "", areaId);
                }
            } else {
                ToastUtils.showShort(getAgreementToast());
            }
        } else if (viewId == R.id.iv_select || viewId == R.id.tv_select) {
            // The icon and its label toggle the same flag, so tapping the text works like tapping
            // the box.
            boolean selected = binding.ivSelect.isSelected();
            binding.ivSelect.setSelected(!selected);
        } else if (viewId == R.id.tv_agree) {
            ARouterUtils.startWebViewActivity("用户隐私政策",
                    "https://api.shop.example/webView.api.php?act=v2_configure&type=2&dsakfds=1");
        } else if (viewId == R.id.tv_agrees) {
            ARouterUtils.startWebViewActivity("用户服务协议",
                    "https://api.shop.example/webView.api.php?act=v2_configure&type=1&dsakfds=1");
        } else if (viewId == R.id.ll_account_login) {
            ActivityUtils.startActivity(AccountLoginActivity.class);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
        // The spacer view takes the status bar's height so the layout below clears the bar that
        // ImmersionBar draws over the content.
        int statusBarHeight = ScreenAdapterUtils.getStatusBarSize(this);
        ViewGroup.LayoutParams layoutParams = binding.viewDivider.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.viewDivider.setLayoutParams(layoutParams);
        // Location is only fetched when the permission request emits granted; a denial skips it
        // silently with no toast.
        new RxPermissions(this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        loaction();
                    }
                })
                .isDisposed();
        addDebouncingViews(binding.llJump, binding.selectCountryLl, binding.tvLogin, binding.ivSelect,
                binding.tvSelect, binding.tvAgree, binding.tvAgrees, binding.llAccountLogin);

        // The box starts unticked each time the view is built, so the user must tick it before
        // login proceeds.
        binding.ivSelect.setSelected(false);
        // Wraps the hint in a span with a fixed 15dp size, so the hint's size no longer follows
        // the field's text size.
        SpannableString spannableString = new SpannableString(binding.etPhone.getHint());
        int textSize = ScreenUtils.dp2px(this, 15); // 设置字号
        spannableString.setSpan(new AbsoluteSizeSpan(textSize, false), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.etPhone.setHint(spannableString);

        binding.etPhone.setOnTextChangeListener(new DividerEditText.OnTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the button's look changes here; the click handler still runs its own
                // isNotPhones check, so styling and validation are separate.
                if (Utils.isPhones(binding.etPhone.getNonSeparatorText())) {
                    binding.tvLogin.setTvTextColor(R.color.color_white);
                    binding.tvLogin.setBgResource(R.drawable.common_round_long_bg);
                } else {
                    binding.tvLogin.setTvTextColor(R.color.login_home_other_title_color);
                    binding.tvLogin.setBgResource(R.drawable.login_home_login_normal_img);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Returning true marks the error as handled, so VideoView does not show its default error
        // dialog after playback is stopped.
        binding.videoView.setOnErrorListener((mp, what, extra) -> {
            stopVideo();
            return true; // 返回true表示已处理错误
        });

        // Stopping and then calling startVideo reloads the raw resource from the start, which
        // makes the background video loop.
        binding.videoView.setOnCompletionListener(mp -> {
            stopVideo();
            startVideo();
        });
        startVideo();
    }

    @Override
    protected void initData() {

    }

    private void loaction() {
        // Each location result writes both keys: on success the coordinates as strings, for
        // example latitude 31.23 becomes "31.23"; on failure empty strings plus a toast. Readers
        // therefore see empty values rather than coordinates left over from an earlier run.
        LocationUtils.location(location -> {
            showLoadView();
            if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                dismissLoadView();
                loaction = true;
                if (!TextUtils.isEmpty(String.valueOf(location.getLatitude())) && !TextUtils.isEmpty(String.valueOf(location.getLongitude()))) {
                    loaction = true;
                    MMKVHelper.getInstance().putString("key_latitude", String.valueOf(location.getLatitude()));
                    MMKVHelper.getInstance().putString("key_longitude", String.valueOf(location.getLongitude()));
                } else {
                    loaction = false;
                    MMKVHelper.getInstance().putString("key_latitude", "");
                    MMKVHelper.getInstance().putString("key_longitude", "");
                }
            } else {
                dismissLoadView();
                loaction = false;
                ToastUtils.showShort("定位失败~");
                MMKVHelper.getInstance().putString("key_latitude", "");
                MMKVHelper.getInstance().putString("key_longitude", "");
            }
        });
    }

    /**
     * Builds a centred dialog whose right button dismisses it and calls loaction again to retry;
     * tapping outside does not close it.
     */
    private void loactionPopup() {
        NormalSelectPopup locationPopup = new NormalSelectPopup(this);
        locationPopup.setId(0)
                .setTitle("登录失败")
                .setMessage("定位失败，无法登陆，请重新定位~")
                .setOnLeftClickListener("取消", 0, null)
                .setOnRightClickListener("重新定位", R.color.color_FF3F3F, (index) -> {
                    locationPopup.delayDismiss();
                    loaction();
                })
                .build();
        locationPopup.setAnimationScale()
                .setPopupGravity(Gravity.CENTER)
                .setOutSideDismiss(false)
                .showPopupWindow();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needs the matching request code, RESULT_OK and a non-null intent; the picked CityModel
        // comes from the "model" extra and its code is shown with a plus sign, so code 86 displays
        // as "+86".
        if (requestCode == COUNTRY_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                CityModel extra = (CityModel) data.getSerializableExtra("model");
                binding.countryCodeTv.setText("+" + extra.getCode());
                areaId = extra.getExtra().toString();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Playback is stopped whenever the screen leaves the foreground; onRestart then reloads
        // the URI through startVideo.
        stopVideo();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes playback when the screen becomes visible again after being stopped.
        startVideo();
    }

    /**
     * 获取勾选提示语
     */
    private String getAgreementToast() {
        // Joins the fixed prefix with the current text of the agreement link, so the toast follows
        // whatever tvAgree shows.
        StringBuilder builder = new StringBuilder("请阅读并同意").append(binding.tvAgree.getText().toString());
        return builder.toString();
    }

    private void startVideo() {
        try {
            // 使用raw资源作为URI
            Uri videoUri = Uri.parse("android.resource://" + getPackageName() + "/raw/" + R.raw.login_video);
            binding.videoView.setVideoURI(videoUri);
            binding.videoView.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopVideo() {
        try {
            binding.videoView.stopPlayback();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
