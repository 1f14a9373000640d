/*
 * Runs a prize wheel that the user spins by watching a rewarded video ad. At start it loads the
 * winner carousel and the wheel prizes, whose icons are downloaded on a worker thread before the
 * main thread builds the wheel. It also loads the remaining draw count. The spin button re-checks
 * the draw quota, fetches the ad list, and loads and shows the ad; after the reward the server
 * picks the prize, the wheel turns to that slot, and when it stops the prize is issued and shown
 * in a popup. Fields such as type, num, canNum, winId and endId carry state between these
 * asynchronous steps.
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

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.advance.AdvanceRewardVideo;
import com.advance.AdvanceRewardVideoItem;
import com.advance.AdvanceRewardVideoListener;
import com.advance.RewardServerCallBackInf;
import com.advance.model.AdvanceError;
import com.blankj.utilcode.util.ActivityUtils;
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
import com.welberex.task.bean.TurntableIssueBean;
import com.welberex.task.databinding.ActivityBigDialsBinding;
import com.welberex.task.popup.ActivityRulePopup;
import com.welberex.task.popup.WinAwardLuckyPopup;
import com.welberex.task.popup.WinAwardPopup;
import com.welberex.task.utils.wheelview.RotateListener;
import com.welberex.task.utils.wheelview.WheelSurfView;
import com.welberex.task.viewmodel.BigDialViewModel;

import java.util.ArrayList;
import java.util.List;

//大转盘
public class BigsDialActivity extends BaseActivity<ActivityBigDialsBinding, BigDialViewModel> implements AdvanceRewardVideoListener {

    private AdvanceRewardVideo advanceRewardVideo;
    private AdvanceRewardVideoItem advanceRewardVideoItem;
    /**
     * Flags shared between the asynchronous steps. onAdReward sets reward and onAdClose consumes
     * it. type decides how the turntable_go_before reply is used: true only refreshes the
     * remaining count, false continues into a draw. winNum and winType are handed to the win
     * popup.
     */
    private boolean reward = false, type = true, winNum, winType = false;
    private String luckyLogId, endId;
    /**
     * Draws used and the daily limit from the turntable_go_before reply that led to an ad; the
     * turntable_go observer uses them to tell whether this draw is the last one.
     */
    private int num, canNum;
    private String title, message, adId;
    /**
     * Prize id returned by turntable_go; it selects the wheel slot and is sent back with
     * turntable_issue when the spin ends.
     */
    private String winId;
    private ArrayList<OpenHelperBean> listString = new ArrayList<>();
    /**
     * False while the wheel spins, so onBackPressed ignores the key until rotateEnd sets it true
     * again.
     */
    private boolean back = true;
    /**
     * Most recent loading popup; each loadingPopup call replaces it, and the response observers
     * dismiss whichever one is current.
     */
    private LoadingPopup popup;
    /**
     * Prize names in wheel order, filled on the worker thread in luckViewDatas before the
     * main-thread handler passes them to the wheel.
     */
    private String[] des;
    /**
     * Eight segment fill colours alternating between two shades, given to the wheel config in the
     * handler.
     */
    private Integer[] colors = new Integer[]{Color.parseColor("#FFEDBF"), Color.parseColor("#FFF4DB"),
            Color.parseColor("#FFEDBF"), Color.parseColor("#FFF4DB"), Color.parseColor("#FFEDBF"), Color.parseColor("#FFF4DB"),
            Color.parseColor("#FFEDBF"), Color.parseColor("#FFF4DB")
    };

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
        if (view.getId() == R.id.ad_show_v) {
            // Ignores taps that ButtonUtils reports as repeats within 7000 ms, so a second draw
            // cannot start while the first request or ad is still pending.
            if (ButtonUtils.isFastDoubleClick(-1, 7000)) {
                return;
            }
            loadingPopup(0, false);
            // Marks the coming turntable_go_before reply as a draw request rather than a count
            // refresh.
            type = false;
            mViewModel.turntableGoBefore("turntable_go_before", MMKVHelper.getUid());
        } else if (view.getId() == R.id.iv_title_left) {
            finish();
        } else if (view.getId() == R.id.activity_rule_tv) {
            activityRulePopup();
        } else if (view.getId() == R.id.my_prize_rl) {
            ActivityUtils.startActivity(MyPrizeActivity.class);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
        int statusBarSize = ScreenAdapterUtils.getStatusBarSize(this);
        ViewGroup.LayoutParams linearParams = binding.viewDivider.getLayoutParams(); //取控件viewDivider当前的布局参数
        linearParams.height = statusBarSize;// 控件的高设成状态栏高度
        binding.viewDivider.setLayoutParams(linearParams); //使设置好的布局参数应用到控件viewDivider
        addDebouncingViews(binding.adShowV, binding.ivTitleLeft, binding.activityRuleTv, binding.myPrizeRl);
        // Rewarded video ad used to pay for each draw; this activity receives all of its callbacks
        // through setAdListener.
        advanceRewardVideo = new AdvanceRewardVideo(this, "REWARD_VIDEO_AD_ID");
        advanceRewardVideo.setCsjExpressSize(500, 500);
        advanceRewardVideo.setGdtExpress(false);
        advanceRewardVideo.setAdListener(this);
        binding.carouselView.addView(R.layout.item_open_helpers);
        // Starts loading the wheel and the winner list; the load view shown next stays up until
        // the wheel is built or the request fails.
        mViewModel.turntableInfo("turntable_info", MMKVHelper.getUid());
        showLoadView();
        viewModelBack();
        binding.wheelSurfView2.setRotateListener(new RotateListener() {
            @Override
            public void rotating(ValueAnimator va) {

            }

            // Runs when the spin stops: it restores the controls disabled in goTurns, allows back
            // again, and asks the server to issue the prize with winId; the turntableIssue
            // observer handles the reply.
            @Override
            public void rotateEnd(int position, String des) {
                binding.ivTitleLeft.setEnabled(true);
                binding.activityRuleTv.setEnabled(true);
                binding.myPrizeRl.setEnabled(true);
                binding.adShowV.setEnabled(true);
                loadingPopup(0, false);
                back = true;
                mViewModel.turntableIssue("turntable_issue", MMKVHelper.getUid(), winId);
            }

            @Override
            public void rotateBefore(ImageView goImg) {

            }
        });

    }

    private void viewModelBack() {
        // Fills the carousel with price and phone pairs and hides its row when the list is empty,
        // then builds the wheel; on a status other than 1 it drops the load view and shows the
        // server message.
        mViewModel.getTurntableInfo().observe(this, turntableInfosBean -> {
            listString.clear();
            if (turntableInfosBean.getStatus() == 1) {
                if (turntableInfosBean.getData().getWinning_information().size() > 0) {
                    for (int x = 0; x < turntableInfosBean.getData().getWinning_information().size(); x++) {
                        listString.add(new OpenHelperBean(turntableInfosBean.getData().getWinning_information().get(x).getPrice(),
                                turntableInfosBean.getData().getWinning_information().get(x).getPhone()));
                    }
                    if (binding.carouselView != null) {
                        binding.llOne.setVisibility(View.VISIBLE);
                        binding.carouselView.upDataListAndView(listString, 4000);
                        binding.carouselView.startLooping();
                    }
                } else {
                    binding.llOne.setVisibility(View.GONE);
                }
                luckViewDatas(turntableInfosBean);
            } else {
                dismissLoadView();
                ToastUtils.showShort(turntableInfosBean.getMsg());
            }
        });
        // Keeps the id of the ad-view log record so the matching end log can be sent after the
        // reward.
        mViewModel.getLogBegin().observe(this, adLogBeginBean -> {
            endId = String.valueOf(adLogBeginBean.getData().getId());
        });
        mViewModel.getGoBefore().observe(this, turntableGoBeforeBean -> {
            if (popup != null) {
                popup.delayDismiss();
            }
            // With type true only the remaining count is shown. Otherwise a draw goes on only
            // while num is below can_num. A positive surplus_time shows a countdown popup instead,
            // and its click fetches the ad list; with no wait left the ad list is fetched now and
            // num and canNum are kept for the result.
            if (turntableGoBeforeBean.getStatus() == 1) {
                if (type) {
                    binding.numTv.setText(String.valueOf(turntableGoBeforeBean.getData().getSurplus_num()));
                } else {
                    if (turntableGoBeforeBean.getData().getNum() < turntableGoBeforeBean.getData().getCan_num()) {
                        if (turntableGoBeforeBean.getData().getSurplus_time() > 0) {
                            loadingPopup(turntableGoBeforeBean.getData().getSurplus_time(), true);
                        } else {
                            mViewModel.getAdLists("getAdList", "must", "1");
                            num = turntableGoBeforeBean.getData().getNum();
                            canNum = turntableGoBeforeBean.getData().getCan_num();
                        }
                    } else {
                        ToastUtils.showShort("今日抽奖次数已用完~");
                    }

                }
            } else {
                ToastUtils.showShort(turntableGoBeforeBean.getMsg());
            }
        });


        mViewModel.getTurntableGo().observe(this, turntableGoBean -> {
            if (popup != null) {
                popup.delayDismiss();
            }
            if (turntableGoBean.getStatus() == 1) {
                // True when draws remain after this one. For example, num 2 and canNum 5 gives 3
                // != 5, so true; num 4 gives 5 == 5, so false, and this was the last draw.
                if (num + 1 != canNum) {
                    winNum = true;
                } else {
                    winNum = false;
                }
                winId = turntableGoBean.getData().getId();
                title = turntableGoBean.getData().getTitle() + "\n" + turntableGoBean.getData().getMessage();
                // Prize type 3 sets winType false and leaves message as it was; any other type
                // puts the returned quota in message and sets winType true.
                if (TextUtils.equals("3", turntableGoBean.getData().getPrize_type())) {
                    winType = false;
                } else {
                    message = turntableGoBean.getData().getQuota();
                    winType = true;
                }
                // The prize id is parsed as an integer here, so the server must return a numeric
                // id.
                goTurns(Integer.parseInt(turntableGoBean.getData().getId()));
            } else {
                ToastUtils.showShort(turntableGoBean.getMsg());
            }
        });


        // Scans for entries at position must and keeps the last match. Only status 2 loads the ad;
        // with no match, status stays empty and nothing is loaded.
        mViewModel.getAdList().observe(this, getAdListBean -> {
            String status = "";
            if (getAdListBean.getStatus() == 1) {
                for (int i = 0; i < getAdListBean.getData().size(); i++) {
                    if (TextUtils.equals("must", getAdListBean.getData().get(i).getPosition())) {
                        status = getAdListBean.getData().get(i).getStatus();
                        adId = getAdListBean.getData().get(i).getId();

                    }
                }
                if (!TextUtils.isEmpty(status)) {
                    if (TextUtils.equals("2", status)) {
                        loadingPopup(0, false);
                        advanceRewardVideo.loadStrategy();
                    }
                }
            }
        });

        // A second route for ad events reported by the view model. On show it starts the view log
        // with the given id; on reward it ends the log and requests the draw, as onAdShow and
        // onAdClose do below.
        mViewModel.AdListener(new BigDialViewModel.AdListener() {
            @Override
            public void onAdShows(String id) {
                if (popup != null) {
                    popup.delayDismiss();
                }
                mViewModel.advertisementLogBegin("advertisement_log_begin", MMKVHelper.getUid(), adId, id);
            }

            @Override
            public void onReward(String msg) {
                loadingPopup(0, false);
                if (!TextUtils.isEmpty(endId)) {
                    mViewModel.advertisementLogEnd("advertisement_log_end", MMKVHelper.getUid(), endId);
                }
                mViewModel.turntableGo("turntable_go", MMKVHelper.getUid());
            }

            @Override
            public void onClose(String msg) {
                if (popup != null) {
                    popup.delayDismiss();
                }
            }

            @Override
            public void onError(String msg) {
                if (popup != null) {
                    popup.delayDismiss();
                }
            }
        });

        // Prize type 4 opens the claim popup that leads to ReceiveAwardActivity, and other types
        // get the plain win popup. The count is then refreshed with type true so the label shows
        // the new remaining number.
        mViewModel.getTurntableIssue().observe(this, turntableIssueBean -> {
            if (popup != null) {
                popup.delayDismiss();
            }
            if (turntableIssueBean.getStatus() == 1) {
                luckyLogId = turntableIssueBean.getData().getLucky_log_id();
                if (TextUtils.equals("4", turntableIssueBean.getData().getPrize_type())) {
                    winAwardLuckyPopup(turntableIssueBean);
                } else {
                    winAwardPopup();
                }
                type = true;
                mViewModel.turntableGoBefore("turntable_go_before", MMKVHelper.getUid());
            } else {
                ToastUtils.showShort(turntableIssueBean.getMsg());
            }
        });

    }

    @Override
    protected void initData() {
        // Resumes the carousel and loads the remaining draw count with type true, so the reply
        // only updates the label.
        if (binding.carouselView != null) {
            binding.carouselView.startLooping();
        }
        type = true;
        mViewModel.turntableGoBefore("turntable_go_before", MMKVHelper.getUid());
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Stops the carousel timer while the screen is paused.
        if (binding.carouselView != null) {
            binding.carouselView.stopLooping();
        }
    }

    private void luckViewDatas(TurntableInfosBean turntableInfosBean) {
        // The array is sized to the prize list. Names and downloaded icons are collected on a new
        // thread, and message 1 then tells handlers to build the wheel on the main thread.
        des = new String[turntableInfosBean.getData().getTurntable_info().size()];
        new Thread(() -> {
            for (int d = 0; d < turntableInfosBean.getData().getTurntable_info().size(); d++) {
                des[d] = turntableInfosBean.getData().getTurntable_info().get(d).getPrize_name();
                Bitmap bitmap = WxShareUtil.getBitMBitmap(turntableInfosBean.getData().getTurntable_info().get(d).getIcon());
                mListBitmap.add(bitmap);
            }
            // An empty bitmap list means there were no prizes, so the wheel is not built.
            if (mListBitmap.size() > 0) {
                handlers.sendEmptyMessage(1);
            } else {
                ToastUtils.showShort("大转盘信息加载失败~");
            }
        }).start();
    }

    List<Bitmap> mListBitmap = new ArrayList<>();
    /**
     * Bound to the main looper so the wheel view is configured on the UI thread after the download
     * thread finishes.
     */
    Handler handlers = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                dismissLoadView();
                // Replaces the icons with the list returned by WheelSurfView.rotateBitmaps before
                // they go into the wheel config together with the names and colours.
                mListBitmap = WheelSurfView.rotateBitmaps(mListBitmap);
                WheelSurfView.Builder build = new WheelSurfView.Builder()
                        .setmColors(colors)
                        .setmDeses(des)
                        .setmIcons(mListBitmap)
                        .setmType(1)
                        .setmMinTimes(8)
                        .setmTypeNum(8)
                        .setmVarTime(120)
                        .build();
                binding.wheelSurfView2.setConfig(build);
            }
        }
    };


    private void goTurns(int kinds) {
        // Locks the title, rule, prize and spin controls and the back key until rotateEnd releases
        // them.
        binding.ivTitleLeft.setEnabled(false);
        binding.activityRuleTv.setEnabled(false);
        binding.myPrizeRl.setEnabled(false);
        binding.adShowV.setEnabled(false);
        int num = 0;
        back = false;
        // Resets the wheel container's rotation to 0 after 3000 ms.
        new Handler().postDelayed(() -> {
            binding.rlWheel.setRotation(0);
        }, 3000);
        // Maps the prize id to the slot index passed to startRotate. Id 1 stays 1, and any id k
        // from 2 to 8 becomes 10 - k, so 8 gives 2 and 2 gives 8. Any other id leaves num at 0.
        switch (kinds) {
            case 1:
                num = 1;
                break;
            case 8:
                num = 2;
                break;
            case 7:
                num = 3;
                break;
            case 6:
                num = 4;
                break;
            case 5:
                num = 5;
                break;
            case 4:
                num = 6;
                break;
            case 3:
                num = 7;
                break;
            case 2:
                num = 8;
                break;
        }
        binding.wheelSurfView2.startRotate(num);
        if (popup != null) {
            popup.delayDismiss();
        }
    }


    private void winAwardPopup() {
        WinAwardPopup winAwardPopup = new WinAwardPopup(this);
        winAwardPopup.setTitle(title)
                .setMessage(message)
                .setNum(winNum)
                .setType(winType)
                .setOnBackClickListener(() -> winAwardPopup.delayDismiss())
                .setOnAgainClickListener(() -> {
                    if (ButtonUtils.isFastDoubleClick(-1, 4000)) {
                        return;
                    }
                    winAwardPopup.delayDismiss();
                    loadingPopup(0, false);
                    new Handler().postDelayed(() -> {
                        type = false;
                        mViewModel.turntableGoBefore("turntable_go_before", MMKVHelper.getUid());
                    }, 2000);
                }).build();
        winAwardPopup.setBackPressEnable(false).setOutSideTouchable(false).setOutSideDismiss(false);
        winAwardPopup.setAnimationScale().setPopupGravity(Gravity.CENTER).showPopupWindow();
    }

    private void winAwardLuckyPopup(TurntableIssueBean turntableIssueBean) {
        WinAwardLuckyPopup winAwardLuckyPopup = new WinAwardLuckyPopup(this);
        winAwardLuckyPopup
                .setTitle(turntableIssueBean.getData().getTitle() + "\n" + turntableIssueBean.getData().getMessage())
                .setImageUrl(turntableIssueBean.getData().getIcon())
                .setOnBackClickListener(() -> winAwardLuckyPopup.delayDismiss())
                .setOnAgainClickListener(() -> {
                    // Ignores repeat taps within 4000 ms before opening the claim screen.
                    if (ButtonUtils.isFastDoubleClick(-1, 4000)) {
                        return;
                    }
                    winAwardLuckyPopup.delayDismiss();
                    // Opens the claim screen for this draw's lucky log id.
                    ReceiveAwardActivity.newInstance(BigsDialActivity.this, turntableIssueBean.getData().getLucky_log_id());
                }).build();
        winAwardLuckyPopup.setBackPressEnable(false).setOutSideTouchable(false).setOutSideDismiss(false);
        winAwardLuckyPopup.setAnimationScale().setPopupGravity(Gravity.CENTER).showPopupWindow();
    }

    /**
     * The type parameter shadows the field. When true, the popup shows a countdown of time, cannot
     * be closed by back or an outside touch, and its click fetches the ad list; when false it is a
     * plain loader.
     */
    private void loadingPopup(int time, boolean type) {
        popup = new LoadingPopup(this);
        if (type) {
            popup.setTime(time);
            popup.setItemClickListener(() -> mViewModel.getAdLists("getAdList", "must", "1"));
            popup.setBackPressEnable(false).setOutSideTouchable(false).setOutSideDismiss(false);
        }
        popup.build();
        popup.setAnimationScale().setPopupGravity(Gravity.CENTER).showPopupWindow();

    }

    private void activityRulePopup() {
        ActivityRulePopup activityRulePopup = new ActivityRulePopup(this);
        activityRulePopup.setAnimationScale().setPopupGravity(Gravity.CENTER).showPopupWindow();
    }

    @Override
    public void onBackPressed() {
        // Finishes only when no spin is running; during a spin the key does nothing.
        if (back) {
            finish();
        }
    }


    private void showReward() {
        if (advanceRewardVideoItem != null) {
            advanceRewardVideoItem.showAd();
        }
    }

    /**
     * Stores the loaded ad and shows it at once.
     */
    @Override
    public void onAdLoaded(AdvanceRewardVideoItem adItem) {
        Log.e("BigsDialActivity", "广告加载成功");
        advanceRewardVideoItem = adItem;
        showReward();
    }

    @Override
    public void onVideoCached() {
        Log.e("BigsDialActivity", "广告缓存成功");
    }

    @Override
    public void onVideoComplete() {
        Log.e("BigsDialActivity", "视频播放完毕");
    }

    /**
     * Requests the draw only if onAdReward has fired since the last close, and resets the flag
     * first so the next ad starts clear. Closing without a reward just removes the loader.
     */
    @Override
    public void onAdClose() {
        Log.e("BigsDialActivity", "广告关闭");
        if (reward) {
            reward = false;
            loadingPopup(0, false);
            if (!TextUtils.isEmpty(endId)) {
                mViewModel.advertisementLogEnd("advertisement_log_end", MMKVHelper.getUid(), endId);
            }
            mViewModel.turntableGo("turntable_go", MMKVHelper.getUid());
        } else {
            if (popup != null) {
                popup.delayDismiss();
            }
        }
    }

    @Override
    public void onAdReward() {
        Log.e("BigsDialActivity", "激励发放");
        reward = true;
    }

    @Override
    public void onRewardServerInf(RewardServerCallBackInf rewardServerCallBackInf) {
        Log.e("BigsDialActivity", "onRewardServerInf");
    }

    @Override
    public void onAdShow() {
        Log.e("BigsDialActivity", "广告展示");
        if (popup != null) {
            popup.delayDismiss();
        }
        // Clears endId so an id from an earlier ad is not used for the end log before the new
        // begin reply arrives.
        endId = null;
        mViewModel.advertisementLogBegin("advertisement_log_begin", MMKVHelper.getUid(), adId, "1");
    }

    @Override
    public void onAdClicked() {
        Log.e("BigsDialActivity", "广告点击");
    }

    @Override
    public void onAdFailed(AdvanceError advanceError) {
        Log.e("BigsDialActivity", "广告加载失败 code=" + advanceError.code + " msg=" + advanceError.msg);
        // On failure only the loader is removed, and no draw is requested.
        if (popup != null) {
            popup.delayDismiss();
        }
    }

    @Override
    public void onSdkSelected(String s) {
        Log.e("BigsDialActivity", "onSdkSelected = " + s);
    }
}
