package com.welberex.live.ui.live;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.base.utils.ScreenAdapterUtils;
import com.welberex.common.basepopup.NormalSelectPopup;
import com.welberex.common.im.Callbacks;
import com.welberex.common.share.LiveShareFragment;
import com.welberex.common.utils.TimeUtils;
import com.welberex.common.utils.Utils;
import com.welberex.live.R;
import com.welberex.live.adapter.LiveCommentAdapter;
import com.welberex.live.api.Api;
import com.welberex.live.bean.live.LiveImMessage;
import com.welberex.live.config.LiveRoomManage;
import com.welberex.live.databinding.FragmentLiveBinding;
import com.welberex.live.popup.LiveRedPacketPopup;
import com.welberex.live.ui.LiveOverActivity;
import com.welberex.live.ui.live.viewmodel.LiveViewModel;
import com.welberex.live.utils.FloatWindowManager;
import com.welberex.live.view.LiveExplainGoodsWindow;
import com.welberex.live.view.LiveScrollTipView;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.bean.BaseResponse;
import com.warkiz.tickseekbar.OnSeekChangeListener;
import com.warkiz.tickseekbar.SeekParams;
import com.warkiz.tickseekbar.TickSeekBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import razerdp.basepopup.BasePopupWindow;

public class LiveFragment extends BaseFragment<FragmentLiveBinding, LiveViewModel> implements Callbacks.OnLiveRoomPlayListener, LiveShareFragment.RemoveShareFragment , NormalSelectPopup.OnDialogLeftClickListener, NormalSelectPopup.OnDialogRightClickListener, FloatWindowManager.OnMuteClickListener {
    private LiveRoomManage mLiveRoomManage;

    private String mRoomId;
    private LinearLayoutManager mLayoutManager;
    private LiveCommentAdapter mAdapter;
    private int msgNum;

    private long mTempLikeNumNotSend = 0;

    private LiveExplainGoodsWindow mExplainGoodsWindow;


    private final List<LiveImMessage> mRedPacketList = new CopyOnWriteArrayList<>();
    private LiveRedPacketPopup mLiveRedPacketPopup;
    private boolean isLiked;
    private boolean mHasRedPacket = false;
    private boolean mFirstReceiveRedPacket = true;
    private ScheduledExecutorService mExecutorService;

    private boolean isShowOrderInfo;
    private final List<LiveImMessage> mOrderInfoList = new LinkedList<>();
    private final Handler mHandlers = new Handler(Looper.getMainLooper());
    private final Runnable mOrderInfoRunnable;
    private final Runnable mHideVideoControlRunnable;
    private final Runnable mPlayRetryRunnable;

    private void handleComment(LiveImMessage msg) {
        //防止滑动数据时下拉列表自动下滑 1.查看是否在底部 2.不在底部就提示有新消息 3.在底部就滚动到底部
        boolean mBottomEnd = false;
        // This is measured before the new item is added, so "near the bottom" means the last
        // visible row is within 10 rows of the old end.
        mBottomEnd = mLayoutManager.findLastVisibleItemPosition()> mAdapter.getItemCount() -10;
        mAdapter.addData(msg);

        if (mBottomEnd){
            // Near the bottom but still able to scroll down: count the unseen message and show the
            // counter instead of jumping the list. Otherwise reset the counter and follow the
            // newest message.
            if (binding.layoutDrawer.recyclerView.canScrollVertically(1)){
                msgNum++;
                SpanUtils.with(binding.layoutDrawer.tvSurplusMsg)
                        .append(String.valueOf(msgNum)).append("条新消息")
                        .create();
                binding.layoutDrawer.tvSurplusMsg.setVisibility(View.VISIBLE);
            }else {
                msgNum = 0;
                binding.layoutDrawer.tvSurplusMsg.setVisibility(View.GONE);
                binding.layoutDrawer.recyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
            }
        }
        //超过600条，移除100条
        if (mAdapter.getData().size()>600){
            // The count has just gone over 600, so the oldest 100 are dropped; for example, 601
            // items become 501. The notify offset adds the header count because adapter positions
            // include headers and data indices do not.
            mAdapter.getData().subList(0,100).clear();
            mAdapter.notifyItemRangeRemoved(mAdapter.getHeaderLayoutCount(),100);
        }
    }

    private long mSeeNum;
    private long mShellNum;

    private void setSeeNum(long seeNum) {
        if (mSeeNum != seeNum) {
            mSeeNum = seeNum;
            SpannableString spannableString = new SpannableString(Utils.formatNumber(seeNum));
            int length = spannableString.length();
            // Bold covers every character except the last one; a 5-character number gets 4 bold
            // characters. The text is rebuilt only when the value changes.
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, length - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            SpanUtils.with(binding.layoutDrawer.tvSeeNum)
                    .append(spannableString)
                    .append("人")
                    .create();
        }
    }

    private void handleGift(LiveImMessage message) {
        setShellNum(message.getShell_num());
        setMembersHeader(message.getMemberHeaders());
        binding.layoutDrawer.viewGiftTip.handleGiftMessage(message);
        handleComment(message);
    }

    private void setShellNum(long shellNum) {
        if (mShellNum != shellNum) {
            mShellNum = shellNum;
            binding.layoutDrawer.layoutLiveHeader.tvSunshine.setText(Utils.formatNumber(shellNum));
            if (isHorizontal){
                binding.layoutLiveHeader.tvSunshine.setText(Utils.formatNumber(shellNum));
            }
        }
    }

    private void handleRedPacket(LiveImMessage message) {
        mRedPacketList.add(message);
        checkRedPacket();
    }

    private void checkRedPacket() {
        // The head of the list drives the timer text, and a count_down of 0 hides it. The number
        // badge appears only when more than one packet is waiting.
        mHasRedPacket = !mRedPacketList.isEmpty();
        if (mHasRedPacket) {
            binding.layoutDrawer.ivRedPacketTip.setVisibility(View.VISIBLE);
            int size = mRedPacketList.size();
            if (size > 1) {
                binding.layoutDrawer.tvRedPacketTipNum.setText(String.valueOf(size));
                binding.layoutDrawer.tvRedPacketTipNum.setVisibility(View.VISIBLE);
            } else {
                binding.layoutDrawer.tvRedPacketTipNum.setVisibility(View.INVISIBLE);
            }
            if (mRedPacketList.get(0).getCount_down() == 0) {
                binding.layoutDrawer.tvRedPacketCount.setVisibility(View.INVISIBLE);
            } else {
                String duration = TimeUtils.duration2Minutes(mRedPacketList.get(0).getCount_down());
                binding.layoutDrawer.tvRedPacketCount.setText(duration);
                binding.layoutDrawer.tvRedPacketCount.setVisibility(View.VISIBLE);
            }
            startCountdown();
        } else {
            stopCountdown();
            binding.layoutDrawer.ivRedPacketTip.setVisibility(View.INVISIBLE);
            binding.layoutDrawer.tvRedPacketTipNum.setVisibility(View.INVISIBLE);
            binding.layoutDrawer.tvRedPacketCount.setVisibility(View.INVISIBLE);
        }
    }

    private void startCountdown() {
        // The null check keeps repeated calls from starting a second timer. stopCountdown sets
        // this field back to null so a later red packet can start a new one.
        if (mExecutorService == null) {
            mExecutorService = Executors.newScheduledThreadPool(1);
            // One worker thread ticks every second, starting at once. Counts are decremented off
            // the main thread and only the view update is posted to mHandler. Because
            // mRedPacketList is a CopyOnWriteArrayList, this loop can run while the main thread
            // removes entries.
            mExecutorService.scheduleAtFixedRate(() -> {
                if (mHasRedPacket) {
                    for (LiveImMessage message : mRedPacketList) {
                        message.countdown();
                    }
                    mHandler.post(() -> {
                        if (!mRedPacketList.isEmpty()) {
                            int countDown = mRedPacketList.get(0).getCount_down();
                            if (countDown == 0) {
                                binding.layoutDrawer.tvRedPacketCount.setVisibility(View.INVISIBLE);
                            } else {
                                String duration = TimeUtils.duration2Minutes(countDown);
                                binding.layoutDrawer.tvRedPacketCount.setText(duration);
                                binding.layoutDrawer.tvRedPacketCount.setVisibility(View.VISIBLE);
                            }
                            if (mLiveRedPacketPopup != null) {
                                mLiveRedPacketPopup.setTimeDown(countDown);
                            }
                            checkFirstRedPacket();
                        }
                    });
                }
            }, 0, 1, TimeUnit.SECONDS);
        }
    }

    private void stopCountdown() {
        if (mExecutorService != null) {
            mExecutorService.shutdown();
            mExecutorService = null;
        }
    }

    private void checkFirstRedPacket() {
        // The popup opens by itself only once, the first time the packet at the head of the list
        // reaches zero and no popup exists yet. Later packets wait for a tap on the tip.
        if (mFirstReceiveRedPacket && !mRedPacketList.isEmpty() && mRedPacketList.get(0).getCount_down() == 0) {
            mFirstReceiveRedPacket = false;
            if (mLiveRedPacketPopup == null) {
                onRedPacketTipClick();
            }
        }
    }

    private void onRedPacketTipClick() {
        if (mRedPacketList.isEmpty()) {
            return;
        }
        LiveImMessage message = mRedPacketList.get(0);
        if (mViewModel.mLiveDetail.getValue()!=null){
            mLiveRedPacketPopup = new LiveRedPacketPopup(this).setId(message.getGive_packet_id())
                    .setName(mViewModel.mLiveDetail.getValue().getData().getLive().getNick_name())
                    .setTime(message.getCount_down())
                    .setHead_image(mViewModel.mLiveDetail.getValue().getData().getLive().getHead_image())
                    .setOnRobFinishListener(id -> {
                        // Only the first entry with the robbed id is removed. Removing inside this
                        // loop is allowed because the CopyOnWriteArrayList iterates over a
                        // snapshot. checkRedPacket then refreshes the tip and stops the timer once
                        // the list is empty.
                        for (LiveImMessage msg : mRedPacketList) {
                            if (id.equals(msg.getGive_packet_id())) {
                                mRedPacketList.remove(msg);
                                break;
                            }
                        }
                        checkRedPacket();
                    }).build();
            mLiveRedPacketPopup.setPopupGravity(Gravity.CENTER).showPopupWindow();
        }

    }




    private long mLikeNum;
    private boolean isHorizontal;
    private boolean isHigh;

    private void handleLikeMessage(LiveImMessage message) {
        long likeNum = message.getLike_num();
        if (!isLiked) {
            // The shown total adds mTempLikeNumNotSend to the count from the message.
            setLike(likeNum + mTempLikeNumNotSend);
        } else {
            binding.layoutDrawer.tvLikeNum.setText(Utils.formatNumber(likeNum + mTempLikeNumNotSend));
        }
        // The animation uses the change since the previous message; for example, 120 followed by
        // 125 gives 5. At first mLikeNum is 0, so the whole count is passed.
        addLikeView(likeNum - mLikeNum);
        mLikeNum = likeNum;

    }

    private void handleScrollTip(LiveImMessage message){
        // Only one tip is shown at a time, for 3000 ms. Tips that arrive meanwhile are queued in
        // mOrderInfoList until mOrderInfoRunnable runs.
        if (!isShowOrderInfo) {
            isShowOrderInfo = true;
            ((LiveScrollTipView)binding.layoutDrawer.viewOrderInfo.getNextView()).setData(message);
            binding.layoutDrawer.viewOrderInfo.showNext();
            mHandler.postDelayed(mOrderInfoRunnable,3000);
        } else {
            mOrderInfoList.add(message);
        }
    }

    private void handleReceiveMessage(LiveImMessage lastestMessage) {
        // Types not listed here are ignored. Types 17 and 25 both open the kick-out dialog but
        // pass different values.
        switch (lastestMessage.getType()) {
            case "1":    //普通聊天消息
                handleChat(lastestMessage);
                break;
            case "2":    //主播断流
                handleAnchorResume();
                break;
            case "11":
            case "12":
            case "14":
            case "21":
                handleScrollTip(lastestMessage);
                break;
            case "13":    //点赞、礼物，刷新点赞数
                handleLikeMessage(lastestMessage);
                break;
            case "15":    //讲解开启
                showExplainGoodsDialog(lastestMessage);
                break;
            case "16":   //讲解商品变更
                handleGoodsChange(lastestMessage);
                if(mViewModel.mLiveDetail.getValue()!=null){
                    mViewModel.getGoodsListRequest(mViewModel.mLiveDetail.getValue().getData().getLive().getLive_id());
                }
                break;
            case "17": // web端关闭直播间
                showKickOutDialog(lastestMessage, 256);
                break;
            case "18":
                setSeeNum(lastestMessage.getShow_see_num());
                setMembersHeader(lastestMessage.getMemberHeaders());
                break;
            case "19":
            case "20":
            case "24":
                handleComment(lastestMessage);
                break;
            case "22":
                handleGift(lastestMessage);
                break;
            case "23"://红包
                handleRedPacket(lastestMessage);
                break;
            case "25":
                showKickOutDialog(lastestMessage, 512);
                break;
            case "26":
                if(mViewModel.mLiveDetail.getValue()!=null){
                    mViewModel.getLiveImprint( mViewModel.mLiveDetail.getValue().getData().getLive().getLive_id());
                }
                break;
            default:
                break;
        }

    }


    // 回到页面时关闭小窗，并把播放视图放回全屏容器
    @Override
    public void onResume() {
        super.onResume();
        if (mLiveRoomManage != null) {
            checkFloatViewParent();
        }
    }

    private void checkFloatViewParent() {
        FloatWindowManager.getInstance().setOnMuteClickListener(this).dismissWindow();
        View currentView = getCurrentPlayView();
        ViewParent currentViewParent = currentView.getParent();
        if (binding.clFullView != currentViewParent) {
            // A view can have only one parent, so it is detached from the floating window before
            // being added here. Android throws IllegalStateException if a view that still has a
            // parent is added.
            if (currentViewParent != null) {
                ((ViewGroup) currentViewParent).removeView(currentView);
            }
            FrameLayout.LayoutParams layoutParams;
            if (isHigh){
                // This is a 16:9 box across the screen width; a width of 1080 gives 607 after the
                // int cast. The top margin adds the status bar height to dp_140.
                int height = (int) ((1.0f / 16) * 9 * ScreenUtils.getScreenWidth());
                layoutParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, height);
                layoutParams.topMargin = Utils.getDimensionPixelSize(R.dimen.dp_140)+ScreenAdapterUtils.getStatusBarSize(requireActivity());
            }else {
                layoutParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            binding.clFullView.addView(currentView,layoutParams);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Playback stops and the pending handler callbacks are removed here, because they would
        // otherwise touch views that are gone.
        stopLive();
        binding.videoView.onDestroy();
        handlers.removeCallbacks(update_thread);
        mHandlers.removeCallbacks(progressRunnables);
        if (mExplainGoodsWindow != null) {
            mExplainGoodsWindow.destroyBannerAd();
        }
        Glide.with(this).pauseRequests();
        binding.layoutDrawer.layoutHomeYuanbao.progressBar.stop();
        binding.layoutDrawer.layoutHomeYuanbao.progressBar.setProgress(0);
        if (basePopupWindow!=null)basePopupWindow.dismiss();
    }

    @Override
    public void onGroupDestroyed(String roomId) {
        // This reacts only to the room this fragment joined, and only once the live detail has
        // loaded, because the next screen needs its id and cover.
        if (TextUtils.equals(mRoomId, roomId) && mViewModel.mLiveDetail.getValue()!=null) {
            LiveOverActivity.newInstance(mViewModel.mLiveDetail.getValue().getData().getLive().getLive_id(),mViewModel.mLiveDetail.getValue().getData().getLive().getLive_cover(),null,false);
            ActivityUtils.finishActivity(LiveActivity.class);
        }
    }

    @Override
    public void onReceiveMessage(String message) {
        // Messages that Gson cannot turn into a bean are dropped.
        LiveImMessage bean = GsonUtils.fromJson(message, LiveImMessage.class);
        if (bean != null) {
            handleReceiveMessage(bean);
        }
    }

    @Override
    public void onForceOffline() {
        // Playback stops before the dialog appears. The dialog cannot be dismissed from outside,
        // so the only way out is the button, which finishes LiveActivity.
        stopLive();
        new NormalSelectPopup(mContext)
                .setSingle("该账号已在其他地点登录")
                .setDoClick(false)
                .setOnDoClickListener("确定",0,data -> {
                    ActivityUtils.finishActivity(LiveActivity.class);
                }).build()
                .setAnimationScale().setOutSideDismiss(false)
                .setOutSideTouchable(false).setPopupGravity(android.view.Gravity.CENTER).showPopupWindow();
    }

    @Override
    public void onLiveStartPlay() {
        binding.llPrompt.setVisibility(View.GONE);
        binding.ivPrompt.setVisibility(View.GONE);
        binding.tvPrompt.setVisibility(View.GONE);
    }

    @Override
    public void onLivePlayError(int code, String prompt) {
        if (NetworkUtils.isConnected()) {
            showAnchorPoorNetwork();
        } else {
            showPoorNetwork();
        }
        // This retries after 8 seconds whatever the cause. The message shown depends on whether
        // the device has a network connection.
        mHandler.postDelayed(mPlayRetryRunnable, 8000);
    }

    @Override
    public void onVideoStartPlay() {
        binding.llPrompt.setVisibility(View.GONE);
        binding.ivPrompt.setVisibility(View.GONE);
        binding.tvPrompt.setVisibility(View.GONE);
        switchVideoControl(true);
        setVideoControlState(true);
        hideVideoControlDelay();
    }

    @Override
    public void onVideoLoading() {
        // The controls stay visible while buffering, and the 5-second auto-hide starts again when
        // loading ends.
        mHandler.removeCallbacks(mHideVideoControlRunnable);
    }

    @Override
    public void onVideoLoadingEnd() {
        mHandler.postDelayed(mHideVideoControlRunnable, 5000);
    }

    @Override
    public void onVideoPlayEnd() {
        if (mLiveRoomManage != null) {
            binding.rlVideoControl.setVisibility(View.GONE);
            switchVideoControl(false);
            mViewModel.mLiveDetail.getValue();
        }
    }

    @Override
    public void onVideoPlayError(int code, String prompt) {
        if (mLiveRoomManage != null) {
            // The room manager is released before the error prompt is shown.
            mLiveRoomManage.onDestroy();
            binding.rlVideoControl.setVisibility(View.GONE);
            switchVideoControl(false);
        }
        if (NetworkUtils.isConnected()) {
            showVideoError();
        } else {
            showPoorNetwork();
        }
    }

    /**
     * This is true while the user drags the seek bar, so progress callbacks do not move the thumb
     * under the finger.
     */
    private boolean mTrackingSeekBar;

    @Override
    public void onVideoTotalDuration(int totalDuration) {
        binding.tvVideoTotalTime.setText(TimeUtils.duration2Minutes(totalDuration));
        binding.progressBarPlayable.setMax(totalDuration);
        binding.seekBarPlay.setMax(totalDuration);
        // The listener is replaced each time a duration arrives, and both bars share the same
        // maximum.
        binding.seekBarPlay.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                if (seekParams.fromUser){
                    binding.tvVideoCurrentTime.setText(TimeUtils.duration2Minutes(seekParams.progress));
                }
            }

            @Override
            public void onStartTrackingTouch(TickSeekBar seekBar) {
                mTrackingSeekBar = true;
                mHandler.removeCallbacks(mHideVideoControlRunnable);
            }

            @Override
            public void onStopTrackingTouch(TickSeekBar seekBar) {
                if (mLiveRoomManage != null) {
                    // The player seeks only when the drag ends, not on every change.
                    mLiveRoomManage.seek(seekBar.getProgress());
                }
                mTrackingSeekBar = false;
                hideVideoControlDelay();
            }
        });
        binding.rlVideoControl.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVideoProgress(int playableProgress, int progress) {
        if (!mTrackingSeekBar) {
            binding.progressBarPlayable.setProgress(playableProgress);
            binding.seekBarPlay.setProgress(progress);
            binding.tvVideoCurrentTime.setText(TimeUtils.duration2Minutes(progress));
        }
    }

    private Dialog liveTaskDialogs;
    private int leftTime;
    private final Handler handlers;
    private final Runnable update_thread;
     private BasePopupWindow basePopupWindow;


    @Override
    public void onPause() {
        super.onPause();
        if(liveTaskDialogs!=null)liveTaskDialogs.dismiss();
        // Leaving the page closes the task dialog and resets leftTime to 0.
        leftTime = 0;
    }

    private void reportRequests(boolean type) {
        // The live detail must already be loaded; otherwise Objects.requireNonNull throws
        // NullPointerException. The follow-up call runs only after a successful response, and type
        // chooses between liveProgressData and liveProgress.
        RetrofitFactory.getInstance()
                .create(Api.class)
                .addViewingTime("type_user_key","add_viewing_time", MMKVHelper.getUid(), Objects.requireNonNull(mViewModel.mLiveDetail.getValue()).getData().getReported_delta_time())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        if(type){
                            liveProgressData();
                        }else {
                            liveProgress();
                        }
                    }

                });
    }
}
