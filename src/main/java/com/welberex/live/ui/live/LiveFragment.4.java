package com.welberex.live.ui.live;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.location.LocationManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.location.LocationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.billy.android.swipe.SwipeConsumer;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.CenterSelectPopup;
import com.welberex.common.basepopup.NormalSelectPopup;
import com.welberex.common.im.Callbacks;
import com.welberex.common.permission.RxPermissions;
import com.welberex.common.share.LiveShareFragment;
import com.welberex.common.utils.JumpAppUtils;
import com.welberex.common.utils.LocationUtils;
import com.welberex.common.utils.Utils;
import com.welberex.live.R;
import com.welberex.live.api.Api;
import com.welberex.live.bean.LiveSharBean;
import com.welberex.live.bean.live.LiveDetail;
import com.welberex.live.config.LiveRoomManage;
import com.welberex.live.config.SimpleSVGACallback;
import com.welberex.live.databinding.FragmentLiveBinding;
import com.welberex.live.popup.BottomLiveShareReportPopup;
import com.welberex.live.popup.LiveExplainDetailPopup;
import com.welberex.live.ui.live.viewmodel.LiveViewModel;
import com.welberex.live.utils.FloatWindowManager;
import com.welberex.live.utils.LiveDetailOrientationEventListener;
import com.welberex.live.view.LiveExplainGoodsWindow;
import com.welberex.network.BaseFileObsever;
import com.welberex.network.RetrofitFactory;
import com.lxj.xpopup.XPopup;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public class LiveFragment extends BaseFragment<FragmentLiveBinding, LiveViewModel> implements Callbacks.OnLiveRoomPlayListener, LiveShareFragment.RemoveShareFragment, NormalSelectPopup.OnDialogLeftClickListener, NormalSelectPopup.OnDialogRightClickListener, FloatWindowManager.OnMuteClickListener {

    private boolean isLiked;
    private boolean isHorizontal;
    private boolean isLocked;
    private boolean isHigh;

    private String mRoomId;
    private String mGoodsNum;

    private long mLikeNum;
    private long mSeeNum;
    private long mTempLikeNum = 0;
    private long mTempLikeNumNotSend = 0;

    private LiveRoomManage mLiveRoomManage;

    private LiveDetailOrientationEventListener mOrientationListener;

    private SwipeConsumer mSwipeConsumer;

    private LiveExplainDetailPopup mDetailPopup;

    private boolean mSendGoodsEnable = true;
    private boolean mApplyFloatWindowPermission = false;

    private final Runnable mDecodeFailRunnable;

    private LiveExplainGoodsWindow mExplainGoodsWindow;


    /**
     * Needs mLiveDetail to hold a value; requireNonNull throws otherwise.
     */
    private void onGoodsClick() {
        if (mLiveRoomManage == null) {
            return;
        }
        // The prompt is hidden while the goods window is open, and the dismiss listener shows it
        // again.
        binding.llPrompt.setVisibility(View.GONE);
        mExplainGoodsWindow = new LiveExplainGoodsWindow(requireActivity(), binding.clFullView, Objects.requireNonNull(mViewModel.mLiveDetail.getValue()).getData().getLive().getLive_id(), isHigh, "2".equals(mViewModel.mLiveDetail.getValue().getData().getLive().getLive_status()));
        mExplainGoodsWindow.setOnSendClickListener(goods_sort -> {
            // Sending requires login and mSendGoodsEnable. A guest gets the window closed before
            // the login screen opens.
            if (ARouterUtils.isLogin(false)) {
                if (mSendGoodsEnable) {
                    mViewModel.requestExplain(mViewModel.mLiveDetail.getValue().getData().getLive().getGroup_id(), goods_sort);
                } else {
                    ToastUtils.showShort("发送商品过于频繁，请3秒后重试");
                }
            } else {
                mExplainGoodsWindow.dismiss();
                ARouterUtils.startLoginActivity();
            }
        });
        mExplainGoodsWindow.setOnBuyClickListener((goodsId, goods_sort, detail_url, goods_type, jGoods, jGoodsId) -> {

            Log.e("jumpJJ", "jGoods="+jGoods+" jGoodsId="+jGoodsId);

            // When jGoods is "1" the goods open in another app. The buy is recorded only when that
            // app is installed; otherwise its download is started instead.
            if (TextUtils.equals("1", jGoods)) {
                boolean isApkInstalled = JumpAppUtils.isApkInstalled(getContext(), "com.welberex.zhunong");
                if (isApkInstalled) {
                    mViewModel.getToBuy(mRoomId, goods_sort, MMKVHelper.getUid());
                    JumpAppUtils.jumpJJGoods(getContext(),jGoodsId);
                } else {
                    JumpAppUtils.downloadJJ(getContext());
                }

            }else {

                if (!TextUtils.isEmpty(detail_url)) {
                    // A detail_url of exactly "anchor" opens the special page for the anchor. Any
                    // other value, or none, goes through setData.
                    if (detail_url.equals("anchor")) {
                        ARouterUtils.startSpecialActivity(detail_url, 0, "5", mViewModel.mLiveDetail.getValue().getData().getLive().getAnchor_id(), "");
                    } else {
                        setData(goodsId, goods_sort, goods_type);
                    }

                } else {
                    setData(goodsId, goods_sort, goods_type);
                }
            }




        });
        mExplainGoodsWindow.setOnGoodsNumListener(goodsNumber -> {
            mGoodsNum = goodsNumber;
            binding.tvGoodsNum.setText(goodsNumber);
            // The landscape counter is updated only while in landscape.
            if (isHorizontal) {
                binding.tvGoodsNumHorizontal.setText(goodsNumber);
            }
        });
        mExplainGoodsWindow.setOnDismissListener(() -> {
            binding.llPrompt.setVisibility(View.VISIBLE);
            // Cleared so onBackPressed and refreshGoodsList treat the window as closed.
            mExplainGoodsWindow = null;
        });
        mExplainGoodsWindow.show();
        mExplainGoodsWindow.startAnim();
    }


    private String goodsType;

    private void setData(int goodsId, String goods_sort, String goods_type) {
        // With overlay permission, the goods page opens and the live view keeps playing in a small
        // floating window.
        if (FloatWindowManager.getInstance().setOnMuteClickListener(this).checkPermission(requireActivity())) {//有悬浮窗权限
            //打开商品详情
            startMallGoodActivityForResult(goodsId, goods_sort, goods_type);
            //显示小窗口
            if (mViewModel.mLiveDetail.getValue() != null) {
                FloatWindowManager.getInstance().setOnMuteClickListener(this).showWindow(requireActivity(), getCurrentPlayView(), isHigh, mViewModel.mLiveDetail.getValue().getData().getLive().getLive_room_id());
            }
        } else {
            // Without permission, "not now" opens the goods page without the window. "Open now"
            // saves the pending goods and sets mApplyFloatWindowPermission, so onRestart can
            // finish the job after the settings screen.
            new NormalSelectPopup(requireActivity()).setSingle("直播小窗口播放需要授予悬浮窗权限，是否去开启？").setOnLeftClickListener("暂不开启", 0, v -> startMallGoodActivityForResult(goodsId, goods_sort, goods_type)).setOnRightClickListener("立即开启", 0, v -> {
                mApplyFloatWindowPermission = true;
                //申请悬浮窗权限
                mPendingGoodsId = goodsId;
                mPendingGoodsSort = goods_sort;
                goodsType = goods_type;
                FloatWindowManager.getInstance().setOnMuteClickListener(this).applyPermission(requireActivity());
            }).build().setAnimationScale().setPopupGravity(Gravity.CENTER).showPopupWindow();
        }
    }

    /**
     * Called by FloatWindowManager; it always mutes.
     */
    @Override
    public void setMute() {
        setMute(true);
    }

    private void startMallGoodActivityForResult(int goodsId, String goods_sort, String goods_type) {
        //打开商品详情
        if (mViewModel.mLiveDetail.getValue() != null) {
            // Request code 26214 is the one checked in onActivityResult.
            ARouterUtils.startMallGoodActivityForResult(requireActivity(), "5", goodsId, mViewModel.mLiveDetail.getValue().getData().getLive().getLive_room_id(), mViewModel.mLiveDetail.getValue().getData().getLive().getLive_id(), mViewModel.mLiveDetail.getValue().getData().getLive().getLive_status(), goods_sort, 26214, 0, mViewModel.mLiveDetail.getValue().getData().getLive().getAnchor_id());
        }
    }

    public void setMute(boolean state) {
        if (mLiveRoomManage != null) {
            mLiveRoomManage.setMute(state);
        }
    }

    private int mPendingGoodsId = 0;
    private String mPendingGoodsSort = "";


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the request code passed in startMallGoodActivityForResult.
        if (requestCode == 26214) {
            checkFloatViewParent();//从商品详情返回后检查悬浮窗
        }
    }


    /**
     * Runs when the user comes back. The flag makes the deferred goods page open once, and the
     * floating window is shown only if permission was actually granted. The pending state is
     * always cleared afterwards, so later restarts don't reopen the page.
     */
    public void onRestart() {
        setMute(false);

        //申请到悬浮窗权限 再次请求
        refreshGoodsList();
        if (mApplyFloatWindowPermission) {
            //打开商品详情
            startMallGoodActivityForResult(mPendingGoodsId, mPendingGoodsSort, goodsType);
            if (FloatWindowManager.getInstance().setOnMuteClickListener(this).checkPermission(requireActivity())) {//有悬浮窗权限
                //显示小窗口
                if (mViewModel.mLiveDetail.getValue() != null) {
                    FloatWindowManager.getInstance().setOnMuteClickListener(this).showWindow(requireActivity(), getCurrentPlayView(), isHigh, mViewModel.mLiveDetail.getValue().getData().getLive().getLive_room_id());
                }
            }
            mApplyFloatWindowPermission = false;
            mPendingGoodsId = 0;
            mPendingGoodsSort = "";
        }

    }


    private void refreshGoodsList() {
        if (mExplainGoodsWindow != null) {
            mExplainGoodsWindow.refreshGoodsList();
        }
    }


    /**
     * In landscape, back leaves full screen unless the screen is locked, in which case it is
     * ignored. In portrait it first closes an open goods window, animated, and only then closes
     * the dialog.
     */
    public void onBackPressed() {
        if (isHorizontal) {
            if (!isLocked) {
                onScaleClick();
            }
        } else {
            if (mExplainGoodsWindow != null) {
                mExplainGoodsWindow.endAnim();
            } else {
                closeDialog();
            }
        }
    }

    private void shareReport() {
        new XPopup.Builder(mContext)
                .asCustom(new BottomLiveShareReportPopup(mContext, new BottomLiveShareReportPopup.OnLiveDetailOptionsClickListener() {
                    @Override
                    public void onShareClick() {
                        if (ARouterUtils.isLogin()) {
                            liveShare(Objects.requireNonNull(mViewModel.mLiveDetail.getValue()).getData().getLive().getLive_id());
                        }
                    }

                    @Override
                    public void onReportClick() {
                        if (ARouterUtils.isLogin()) {
                            if (mViewModel.mLiveDetail.getValue() != null) {
                                ARouterUtils.startReportActivity(mViewModel.mLiveDetail.getValue().getData().getLive().getLive_room_id(), "1");
                            }

                        }
                    }
                }))
                .show();
    }

    public void liveShare(String live_id) {
        // The request runs on the io scheduler, and the result is delivered on the main thread
        // before touching views.
        RetrofitFactory.getInstance()
                .create(Api.class)
                .liveShare("type_user_key", "live_share", MMKVHelper.getUid(), live_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LiveSharBean>() {
                    @Override
                    public void onSucceed(LiveSharBean result) {
                        showShareFragment(result.getData().getShare_qrcode(), result.getData().getShare_text());
                    }
                });
    }

    /**
     * Only one share fragment is added, found by its tag. Left swipe stays locked until
     * removeShareFragment takes it away. commitAllowingStateLoss lets the transaction run even
     * after the activity state is saved.
     */
    private void showShareFragment(String code, String ss) {
        FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
        if (fragmentManager.findFragmentByTag(LiveShareFragment.TAG) == null) {
            mSwipeConsumer.lockLeft();
            if (mViewModel.mLiveDetail.getValue() != null) {
                LiveDetail.DataBean.LiveBean live = mViewModel.mLiveDetail.getValue().getData().getLive();
                fragmentManager
                        .beginTransaction()
                        .add(R.id.fl_share_container, LiveShareFragment.newInstance(live.getLive_cover(), code,
                                live.getLive_room_id(), Utils.formatNumber(mSeeNum), live.getLive_name(), live.getHead_image(),
                                live.getNick_name(), live.getMutual_fans_num(), ss, "","",false), LiveShareFragment.TAG)
                        .commitAllowingStateLoss();

            }

        }
    }

    @Override
    public boolean removeShareFragment() {
        FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(LiveShareFragment.TAG);
        if (fragment != null) {
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
            mSwipeConsumer.unlockLeft();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Leaves full screen and does nothing while locked. The bottom controls are restored only when
     * the live status is not "1"; for "1", left swipe is unlocked instead.
     */
    private void onScaleClick() {
        if (isLocked) {
            return;
        }
        isHorizontal = false;

        if (mViewModel.mLiveDetail.getValue() != null) {
            binding.flGoods.setVisibility(View.VISIBLE);
            binding.ivClose.setVisibility(View.VISIBLE);
            binding.layoutDrawer.getRoot().setVisibility(View.VISIBLE);
            if ("1".equals(mViewModel.mLiveDetail.getValue().getData().getLive().getLive_status())) {

                mSwipeConsumer.unlockLeft();//解锁左滑
            } else {
                binding.layoutLiveHeader.getRoot().setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rlVideoControl.getLayoutParams();
                layoutParams.setMarginStart(0);
                layoutParams.setMarginEnd(Utils.getDimensionPixelSize(R.dimen.dp_93));
                binding.rlVideoControl.setLayoutParams(layoutParams);

            }
            binding.clFullScreen.setVisibility(View.GONE);
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            checkHighLive(mViewModel.mLiveDetail.getValue().getData().getLive());

            //退出全屏
            isLocked = false;//退出全屏时 解锁锁定屏幕 如果设置了的话
            // The orientation listener is disabled and released on leaving full screen.
            mOrientationListener.disable();
            mOrientationListener = null;

            mViewModel.mViewPagerEnable.setValue(true);//退出全屏之后 viewpager滚动可用


        }
    }

    /**
     * Only for rooms whose is_find_location is "1". With location services off, a popup offers the
     * system settings; otherwise navigation starts once location permission is granted. lng and
     * lat are parsed as doubles.
     */
    private void handlerLocation() {
        if (mViewModel.mLiveDetail.getValue() != null && "1".equals(mViewModel.mLiveDetail.getValue().getData().getLive().getIs_find_location())) {
            LocationManager systemService = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
            if (LocationManagerCompat.isLocationEnabled(systemService)) {
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.request(LocationUtils.LOCATION_PERMISSION).subscribe(aBoolean -> {
                    if (aBoolean) {
                        ARouterUtils.startNavigationActivity(Double.parseDouble(mViewModel.mLiveDetail.getValue().getData().getLive().getLng()), Double.parseDouble(mViewModel.mLiveDetail.getValue().getData().getLive().getLat()), mViewModel.mLiveDetail.getValue().getData().getLive().getAddress(), mViewModel.mLiveDetail.getValue().getData().getLive().getDetailed_address());
                    }
                }).isDisposed();
            } else {
                new CenterSelectPopup(mContext, new CenterSelectPopup.OnGoFinishCallBack() {
                    @Override
                    public void onLater(int id) {

                    }

                    @Override
                    public void onGoFinish(int id) {
                        LocationUtils.toLocationSetting(mActivity);
                    }
                }).setTag(2).build().setAnimationScale().showPopupWindow();
            }
        }

    }

    /**
     * Likes are batched. Each tap cancels the pending send and re-posts it 2000 ms later, so only
     * a pause of 2 s lets the request run. mTempLikeNumNotSend counts the taps not yet sent, and
     * the shown total is mLikeNum plus that count. For example, 100 likes and 3 quick taps show
     * 103, with one delayed send.
     */
    private void addLike() {
        if (ARouterUtils.isLogin()) {
            mHandler.removeCallbacks(mLikeRequestRunnable);
            mTempLikeNum++;
            mTempLikeNumNotSend++;
            if (!isLiked) {
                setLike(mLikeNum + mTempLikeNumNotSend);
            }
            addLikeView(1);

            binding.layoutDrawer.tvLikeNum.setText(Utils.formatNumber(mLikeNum + mTempLikeNumNotSend));
            mHandler.postDelayed(mLikeRequestRunnable, 2000);

        }

    }

    private void startLive() {
        initLoadView();
        setBlurTransformation();
        initAdapter();
        loadGoodsAnim();
        initSlideClearScreen();
        // Gifts are dropped, not queued, while in landscape. Otherwise the first one starts at
        // once and later ones wait in mGiftSourceList.
        binding.layoutDrawer.viewGiftTip.setOnPlayGiftListener(source -> {
            if (isHorizontal) {
                return;
            }
            if (!isShowGift) {
                isShowGift = true;
                showGiftAnim(source);
            } else {
                mGiftSourceList.add(source);
            }

        });
        binding.layoutDrawer.ivSvga.setCallback(new SimpleSVGACallback() {
            @Override
            public void onFinished() {
                // Each finished animation pulls the next queued gift, so the queue drains one at a
                // time.
                showNext();
            }
        });
    }

    private void showNext() {
        if (mGiftSourceList.isEmpty()) {
            isShowGift = false;
        } else {
            showGiftAnim(mGiftSourceList.remove(0));
        }

    }

    private final String mGiftDirPath = Utils.getGiftDir();


    /**
     * FIFO queue of gift sources waiting while another animation plays. isShowGift is true while
     * one is playing, and showNext clears it when the queue runs dry.
     */
    private final List<String> mGiftSourceList = new LinkedList<>();

    private boolean isShowGift;

    private void showGiftAnim(String sourceUrl) {
        File file = Utils.getGiftFile(mGiftDirPath, sourceUrl);
        if (file.exists()) {
            startAnim(file.getAbsolutePath());
        } else {
            // The file name is the last path segment of the URL. "x/y/a.svga" gives "a.svga", and
            // a URL with no "/" is used whole, because lastIndexOf returns -1 and the substring
            // starts at 0.
            String fileName = sourceUrl.substring(sourceUrl.lastIndexOf("/") + 1);
            RetrofitFactory.getInstance().downloadFile(sourceUrl, mGiftDirPath, fileName, new BaseFileObsever<File>() {
                @Override
                public void onDownLoadSuccess(File file) {
                    startAnim(file.getAbsolutePath());
                }

                @Override
                public void onDownLoadFail(Throwable e) {
                    // The local file is deleted on a failed download. Moving on to the next gift
                    // keeps the queue from stalling.
                    FileUtils.delete(file);
                    showNext();
                }
            });
        }
    }

    private void startAnim(String file) {
        SVGAParser shareParser = SVGAParser.Companion.shareParser();
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the file can't be opened it is deleted, so the next attempt downloads it again. The
        // queue advances instead of waiting.
        if (fileInputStream == null) {
            FileUtils.delete(file);
            showNext();
            return;
        }
        // 解析超时兜底
        mHandler.postDelayed(mDecodeFailRunnable, 5000);
        // Both completion paths cancel the 5000 ms fallback posted just above. Only a decode that
        // never reports back lets mDecodeFailRunnable run.
        shareParser.decodeFromInputStream(fileInputStream, file, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                //取消延迟
                mHandler.removeCallbacks(mDecodeFailRunnable);
                binding.layoutDrawer.ivSvga.setVideoItem(videoItem);
                binding.layoutDrawer.ivSvga.startAnimation();
            }

            @Override
            public void onError() {
                mHandler.removeCallbacks(mDecodeFailRunnable);
                FileUtils.delete(file);
                showNext();
            }
        }, true);
    }


    /**
     * Only the first call does anything, because mLiveRoomManage is nulled at the end. Handler
     * callbacks are removed before the player is torn down, so no delayed task runs against a
     * stopped room.
     */
    private void stopLive() {
        if (mLiveRoomManage != null) {

            removeHandlerCallbacks();
            resetAll();
            stopCountdown();
            FloatWindowManager.getInstance().setOnMuteClickListener(this).dismissWindow();

            // Teardown order: stop playback, leave the room, drop the play listener, then release
            // the manager.
            mLiveRoomManage.stopPlay();
            mLiveRoomManage.exit();
            mLiveRoomManage.setPlayListener(null);
            mLiveRoomManage.onDestroy();
            mLiveRoomManage = null;
            if (mDetailPopup != null) {
                mDetailPopup = null;
            }

        }
    }



}
