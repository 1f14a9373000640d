/*
 * Runs a prize-wheel draw that is gated by a daily draw count and a rewarded ad. Setup loads the
 * wheel and the winners carousel from turntable_info, and turntable_go_before reports today's
 * counts. The shared type flag tells that observer either to just show the remaining count or,
 * after a tap, to call turntable_go. A successful draw spins the wheel onto the prize, then the ad
 * list is fetched and a "must" ad with status "2" is shown. The ad callbacks log the ad and issue
 * the prize once it is rewarded, and the close callback shows the award popup, whose again button
 * restarts the cycle.
 */
package com.welberex.task.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.base.utils.ScreenAdapterUtils;
import com.welberex.common.basepopup.LoadingPopup;
import com.welberex.common.utils.ButtonUtils;
import com.welberex.common.utils.WxShareUtil;
import com.welberex.network.bean.AdLogBeginBean;
import com.welberex.task.R;
import com.welberex.task.bean.OpenHelperBean;
import com.welberex.task.bean.TurntableGoBean;
import com.welberex.task.bean.TurntableGoBeforeBean;
import com.welberex.task.bean.TurntableInfosBean;
import com.welberex.task.databinding.ActivityBigDialBinding;
import com.welberex.task.popup.WinAwardPopup;
import com.welberex.task.view.luckview.LuckBean;
import com.welberex.task.view.luckview.LuckItemInfo;
import com.welberex.task.viewmodel.BigDialViewModel;

import java.util.ArrayList;

public class BigDialActivity extends BaseActivity<ActivityBigDialBinding, BigDialViewModel> {
    /**
     * Wheel slots built on a worker thread in luckViewData; index i here matches index i in
     * bitmaps.
     */
    private ArrayList<LuckItemInfo> items;
    /**
     * Set in onReward and cleared in onClose, so the award popup appears only for an ad closed
     * after its reward.
     */
    private boolean reward = false;//是否播放广告
    /**
     * Replaced by each loadingPopup call. The turntable_go observer and the ad callbacks dismiss
     * whichever popup is current, so one must exist before they fire.
     */
    private LoadingPopup popup;//加载弹窗
    /**
     * adId is the list entry id sent with the begin log; endId is the id returned by that log and
     * sent with the end log.
     */
    private String adId, endId;//广告Id
    /**
     * true: the go_before observer only refreshes the remaining count; false: it starts a draw if
     * draws are left.
     */
    private boolean type = true;//调用哪个接口
    private boolean winType = false;//弹框样式
    /**
     * Seconds; goTurn waits millis * 1000 = 7000 ms before stopping the wheel.
     */
    private int millis = 7;//转盘动画时长
    private ArrayList<OpenHelperBean> listString = new ArrayList<>();
    private String winId,//中奖ID
            title,//中奖提示
            message;//商品名称
    /**
     * True when this draw is not today's last, e.g. num 1 and canNum 3 give 2 != 3, so true.
     */
    private boolean winNum;//文案
    private ArrayList<Bitmap> bitmaps;//转盘商品图片
    /**
     * Draws used and allowed today, copied from the go_before data just before turntable_go.
     */
    private int num, canNum;

    @Override
    protected View getContentView() {
        binding = ActivityBigDialBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected BigDialViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(BigDialViewModel.class);
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int id = v.getId();
        // Starts a draw: switch type to draw mode and ask go_before for today's counts first.
        if (id == R.id.ad_show_v) {
            //屏蔽 快速点击
            if (ButtonUtils.isFastDoubleClick(-1, 15000)) {
                return;
            } else {
                type = false;
                mViewModel.turntableGoBefore("turntable_go_before", MMKVHelper.getUid());
            }
        } else if (id == R.id.iv_title_left) {
            finish();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Light status-bar text, plus a divider sized to the status-bar height so the content
        // starts below it.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
        int statusBarSize = ScreenAdapterUtils.getStatusBarSize(BigDialActivity.this);
        ViewGroup.LayoutParams layoutParams = binding.viewDivider.getLayoutParams();
        layoutParams.height = statusBarSize;
        binding.viewDivider.setLayoutParams(layoutParams);

        //单击监听
        addDebouncingViews(binding.adShowV, binding.ivTitleLeft);
        //中奖转盘指针
        binding.luckView.setIndicatorResourceId(R.drawable.node);
        //设置消息轮播
        binding.carouselView.addView(R.layout.item_open_helpers);
        // The loading view stays up until the handler has drawn the wheel or the info request
        // reports failure.
        mViewModel.turntableInfo("turntable_info", MMKVHelper.getUid());
        showLoadView();
        viewModelBack();
    }

    private void viewModelBack() {
        //获取转盘信息及中奖信息
        mViewModel.getTurntableInfo().observe(this, new Observer<TurntableInfosBean>() {

            @Override
            public void onChanged(TurntableInfosBean bean) {
                // Rebuilt on each update so winners do not pile up across reloads.
                listString.clear();
                if (bean.getStatus() == 1) {
                    // The carousel is shown only when there are winners; a status other than 1
                    // ends loading and toasts the server message.
                    if (bean.getData().getWinning_information().size() > 0) {
                        for (int i = 0; i < bean.getData().getWinning_information().size(); i++) {
                            listString.add(new OpenHelperBean(bean.getData().getWinning_information().get(i).getPrice(),
                                    bean.getData().getWinning_information().get(i).getPhone()));
                        }
                        if (binding.carouselView != null) {
                            binding.llOne.setVisibility(View.VISIBLE);
                            binding.carouselView.upDataListAndView(listString, 4000);
                            binding.carouselView.startLooping();
                        }
                    } else {
                        binding.llOne.setVisibility(View.GONE);
                    }
                    luckViewData(bean);
                } else {
                    dismissLoadView();
                    ToastUtils.showShort(bean.getMsg());
                }
            }
        });

        //广告播放成功id
        mViewModel.getLogBegin().observe(this, new Observer<AdLogBeginBean>() {
            @Override
            public void onChanged(AdLogBeginBean bean) {
                // onReward sends the end log only when endId is non-empty.
                endId = String.valueOf(bean.getData().getId());
            }
        });

        //判断当日抽奖次数
        mViewModel.getGoBefore().observe(this, new Observer<TurntableGoBeforeBean>() {
            @Override
            public void onChanged(TurntableGoBeforeBean bean) {
                if (bean.getStatus() == 1) {
                    // type is true after initData or after a prize is issued, and false after a
                    // tap or an again click.
                    if (type) {
                        binding.numTv.setText(String.valueOf(bean.getData().getSurplus_num()));
                    } else {
                        // A draw is allowed only while num < can_num; e.g. num 3 and can_num 3
                        // toast that today's draws are used up.
                        if (bean.getData().getNum() < bean.getData().getCan_num()) {
                            num = bean.getData().getNum();
                            canNum = bean.getData().getCan_num();
                            loadingPopup(0, false);
                            mViewModel.turntableGo("turntable_go", MMKVHelper.getUid());
                        } else {
                            ToastUtils.showShort("今日抽奖次数已用完~");
                        }
                    }
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }
        });

        //抽奖接口
        mViewModel.getTurntableGo().observe(this, new Observer<TurntableGoBean>() {
            @Override
            public void onChanged(TurntableGoBean bean) {
                // Closes the loading popup opened before turntable_go.
                popup.delayDismiss();
                if (bean.getStatus() == 1) {
                    winNum = num + 1 != canNum;
                    // winId also picks the wheel slot: goTurn gets id - 1, so id 4 stops on index
                    // 3, and a non-numeric id makes Integer.parseInt throw.
                    winId = bean.getData().getId();
                    title = bean.getData().getTitle() + "\n" + bean.getData().getMessage();
                    // For prize_type "3", message is left unchanged from any earlier draw.
                    if (TextUtils.equals("3", bean.getData().getPrize_type())) {
                        winType = false;//再抽一次
                    } else {
                        message = bean.getData().getQuota();
                        winType = true;
                    }
                    //开始抽奖
                    goTurn(Integer.parseInt(bean.getData().getId()) - 1);
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }
        });

        //获取视频列表
        mViewModel.getAdList().observe(this, getAdListBean -> {
            if (getAdListBean.getStatus() == 1) {
                String status = "";
                // If several entries have position "must", the last one wins; status and adId both
                // come from that entry.
                for (int i = 0; i < getAdListBean.getData().size(); i++) {
                    if (TextUtils.equals("must", getAdListBean.getData().get(i).getPosition())) {
                        status = getAdListBean.getData().get(i).getStatus();
                        adId = getAdListBean.getData().get(i).getId();
                    }
                }

                //开启激励广告
                if (!TextUtils.isEmpty(status) && TextUtils.equals("2", status)) {
                    // Only status "2" shows the ad; any other status, or no "must" entry, leaves
                    // the draw with no ad, no prize issue and no award popup.
                    loadingPopup(0, false);
                    mViewModel.showAd(this);
                }
            }
        });

        //广告状态监听
        mViewModel.AdListener(new BigDialViewModel.AdListener() {
            @Override
            public void onAdShows(String adId) {
                popup.delayDismiss();
                // The begin log pairs the list entry id from the field with the id this callback
                // reports; its response sets endId.
                mViewModel.advertisementLogBegin("advertisement_log_begin",
                        MMKVHelper.getUid(), BigDialActivity.this.adId, adId);
            }

            @Override
            public void onReward(String adId) {
                popup.delayDismiss();
                // Marks the reward so onClose shows the award, then issues the prize for winId.
                reward = true;
                mViewModel.turntableIssue("turntable_issue", MMKVHelper.getUid(), winId);
                if (!TextUtils.isEmpty(endId)) {
                    mViewModel.advertisementLogEnd("advertisement_log_end",
                            MMKVHelper.getUid(), endId);
                }
            }

            @Override
            public void onClose(String adId) {
                popup.delayDismiss();
                // Closing without a reward only drops the loading popup.
                if (reward) {
                    reward = false;
                    winAwardPopup();
                }
            }

            @Override
            public void onError(String s) {
                popup.delayDismiss();
            }
        });

        //奖品发放
        mViewModel.getTurntableIssue().observe(this, bean -> {
            // After the prize is issued, refreshes the remaining count shown in numTv.
            type = true;
            mViewModel.turntableGoBefore("turntable_go_before", MMKVHelper.getUid());
        });
    }

    @Override
    protected void initData() {
        // Restarts the carousel that onPause stops, then shows today's remaining count.
        if (binding.carouselView != null) {
            binding.carouselView.startLooping();
        }
        type = true;
        mViewModel.turntableGoBefore("turntable_go_before", MMKVHelper.getUid());
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding.carouselView != null) {
            binding.carouselView.stopLooping();
        }
    }

    private void luckViewData(TurntableInfosBean bean) {
        // New lists each time, filled by the worker thread; the handler reads these fields only
        // after message 0.
        items = new ArrayList<>();
        bitmaps = new ArrayList<>();
        new Thread(() -> {
            for (int i = 0; i < bean.getData().getTurntable_info().size(); i++) {
                LuckItemInfo luckItemInfo = new LuckItemInfo();
                luckItemInfo.prize_name = bean.getData().getTurntable_info().get(i).getPrize_name();
                // Each icon is downloaded off the main thread, one per slot in order.
                Bitmap bitMBitmap = WxShareUtil.getBitMBitmap(bean.getData().getTurntable_info().get(i).getIcon());
                bitmaps.add(bitMBitmap);
                items.add(luckItemInfo);
            }
            // Hands control back to the main looper, where the wheel is drawn.
            handlers.sendEmptyMessage(0);
        }).start();
    }

    /**
     * Bound to the main looper, so loadData and dismissLoadView run on the UI thread.
     */
    Handler handlers = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 0) {
                LuckBean b = new LuckBean();
                b.details = items;
                binding.luckView.loadData(b,bitmaps);
                dismissLoadView();
            }
        }
    };

    private void goTurn(int index) {
        // Spins at a 1500 ms cycle; after millis seconds setStop settles on index, and only then
        // is the ad list requested.
        binding.luckView.setCycleInMilliseconds(1500);//设置旋转时间
        binding.luckView.startRolling();
        binding.luckView.setRotation(0);
        binding.luckView.postDelayed(new Runnable() {
            @Override
            public void run() {
                //开始缓慢滚动
                binding.luckView.setStop(index);
                mViewModel.getAdLists("getAdList", "must", "1");
            }
        }, millis * 1000);
    }


    private void winAwardPopup() {
        // This local popup shadows the loading field, so the lambdas below dismiss the award
        // popup.
        WinAwardPopup popup = new WinAwardPopup(this);
        popup.setTitle(title)
                .setMessage(message)
                .setNum(winNum)
                .setType(winType)
                .setOnBackClickListener(() -> {
                    popup.delayDismiss();
                    finish();
                }).setOnAgainClickListener(() -> {
            // Dismisses the popup and runs go_before in draw mode, which checks the daily limit
            // again.
            popup.delayDismiss();
            type = false;
            mViewModel.turntableGoBefore("turntable_go_before", MMKVHelper.getUid());
        }).build();
        // Back key and outside touches are disabled, so the popup's two buttons are the only way
        // out.
        popup.setBackPressEnable(false)
                .setOutSideTouchable(false)
                .setOutSideDismiss(false);
        popup.setAnimationScale().setPopupGravity(Gravity.CENTER).showPopupWindow();
    }

    /**
     * Creates, stores and shows a new loading popup. With bool true it also sets the time, cannot
     * be dismissed, and requests the ad list again when its item is clicked.
     */
    private void loadingPopup(int time, boolean bool) {
        popup = new LoadingPopup(this);
        if (bool) {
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
