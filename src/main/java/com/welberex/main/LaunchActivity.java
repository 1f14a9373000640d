/*
 * Runs the app's launch sequence and ends by opening SplashActivity or MainActivity and finishing
 * itself. Control starts in initView, which may go through a first-run tip popup and a permission
 * request. It then reaches checkSIDAndDeviceKey, which either authorises the device or validates
 * the stored base URL. From there it shows the guide pager, a cached image or video ad with a skip
 * countdown, or just a short delay. goToMainActivity only requests the ad list; the observer
 * registered in viewModelBack chooses the next screen. Steps share state through MMKV keys, and
 * the countdown state lives in mTime and mCounting.
 */
package com.welberex.main;

import android.Manifest;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.utils.DeviceUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.AppTipPopup;
import com.welberex.common.bean.CheckAppTipBean;
import com.welberex.common.permission.RxPermissions;
import com.welberex.common.utils.Utils;
import com.welberex.main.adapter.GuideImageAdapter;
import com.welberex.main.api.Api;
import com.welberex.main.bean.BaseBean;
import com.welberex.main.databinding.ActivityLaunchBinding;
import com.welberex.main.utils.FileUtils;
import com.welberex.main.viewmodel.LaunchViewModel;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LaunchActivity extends BaseActivity<ActivityLaunchBinding, LaunchViewModel> {

    /**
     * Seconds left in the ad countdown. It is loaded from key_ad_time in showAd and decremented by
     * mRunnable.
     */
    private int mTime;
    /**
     * True only while a countdown is scheduled. onRestart uses it to resume the countdown, and it
     * is cleared when the countdown ends or is skipped.
     */
    private boolean mCounting;
    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // Each run shows the current value, then decrements it and reschedules itself one
            // second later. For example, key_ad_time 3 shows 3, 2 and 1 at about 0 s, 1 s and 2 s.
            // At 3 s mTime is 0, so navigation starts. A stored value of 0 navigates on the very
            // first run.
            if (mTime > 0) {
                binding.tvJump.setText(Utils.getString(R.string.launch_jump, mTime--));
                mHandler.postDelayed(this, 1000);
            } else {
                mCounting = false;
                goToMainActivity();
            }
        }
    };

    @Override
    protected View getContentView() {
        binding = ActivityLaunchBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected LaunchViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(LaunchViewModel.class);
    }

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        // Skipping works only once both key_sid and key_sn are stored. The callback is removed
        // first so the countdown cannot trigger navigation a second time.
        if (view.getId() == R.id.tv_jump) {
            if (!TextUtils.isEmpty(MMKVHelper.getInstance().getString("key_sid")) && !TextUtils.isEmpty(MMKVHelper.getInstance().getString("key_sn"))) {
                mHandler.removeCallbacks(mRunnable);
                mCounting = false;
                goToMainActivity();
            }
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The load view stays up until a network callback or checkVersion dismisses it.
        showLoadView();
        // The tip request runs only when both the first-open flag and the agree flag are set.
        // Otherwise the permission request runs if enabled, or the auth check runs directly.
        if (MMKVHelper.getFirstOpenApp() && MMKVHelper.showAgree()) {
            checkAppTip();
        } else {
            if (MMKVHelper.showPermission()) {
                new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(aBoolean -> {
                    // Denied permissions do not stop the launch. The current time is saved through
                    // setPermissionTime, and the flow continues exactly as it does on a grant.
                    if (aBoolean) {
                        checkSIDAndDeviceKey();
                    } else {
                        MMKVHelper.setPermissionTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis())));
                        checkSIDAndDeviceKey();
                    }
                }).isDisposed();
            } else {
                checkSIDAndDeviceKey();
            }
        }
        // tv_jump is registered here and its clicks are handled in onClickView. The observer in
        // viewModelBack is attached now, so it is already in place when goToMainActivity later
        // requests the ad list.
        addDebouncingViews(binding.tvJump);
        viewModelBack();
    }

    @Override
    protected void initData() {

    }

    private void checkSIDAndDeviceKey() {
        String SID = MMKVHelper.getInstance().getString("key_sid");
        String DeviceKEY = MMKVHelper.getInstance().getString("device_key");
        // If either the SID or the device key is missing, the device is authorised again. Only
        // when both exist is the stored base URL checked.
        if (TextUtils.isEmpty(SID) || TextUtils.isEmpty(DeviceKEY)) {
            requestDeviceAuth();
        } else {
            checkVersion();
        }
    }

    private void requestDeviceAuth() {
        // These two calls must run before the reads below so that key_sn and key_sim_serial_number
        // are already cached. On success the SID, the device key and a fixed base URL are stored;
        // checkVersion later compares against that URL.
        checkSN();
        checkSimSerialNumber();
        String Sn = MMKVHelper.getInstance().getString("key_sn");
        String ChannelNo = MMKVHelper.getInstance().getString("key_sim_serial_number");
        RetrofitFactory.getInstance().create(Api.class).getAuthApi("type_cipher", Sn, "android", ChannelNo)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSucceed(BaseBean t) {
                        dismissLoadView();
                        MMKVHelper.getInstance().putString("key_sid", t.getSID());
                        MMKVHelper.getInstance().putString("device_key", t.getDeviceKEY());
                        MMKVHelper.getInstance().putString("key_base_url", "https://api.shop.example");
                        // The guide appears while key_show_guide_img is unset, which includes
                        // every launch after a clearAll. Otherwise only the short delay runs
                        // before navigation.
                        if (!MMKVHelper.getInstance().getBoolean("key_show_guide_img")) {
                            showGuideImage();
                        } else {
                            startDelay();
                        }
                    }
                });
    }

    /**
     * The serial number is read from the device only once, when nothing is cached, and then
     * reused. checkSimSerialNumber follows the same pattern.
     */
    private void checkSN() {
        String sn = MMKVHelper.getInstance().getString("key_sn");
        if (TextUtils.isEmpty(sn)) {
            sn = DeviceUtils.getDeviceSN();
            MMKVHelper.getInstance().putString("key_sn", sn);
        }
    }

    private void checkVersion() {
        dismissLoadView();
        String baseUrl = MMKVHelper.getInstance().getString("key_base_url");
        // If the stored base URL differs from the fixed one, clearAll wipes this MMKV instance,
        // including the SID, the guide flag and the ad settings, and the device is authorised
        // again.
        if ("https://api.shop.example".equals(baseUrl)) {
            showAd();
        } else {
            MMKVHelper.getInstance().clearAll();
            requestDeviceAuth();
        }
    }

    private void showAd() {
        if (!MMKVHelper.getInstance().getBoolean("key_show_guide_img")) {
            showGuideImage();
        } else {
            String type = MMKVHelper.getInstance().getString("key_ad_type");
            // Type "1" shows the ad as an image and "2" as a video. Any other type, an empty path,
            // or a path whose file no longer exists falls back to startDelay.
            if (!TextUtils.isEmpty(type) && ("1".equals(type) || "2".equals(type))) {
                String adPath = MMKVHelper.getInstance().getString("key_ad_path");
                if (!TextUtils.isEmpty(adPath)) {
                    if (FileUtils.fileIsExists(adPath)) {
                        if ("2".equals(type)) {
                            binding.videoView.setVisibility(View.VISIBLE);
                            binding.llImage.setVisibility(View.GONE);
                            // When the first playback ends, the listener restarts it and turns on
                            // looping, so the video keeps repeating while the countdown runs.
                            binding.videoView.setOnCompletionListener(mp -> {
                                mp.start();
                                mp.setLooping(true);
                            });
                            binding.videoView.setVideoPath(adPath);
                            binding.videoView.start();
                        } else {
                            binding.videoView.setVisibility(View.GONE);
                            binding.llImage.setVisibility(View.VISIBLE);
                            Glide.with(this).load(adPath).into(binding.iv);
                        }
                        binding.tvJump.setVisibility(View.VISIBLE);
                        mTime = MMKVHelper.getInstance().getInt("key_ad_time", 0);
                        mCounting = true;
                        // post is used instead of postDelayed so the first number appears at once.
                        mHandler.post(mRunnable);
                    } else {
                        startDelay();
                    }
                } else {
                    startDelay();
                }
            } else {
                startDelay();
            }
        }
    }

    private void showGuideImage() {
        // The guide has no timer. The only way out is tapping an item, which also marks the guide
        // as seen so later launches go to showAd instead.
        binding.viewPager.setVisibility(View.VISIBLE);
        binding.viewPager.setOffscreenPageLimit(1);
        GuideImageAdapter guideImageAdapter = new GuideImageAdapter();
        binding.viewPager.setAdapter(guideImageAdapter);
        guideImageAdapter.setOnItemClickListener((adapter, view, position) -> {
            MMKVHelper.getInstance().putBoolean("key_show_guide_img", true);
            goToMainActivity();
        });
    }

    private void goToMainActivity() {
        // Navigation itself happens in the viewModelBack observer once the ad list arrives.
        getAdList();
    }


    private void checkSimSerialNumber() {
        String simSerialNumber = MMKVHelper.getInstance().getString("key_sim_serial_number");
        if (TextUtils.isEmpty(simSerialNumber)) {
            simSerialNumber = DeviceUtils.getSimSerialNumber();
            MMKVHelper.getInstance().putString("key_sim_serial_number", simSerialNumber);
        }
    }

    private void startDelay() {
        // A 300 ms pause before navigation, used whenever neither the guide nor an ad is shown.
        mHandler.postDelayed(this::goToMainActivity, 300);
    }


    @Override
    protected void onStop() {
        super.onStop();
        binding.videoView.stopPlayback();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        binding.videoView.start();
        // Only a running ad countdown is reposted, from the remaining mTime, so the guide and a
        // finished countdown are left alone.
        if (mHandler != null && mCounting) {
            mHandler.removeCallbacks(mRunnable);
            mHandler.post(mRunnable);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.videoView.pause();
        binding.videoView.stopPlayback();
        System.gc();
    }


    private void getAdList() {
        mViewModel.getAdLists("getAdList", "qdy", "1");
    }

    private void viewModelBack() {
        // With status 1, the last entry whose position is "qdy" supplies adStatus. For example,
        // entries (qdy, "1") and (qdy, "2") give "2", which opens SplashActivity. No match, any
        // other adStatus, or a response status other than 1 opens MainActivity. The activity is
        // finished in every branch.
        mViewModel.getAdList().observe(this, getAdListBean -> {
            dismissLoadView();
            if (getAdListBean.getStatus() == 1) {
                String adStatus = "";
                for (int i = 0; i < getAdListBean.getData().size(); i++) {
                    if (TextUtils.equals("qdy", getAdListBean.getData().get(i).getPosition())) {
                        adStatus = getAdListBean.getData().get(i).getStatus();
                    }
                }
                if (!TextUtils.isEmpty(adStatus) && TextUtils.equals("2", adStatus)) {
                    ActivityUtils.startActivity(SplashActivity.class);
                } else {
                    ActivityUtils.startActivity(MainActivity.class);
                }
                ActivityUtils.finishActivity(this, true);
            } else {
                ActivityUtils.startActivity(MainActivity.class);
                ActivityUtils.finishActivity(this, true);
            }
        });
    }

    /**
     * 启动时检测app提示
     */
    public void checkAppTip() {
        // A failed request is treated like an empty hint: the loading view is dismissed and the
        // launch continues with checkSIDAndDeviceKey.
        RetrofitFactory.getInstance().create(Api.class).checkAppTip("recommend_live_list")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CheckAppTipBean>() {

                    @Override
                    public void onSucceed(CheckAppTipBean t) {
                        dismissLoadView();
                        if (!TextUtils.isEmpty(t.getData().getHome_hint())) {
                            appTipPopup(t.getData().getHome_hint());
                        } else {
                            checkSIDAndDeviceKey();
                        }
                    }

                    @Override
                    public void onFail(CheckAppTipBean t, int requestType, String errorMsg) {
                        dismissLoadView();
                        checkSIDAndDeviceKey();
                    }
                });
    }

    /**
     * 启动时显示app提示
     */
    private void appTipPopup(String content) {
        // Back presses and outside touches cannot close the popup, so one of its two buttons must
        // be used. Both buttons continue the launch; only agreeing also requests permissions.
        new AppTipPopup(this).setContent(content).setOnLeftClickListener(new AppTipPopup.OnPopupListener() {
            @Override
            public void onPopupAgreeClick() {
                if (MMKVHelper.showPermission()) {
                    new RxPermissions(LaunchActivity.this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(aBoolean -> {
                        if (aBoolean) {
                            checkSIDAndDeviceKey();
                        } else {
                            MMKVHelper.setPermissionTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis())));
                            checkSIDAndDeviceKey();
                        }
                    }).isDisposed();
                } else {
                    checkSIDAndDeviceKey();
                }
            }

            @Override
            public void onPopupDisagreeClick() {
                checkSIDAndDeviceKey();
            }
        }).build().setAnimationScale().setBackPressEnable(false).setOutSideDismiss(false).setPopupGravity(Gravity.CENTER).showPopupWindow();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //三方通道开启
        Uri data = getIntent().getData();
        Log.e("TPush", "onCreate get data uri: " + data);
        // Only intents that carry a data URI are handled here; its query parameters are logged and
        // read.
        if (data != null) {
            data.toString();
            String pushType = data.getQueryParameter("push_type");
            String pushTypeS = data.getQueryParameter("ad_type");
            String pushUrl = data.getQueryParameter("redirect_url");

            Log.e("TPush", "push_type=" + pushType + " ad_type=" + pushTypeS + " redirect_url=" + pushUrl);
            // When this activity is not the root of its task, it finishes immediately without
            // storing the push values.
            if (isTaskRoot()) {
                if (pushType != null) {
                    // push_type and ad_type must be integer strings, because parseInt throws on
                    // anything else. A missing push_type is stored as -1, a missing ad_type as 0 and a
                    // missing redirect_url as "", so an earlier push's values are not reused.
                    MMKVHelper.setPushType(Integer.parseInt(pushType));
                } else {
                    MMKVHelper.setPushType(-1);
                }
                MMKVHelper.setPushTypeS(pushTypeS != null ? Integer.parseInt(pushTypeS) : 0);
                MMKVHelper.setPushUrl(pushUrl != null ? pushUrl : "");
                Log.e("TPush", "whtt 三方通道开启:");
            } else {
                Log.e("TPush", "whtt 已经开启:");
                finish();
            }
        }
    }
}
