/*
 * Runs a daily prize-wheel draw: it loads the wheel's prizes and recent winners, builds the wheel
 * from downloaded icons, and then runs each draw as a pre-check request, a draw request, a spin to
 * the won sector and an issue request. The shared flag type decides whether a pre-check result
 * only refreshes the remaining count or goes on to draw. The flag winType, set from the draw
 * result, decides whether issuing happens at once or only after the ad listener reports a reward.
 * initView must run first, because it registers the observers that every later request relies on.
 */
package com.welberex.task.activity;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.base.utils.ScreenAdapterUtils;
import com.welberex.common.basepopup.LoadingPopup;
import com.welberex.common.utils.ButtonUtils;
import com.welberex.common.utils.WxShareUtil;
import com.welberex.task.R;
import com.welberex.task.bean.OpenHelperBean;
import com.welberex.task.bean.TurntableInfosBean;
import com.welberex.task.databinding.ActivityBigDialsBinding;
import com.welberex.task.popup.WinAwardPopup;
import com.welberex.task.utils.wheelview.RotateListener;
import com.welberex.task.utils.wheelview.WheelSurfView;
import com.welberex.task.view.luckview.LuckItemInfo;
import com.welberex.task.viewmodel.BigDialViewModel;

import java.util.ArrayList;
import java.util.List;

public class BigDialsActivity extends BaseActivity<ActivityBigDialsBinding, BigDialViewModel> {

    private ArrayList<LuckItemInfo> items;
    private ArrayList<Bitmap> bitmaps;
    private LoadingPopup popup;
    /**
     * adId comes from the ad-list entry at position "must", winId from the draw result, and endId
     * from the ad-log-begin response; endId is cleared whenever a new ad shows.
     */
    private String adId, winId, endId;
    /**
     * reward is set by onReward and read and reset by onClose; type true means the pre-check only
     * refreshes the count, false means it goes on to draw; winType true routes the end of the spin
     * through an ad; winNum is the flag passed to the award popup.
     */
    private boolean reward = false, type = true, winType = false, winNum;
    /**
     * Both are copied from the pre-check response just before a draw and are later used to compute
     * winNum.
     */
    private int num, canNum;
    private String message;
    private String title;
    private String[] des;
    private ArrayList<OpenHelperBean> listString = new ArrayList<>();
    /**
     * Eight entries alternating two shades, one per sector, matching setmTypeNum(8) in the wheel
     * builder.
     */
    private Integer[] colors = new Integer[]{Color.parseColor("#FFEDBF"), Color.parseColor("#FFF4DB"),
            Color.parseColor("#FFEDBF"), Color.parseColor("#FFF4DB"),
            Color.parseColor("#FFEDBF"), Color.parseColor("#FFF4DB"),
            Color.parseColor("#FFEDBF"), Color.parseColor("#FFF4DB")};
    /**
     * Filled by the background thread in luckViewDatas and then replaced with rotated copies on
     * the main thread.
     */
    List<Bitmap> mListBitmap = new ArrayList<Bitmap>();

    @Override
    protected View getContentView() {
        binding = ActivityBigDialsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected BigDialViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(BigDialViewModel.class);
    }

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        int id = view.getId();
        // Only ad_show_v starts a draw; the title back button closes the screen and any other id
        // is ignored.
        if (id != R.id.ad_show_v) {
            if (id == R.id.iv_title_left) finish();
            return;
        }
        // Ignores repeat taps within 7000 ms, so a second draw cannot start while the first is
        // still in its request-and-spin sequence.
        if (ButtonUtils.isFastDoubleClick(-1, 7000)) return;
        loadingPopup(0, false);
        // Clearing type makes the pre-check observer continue into turntableGo instead of just
        // updating the count.
        type = false;
        mViewModel.turntableGoBefore("turntable_go_before", MMKVHelper.getUid());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        // Sizes the divider view to the status bar height so the content sits below the status bar
        // drawn by ImmersionBar.
        int statusBarHeight = ScreenAdapterUtils.getStatusBarSize(this);
        ViewGroup.LayoutParams layoutParams = binding.viewDivider.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.viewDivider.setLayoutParams(layoutParams);
        addDebouncingViews(binding.adShowV, binding.ivTitleLeft);
        binding.carouselView.addView(R.layout.item_open_helpers);
        mViewModel.turntableInfo("turntable_info", MMKVHelper.getUid());
        // The load view is dismissed either when the wheel has been built in the handler or when
        // the info request fails.
        showLoadView();
        viewModelBack();
        binding.wheelSurfView2.setRotateListener(new RotateListener() {
            @Override
            public void rotateBefore(ImageView un_Go) {

            }

            @Override
            public void rotateEnd(int position, String des) {
                ToastUtils.showShort(des);
                if (winType) {
                    mViewModel.getAdLists("getAdList", "must", "1");
                } else {
                    mViewModel.turntableIssue("turntable_issue", MMKVHelper.getUid(), winId);
                    winAwardPopup();
                }
            }

            @Override
            public void rotating(ValueAnimator valueAnimator) {

            }
        });
    }

    private void viewModelBack() {
        mViewModel.getTurntableInfo().observe(this, turntableInfosBean -> {
            // Cleared first so that a repeated emission does not append the winners a second time.
            listString.clear();
            if (turntableInfosBean.getStatus() == 1) {
                if (turntableInfosBean.getData().getWinning_information().size() > 0) {
                    for (int i = 0; i < turntableInfosBean.getData().getWinning_information().size(); i++) {
                        listString.add(new OpenHelperBean(turntableInfosBean.getData().getWinning_information().get(i).getPrice(),
                                turntableInfosBean.getData().getWinning_information().get(i).getPhone()));
                    }
                    if (binding.carouselView != null) {
                        binding.llOne.setVisibility(View.VISIBLE);
                        binding.carouselView.upDataListAndView(listString, 4000);
                        binding.carouselView.startLooping();
                    }
                } else {
                    binding.llOne.setVisibility(View.GONE);
                }
                // The wheel is built whenever the status is 1, even when there are no winners to
                // show.
                luckViewDatas(turntableInfosBean);
            } else {
                dismissLoadView();
                ToastUtils.showShort(turntableInfosBean.getMsg());
            }
        });
        mViewModel.getLogBegin().observe(this, adLogBeginBean -> {
            endId = String.valueOf(adLogBeginBean.getData().getId());
        });
        mViewModel.getGoBefore().observe(this, turntableGoBeforeBean -> {
            if (turntableGoBeforeBean.getStatus() == 1) {
                if (type) {
                    if (popup != null) popup.delayDismiss();
                    binding.numTv.setText(String.valueOf(turntableGoBeforeBean.getData().getSurplus_num()));
                } else {
                    // A draw is allowed only while the used count is below the allowance, e.g. num
                    // 2 with can_num 3 draws, but num 3 shows the "daily draws used up" toast.
                    if (turntableGoBeforeBean.getData().getNum() < turntableGoBeforeBean.getData().getCan_num()) {
                        num = turntableGoBeforeBean.getData().getNum();
                        canNum = turntableGoBeforeBean.getData().getCan_num();
                        Log.e("c000000000", "1111111111");
                        mViewModel.turntableGo("turntable_go", MMKVHelper.getUid());
                    } else {
                        if (popup != null) popup.delayDismiss();
                        ToastUtils.showShort("今日抽奖次数已用完~");
                    }
                }
            } else {
                if (popup != null) popup.delayDismiss();
                ToastUtils.showShort(turntableGoBeforeBean.getMsg());
            }
        });
        mViewModel.getTurntableGo().observe(this, turntableGoBean -> {
            if (popup != null) popup.delayDismiss();
            if (turntableGoBean.getStatus() == 1) {
                Log.e("c000000000", "444444444444");
                // winNum is false when this draw uses the last allowed one, e.g. num 2, canNum 3
                // gives 3 != 3, which is false.
                winNum = num + 1 != canNum;
                winId = turntableGoBean.getData().getId();
                title = turntableGoBean.getData().getTitle() + "\n" + turntableGoBean.getData().getMessage();
                // Prize type "3" skips the ad step; any other type stores the quota as the popup
                // message and requires an ad.
                if (TextUtils.equals("3", turntableGoBean.getData().getPrize_type())) {
                    winType = false;
                } else {
                    message = turntableGoBean.getData().getQuota();
                    winType = true;
                }
                // The id must be numeric, because Integer.parseInt throws on anything else;
                // goTurns maps it to a wheel sector.
                goTurns(Integer.parseInt(turntableGoBean.getData().getId()));
            } else {
                ToastUtils.showShort(turntableGoBean.getMsg());
            }
        });
        mViewModel.getAdList().observe(this, getAdListBean -> {
            if (getAdListBean.getStatus() == 1) {
                String data = "";
                // Every entry is scanned, so if several entries have position "must", the last one
                // supplies the status and adId.
                for (int i = 0; i < getAdListBean.getData().size(); i++) {
                    if (TextUtils.equals("must", getAdListBean.getData().get(i).getPosition())) {
                        data = getAdListBean.getData().get(i).getStatus();
                        adId = getAdListBean.getData().get(i).getId();
                    }
                }
                // An ad is shown only when the "must" entry's status is "2"; otherwise nothing
                // further happens and the prize is not issued.
                if (!TextUtils.isEmpty(data) && TextUtils.equals("2", data)) {
                    loadingPopup(0, false);
                    mViewModel.showAd(this);
                }
            }
        });
        mViewModel.AdListener(new BigDialViewModel.AdListener() {
            @Override
            public void onAdShows(String id) {
                if (popup != null) popup.delayDismiss();
                // Cleared so that onReward cannot log an end against an earlier ad's log id before
                // this ad's begin response arrives.
                endId = null;
                mViewModel.advertisementLogBegin("advertisement_log_begin", MMKVHelper.getUid(), adId, id);
            }

            @Override
            public void onReward(String id) {
                if (popup != null) popup.delayDismiss();
                reward = true;
                Log.e("c000000000", "5555555555555");
                mViewModel.turntableIssue("turntable_issue", MMKVHelper.getUid(), winId);
                if (!TextUtils.isEmpty(endId))
                    mViewModel.advertisementLogEnd("advertisement_log_end", MMKVHelper.getUid(), endId);
            }

            @Override
            public void onClose(String id) {
                if (popup != null) popup.delayDismiss();
                // The award popup appears only after a rewarded view; closing without a reward
                // just dismisses the loading popup.
                if (reward) winAwardPopup();
                reward = false;
            }

            @Override
            public void onError(String id) {
                if (popup != null) popup.delayDismiss();
            }
        });
        mViewModel.getTurntableIssue().observe(this, baseResponse -> {
            // Every issue response, whatever its status, restores type to true and refreshes the
            // remaining count.
            type = true;
            Log.e("c000000000", "6666666666");
            mViewModel.turntableGoBefore("turntable_go_before", MMKVHelper.getUid());
        });
    }


    @Override
    protected void initData() {
        // Restarts the winner carousel that onPause stops, then fetches the remaining draw count
        // for display.
        if (binding.carouselView != null) binding.carouselView.startLooping();
        type = true;
        Log.e("c000000000", "222222222222");
        mViewModel.turntableGoBefore("turntable_go_before", MMKVHelper.getUid());
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding.carouselView != null) binding.carouselView.stopLooping();
    }

    /**
     * Bound to the main looper so that the background icon loader can hand back to the UI thread;
     * message 1 means that des and mListBitmap are filled.
     */
    Handler handlers = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                dismissLoadView();
                mListBitmap = WheelSurfView.rotateBitmaps(mListBitmap);
                WheelSurfView.Builder builder = new WheelSurfView.Builder()
                        .setmColors(colors)
                        .setmDeses(des)
                        .setmIcons(mListBitmap)
                        .setmType(1)
                        .setmMinTimes(8)
                        .setmTypeNum(8)
                        .setmVarTime(120)
                        .build();
                binding.wheelSurfView2.setConfig(builder);
            }
        }
    };

    private void luckViewDatas(TurntableInfosBean bean) {
        // des is sized to the prize list before the thread starts; the thread fills des and
        // mListBitmap off the main thread, because the icons are fetched by URL.
        des = new String[bean.getData().getTurntable_info().size()];
        new Thread(() -> {
            for (int i = 0; i < bean.getData().getTurntable_info().size(); i++) {
                des[i] = bean.getData().getTurntable_info().get(i).getPrize_name();
                android.graphics.Bitmap bitMBitmap = WxShareUtil.getBitMBitmap(bean.getData().getTurntable_info().get(i).getIcon());
                mListBitmap.add(bitMBitmap);
            }
            handlers.sendEmptyMessage(1);
        }).start();
    }

    private void goTurns(int id) {
        // Resets the wheel container's rotation 3000 ms after the spin starts.
        new Handler().postDelayed(() -> {
            binding.rlWheel.setRotation(0);
        }, 3000);

        // Map the prize id to the wheel sector index
        int index = 0;
        // Prize id 1 maps to sector 1 and ids 2 to 8 map to 10 minus the id, e.g. id 3 goes to
        // sector 7; any other id leaves the index at 0.
        switch (id) {
            case 1:
                index = 1;
                break;
            case 2:
                index = 8;
                break;
            case 3:
                index = 7;
                break;
            case 4:
                index = 6;
                break;
            case 5:
                index = 5;
                break;
            case 6:
                index = 4;
                break;
            case 7:
                index = 3;
                break;
            case 8:
                index = 2;
                break;
        }
        binding.wheelSurfView2.startRotate(index);
    }

    private void winAwardPopup() {
        // The popup cannot be closed by back press or an outside touch, so the user must choose
        // either back, which finishes the activity, or draw again.
        WinAwardPopup popup = new WinAwardPopup(this);
        popup.setTitle(title)
                .setMessage(message)
                .setNum(winNum)
                .setType(winType)
                .setOnBackClickListener(() -> {
                    popup.delayDismiss();
                    finish();
                })
                .setOnAgainClickListener(() -> {
                    // Draw-again is debounced for 4000 ms, then waits 2000 ms before clearing type
                    // and re-running the pre-check, which continues into a new draw.
                    if (ButtonUtils.isFastDoubleClick(-1, 4000)) return;
                    popup.delayDismiss();
                    loadingPopup(0, false);
                    Log.e("c000000000", "000000000");
                    new Handler().postDelayed(() -> {
                        type = false;
                        mViewModel.turntableGoBefore("turntable_go_before", MMKVHelper.getUid());
                    }, 2000);
                })
                .build();
        popup.setBackPressEnable(false)
                .setOutSideTouchable(false)
                .setOutSideDismiss(false);
        popup.setAnimationScale().setPopupGravity(Gravity.CENTER).showPopupWindow();
    }

    private void loadingPopup(int time, boolean click) {
        // Each call replaces the popup field, so the earlier loading popup is no longer dismissed
        // through the delayDismiss calls on that field.
        popup = new LoadingPopup(this);
        // The shown calls all pass false; with true, the popup would add a timer and a listener
        // that refetches the ad list, and it could not be dismissed by the user.
        if (click) {
            popup.setTime(time).setItemClickListener(() -> {
                mViewModel.getAdLists("getAdList", "must", "1");
            });
            popup.setBackPressEnable(false)
                    .setOutSideTouchable(false)
                    .setOutSideDismiss(false);
        }
        popup.build();
        popup.setAnimationScale().setPopupGravity(Gravity.CENTER).showPopupWindow();
    }
}
