/*
 * Runs one live room inside a paged activity: it loads the room detail, starts the stream and IM
 * group through LiveRoomManage, and routes each incoming group message by its type string to chat,
 * likes, gifts, red packets, goods and kick-out handling. A fragment-scoped LiveViewModel holds
 * this room's detail and request results, while the activity-scoped one carries the selected page,
 * back and restart codes, share removal and the pager lock. Timed work runs as named runnables on
 * mHandler; stopLive cancels them before resetAll clears the queues and the player is released. A
 * watch-time task ring and dialog are fed by polling live_progress and by a one-second countdown
 * Handler.
 */
package com.welberex.live.ui.live;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.billy.android.swipe.SwipeConsumer;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.NormalSelectPopup;
import com.welberex.common.basepopup.PersonalInfoPopup;
import com.welberex.common.event.StopLiveEvent;
import com.welberex.common.im.Callbacks;
import com.welberex.common.share.LiveShareFragment;
import com.welberex.common.utils.Utils;
import com.welberex.common.view.progress.CircleTextProgressbar;
import com.welberex.live.R;
import com.welberex.live.adapter.LiveCommentAdapter;
import com.welberex.live.adapter.LiveGoodAdapter;
import com.welberex.live.adapter.LiveHeaderUserAdapter;
import com.welberex.live.adapter.LiveImprintAdapter;
import com.welberex.live.api.Api;
import com.welberex.live.bean.live.LiveImMessage;
import com.welberex.live.bean.live.LiveProgressBean;
import com.welberex.live.bean.live.RewardGiftBean;
import com.welberex.live.config.LiveRoomManage;
import com.welberex.live.databinding.FragmentLiveBinding;
import com.welberex.live.popup.BottomContributeAudiencePopup;
import com.welberex.live.popup.BottomFollowPopup;
import com.welberex.live.popup.LiveExplainDetailPopup;
import com.welberex.live.popup.LiveGiftPopup;
import com.welberex.live.popup.LiveRedPacketPopup;
import com.welberex.live.ui.live.viewmodel.LiveViewModel;
import com.welberex.live.utils.FloatWindowManager;
import com.welberex.live.utils.LiveDetailOrientationEventListener;
import com.welberex.live.view.LiveExplainGoodsWindow;
import com.welberex.live.view.LiveScrollTipView;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;

import org.greenrobot.eventbus.Subscribe;

import razerdp.basepopup.BasePopupWindow;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.location.LocationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.billy.android.swipe.SmartSwipeWrapper;
import com.billy.android.swipe.consumer.DrawerConsumer;
import com.billy.android.swipe.listener.SimpleSwipeListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.warkiz.tickseekbar.OnSeekChangeListener;
import com.warkiz.tickseekbar.SeekParams;
import com.warkiz.tickseekbar.TickSeekBar;
import com.welberex.base.base.BaseApplication;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.ScreenAdapterUtils;
import com.welberex.common.basepopup.CenterSelectPopup;
import com.welberex.common.basepopup.LoadingPopup;
import com.welberex.common.bean.Goods2;
import com.welberex.common.bean.PersonalInfoBean;
import com.welberex.common.dialog.CommentSendDialog;
import com.welberex.common.glide.GlideBlurTransformation;
import com.welberex.common.permission.RxPermissions;
import com.welberex.common.utils.DensityUtils;
import com.welberex.common.utils.JumpAppUtils;
import com.welberex.common.utils.LocationUtils;
import com.welberex.common.utils.TimeUtils;
import com.welberex.live.bean.LiveSharBean;
import com.welberex.live.bean.live.LiveDetail;
import com.welberex.live.bean.live.LiveProgressShowBean;
import com.welberex.live.config.ConstanConfig;
import com.welberex.live.config.SimpleSVGACallback;
import com.welberex.live.popup.BottomLiveShareReportPopup;
import com.welberex.live.popup.LiveClosePopup;
import com.welberex.live.popup.LiveExplainGoodsPopup;
import com.welberex.live.popup.LiveFollowPupop;
import com.welberex.live.popup.LivePopup;
import com.welberex.live.popup.SignInSucessPopup;
import com.welberex.live.ui.LiveOverActivity;
import com.welberex.network.BaseFileObsever;
import com.welberex.network.bean.BaseResponse;
import com.welberex.network.bean.GetAdListBean;
import java.io.File;
import java.io.FileInputStream;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Fragment for one live room. Several instances can exist at once, and each plays only while the
 * activity view model's selected position equals its own mPosition.
 */
public class LiveFragment extends BaseFragment<FragmentLiveBinding, LiveViewModel> implements Callbacks.OnLiveRoomPlayListener, LiveShareFragment.RemoveShareFragment, NormalSelectPopup.OnDialogLeftClickListener, NormalSelectPopup.OnDialogRightClickListener, FloatWindowManager.OnMuteClickListener {
    /**
     * Tags attached to each chat message this user sends. setLiveInfo clears the list and adds "6"
     * when the member's is_present_live_manage is 1 and "5" when is_anchor is "1", so one member
     * can carry both tags.
     */
    private final List<String> mTags = new ArrayList<>();
    /**
     * mRoomId is both the room requested by getLiveDetail and the id stamped on outgoing chat
     * messages; handleChat and onGroupDestroyed compare incoming ids against it. mCover feeds the
     * blurred background and is taken from the detail only while it is still empty.
     */
    private String mRoomId, mCover;
    /**
     * This fragment's page index; the mLiveDetailPosition observer starts the room when the
     * activity's selected index equals it and stops it otherwise.
     */
    private int mPosition;
    /**
     * Member level copied from the detail in setLiveDetailSuccess and sent with each chat message;
     * "1" is used until the detail arrives.
     */
    private String level = "1";
    /**
     * Whether the right drawer's footprint list and goods strip are expanded; each iv_right_image
     * click flips it and sets the icon and both lists' visibility to match.
     */
    private boolean isShowOpen = true;
    // The activity's view model: page, back, restart, share and paging events, and the detail its
    // popups read.
    private LiveViewModel mActivityViewModel;

    /**
     * Arguments go under the same three keys that initView reads back from a saved state, so a
     * restored fragment finds its room id, cover and position under identical names.
     */
    public static LiveFragment newInstance(String room_id, String cover, int position) {
        LiveFragment fragment = new LiveFragment();
        Bundle args = new Bundle();
        args.putString("key_room_id", room_id);
        args.putString("key_cover", cover);
        args.putInt("key_position", position);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Kept so a FOLLOW_NOT_HANDLER_CODE result can flip this popup's button and dismiss it; that
     * result is ignored while it is null.
     */
    private BottomFollowPopup mBottomFollowPopup;
    /**
     * Kept so the activity's viewer-count updates can be pushed into the open contribution list;
     * null until contributeAudience first opens it.
     */
    private BottomContributeAudiencePopup mBottomContributeAudiencePopup;
    /**
     * The loading popup laid over the task dialog; liveProgressData dismisses it when gear data
     * comes back, and onDestroyView dismisses it if it is still set.
     */
    private BasePopupWindow basePopupWindow;
    /**
     * Built by setExplainGoods only while null, so the explain popup for the detail's goods shows
     * at most once per playing session; stopLive clears it for the next session.
     */
    private LiveExplainDetailPopup mDetailPopup;
    /**
     * Non-null only while the goods window is open, because its dismiss listener nulls it.
     * onBackPressed uses that to close the window before offering to leave, and refreshGoodsList
     * skips while it is null.
     */
    private LiveExplainGoodsWindow mExplainGoodsWindow;
    private LiveGiftPopup mLiveGiftPopup;
    private LiveRedPacketPopup mLiveRedPacketPopup;
    /**
     * Player and IM wrapper. Null means the room is not playing: it is built in
     * setLiveDetailSuccess, released and nulled in stopLive, and several methods return early
     * while it is null.
     */
    private LiveRoomManage mLiveRoomManage;
    /**
     * Single-thread scheduler that ticks red packet countdowns once a second; non-null only
     * between startCountdown and stopCountdown, which lets startCountdown keep a single timer.
     */
    private ScheduledExecutorService mExecutorService;
    /**
     * Drawer consumer on swipeWrapper that slides the overlay in and out. Its left side is locked
     * by initSlideClearScreen and unlocked by handleSwipe, the slide tip, leaving full screen or
     * removing the share overlay.
     */
    private SwipeConsumer mSwipeConsumer;
    private View mSlideTipView;
    /**
     * Chat list adapter and its layout manager; handleComment compares the last visible position
     * with the item count to decide whether the list follows new messages.
     */
    private LiveCommentAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Adapters for the right drawer: the footprint list here and the horizontal goods strip below,
     * filled by the mLiveImprint and mGoods observers.
     */
    private LiveImprintAdapter mLiveAdapter;
    private LiveGoodAdapter mGoodAdapter;
    /**
     * Goods count text, set from the detail, from the goods window's count callback and from
     * goods-change messages.
     */
    private String mGoodsNum;
    private String goodsType;
    /**
     * Goods chosen just before the user went to grant the floating-window permission; onRestart
     * opens that goods detail and then resets both fields.
     */
    private int mPendingGoodsId = 0;
    private String mPendingGoodsSort = "";
    /**
     * Set when the user taps to grant the floating-window permission; onRestart acts on it once
     * and clears it, and resetAll clears it when the room stops.
     */
    private boolean mApplyFloatWindowPermission = false;
    /**
     * True while in landscape full screen; it suppresses gift animations and explain popups,
     * blocks the header follow dialog, and makes onBackPressed leave full screen instead of
     * closing.
     */
    private boolean isHorizontal;
    /**
     * Whether the room is a senior live (is_senior_live "1"); such rooms play in a 16:9 band below
     * the header rather than filling the screen.
     */
    private boolean isHigh;
    //判断主播是否已经关注
    private boolean isFollow;
    /**
     * Orientation lock for full screen: while set, the orientation listener is disabled and back
     * or scale clicks cannot leave full screen.
     */
    private boolean isLocked;
    /**
     * True while the user drags the seek bar, so onVideoProgress stops moving the bar under the
     * finger.
     */
    private boolean mTrackingSeekBar;
    //是否显示视频控制
    private boolean mVideoControlVisible;
    //屏幕方向监听
    private LiveDetailOrientationEventListener mOrientationListener;
    private static final int JOIN_GROUP_RETRY_COUNT = 5;
    /**
     * Consecutive IM join failures; reset on success and again when the failure dialog is shown.
     */
    private int mJoinGroupRetryCount = 0;
    /**
     * Like count the last mLikeRequestRunnable sent; the mLiveLikeNum observer subtracts it from
     * the unconfirmed count when the server total comes back.
     */
    private long mTempNum = 0;

    private ImageView iv_one;
    private ImageView iv_two;
    private ImageView ivBgt;
    private ImageView ivBgOne;
    private ImageView ivBgTh;


    /**
     * True while the order-tip flipper is cycling; new tip messages then wait in mOrderInfoList
     * instead of showing directly.
     */
    private boolean isShowOrderInfo;
    /**
     * When the ring's countdown reaches 100 the label switches to the claim text.
     */
    private final CircleTextProgressbar.OnCountdownProgressListener progressListener = (what, progress) -> {
        if (progress == 100) {
            binding.layoutDrawer.layoutHomeYuanbao.tvReceive.setText("领取");
        }
    };



    /**
     * Reads the detail at run time, so it relies on setLiveDetailSuccess having stored it in the
     * view model before this is posted.
     */
    private final Runnable mJoinGroupRetryRunnable = () -> loginAndJoinGroup(mViewModel.mLiveDetail.getValue());

    //定时上报观看时长
    private final Runnable mLiveReportRunnable = new Runnable() {
        @Override
        public void run() {
            // Reports reported_delta_time seconds of viewing, then reposts itself that many
            // seconds later; with 30 it reports 30 every 30 000 ms until stopLive removes it.
            mViewModel.reportRequestAddviewingTime(mViewModel.mLiveDetail.getValue().getData().getReported_delta_time());
            mHandler.postDelayed(this, mViewModel.mLiveDetail.getValue().getData().getReported_delta_time() * 1000);
        }
    };

    /**
     * 礼物
     */

    private final String mGiftDirPath = Utils.getGiftDir();
    /**
     * Gift animation URLs waiting while one plays; showNext takes them in arrival order.
     */
    private final List<String> mGiftSourceList = new LinkedList<>();
    /**
     * Gift ids tapped since the last batch was sent; mSendGiftRunnable sends them in one request
     * and empties the list.
     */
    private final List<String> mSendGiftList = new ArrayList<>();
    /**
     * True while a gift animation is decoding or playing; decides whether a new gift starts at
     * once or queues.
     */
    private boolean isShowGift;

    /**
     * Sends every gift id collected since the first tap as one request, then clears the list so
     * the next tap starts a new batch. Three quick taps of ids a, b, a go out together through
     * Utils.generateStr.
     */
    private final Runnable mSendGiftRunnable = () -> {
        if (!mSendGiftList.isEmpty() && mViewModel.mLiveDetail.getValue() != null) {
            String ids = Utils.generateStr(mSendGiftList);
            mSendGiftList.clear();
            RetrofitFactory.getInstance().create(Api.class)
                    .successionRewardGift("type_user_key", "succession_reward_gift", mViewModel.mLiveDetail.getValue().getData().getLive().getLive_id(), MMKVHelper.getUid(), ids)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RewardGiftBean>() {
                        @Override
                        public void onSucceed(RewardGiftBean result) {
                            // The server's new diamond balance is kept for the next gift popup and
                            // pushed into the open one.
                            mBalance = result.getData().getDiamond_balance();
                            notifyBalance(mBalance);
                        }

                        @Override
                        public void onFail(RewardGiftBean result, int status, String msg) {
                            String diamond_balance;
                            // A failure reply without data leaves the balance and popup untouched
                            // and shows no toast.
                            try {
                                diamond_balance = result.getData().getDiamond_balance();
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                            mBalance = diamond_balance;
                            notifyBalance(diamond_balance);
                            // Status 3 additionally opens the gift popup's recharge view before
                            // the toast.
                            if (status == 3) {
                                showRechargeDialog();
                            }
                            ToastUtils.showShort(result.getMsg());
                        }
                    });
        }
    };


    /**
     * The activity-scoped model is captured here because all fragments in the pager share its
     * paging, back and share events; the model returned becomes mViewModel and belongs to this
     * room alone.
     */
    @Override
    protected LiveViewModel getViewModel() {
        // Scoped to this fragment, so each room keeps its own live detail and request results; the
        // events shared with the activity go through mActivityViewModel.
        mActivityViewModel = new ViewModelProvider(requireActivity(), obtainViewModelFactory()).get(LiveViewModel.class);
        return new ViewModelProvider(this, obtainViewModelFactory()).get(LiveViewModel.class);
    }

    @Override
    protected View getContentView() {
        binding = FragmentLiveBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Empty until the first live_progress reply; once it holds the reply's JSON, progressRunnables
     * stops polling.
     */
    String results = "";
    private final Handler mHandlers = new Handler(Looper.getMainLooper());
    /**
     * The next run is posted before the check, so the removeCallbacks in the else branch cancels
     * that just-posted run and polling stops once results is non-empty; until then liveProgress
     * replaces that run with one 3 seconds later.
     */
    private final Runnable progressRunnables = new Runnable() {
        @Override
        public void run() {
            mHandlers.postDelayed(this, 2000);
            if (StringUtils.isEmpty(results)) {
                liveProgress();
            } else {
                mHandlers.removeCallbacks(progressRunnables);
            }
        }
    };


    /**
     * Last live_progress data; the task dialog's claim button reads its gears and shows a wait
     * toast while it is null.
     */
    private LiveProgressBean.DataBean info;
    /**
     * Diamond balance as the server sends it, from the detail and from each gift reply; handed to
     * the gift popup when it opens.
     */
    private String mBalance;
    /**
     * Current viewer and sunshine counts; setSeeNum and setShellNum redraw only when a new value
     * differs.
     */
    private long mSeeNum, mShellNum;


    /**
     * Messages that arrived while the chat was scrolled up; reset when the list reaches the bottom
     * or the banner is tapped.
     */
    private int msgNum;

    //初始化进度条
    private void initProgress() {
        // Configures the yuanbao ring as a count-type progress with a transparent track and inner
        // circle and a red arc; listener id 1 reports its progress to progressListener.
        binding.layoutDrawer.layoutHomeYuanbao.progressBar.setProgressType(CircleTextProgressbar.ProgressType.COUNT);
        binding.layoutDrawer.layoutHomeYuanbao.progressBar.setOutWidth(8);
        binding.layoutDrawer.layoutHomeYuanbao.progressBar.setProgressLineWidth(8);
        binding.layoutDrawer.layoutHomeYuanbao.progressBar.setCountdownProgressListener(1, progressListener);
        binding.layoutDrawer.layoutHomeYuanbao.progressBar.setOutLineColor(Color.parseColor("#00000000"));
        binding.layoutDrawer.layoutHomeYuanbao.progressBar.setProgressColor(Color.parseColor("#FF3F3F"));
        binding.layoutDrawer.layoutHomeYuanbao.progressBar.setInCircleColor(Color.parseColor("#00000000"));
    }

    /**
     * 红包
     */
    private final List<LiveImMessage> mRedPacketList = new CopyOnWriteArrayList<>();
    /**
     * Read on the countdown thread to skip ticks when no packet waits; checkRedPacket sets it from
     * the list.
     */
    private boolean mHasRedPacket = false;
    /**
     * Lets checkFirstRedPacket open the first packet automatically once its countdown reaches
     * zero; after that one time, packets open only by tapping the tip.
     */
    private boolean mFirstReceiveRedPacket = true;

    /**
     * 头像展示
     */
    private LiveHeaderUserAdapter mHeaderUserAdapter;
    /**
     * 送货
     */
    private final List<LiveImMessage> mOrderInfoList = new LinkedList<>();
    private PersonalInfoPopup mPersonalInfoPopup;
    /**
     * False for 3 seconds after the view model posts mMsg; the goods window's send button is
     * refused while it is false.
     */
    private boolean mSendGoodsEnable = true;
    //出现下单提示
    private final Runnable mOrderInfoRunnable = new Runnable() {
        @Override
        public void run() {
            // With an empty queue the flipper shows a blank tip and the cycle ends; otherwise the
            // next tip shows and this runs again after DELAY_ORDER_INFO, so each tip stays up that
            // long.
            if (mOrderInfoList.isEmpty()) {
                isShowOrderInfo = false;
                LiveScrollTipView nextView = (LiveScrollTipView) binding.layoutDrawer.viewOrderInfo.getNextView();
                nextView.setData(null);
                binding.layoutDrawer.viewOrderInfo.showNext();
            } else {
                LiveScrollTipView tipView = (LiveScrollTipView) binding.layoutDrawer.viewOrderInfo.getNextView();
                LiveImMessage liveImMessage = mOrderInfoList.remove(0);
                tipView.setData(liveImMessage);
                binding.layoutDrawer.viewOrderInfo.showNext();
                mHandler.postDelayed(this, ConstanConfig.DELAY_ORDER_INFO);
            }
        }
    };


    /**
     * 点赞
     */
    private boolean isLiked;
    /**
     * isShowLikeView marks the heart loop as running; mShowLikeNum is hearts still to draw;
     * mLikeNum is the last server total; mTempLikeNum is taps not yet sent; mTempLikeNumNotSend is
     * taps not yet reflected in mLikeNum, added to it for display.
     */
    private boolean isShowLikeView;
    private long mShowLikeNum = 0;
    private long mLikeNum;
    private long mTempLikeNum = 0;
    private long mTempLikeNumNotSend = 0;

    //提交累计的点赞数
    private final Runnable mLikeRequestRunnable = () -> {
        // Moves the unsent count into mTempNum and zeroes it before the request, so taps made
        // while the request is in flight start a new batch.
        mTempNum = mTempLikeNum;
        mTempLikeNum = 0;
        String live_id = mViewModel.mLiveDetail.getValue().getData().getLive().getLive_id();
        String group_id = mViewModel.mLiveDetail.getValue().getData().getLive().getGroup_id();
        mViewModel.addLikeNum(live_id, group_id, mTempNum);
    };

    //连续点赞
    private final Runnable mLikeMoreRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs on every DELAY_LIKE_MORE tick while the like button is held, counting one like
            // per tick exactly as a single tap does in addLike.
            mTempLikeNum++;
            mTempLikeNumNotSend++;
            if (!isLiked) {
                setLike(mLikeNum + mTempLikeNumNotSend);
            }
            addLikeView(1);
            binding.layoutDrawer.tvLikeNum.setText(Utils.formatNumber(mLikeNum + mTempLikeNumNotSend));
            mHandler.postDelayed(this, ConstanConfig.DELAY_LIKE_MORE);
        }
    };

    //逐个显示点赞动画
    private final Runnable mShowLikeViewRunnable = new Runnable() {
        @Override
        public void run() {
            // Draws one heart per run, DELAY_LIKE_VIEW_SHOW apart, until the pending count is
            // spent, then clears the running flag so addLikeView can start the loop again.
            if (mShowLikeNum <= 0) {
                isShowLikeView = false;
            } else {
                mShowLikeNum--;
                // Hearts are drawn only while the drawer overlay is open; the pending count still
                // drops while it is closed.
                if (mSwipeConsumer.isOpened()) {
                    binding.layoutDrawer.heartView.addHeartView();
                }
                mHandler.postDelayed(this, ConstanConfig.DELAY_LIKE_VIEW_SHOW);
            }
        }
    };

    /**
     * Fallback for a gift SVGA decode that never reports back: moves on to the next queued gift.
     */
    private final Runnable mDecodeFailRunnable = this::showNext;

    private final Runnable mFollowDialogRunnable = () -> {
        // Builds the popup only if the user still does not follow when DELAY_FOLLOW_DIALOG
        // expires; its button uses FOLLOW_NOT_HANDLER_CODE so the result observer closes this
        // popup.
        if (!isFollow) {
            String head_image = mViewModel.mLiveDetail.getValue().getData().getLive().getHead_image();
            String nick_name = mViewModel.mLiveDetail.getValue().getData().getLive().getNick_name();
            String anchor_id = mViewModel.mLiveDetail.getValue().getData().getLive().getAnchor_id();
            String id = mViewModel.mLiveDetail.getValue().getData().getLive().getLive_room_id();
            mBottomFollowPopup = new BottomFollowPopup(LiveFragment.this)
                    .setHead_image(head_image).setName(nick_name)
                    .setOnBottomFollowListener(() -> mViewModel.addFollow(anchor_id, id, ConstanConfig.FOLLOW_NOT_HANDLER_CODE))
                    .build();
            mBottomFollowPopup.setAnimationBottom()
                    .setPopupGravity(Gravity.BOTTOM)
                    .showPopupWindow();
        }
    };


    private final Runnable mHideVideoControlRunnable = () -> switchVideoControl(false);

    //重试播放
    private final Runnable mPlayRetryRunnable = this::handleAnchorResume;
    /**
     * Task dialog state: task is the gear (1 to 3) whose countdown runs, leftTime its remaining
     * seconds, and onClickTask the gear the claim button currently claims.
     */
    private int task = 0;
    private int leftTime = 0;
    private int onClickTask;
    private Dialog liveTaskDialogs;
    private RelativeLayout rl_os;
    private RelativeLayout rl_ts;
    private RelativeLayout rl_ths;
    private TextView taskCodeOneTvs;
    private TextView taskCodeTwoTvs;
    private TextView taskCodeThreeTvs;
    private TextView taskTimeOneSums;
    private TextView taskTimeTwoSums;
    private TextView taskTimeThreeSums;
    private TextView timeTv;
    // 根据标记更新文本
    private final Handler handlers = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Messages come from update_thread: what 0 redraws the remaining time and schedules
            // the next tick, what 1 ends the countdown.
            switch (msg.what) {
                case 0: //每秒回来更新视图
                    // formatLongToTimeStr turns the remaining seconds into the HH:MM label.
                    String times = formatLongToTimeStr(leftTime);

                    if (task == 1) {
                        timeTv.setText(times);
                    } else if (task == 2) {
                        timeTv.setText(times);
                    } else if (task == 3) {
                        timeTv.setText(times);
                    }

                    handlers.postDelayed(update_thread, 1000);
                    break;

                case 1: //更新参与按钮样式
                    // Marks the counting gear's row as claimable and points the claim button at
                    // that gear.
                    if (task == 1) {
                        onClickTask = 1;
                        rl_os.setBackgroundResource(R.drawable.zhibo_tanchuang_bg2);
                    } else if (task == 2) {
                        onClickTask = 2;
                        rl_ts.setBackgroundResource(R.drawable.zhibo_tanchuang_bg2);
                    } else if (task == 3) {
                        onClickTask = 3;
                        rl_ths.setBackgroundResource(R.drawable.zhibo_tanchuang_bg2);
                    }

                    // Stops the countdown, enables claiming, then reports viewing time with false
                    // so the reply refreshes the ring through liveProgress.
                    leftTime = 0;
                    handlers.removeCallbacks(update_thread);
                    timeTv.setText("领取");
                    timeTv.setEnabled(true);
                    reportRequests(false);
                    break;

            }
            super.handleMessage(msg);
        }
    };

    /**
     * One countdown tick: decrements leftTime, then asks handlers to redraw and reschedule (what
     * 0) while time remains, or to finish (what 1) at zero. Starting from 3 seconds the ticks send
     * 0, 0, then 1.
     */
    private final Runnable update_thread = new Runnable() {
        @Override
        public void run() {
            leftTime = leftTime - 1;
            if (leftTime > 0) {
                Message message = new Message();
                message.what = 0;
                handlers.sendMessage(message);
            } else {
                Message message = new Message();
                message.what = 1;
                handlers.sendMessage(message);
            }
        }
    };

    /**
     * Stops playback when a StopLiveEvent arrives on the event bus.
     */
    @Subscribe
    public void onStopLive(StopLiveEvent event) {
        stopLive();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Only a restored fragment reads these here; the keys match newInstance's.
        if (null != savedInstanceState) {
            mRoomId = savedInstanceState.getString("key_room_id");
            mCover = savedInstanceState.getString("key_cover");
            mPosition = savedInstanceState.getInt("key_position");
        }

        // Keeps the right drawer's layout transitions from also animating their ancestors when
        // children appear or disappear.
        binding.layoutDrawerRight.slideRightView.getLayoutTransition().setAnimateParentHierarchy(false);
        binding.layoutDrawerRight.llAnimteLayout.getLayoutTransition().setAnimateParentHierarchy(false);

        // The ring is configured before startLive and the detail request, because setState and the
        // progress observer drive the same bar.
        initProgress();

        // Sets up adapters, the swipe consumer and the gift player before any detail or IM message
        // can arrive; playback itself waits for the detail.
        startLive();


        // Each view listed here is one that onClickView dispatches by id.
        addDebouncingViews(binding.ivClose, binding.ivScale, binding.layoutLiveHeader.getRoot()
                , binding.layoutDrawer.layoutLiveHeader.getRoot(), binding.layoutDrawer.ivRedPacketTip
                , binding.tvSeeMore, binding.layoutDrawer.tvSeeMoreDrawer
                , binding.layoutDrawer.tvSurplusMsg
                , binding.layoutDrawer.headerRecyclerView, binding.layoutDrawer.llLocation
                , binding.layoutDrawer.llSeeNum, binding.layoutDrawer.ivOptions
                , binding.layoutDrawer.ivLike, binding.layoutDrawer.ivGift
                , binding.flGoods, binding.layoutDrawer.llSend
                , binding.ivLock, binding.ivFullScreen, binding.layoutDrawer.layoutHomeYuanbao.getRoot()
                , binding.layoutDrawerRight.ivRightImage);



        // Any value posted on the activity's popup event stops this room's playback.
        mActivityViewModel.mLivePopup.observe(this, aBoolean -> {
            this.stopLive();
        });

        // 只有当前位置的直播继续播放
        mActivityViewModel.mLiveDetailPosition.observe(this, integer -> {
            // Only the fragment whose position matches the selected page plays; every other
            // instance in the pager releases its player.
            if (integer == mPosition) {
                this.startLive();
            } else {
                this.stopLive();
            }
        });

        //直播间人数
        mActivityViewModel.mViewerNum.observe(this, integer -> {
            // The viewer count is used only while the contribution popup exists.
            if (null != mBottomContributeAudiencePopup)//贡献值
                mBottomContributeAudiencePopup.setAudienceNum(integer);
        });

        //公共的个人信息
        mViewModel.mPersonalInfoBean.observe(this, dataBean -> {
            // A new popup is built for each personal info result. Its follow button cancels when
            // already following and follows otherwise, using the PERSONAL codes so the result
            // updates this popup.
            mPersonalInfoPopup = new PersonalInfoPopup(this)
                    .setShowInviteAndWechat(false)
                    .setManage(Objects.requireNonNull(mViewModel.mLiveDetail.getValue()).getData().getMember().getIs_present_live_manage() == 1)
                    .setPersonalBean(dataBean)
                    .setOnFollowListener((id, isFollow) -> {
                        if (isFollow) {
                            mViewModel.cancelFollow(id, ConstanConfig.FOLLOW_CANCEL_PERSONALHANDLER_CODE);
                        } else {
                            mViewModel.addFollow(id, "", ConstanConfig.FOLLOW_PERSONAL_HANDLER_CODE);
                        }
                    })
                    .setAudienceOptionsListener((id, type, name, kickOut) ->
                            mViewModel.shutUpKickOutRequest(id, Objects.requireNonNull(mViewModel.mLiveDetail.getValue()).getData().getLive().getLive_id(), type)).build();
            mPersonalInfoPopup.setAnimationScale().setOutSideDismiss(true).setPopupGravity(Gravity.CENTER)
                    .showPopupWindow();

        });

        // One observer serves both models: follow codes come from this room's requests, quit, back
        // and restart codes from the activity.
        Observer<Integer> handlerCodeObserver = code -> {
            switch (code) {
                case ConstanConfig.FOLLOW_QUIT_HANDLER_CODE:
                    ActivityUtils.finishActivity(LiveActivity.class);
                    break;
                case ConstanConfig.BACKPRESSED_RESTART:
                    // Unmutes, refreshes an open goods window and finishes any pending
                    // floating-window request.
                    onRestart();
                    break;
                case ConstanConfig.BACKPRESSED_FINISH:
                    // Only the room on screen is resumed; the pager's other rooms, and a room that
                    // starts after the back press, leave it alone.
                    if (isResumed()) onBackPressed();
                    break;
                case ConstanConfig.FOLLOW_HANDLER_CODE:
                    // The flag and both header buttons change together, so full screen and
                    // portrait stay in step.
                    isFollow = true;
                    setFollow(true);
                    ToastUtils.showShort("关注成功");
                    break;
                case ConstanConfig.FOLLOW_CANCEL_HANDLER_CODE:
                    isFollow = false;
                    setFollow(false);
                    ToastUtils.showShort("已取消关注");
                    break;
                case ConstanConfig.FOLLOW_NOT_HANDLER_CODE:
                    // Ignored when the follow popup was never built.
                    if (null != mBottomFollowPopup) {
                        mBottomFollowPopup.changeFollowStatus();
                        mBottomFollowPopup.delayDismiss();
                        isFollow = true;
                        setFollow(true);
                        ToastUtils.showShort("关注成功");
                    }
                    break;
                case ConstanConfig.FOLLOW_PERSONAL_HANDLER_CODE:
                    if (null != mPersonalInfoPopup) {
                        mPersonalInfoPopup.setFollow(true);
                        ToastUtils.showShort("关注成功");
                    }
                    break;
                case ConstanConfig.FOLLOW_CANCEL_PERSONALHANDLER_CODE:
                    if (null != mPersonalInfoPopup) {
                        mPersonalInfoPopup.setFollow(false);
                        ToastUtils.showShort("取消关注成功");
                    }
                    break;
            }
        };
        // Follow results come from this room's requests, back and restart from the activity.
        mViewModel.mHandlerCode.observe(this, handlerCodeObserver);
        mActivityViewModel.mHandlerCode.observe(this, handlerCodeObserver);

        mViewModel.mLiveDetail.observe(requireActivity(), liveDetail -> {
        });

        // Reconciles the server's like total with local taps. With mLikeNum 10, 3 unconfirmed taps
        // and a total of 15, addNum is 2 hearts for other viewers; if the last batch sent was 3,
        // the unconfirmed count drops to 0 and the label shows 15.
        mViewModel.mLiveLikeNum.observe(this, num -> {
            long addNum = num - mLikeNum - mTempLikeNumNotSend;//10 - 10 - 0 -> add 0
            addLikeView(addNum);
            mTempLikeNumNotSend -= mTempNum;
            // Clamped at zero so the displayed total never falls below the server's.
            if (mTempLikeNumNotSend < 0) mTempLikeNumNotSend = 0;
            mLikeNum = num;
            binding.layoutDrawer.tvLikeNum.setText(Utils.formatNumber(mLikeNum + mTempLikeNumNotSend));
        });

        // A view-model message shows as a toast and also opens a 3-second window in which the
        // goods window may not send; the re-enable is posted on mHandler.
        mViewModel.mMsg.observe(this, msg -> {
            ToastUtils.showShort(msg);
            mSendGoodsEnable = false;
            mHandler.postDelayed(() -> {
                mSendGoodsEnable = true;
            }, 3000);
        });


        // A true value removes this fragment's share overlay and unlocks the drawer.
        mActivityViewModel.mShareFragment.observe(this, s -> {
            if (s) {
                removeShareFragment();
            }
        });

        // Each progress reply restarts the ring and lets setState pick the gear to show.
        mViewModel.mProgressBean.observe(this, dataBean -> {
            binding.layoutDrawer.layoutHomeYuanbao.progressBar.start();
            setState(dataBean);
        });

        // An empty goods reply keeps the adapter's previous list but hides the strip.
        mViewModel.mGoods.observe(this, goods -> {
            if (goods.size() > 0){
               mGoodAdapter.setList(goods);
            }
            binding.layoutDrawerRight.rvGood.setVisibility(goods.size() > 0 ? View.VISIBLE : View.GONE);
        });

        mViewModel.mLiveImprint.observe(this, data -> {
            mLiveAdapter.setList(data);
        });
    }

    /**
     * Shows the first gear that is not finished. A gear with status 1 gets its minutes as the
     * ring's duration and sum/num as percent; status 2 shows the claim text at 100; any other
     * status shows the gear's reward and moves on to the next gear. Lists of one, two or three
     * gears are handled; other sizes leave the ring as it is.
     */
    private void setState(LiveProgressBean.DataBean data) {
        switch (data.getGear().size()) {
            case 1:
                if (data.getGear().get(0).getStatus() == 1) {
                    // Minutes become milliseconds and elapsed share becomes percent: num "10" and
                    // sum "3" give 600 000 ms and 30.
                    binding.layoutDrawer.layoutHomeYuanbao.progressBar.setTimeMillis(Integer.parseInt(data.getGear().get(0).getNum()) * 60 * 1000);
                    binding.layoutDrawer.layoutHomeYuanbao.progressBar.setProgress((int) ((Double.parseDouble(data.getSum()) / Double.parseDouble(data.getGear().get(0).getNum())) * 100));
                    SpanUtils.with(binding.layoutDrawer.layoutHomeYuanbao.tvReceive).append(data.getGear().get(0).getStarfish()).append("元宝").create();
                } else {
                    binding.layoutDrawer.layoutHomeYuanbao.progressBar.stop();
                    binding.layoutDrawer.layoutHomeYuanbao.progressBar.setProgress(100);
                    if (data.getGear().get(0).getStatus() == 2) {
                        binding.layoutDrawer.layoutHomeYuanbao.tvReceive.setText("领取");
                    } else {
                        SpanUtils.with(binding.layoutDrawer.layoutHomeYuanbao.tvReceive).append(data.getGear().get(0).getStarfish()).append("元宝").create();
                    }

                }
                // The ring's button hides only when this gear has status 3.
                if (data.getGear().get(0).getStatus() == 3) {
                    binding.layoutDrawer.attachButton.setVisibility(View.INVISIBLE);
                } else {
                    binding.layoutDrawer.attachButton.setVisibility(View.VISIBLE);
                }

                break;
            case 2:
                // Two gears: the second is consulted only when the first has a status other than 1
                // and 2.
                if (data.getGear().get(0).getStatus() == 1) {
                    binding.layoutDrawer.layoutHomeYuanbao.progressBar.setTimeMillis(Integer.parseInt(data.getGear().get(0).getNum()) * 60 * 1000);
                    binding.layoutDrawer.layoutHomeYuanbao.progressBar.setProgress((int) ((Double.parseDouble(data.getSum()) / Double.parseDouble(data.getGear().get(0).getNum())) * 100));
                    SpanUtils.with(binding.layoutDrawer.layoutHomeYuanbao.tvReceive).append(data.getGear().get(0).getStarfish()).append("元宝").create();
                } else {
                    if (data.getGear().get(0).getStatus() == 2) {
                        binding.layoutDrawer.layoutHomeYuanbao.tvReceive.setText("领取");
                        binding.layoutDrawer.layoutHomeYuanbao.progressBar.stop();
                        binding.layoutDrawer.layoutHomeYuanbao.progressBar.setProgress(100);
                    } else {
                        SpanUtils.with(binding.layoutDrawer.layoutHomeYuanbao.tvReceive).append(data.getGear().get(0).getStarfish()).append("元宝").create();
                        if (data.getGear().get(1).getStatus() == 1) {
                            binding.layoutDrawer.layoutHomeYuanbao.progressBar.setTimeMillis(Integer.parseInt(data.getGear().get(1).getNum()) * 60 * 1000);
                            binding.layoutDrawer.layoutHomeYuanbao.progressBar.setProgress((int) ((Double.parseDouble(data.getSum()) / Double.parseDouble(data.getGear().get(1).getNum())) * 100));
                            SpanUtils.with(binding.layoutDrawer.layoutHomeYuanbao.tvReceive).append(data.getGear().get(1).getStarfish()).append("元宝").create();
                        } else {
                            binding.layoutDrawer.layoutHomeYuanbao.progressBar.stop();
                            binding.layoutDrawer.layoutHomeYuanbao.progressBar.setProgress(100);
                            if (data.getGear().get(1).getStatus() == 2) {
                                binding.layoutDrawer.layoutHomeYuanbao.tvReceive.setText("领取");
                            } else {
                                SpanUtils.with(binding.layoutDrawer.layoutHomeYuanbao.tvReceive).append(data.getGear().get(1).getStarfish()).append("元宝").create();
                            }
                        }
                    }

                }
                // Hidden only when both gears have status 3.
                if (data.getGear().get(0).getStatus() == 3 && data.getGear().get(1).getStatus() == 3) {
                    binding.layoutDrawer.attachButton.setVisibility(View.INVISIBLE);
                } else {
                    binding.layoutDrawer.attachButton.setVisibility(View.VISIBLE);
                }

                break;
            case 3:
                // Three gears: the same cascade, each gear consulted only when every earlier one
                // has a status other than 1 and 2; the button hides only when all three have
                // status 3.
                if (data.getGear().get(0).getStatus() == 1) {
                    binding.layoutDrawer.layoutHomeYuanbao.progressBar.setTimeMillis(Integer.parseInt(data.getGear().get(0).getNum()) * 60 * 1000);
                    binding.layoutDrawer.layoutHomeYuanbao.progressBar.setProgress((int) ((Double.parseDouble(data.getSum()) / Double.parseDouble(data.getGear().get(0).getNum())) * 100));
                    SpanUtils.with(binding.layoutDrawer.layoutHomeYuanbao.tvReceive).append(data.getGear().get(0).getStarfish()).append("元宝").create();
                } else {
                    if (data.getGear().get(0).getStatus() == 2) {
                        binding.layoutDrawer.layoutHomeYuanbao.tvReceive.setText("领取");
                        binding.layoutDrawer.layoutHomeYuanbao.progressBar.stop();
                        binding.layoutDrawer.layoutHomeYuanbao.progressBar.setProgress(100);
                    } else {
                        SpanUtils.with(binding.layoutDrawer.layoutHomeYuanbao.tvReceive).append(data.getGear().get(0).getStarfish()).append("元宝").create();
                        if (data.getGear().get(1).getStatus() == 1) {
                            binding.layoutDrawer.layoutHomeYuanbao.progressBar.setTimeMillis(Integer.parseInt(data.getGear().get(1).getNum()) * 60 * 1000);
                            binding.layoutDrawer.layoutHomeYuanbao.progressBar.setProgress((int) ((Double.parseDouble(data.getSum()) / Double.parseDouble(data.getGear().get(1).getNum())) * 100));
                            SpanUtils.with(binding.layoutDrawer.layoutHomeYuanbao.tvReceive).append(data.getGear().get(1).getStarfish()).append("元宝").create();
                        } else {
                            if (data.getGear().get(1).getStatus() == 2) {
                                binding.layoutDrawer.layoutHomeYuanbao.tvReceive.setText("领取");
                                binding.layoutDrawer.layoutHomeYuanbao.progressBar.stop();
                                binding.layoutDrawer.layoutHomeYuanbao.progressBar.setProgress(100);
                            } else {
                                SpanUtils.with(binding.layoutDrawer.layoutHomeYuanbao.tvReceive).append(data.getGear().get(1).getStarfish()).append("元宝").create();
                                if (data.getGear().get(2).getStatus() == 1) {
                                    binding.layoutDrawer.layoutHomeYuanbao.progressBar.setTimeMillis(Integer.parseInt(data.getGear().get(2).getNum()) * 60 * 1000);
                                    binding.layoutDrawer.layoutHomeYuanbao.progressBar.setProgress((int) ((Double.parseDouble(data.getSum()) / Double.parseDouble(data.getGear().get(2).getNum())) * 100));
                                    SpanUtils.with(binding.layoutDrawer.layoutHomeYuanbao.tvReceive).append(data.getGear().get(2).getStarfish()).append("元宝").create();
                                } else {
                                    binding.layoutDrawer.layoutHomeYuanbao.progressBar.stop();
                                    binding.layoutDrawer.layoutHomeYuanbao.progressBar.setProgress(100);
                                    if (data.getGear().get(2).getStatus() == 2) {
                                        binding.layoutDrawer.layoutHomeYuanbao.tvReceive.setText("领取");
                                    } else {
                                        SpanUtils.with(binding.layoutDrawer.layoutHomeYuanbao.tvReceive).append(data.getGear().get(2).getStarfish()).append("元宝").create();
                                    }
                                }
                            }
                        }
                    }

                }
                if (data.getGear().get(0).getStatus() == 3 && data.getGear().get(1).getStatus() == 3 && data.getGear().get(2).getStatus() == 3) {
                    binding.layoutDrawer.attachButton.setVisibility(View.INVISIBLE);
                } else {
                    binding.layoutDrawer.attachButton.setVisibility(View.VISIBLE);
                }

                break;

        }
    }

    private void setLiveDetailSuccess(LiveDetail liveDetail) {
        // Store the detail before anything else, because the delayed group join, the click
        // handlers and full-screen mode all read it back from the view model. The activity's
        // audience and contribution lists read it from the activity's view model.
        mViewModel.mLiveDetail.setValue(liveDetail);
        mActivityViewModel.mLiveDetail.setValue(liveDetail);

        // checkCover fills the blurred background from the detail only when mCover is still empty.
        checkCover(liveDetail.getData().getLive().getLive_cover());
        // Decides the 16:9 band or full layout before playback starts.
        checkHighLive(liveDetail.getData().getLive());
        String liveStatus = liveDetail.getData().getLive().getLive_status();
        level = liveDetail.getData().getMember().getLevel_new();
        // live_status "1" plays the room; any other status opens the ended page and finishes the
        // activity.
        if ("1".equals(liveStatus)) {
            binding.tvSeeMore.setVisibility(View.GONE);
            // The manager is created once and reused, so a repeated detail reply restarts play on
            // the same player instead of creating a second one.
            if (mLiveRoomManage == null) {
                mLiveRoomManage = new LiveRoomManage(binding.videoView);
                mLiveRoomManage.setTXLivePlayer();
                mLiveRoomManage.setPlayListener(this);
            }
            mLiveRoomManage.startPlay(liveDetail.getData().getLive().getPull_url(), binding.videoView);
            // setLiveInfo stores the detail again and fills the header, counts, tags, red packets
            // and hold-to-like handling.
            setLiveInfo(liveDetail);
            // Opens the drawer; the IM join posted next waits DELAY_LOGIN and reads the detail
            // stored above.
            handleSwipe();

            // 加入直播群组
            mHandler.postDelayed(mJoinGroupRetryRunnable, ConstanConfig.DELAY_LOGIN);

            // The task ring shows only for logged-in users, when the detail allows the progress
            // image and the task has not ended; liveProgress then starts polling.
            if (liveDetail.getData().isIs_show_live_progress_img() && ARouterUtils.isLogin(false) && !liveDetail.getData().isIs_finish_ended()) {
                binding.layoutDrawer.attachButton.setVisibility(View.VISIBLE);
                liveProgress();
            } else {
                binding.layoutDrawer.attachButton.setVisibility(View.INVISIBLE);
            }

            // 获取直播商品
            mViewModel.getGoodsListRequest(liveDetail.getData().getLive().getLive_id());
            // 获取直播足迹
            mViewModel.getLiveImprint(liveDetail.getData().getLive().getLive_id());

        }else {
            LiveOverActivity.newInstance(liveDetail.getData().getLive().getLive_id(), "", null, false);
            ActivityUtils.finishActivity(LiveActivity.class);
        }
    }

    /**
     * Status 2 or 3 goes to the ended page with the live id from the failed reply; any other
     * failure offers cancel or retry, handled by onDialogLeftClick and onDialogRightClick with
     * ID_REFRESH_REQUEST_FAIL.
     */
    private void liveDetailFail(LiveDetail liveDetail) {

        if (liveDetail.getStatus() == 2 || liveDetail.getStatus() == 3) {
            LiveOverActivity.newInstance(liveDetail.getData().getLive_id(), "", null, false);
            ActivityUtils.finishActivity(LiveActivity.class);
        } else {
            handleRequestFail(liveDetail.getMsg(), ConstanConfig.ID_REFRESH_REQUEST_FAIL);
        }
    }

    @Override
    protected void initData() {
        // The first detail request; its success drives setLiveDetailSuccess, which starts
        // playback.
        getLiveDetail(mRoomId);
    }

    public void getLiveDetail(String live_room_id) {
        // The request runs on the io scheduler and results arrive on the main thread, so both
        // callbacks may touch views directly. A room swiped past before its reply came is no
        // longer resumed and leaves the reply alone; it loads again when it is shown.
        RetrofitFactory.getInstance().create(Api.class)
                .getLiveDetail("type_device_key", "live_detail", live_room_id, MMKVHelper.getUid(), MMKVHelper.getLatitude(), MMKVHelper.getLongitude())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LiveDetail>() {
                    @Override
                    public void onSucceed(LiveDetail result) {
                        if (isResumed()) setLiveDetailSuccess(result);
                    }

                    @Override
                    public void onFail(LiveDetail result, int status, String msg) {
                        if (isResumed()) liveDetailFail(result);
                    }
                });
    }

    /**
     * 弹出关闭框
     */
    private void closeDialog() {
        // Offers follow-and-quit only while the stream is playing and the detail is loaded;
        // otherwise the activity finishes at once.
        if (mLiveRoomManage != null && mLiveRoomManage.isLivePlay()) {
            if (mViewModel.mLiveDetail.getValue() != null) {
                new XPopup.Builder(mContext)
                        .asCustom(new LiveClosePopup(mContext, mViewModel.mLiveDetail.getValue().getData().getLive().getHead_image(), isFollow, new LiveClosePopup.OnDoneClickListener() {
                            @Override
                            public void followAndQuit() {
                                // Follows only when not already following and logged in; the
                                // FOLLOW_QUIT code makes the result observer finish the activity.
                                if (!isFollow && ARouterUtils.isLogin()) {
                                    String anchor_id = Objects.requireNonNull(mViewModel.mLiveDetail.getValue()).getData().getLive().getAnchor_id();
                                    String live_room_id = mViewModel.mLiveDetail.getValue().getData().getLive().getLive_room_id();
                                    mViewModel.addFollow(anchor_id, live_room_id, ConstanConfig.FOLLOW_QUIT_HANDLER_CODE);
                                }
                            }

                            @Override
                            public void quit() {
                                ActivityUtils.finishActivity(LiveActivity.class);
                            }
                        })).show();
            } else {
                ActivityUtils.finishActivity(LiveActivity.class);
            }
        } else {
            ActivityUtils.finishActivity(LiveActivity.class);
        }
    }

    /**
     * 弹出关注框
     */
    private void followDialog(String head_image, String nick_name, String address, String distance, String fans) {
        // Opens in the current follow state; both buttons require login and use the plain follow
        // codes, whose results update isFollow and both header buttons.
        new LiveFollowPupop(this)
                .setFollow(isFollow)
                .setHeader_ima(head_image)
                .setName(nick_name)
                .setAddress(address)
                .setKm(distance)
                .setFansNum(fans)
                .setOnFollowClickListener(new LiveFollowPupop.OnFollowClickListener() {
                    @Override
                    public void cancelFollow() {
                        // 取消关注
                        if (ARouterUtils.isLogin()) {
                            String anchor_id = Objects.requireNonNull(mViewModel.mLiveDetail.getValue()).getData().getLive().getAnchor_id();
                            mViewModel.cancelFollow(anchor_id, ConstanConfig.FOLLOW_CANCEL_HANDLER_CODE);
                        }
                    }

                    @Override
                    public void addFollow() {
                        if (ARouterUtils.isLogin()) {
                            String anchor_id = Objects.requireNonNull(mViewModel.mLiveDetail.getValue()).getData().getLive().getAnchor_id();
                            String live_room_id = mViewModel.mLiveDetail.getValue().getData().getLive().getLive_room_id();
                            mViewModel.addFollow(anchor_id, live_room_id, ConstanConfig.FOLLOW_HANDLER_CODE);
                        }
                    }
                })
                .build()
                .setAnimationScale()
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
    }
    /**
     * Opens the contribution and audience list with manage rights from the detail, and keeps the
     * popup so viewer-count updates reach it. Nothing opens before the detail is loaded.
     */
    private void contributeAudience() {
        if (mViewModel.mLiveDetail.getValue() != null) {
            LiveDetail.DataBean data = mViewModel.mLiveDetail.getValue().getData();
            mBottomContributeAudiencePopup = new BottomContributeAudiencePopup(requireActivity(), data.getMember().getIs_present_live_manage() == 1, data.getLive().getLive_id(), data.getLive().getGroup_id(), data.getLive().getAnchor_id());
            new XPopup.Builder(mContext)
                    .asCustom(mBottomContributeAudiencePopup)
                    .show();
        }
    }

    @Override
    protected void onClickView(View view) {
        // Routes clicks of the views registered in initView by their id.
        int id = view.getId();
        if (id == R.id.iv_close) {
            // 直播关闭
            closeDialog();
        } else if (id == R.id.tv_see_more_drawer || id == R.id.tv_see_more) {
            // 更多
            new XPopup.Builder(requireActivity())
                    .popupPosition(PopupPosition.Right)//右边
                    .hasStatusBarShadow(false)
                    .hasShadowBg(false)
                    .asCustom(new LivePopup(requireActivity(), Objects.requireNonNull(mViewModel.mLiveDetail.getValue()).getData().getLive().getAnchor_id()))
                    .show();
        } else if (id == R.id.layout_live_header) {
            // 关注
            if (isLocked) return;
            // Header taps do nothing while locked or in full screen.
            if (isHorizontal) return;
            if (mViewModel.mLiveDetail.getValue() != null) {
                followDialog(mViewModel.mLiveDetail.getValue().getData().getLive().getHead_image(),
                        mViewModel.mLiveDetail.getValue().getData().getLive().getNick_name(),
                        mViewModel.mLiveDetail.getValue().getData().getLive().getCity_name(),
                        mViewModel.mLiveDetail.getValue().getData().getLive().getDistance(),
                        mViewModel.mLiveDetail.getValue().getData().getLive().getMutual_fans_num());
            }
        } else if (id == R.id.ll_see_num || id == R.id.header_recyclerView) {
            // 贡献榜
            contributeAudience();
        }  else if (id == R.id.iv_options) {
            // 举报
            shareReport();
        } else if (id == R.id.ll_location) {
            // 点击定位
            handlerLocation();
        } else if (id == R.id.iv_like) {
            // 点赞
            addLike();
        }  else if (id == R.id.iv_red_packet_tip) {
            onRedPacketTipClick();
        } else if (id == R.id.iv_gift) {
            // 送礼物
            onGiftClick();
        } else if (id == R.id.fl_goods) {
            // 购物车
            onGoodsClick();
        } else if (id == R.id.ll_send) {
            // 跳转评论编辑
            commentSendPopup();
        } else if (id == R.id.tv_surplus_msg) {
            // 滚动至底部
            msgNum = 0;
            // Jumps to the newest message and clears the new-message banner.
            binding.layoutDrawer.tvSurplusMsg.setVisibility(View.GONE);
            binding.layoutDrawer.recyclerView
                    .scrollToPosition(mAdapter.getItemCount() - 1);
        } else if (id == R.id.iv_lock) {
            // 屏幕锁
            onLockClick();
        } else if (id == R.id.iv_scale) {
            // 屏幕切换
            onScaleClick();
        } else if (id == R.id.iv_full_screen) {
            // 进入全屏
            onFullScreenClick();
        } else if (id == R.id.layout_home_yuanbao) {
            // 任务弹窗
            liveTaskDialogs();
        } else if (id == R.id.iv_right_image) {
            // 展开或收起右侧列表
            isShowOpen = !isShowOpen;
            // The goods strip toggles only when goods exist, so an empty strip stays hidden.
            binding.layoutDrawerRight.ivRightImage.setImageResource(isShowOpen ? R.drawable.live_btn_shouqi : R.drawable.live_btn_zhankai);
            binding.layoutDrawerRight.recyclerView.setVisibility(isShowOpen ? View.VISIBLE : View.GONE);
            if (mGoodAdapter.getData().size() > 0) binding.layoutDrawerRight.rvGood.setVisibility(isShowOpen ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The one place that names the view the player renders into; the floating window and every
     * layout change move this view.
     */
    private View getCurrentPlayView() {
        return binding.videoView;
    }
    /**
     * 切换为全屏
     */
    private void onFullScreenClick() {
        // Enters landscape full screen: the player fills the screen, overlay items hide, the
        // full-screen header shows, paging stops and an orientation listener follows the device
        // between the two landscape sides. A running gift animation stops first, since gifts are
        // not played while isHorizontal is set.
        if (isShowGift) binding.layoutDrawer.ivSvga.stopAnimation();
        binding.ivFullScreen.setVisibility(View.GONE);
        View currentPlayView = getCurrentPlayView();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) currentPlayView.getLayoutParams();
        layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
        layoutParams.topMargin = 0;
        currentPlayView.setLayoutParams(layoutParams);

        binding.flGoods.setVisibility(View.INVISIBLE);
        binding.ivClose.setVisibility(View.INVISIBLE);
        LiveDetail.DataBean data = Objects.requireNonNull(mViewModel.mLiveDetail.getValue()).getData();
        Glide.with(this).load(data.getLive().getHead_image()).placeholder(R.drawable.default_img80).error(R.drawable.default_img80).into(binding.layoutLiveHeader.circleImage);
        binding.layoutLiveHeader.tvName.setText(data.getLive().getNick_name());
        setFollow(isFollow);
        // For a playing room the drawer is locked and the sunshine count shows in the full-screen
        // header; otherwise the video controls get margins that keep them clear of the status bar
        // and the right edge.
        if ("1".equals(data.getLive().getLive_status())) {
            mSwipeConsumer.lockLeft();
            binding.layoutDrawer.getRoot().setVisibility(View.INVISIBLE);
            binding.layoutLiveHeader.tvSunshine.setText(Utils.formatNumber(mShellNum));
            binding.layoutLiveHeader.tvSunshine.setVisibility(View.VISIBLE);
        } else {
            binding.layoutDrawer.getRoot().setVisibility(View.INVISIBLE);
            RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) binding.rlVideoControl.getLayoutParams();
            layoutParam.setMarginStart(ScreenAdapterUtils.getStatusBarSize(requireActivity()) + Utils.getDimensionPixelSize(R.dimen.dp_46));
            layoutParam.setMarginEnd(Utils.getDimensionPixelSize(R.dimen.dp_56));
            binding.rlVideoControl.setLayoutParams(layoutParam);
        }

        binding.clFullScreen.setVisibility(View.VISIBLE);
        isHorizontal = true;
        // Disables the activity's pager so a horizontal swipe cannot change room while in full
        // screen.
        mActivityViewModel.mViewPagerEnable.setValue(false);
        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Full screen always starts unlocked.
        isLocked = false;
        binding.ivLock.setImageResource(isLocked ? R.drawable.live_detail_locked_img : R.drawable.live_detail_lock_img);
        mOrientationListener = new LiveDetailOrientationEventListener(mContext);
        // The listener's flag picks landscape or reverse landscape, so the picture follows the
        // device turning over.
        mOrientationListener.setOnOrientationChangeListener(left -> {
            if (left) {
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
            }
        });
        mOrientationListener.enable();
    }

    /**
     * Toggles the full-screen lock and pauses or resumes orientation following; it uses the
     * listener that onFullScreenClick created.
     */
    private void onLockClick() {
        if (isLocked) {
            isLocked = false;
            binding.ivLock.setImageResource(R.drawable.live_detail_lock_img);
            mOrientationListener.enable();
        } else {
            isLocked = true;
            binding.ivLock.setImageResource(R.drawable.live_detail_locked_img);
            mOrientationListener.disable();
        }
    }
    /**
     * 发送评论
     */
    private void commentSendPopup() {
        // Requires login before the comment dialog opens.
        if (!ARouterUtils.isLogin()) return;
        new CommentSendDialog.Builder()
                .setCommentSend(false)
                .setHint("和主播说点什么吧~")
                .setOnCommentSendCallBack(this::handlerCommentMsg)
                .build()
                .showDialog(this);
    }

    /**
     * Sends one chat message to the group and adds it to the local list only after the send
     * succeeds, then scrolls to it and clears the banner.
     */
    private void handlerCommentMsg(String msg) {
        if (mLiveRoomManage == null) return;

        // The message carries the room id, the member's nickname from the detail, the tags and the
        // level.
        LiveImMessage message = LiveImMessage.createChatMessage(mRoomId, Objects.requireNonNull(mViewModel.mLiveDetail.getValue()).getData().getMember().getNick_name(), msg, mTags, level);

        mLiveRoomManage.sendGroupTextMessage(GsonUtils.toJson(message), () -> {
            mAdapter.addData(message);
            mLayoutManager.scrollToPosition(mAdapter.getItemCount() - 1);
            binding.layoutDrawer.tvSurplusMsg.setVisibility(View.GONE);
            msgNum = 0;
        }, (errorCode, errorMsg) -> {
            // With error code 10016, an errorMsg of "1" shows the muted toast and any other shows
            // the sensitive-word toast; every other error code shows the muted toast.
            if (errorCode == 10016) {
                if ("1".equals(errorMsg)) ToastUtils.showShort("您已被主播或管理禁言");
                else ToastUtils.showShort("您的评论中包含敏感字不可发送");

            } else ToastUtils.showShort("您已被主播或管理禁言");
        });
    }

    /**
     * Opens the gift popup with tips, balance, gift and recharge lists from the detail. Taps are
     * batched: only the first tap of a batch posts mSendGiftRunnable, later taps only join the
     * list until it runs after DELAY_SEND_GIFT.
     */
    private void onGiftClick() {
        if (ARouterUtils.isLogin()) {
            if (mViewModel.mLiveDetail.getValue() == null) return;
            mLiveGiftPopup = new LiveGiftPopup(this)
                    .setGiftTip(mViewModel.mLiveDetail.getValue().getData().getGift_tips())
                    .setBalance(mBalance)
                    .setGiftList(mViewModel.mLiveDetail.getValue().getData().getGift_list())
                    .setRechargeList(mViewModel.mLiveDetail.getValue().getData().getRecharge_list())
                    .setOnSendGiftListener(id -> {
                        // 批量发送礼物，首个加入时延迟启动发送
                        boolean empty = mSendGiftList.isEmpty();
                        mSendGiftList.add(id);
                        if (empty) mHandler.postDelayed(mSendGiftRunnable, ConstanConfig.DELAY_SEND_GIFT);
                    })
                    .build();
            mLiveGiftPopup
                    .setAnimationBottom()
                    .setPopupGravity(Gravity.BOTTOM)
                    .showPopupWindow();
        }

    }


    /**
     * Opens the goods window over the full view and does nothing before a player exists. The
     * prompt bar hides while the window is open and returns on dismiss.
     */
    private void onGoodsClick() {
        if (mLiveRoomManage == null) {
            return;
        }
        binding.llPrompt.setVisibility(View.GONE);
        // The window is told whether the room is senior and whether live_status is "2".
        mExplainGoodsWindow = new LiveExplainGoodsWindow(requireActivity(), binding.clFullView, Objects.requireNonNull(mViewModel.mLiveDetail.getValue()).getData().getLive().getLive_id(), isHigh, "2".equals(mViewModel.mLiveDetail.getValue().getData().getLive().getLive_status()));
        // Sending goods requires login and is refused during the 3-second cooldown set by mMsg;
        // without login the window closes and the login page opens.
        mExplainGoodsWindow.setOnSendClickListener(goods_sort -> {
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
        // Goods with jGoods "1" open in the external app when it is installed, after recording the
        // purchase with getToBuy, or start its download; other goods open the anchor page when
        // detail_url is "anchor" and otherwise go through setData, which may add a floating
        // player.
        mExplainGoodsWindow.setOnBuyClickListener((goodsId, goods_sort, detail_url, goods_type, jGoods, jGoodsId) -> {

            Log.e("jumpJJ", "jGoods="+jGoods+" jGoodsId="+jGoodsId);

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
        // The landscape count is updated only while in full screen.
        mExplainGoodsWindow.setOnGoodsNumListener(goodsNumber -> {
            mGoodsNum = goodsNumber;
            binding.tvGoodsNum.setText(goodsNumber);
            if (isHorizontal) {
                binding.tvGoodsNumHorizontal.setText(goodsNumber);
            }
        });
        mExplainGoodsWindow.setOnDismissListener(() -> {
            binding.llPrompt.setVisibility(View.VISIBLE);
            mExplainGoodsWindow = null;
        });
        mExplainGoodsWindow.show();
        mExplainGoodsWindow.startAnim();
    }

    /**
     * With the floating-window permission, opens the goods detail and shows the player in the
     * floating window. Without it, a popup offers to open the detail without the window, or to
     * request the permission, in which case the goods is remembered for onRestart.
     */
    private void setData(int goodsId, String goods_sort, String goods_type) {
        if (FloatWindowManager.getInstance().setOnMuteClickListener(this).checkPermission(requireActivity())) {//有悬浮窗权限
            //打开商品详情
            startMallGoodActivityForResult(goodsId, goods_sort, goods_type);
            //显示小窗口
            if (mViewModel.mLiveDetail.getValue() != null) {
                FloatWindowManager.getInstance().setOnMuteClickListener(this).showWindow(requireActivity(), getCurrentPlayView(), isHigh, mViewModel.mLiveDetail.getValue().getData().getLive().getLive_room_id());
            }
        } else {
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
     * Called by the floating window's mute control; mutes the player.
     */
    @Override
    public void setMute() {
        setMute(true);
    }

    /**
     * Opens the goods detail with source "5" and the room's ids, status and anchor; nothing opens
     * before the detail is loaded.
     */
    private void startMallGoodActivityForResult(int goodsId, String goods_sort, String goods_type) {
        //打开商品详情
        if (mViewModel.mLiveDetail.getValue() != null) {
            // REQUEST_CODE_GOODS is the one checked in onActivityResult.
            ARouterUtils.startMallGoodActivityForResult(requireActivity(), "5", goodsId, mViewModel.mLiveDetail.getValue().getData().getLive().getLive_room_id(), mViewModel.mLiveDetail.getValue().getData().getLive().getLive_id(), mViewModel.mLiveDetail.getValue().getData().getLive().getLive_status(), goods_sort, ConstanConfig.REQUEST_CODE_GOODS, 0, mViewModel.mLiveDetail.getValue().getData().getLive().getAnchor_id());
        }
    }

    /**
     * Does nothing before a player exists.
     */
    public void setMute(boolean state) {
        if (mLiveRoomManage != null) {
            mLiveRoomManage.setMute(state);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the goods detail closes the floating window and puts the player view back
        // in place.
        if (requestCode == ConstanConfig.REQUEST_CODE_GOODS) {
            checkFloatViewParent();//从商品详情返回后检查悬浮窗
        }
    }


    /**
     * Unmutes, refreshes an open goods window and, when a floating-window permission request is
     * pending, opens the remembered goods and shows the floating player if the permission was
     * granted, then clears the pending state.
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
     * In full screen, back leaves full screen unless locked; in portrait it first closes an open
     * goods window and only then offers to close the room.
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

    /**
     * Share and report both require login; report also needs the detail.
     */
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

    /**
     * Fetches the share QR code and text for the live id and opens the share overlay with them.
     */
    public void liveShare(String live_id) {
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

    private void showShareFragment(String code, String shareText) {
        FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
        // At most one share overlay is added; while it shows, the drawer's left swipe is locked.
        if (fragmentManager.findFragmentByTag(LiveShareFragment.TAG) == null) {
            mSwipeConsumer.lockLeft();
            if (mViewModel.mLiveDetail.getValue() != null) {
                LiveDetail.DataBean.LiveBean live = mViewModel.mLiveDetail.getValue().getData().getLive();
                fragmentManager
                        .beginTransaction()
                        .add(R.id.fl_share_container, LiveShareFragment.newInstance(live.getLive_cover(), code,
                                live.getLive_room_id(), Utils.formatNumber(mSeeNum), live.getLive_name(), live.getHead_image(),
                                live.getNick_name(), live.getMutual_fans_num(), shareText, "","",false), LiveShareFragment.TAG)
                        .commitAllowingStateLoss();

            }

        }
    }

    /**
     * Returns whether an overlay was removed, and unlocks the drawer only in that case.
     */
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
     * Leaves full screen unless locked: restores overlay items, unlocks the drawer for a playing
     * room or resets the video control margins otherwise, returns to portrait, recomputes the 16:9
     * layout and re-enables paging.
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
            // Drops the listener made by onFullScreenClick; the next full screen creates a new
            // one.
            mOrientationListener.disable();
            mOrientationListener = null;

            mActivityViewModel.mViewPagerEnable.setValue(true);//退出全屏之后 viewpager滚动可用


        }
    }

    /**
     * Only for rooms with is_find_location "1". With location services on it asks for the location
     * permission and opens navigation to the room; with them off it offers the location settings.
     */
    private void handlerLocation() {
        if (mViewModel.mLiveDetail.getValue() != null && "1".equals(mViewModel.mLiveDetail.getValue().getData().getLive().getIs_find_location())) {
            LocationManager systemService = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
            if (LocationManagerCompat.isLocationEnabled(systemService)) {
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.request(LocationUtils.LOCATION_PERMISSION).subscribe(aBoolean -> {
                    if (aBoolean) {
                        // Navigation takes longitude before latitude.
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
     * One tap counts as unsent and unconfirmed, shows the like state and a heart, and restarts the
     * DELAY_LIKE timer, so a burst of taps is sent as one request once tapping pauses: five quick
     * taps send 5 once.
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
            mHandler.postDelayed(mLikeRequestRunnable, ConstanConfig.DELAY_LIKE);

        }

    }

    /**
     * UI setup shared by the first view creation and by page selection; playback itself waits for
     * the detail. Adapters are rebuilt on each call, while the swipe consumer is added only once.
     */
    private void startLive() {
        initLoadView();
        setBlurTransformation();
        initAdapter();
        loadGoodsAnim();
        initSlideClearScreen();
        binding.layoutDrawer.viewGiftTip.setOnPlayGiftListener(source -> {
            // Gift animations are skipped in full screen; others play at once or queue behind the
            // current one.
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
        // Each finished animation moves on to the next queued gift.
        binding.layoutDrawer.ivSvga.setCallback(new SimpleSVGACallback() {
            @Override
            public void onFinished() {
                showNext();
            }
        });
    }

    /**
     * Plays the next queued gift, or clears the playing flag so the next arriving gift starts
     * directly.
     */
    private void showNext() {
        if (mGiftSourceList.isEmpty()) {
            isShowGift = false;
        } else {
            showGiftAnim(mGiftSourceList.remove(0));
        }

    }

    /**
     * Plays the gift from the cache directory when present, otherwise downloads it there first; a
     * failed download deletes the file and skips to the next gift.
     */
    private void showGiftAnim(String sourceUrl) {
        File file = Utils.getGiftFile(mGiftDirPath, sourceUrl);
        if (file.exists()) {
            startAnim(file.getAbsolutePath());
        } else {
            // The file name is the URL's last path segment, so a URL ending in /rose.svga is
            // stored as rose.svga.
            String fileName = sourceUrl.substring(sourceUrl.lastIndexOf("/") + 1);
            RetrofitFactory.getInstance().downloadFile(sourceUrl, mGiftDirPath, fileName, new BaseFileObsever<File>() {
                @Override
                public void onDownLoadSuccess(File file) {
                    startAnim(file.getAbsolutePath());
                }

                @Override
                public void onDownLoadFail(Throwable e) {
                    FileUtils.delete(file);
                    showNext();
                }
            });
        }
    }

    /**
     * Decodes an SVGA file and plays it; a file that cannot be opened is deleted and skipped.
     */
    private void startAnim(String file) {
        SVGAParser shareParser = SVGAParser.Companion.shareParser();
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (fileInputStream == null) {
            FileUtils.delete(file);
            showNext();
            return;
        }
        // 解析超时兜底
        mHandler.postDelayed(mDecodeFailRunnable, ConstanConfig.DELAY_GIFT_DECODE_FAIL);
        // Both completion paths cancel the fallback posted just above. Only a decode that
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
     * Releases this room: callbacks are removed first because several of them use the manager
     * nulled below; then state and views are reset, the countdown stops and the floating window
     * closes. Without a player it does nothing, so a second call has no effect.
     */
    private void stopLive() {
        if (mLiveRoomManage != null) {

            removeHandlerCallbacks();
            resetAll();
            stopCountdown();
            FloatWindowManager.getInstance().setOnMuteClickListener(this).dismissWindow();

            // Stops the stream, leaves the group, detaches this fragment as listener and releases
            // the player; the null afterwards marks the room as stopped.
            mLiveRoomManage.stopPlay();
            mLiveRoomManage.exit();
            mLiveRoomManage.setPlayListener(null);
            mLiveRoomManage.onDestroy();
            mLiveRoomManage = null;
            // Cleared so setExplainGoods may show the explain popup again next session.
            if (mDetailPopup != null) {
                mDetailPopup = null;
            }

        }
    }

    /**
     * Cancels each named runnable this fragment posts on mHandler.
     */
    private void removeHandlerCallbacks() {
        mHandler.removeCallbacks(mHideVideoControlRunnable);
        mHandler.removeCallbacks(mOrderInfoRunnable);
        mHandler.removeCallbacks(mFollowDialogRunnable);
        mHandler.removeCallbacks(mLikeRequestRunnable);
        mHandler.removeCallbacks(mShowLikeViewRunnable);
        mHandler.removeCallbacks(mLikeMoreRunnable);
        mHandler.removeCallbacks(mDecodeFailRunnable);
        // 重连
        mHandler.removeCallbacks(mJoinGroupRetryRunnable);
        mHandler.removeCallbacks(mPlayRetryRunnable);
        mHandler.removeCallbacks(mSendGiftRunnable);
        mHandler.removeCallbacks(mLiveReportRunnable);
    }

    /**
     * Returns the fragment to its pre-detail state so a later start shows no leftovers: flags,
     * like counts, the tip, gift and red packet queues, pending floating-window goods and the
     * retry count are cleared, and the prompt, header, video controls and order tips hidden.
     */
    private void resetAll() {
        isHorizontal = false;
        isLocked = false;
        isShowLikeView = false;
        mShowLikeNum = 0;
        mTempLikeNum = 0;
        mTempLikeNumNotSend = 0;
        mTrackingSeekBar = false;
        mVideoControlVisible = false;
        mApplyFloatWindowPermission = false;
        mPendingGoodsId = 0;
        mPendingGoodsSort = "";
        mLiveRedPacketPopup = null;
        mRedPacketList.clear();
        mHasRedPacket = false;
        mFirstReceiveRedPacket = true;
        mOrderInfoList.clear();
        isShowOrderInfo = false;
        isShowGift = false;
        mGiftSourceList.clear();
        mSendGiftList.clear();
        mSendGoodsEnable = true;
        mJoinGroupRetryCount = 0;
        if (mOrientationListener != null) {
            mOrientationListener.disable();
        }
        // The slide tip view is removed only while it is attached.
        if (mSlideTipView != null && mSlideTipView.getParent() != null) {
            ((ViewGroup) mSlideTipView.getParent()).removeView(mSlideTipView);
            mSlideTipView = null;
        }
        binding.layoutLiveHeader.getRoot().setVisibility(View.GONE);
        binding.rlVideoControl.setVisibility(View.GONE);
        switchVideoControl(false);
        binding.llPrompt.setVisibility(View.GONE);
        binding.tvGoodsNum.setText("");
        ((LiveScrollTipView) binding.layoutDrawer.viewOrderInfo.getCurrentView()).setData(null);
        ((LiveScrollTipView) binding.layoutDrawer.viewOrderInfo.getNextView()).setData(null);
    }

    /**
     * Plays the goods cart SVGA from assets; a decode error leaves the icon without animation.
     */
    private void loadGoodsAnim() {
        SVGAParser.Companion.shareParser().decodeFromAssets("live_detail_goods_img.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                binding.ivGoods.setVideoItem(svgaVideoEntity);
                binding.ivGoods.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
    }

    //////////////////// 左滑清屏 Starting ///////////////////////////////////////////////////////////

    private void initSlideClearScreen() {
        // Adds the drawer consumer once per view; later calls only lock its left side again.
        if (binding.swipeWrapper.getAllConsumers().isEmpty()) {
            mSwipeConsumer = binding.swipeWrapper.addConsumer(new DrawerConsumer())
                    .lockLeft()
                    .addListener(new SimpleSwipeListener() {
                        @Override
                        public void onSwipeProcess(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction, boolean settling, float progress) {
                            // Direction 1 slides the goods button by progress times
                            // IV_GOODS_TRANSLATION_X and, for a senior playing room, fades the
                            // full-screen button in, visible only at progress 1. Other directions
                            // fade the goods and close buttons out, hidden at progress 1.
                            if (consumer.getDirection() == 1) {
                                binding.flGoods.setTranslationX(-progress * ConstanConfig.IV_GOODS_TRANSLATION_X);
                                if (mViewModel.mLiveDetail.getValue() != null && "1".equals(mViewModel.mLiveDetail.getValue().getData().getLive().getIs_senior_live())
                                        && "1".equals(mViewModel.mLiveDetail.getValue().getData().getLive().getLive_status())) {
                                    binding.ivFullScreen.setAlpha(progress);
                                    binding.ivFullScreen.setVisibility(progress == 1 ? View.VISIBLE : View.INVISIBLE);
                                }
                            } else {
                                binding.flGoods.setAlpha(1 - progress);
                                binding.ivClose.setAlpha(1 - progress);
                                binding.flGoods.setVisibility(progress == 1 ? View.INVISIBLE : View.VISIBLE);
                                binding.ivClose.setVisibility(progress == 1 ? View.INVISIBLE : View.VISIBLE);
                            }
                        }
                    });
        } else {
            mSwipeConsumer.lockLeft();
        }
    }

    /**
     * Opens the drawer after layout via post. On the first visit the slide tip shows and left
     * swipes stay locked until its image is tapped; otherwise left swipes unlock at once.
     */
    private void handleSwipe() {
        if (MMKVHelper.isShowSlideTip()) {
            showSlideTip();
            binding.swipeWrapper.post(() -> mSwipeConsumer.setLeftOpen());
        } else {
            binding.swipeWrapper.post(() -> {
                mSwipeConsumer.unlockLeft();
                mSwipeConsumer.setLeftOpen();
            });
        }
    }

    /**
     * Marks the tip as shown so it appears one time, inflates it from its stub and plays the tip
     * GIF.
     */
    private void showSlideTip() {
        MMKVHelper.setShowSlideTip();
        mSlideTipView = binding.layoutDrawer.viewStubSlideTip.inflate();
        final ImageView imageView = mSlideTipView.findViewById(R.id.iv);
        imageView.setOnClickListener(v -> {
            mSlideTipView.setVisibility(View.GONE);
            binding.swipeWrapper.post(() -> mSwipeConsumer.unlockLeft());
        });
        Glide.with(mContext).asGif().load(R.drawable.live_detail_slide_tip_img).into(imageView);
    }
    //////////////////// 左滑清屏 Ending /////////////////////////////////////////////////////////////

    private void initAdapter() {
        // Chat list with no item animator; an upward scroll that reaches the bottom clears the
        // new-message banner.
        mAdapter = new LiveCommentAdapter();
        mLayoutManager = new LinearLayoutManager(mContext);
        binding.layoutDrawer.recyclerView.setLayoutManager(mLayoutManager);
        binding.layoutDrawer.recyclerView.setItemAnimator(null);
        binding.layoutDrawer.recyclerView.setAdapter(mAdapter);
        binding.layoutDrawer.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    // 只会触发向上滚动
                    if (dy < 0) {
                        // 不能向下滑动了，表示滚动到最底部
                        if (!binding.layoutDrawer.recyclerView.canScrollVertically(1)) {
                            msgNum = 0;
                            binding.layoutDrawer.tvSurplusMsg.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });

        // Tapping a chat item loads that user's card and opens the same personal info popup the
        // mPersonalInfoBean observer builds.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (ARouterUtils.isLogin()) {
                RetrofitFactory.getInstance().create(Api.class)
                        .getInfoCard(
                                "type_user_key",
                                "info_card",
                                MMKVHelper.getUid(),
                                mAdapter.getData().get(position).getUser_id()
                        )
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<PersonalInfoBean>() {
                            @Override
                            public void onSucceed(PersonalInfoBean result) {
                                mPersonalInfoPopup = new PersonalInfoPopup(LiveFragment.this)
                                        .setShowInviteAndWechat(false)
                                        .setManage(mViewModel.mLiveDetail.getValue().getData().getMember().getIs_present_live_manage() == 1)
                                        .setPersonalBean(result.getData())
                                        .setOnFollowListener((targetUid, follow) -> {
                                            if (follow) {
                                                mViewModel.cancelFollow(targetUid, ConstanConfig.FOLLOW_CANCEL_PERSONALHANDLER_CODE);
                                            } else {
                                                mViewModel.addFollow(targetUid, "", ConstanConfig.FOLLOW_PERSONAL_HANDLER_CODE);
                                            }
                                        })
                                        .setAudienceOptionsListener((targetUid, options, nickname, isKickOut) ->
                                                mViewModel.shutUpKickOutRequest(
                                                        targetUid,
                                                        mViewModel.mLiveDetail.getValue().getData().getLive().getLive_id(),
                                                        options
                                                )
                                        ).build();
                                mPersonalInfoPopup
                                        .setAnimationScale()
                                        .setPopupGravity(Gravity.CENTER)
                                        .showPopupWindow();
                            }
                        });
            }
        });
        initHeaderUserAdapter();
    }

    /**
     * Also builds the right drawer's footprint list, with its empty view, and the horizontal goods
     * strip.
     */
    private void initHeaderUserAdapter() {
        mHeaderUserAdapter = new LiveHeaderUserAdapter();
        binding.layoutDrawer.headerRecyclerView.setAdapter(mHeaderUserAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        binding.layoutDrawer.headerRecyclerView.setLayoutManager(layoutManager);


        mLiveAdapter = new LiveImprintAdapter();
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);

        binding.layoutDrawerRight.recyclerView.setLayoutManager(layoutManager1);
        View emptyView = getEmptyView();
        ImageView iv_empty_image = emptyView.findViewById(R.id.iv_empty_image);
        TextView tv_content = emptyView.findViewById(R.id.tv_content);
        iv_empty_image.setImageResource(R.drawable.default_yinji);
        tv_content.setText("主播是个不露痕迹的人");
        mLiveAdapter.setEmptyView(emptyView);
        binding.layoutDrawerRight.recyclerView.setAdapter(mLiveAdapter);

        mGoodAdapter = new LiveGoodAdapter();
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        binding.layoutDrawerRight.rvGood.setLayoutManager(layoutManager2);
        binding.layoutDrawerRight.rvGood.setAdapter(mGoodAdapter);

        // Goods strip clicks: jGoods "1" goes to the external app or its download, other goods
        // open through startSpecialActivity with the parsed id and the anchor.
        mGoodAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(mViewModel.mGoods.getValue() != null){
                Log.e("jumpJJ","jGoods="+mViewModel.mGoods.getValue().get(position).getjGoods()+" jGoodsId="+mViewModel.mGoods.getValue().get(position).getjGoodsId());
                //jGoods 1是卷卷商品
                if(TextUtils.equals("1",mViewModel.mGoods.getValue().get(position).getjGoods())){
                    if(JumpAppUtils.isApkInstalled(getContext(),"com.welberex.zhunong")){
                        mViewModel.getToBuy(mRoomId,mViewModel.mGoods.getValue().get(position).getSort(),MMKVHelper.getUid());
                        JumpAppUtils.jumpJJGoods(getContext(),mViewModel.mGoods.getValue().get(position).getjGoodsId());
                    }else{
                        JumpAppUtils.downloadJJ(getContext());
                    }
                }else{
                    String id = mViewModel.mGoods.getValue().get(position).getId();
                    String detailUrl = mViewModel.mGoods.getValue().get(position).getDetailUrl();
                    ARouterUtils.startSpecialActivity(detailUrl, Integer.parseInt(id), "5",mViewModel.mLiveDetail.getValue().getData().getLive().getAnchor_id(),"");
                }
            }
        });
    }

    private View getEmptyView(){
        return LayoutInflater.from(mContext)
                .inflate(R.layout.recyclerview_empty_view, binding.layoutDrawerRight.recyclerView, false);
    }

    /**
     * Fills the header, counts, location, follow state, tags, red packets, member heads and
     * explain goods from the detail, and schedules the follow prompt, watch-time reporting and
     * hold-to-like handling.
     */
    private void setLiveInfo(LiveDetail liveDetail) {
        mViewModel.mLiveDetail.setValue(liveDetail);
        LiveDetail.DataBean.LiveBean live = liveDetail.getData().getLive();

        Glide.with(BaseApplication.getAppContext()).load(live.getHead_image()).placeholder(R.drawable.default_img80).error(R.drawable.default_img80).into(binding.layoutDrawer.layoutLiveHeader.circleImage);
        binding.layoutLiveHeader.tvName.setText(live.getNick_name());
        binding.layoutDrawer.layoutLiveHeader.tvName.setText(live.getNick_name());
        // sun_num arrives as text and is parsed here; a non-numeric value throws.
        mShellNum = Long.parseLong(live.getSun_num());
        binding.layoutDrawer.layoutLiveHeader.tvSunshine.setText(Utils.formatNumber(live.getSun_num()));
        mSeeNum = live.getShow_see_num();
        SpannableString string = new SpannableString(Utils.formatNumber(live.getShow_see_num()));
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        // Bolds every character of the formatted count except the last.
        string.setSpan(styleSpan, 0, string.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        SpanUtils.with(binding.layoutDrawer.tvSeeNum).append(string).append("人").create();
        binding.layoutDrawer.tvDrawerCode.setText(Utils.getString(R.string.live_detail_code_prefix, live.getLive_room_id()));
        mLikeNum = live.getLive_like_num();
        setLike(mLikeNum);
        setLocation(live);
        mBalance = liveDetail.getData().getMember().getDiamond_balance();
        mGoodsNum = live.getGoods_num();
        binding.tvGoodsNum.setText(mGoodsNum);
        isFollow = liveDetail.getData().getMember().getFav_status() == 1;
        setFollow(isFollow);
        // The follow prompt is scheduled only for logged-in users who do not follow yet;
        // mFollowDialogRunnable checks again when it runs.
        if (!isFollow && ARouterUtils.isLogin(false)) {
            mHandler.postDelayed(mFollowDialogRunnable, ConstanConfig.DELAY_FOLLOW_DIALOG);
        }
        mTags.clear();
        if (liveDetail.getData().getMember().getIs_present_live_manage() == 1) {
            mTags.add("6");
        }
        if ("1".equals(liveDetail.getData().getMember().getIs_anchor())) {
            mTags.add("5");
        }
        mRedPacketList.clear();
        mRedPacketList.addAll(liveDetail.getData().getGive_packet_list());
        checkRedPacket();
        setMembersHeader(liveDetail.getData().getMember_heads());
        setExplainGoods(liveDetail.getData().getGoodsBean());
        // Reporting restarts from this detail's interval, removing any earlier schedule first so
        // one loop runs.
        if (ARouterUtils.isLogin(false)) {
            mHandler.removeCallbacks(mLiveReportRunnable);
            mHandler.postDelayed(mLiveReportRunnable, liveDetail.getData().getReported_delta_time() * 1000);
        }
        // Hold to like: pressing starts mLikeMoreRunnable repeating, releasing stops it and
        // schedules the send. A press without login is not consumed.
        binding.layoutDrawer.ivLike.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (!ARouterUtils.isLogin()) {
                        return false;
                    }

                    mHandler.removeCallbacks(mLikeRequestRunnable);
                    mHandler.post(mLikeMoreRunnable);
                    break;


                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:

                    // 移除快速点赞，准备发送点赞信息给后台
                    mHandler.removeCallbacks(mLikeMoreRunnable);

                    // 发送给后台
                    mHandler.postDelayed(mLikeRequestRunnable, ConstanConfig.DELAY_LIKE);
                    break;
            }
            return true;
        });
    }

    /**
     * City and distance show only when is_show_location is "1"; is_find_location "1" animates the
     * icon, and handlerLocation requires the same flag before it opens navigation.
     */
    private void setLocation(LiveDetail.DataBean.LiveBean liveBean) {
        if ("1".equals(liveBean.getIs_show_location())) {
            binding.layoutDrawer.tvLocation.setText(liveBean.getCity_name());
            binding.layoutDrawer.tvDistance.setText(Utils.getString(R.string.live_detail_distance_suffix, liveBean.getDistance()));
            binding.layoutDrawer.llLocation.setVisibility(View.VISIBLE);
            if ("1".equals(liveBean.getIs_find_location())) {
                loadLocationAnim();
            } else {
                binding.layoutDrawer.ivLocation.setImageResource(R.drawable.live_detail_location_img);
            }
        } else {
            binding.layoutDrawer.llLocation.setVisibility(View.INVISIBLE);
        }
    }

    private void loadLocationAnim() {
        SVGAParser.Companion.shareParser().decodeFromAssets("live_detail_location_img.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                binding.layoutDrawer.ivLocation.setVideoItem(svgaVideoEntity);
                binding.layoutDrawer.ivLocation.startAnimation();
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * Ignored until the header adapter exists.
     */
    private void setMembersHeader(List<LiveDetail.DataBean.MemberHeadsBean> list) {
        if (mHeaderUserAdapter != null) {
            mHeaderUserAdapter.setList(list);
        }
    }

    private void showRechargeDialog() {
        if (mLiveGiftPopup != null) {
            mLiveGiftPopup.onRecharge();
        }
    }

    private void notifyBalance(String text) {
        if (mLiveGiftPopup != null) {
            mLiveGiftPopup.onBalanceChange(text);
        }
    }

    /**
     * Queues num hearts. With none showing, one is drawn at once and the loop posted for the rest:
     * num 3 draws one now and two more DELAY_LIKE_VIEW_SHOW apart. With hearts showing, num joins
     * the pending count. Zero, negative, or a closed drawer draw nothing.
     */
    private void addLikeView(long num) {
        if (num > 0 && !mSwipeConsumer.isClosed()) {
            if (!isShowLikeView) {
                isShowLikeView = true;
                binding.layoutDrawer.heartView.setVisibility(View.VISIBLE);
                mShowLikeNum = num;
                mShowLikeNum--;
                binding.layoutDrawer.heartView.addHeartView();
                mHandler.postDelayed(mShowLikeViewRunnable, ConstanConfig.DELAY_LIKE_VIEW_SHOW);
            } else {
                mShowLikeNum += num;
            }
        }
    }

    /**
     * One-way switch: the first positive total shows the liked icon and count; later calls change
     * nothing, so callers update the count text themselves.
     */
    private void setLike(long totals) {
        if (!isLiked) {
            isLiked = totals > 0;
            if (isLiked) {
                binding.layoutDrawer.ivLike.setImageResource(R.drawable.live_detail_liked_img);
                binding.layoutDrawer.tvLikeNum.setText(Utils.formatNumber(totals));
                binding.layoutDrawer.tvLikeNum.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Updates both the full-screen and the drawer header.
     */
    private void setFollow(boolean isFollow) {
        if (isFollow) {
            binding.layoutLiveHeader.tvFollow.setBackgroundResource(R.drawable.shape_live_follow_bg_radius_20);
            binding.layoutLiveHeader.tvFollow.setText(R.string.live_detail_followed);
            binding.layoutDrawer.layoutLiveHeader.tvFollow.setBackgroundResource(R.drawable.shape_live_follow_bg_radius_20);
            binding.layoutDrawer.layoutLiveHeader.tvFollow.setText(R.string.live_detail_followed);
        } else {
            binding.layoutLiveHeader.tvFollow.setBackgroundResource(R.drawable.shape_main_bottom_color_radius_20);
            binding.layoutLiveHeader.tvFollow.setText(R.string.live_detail_follow);
            binding.layoutDrawer.layoutLiveHeader.tvFollow.setBackgroundResource(R.drawable.shape_main_bottom_color_radius_20);
            binding.layoutDrawer.layoutLiveHeader.tvFollow.setText(R.string.live_detail_follow);
        }
    }

    /**
     * For a playing room, sets isHigh and lays out the player: a senior room in portrait gets a
     * 16:9 band 140 dp plus the status bar from the top with the full-screen button near its
     * bottom; otherwise the player fills the screen. A non-playing room's layout is left as is.
     */
    private void checkHighLive(LiveDetail.DataBean.LiveBean liveBean) {
        isHigh = "1".equals(liveBean.getIs_senior_live());
        View playView = getCurrentPlayView();
        if ("1".equals(liveBean.getLive_status())) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.videoView.getLayoutParams();
            if (isHigh && !isHorizontal) {
                int screenWidth = ScreenUtils.getScreenWidth();
                // At a 1080 px screen width the band is 607 px tall.
                params.height = (int) (screenWidth / 16f * 9);
                params.topMargin = Utils.getDimensionPixelSize(R.dimen.dp_140) + ScreenAdapterUtils.getStatusBarSize(getActivity());
                playView.setLayoutParams(params);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivFullScreen.getLayoutParams();
                // Places the full-screen button 1.7 status-bar heights above the band's bottom
                // edge.
                layoutParams.topMargin = params.height - (int) (ScreenAdapterUtils.getStatusBarSize(getActivity()) * 1.7f);
                binding.ivFullScreen.setLayoutParams(layoutParams);
                binding.ivFullScreen.setVisibility("1".equals(liveBean.getLive_status()) ? View.VISIBLE : View.GONE);
            } else {
                params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
                params.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
                params.topMargin = 0;
                playView.setLayoutParams(params);
                binding.ivFullScreen.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Uses the detail's cover only when none was set, then blurs it.
     */
    private void checkCover(String path) {
        if (StringUtils.isEmpty(mCover)) {
            mCover = path;
            setBlurTransformation();
        }
    }

    /**
     * Nothing loads for an empty cover.
     */
    private void setBlurTransformation() {
        if (!StringUtils.isEmpty(mCover)) {
            Glide.with(BaseApplication.getAppContext())
                    .load(mCover)
                    .apply(RequestOptions.bitmapTransform(new GlideBlurTransformation(mContext)))
                    .into(binding.ivBackground);
        }
    }

    /**
     * Sizes the sunshine icon to 12 dp square and sets it on both headers; setCompoundDrawables
     * draws with the bounds set here.
     */
    private void initLoadView() {
        Drawable drawable = getResources().getDrawable(R.drawable.icon_sunshine);
        drawable.setBounds(0, 0, DensityUtils.dp2px(mContext, 12), DensityUtils.dp2px(mContext, 12));
        binding.layoutDrawer.layoutLiveHeader.tvSunshine.setCompoundDrawables(drawable, null, null, null);
        binding.layoutLiveHeader.tvSunshine.setCompoundDrawables(drawable, null, null, null);
    }
    /**
     * Logs in to IM with the detail's app id, signature and member, then joins the room's group.
     * Success resets the retry count and shows the started reminder; failure retries after
     * DELAY_JOIN_GROUP_RETRY, and the sixth failure in a row shows the chat failure dialog
     * instead.
     */
    private void loginAndJoinGroup(LiveDetail liveDetail) {
        // im_appid arrives as text and is parsed; a non-numeric value throws.
        int sdkAppId = Integer.parseInt(liveDetail.getData().getIm_appid());
        String sign = liveDetail.getData().getSign();
        String id = liveDetail.getData().getMember().getMember_id();
        String nickName = liveDetail.getData().getMember().getNick_name();
        String image = liveDetail.getData().getMember().getHead_image();
        String roomId = liveDetail.getData().getLive().getLive_room_id();
        String groupId = liveDetail.getData().getLive().getGroup_id();
        mLiveRoomManage.loginAndJoinGroup(sdkAppId, id, sign, nickName, image, roomId, groupId, () -> {
            mJoinGroupRetryCount = 0;
            addRemind(liveDetail.getData().getStarted_remind());
        }, (errorCode, errorInfo) -> {
            mJoinGroupRetryCount++;
            if (mJoinGroupRetryCount > 5) {
                mJoinGroupRetryCount = 0;
                showChatFailDialog();
            } else {
                ToastUtils.showShort("聊天服务连接失败，正在重连");
                mHandler.postDelayed(mJoinGroupRetryRunnable, ConstanConfig.DELAY_JOIN_GROUP_RETRY);
            }
        });
    }

    /**
     * Builds the reminder as the chat list's header after layout, so sizes are known. The text is
     * measured at bold 12 dp and pushed down to sit near the list's bottom: a 600 px list, 50 px
     * of text and 39 px for dp_13 give a top margin of 511; a non-positive result leaves no
     * margin.
     */
    private void addRemind(String message) {
        binding.layoutDrawer.recyclerView.post(() -> {
            int recyclerViewWidth = binding.layoutDrawer.recyclerView.getWidth();
            int recyclerViewHeight = binding.layoutDrawer.recyclerView.getHeight();
            TextView remindView = (TextView) LayoutInflater.from(requireActivity()).inflate(R.layout.item_stream_comment, binding.layoutDrawer.recyclerView, false);
            remindView.setText(message);
            remindView.setTextColor(Utils.getColor(R.color.live_detail_scroll_tip_enter_text_color));
            TextPaint paint = new TextPaint();
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setTextSize(Utils.getDimensionPixelSize(R.dimen.dp_12));
            StaticLayout staticLayout = new StaticLayout(message,
                    paint,
                    recyclerViewWidth,
                    Layout.Alignment.ALIGN_NORMAL,
                    remindView.getLineSpacingMultiplier(),
                    remindView.getLineSpacingExtra(),
                    remindView.getIncludeFontPadding());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int top = recyclerViewHeight - staticLayout.getHeight() - Utils.getDimensionPixelSize(R.dimen.dp_13);
            if (top > 0) {
                params.topMargin = top;
            }
            remindView.setLayoutParams(params);
            mAdapter.setHeaderView(remindView);
            // Scrolls by the largest amount so the list ends at its last item.
            binding.layoutDrawer.recyclerView.scrollBy(0, Integer.MAX_VALUE);
        });
    }

    /**
     * Shows the detail's explain goods popup once per session when the goods has an id, and closes
     * it after 5 seconds.
     */
    private void setExplainGoods(Goods2 goods) {
        if (!StringUtils.isEmpty(goods.getId()) && mDetailPopup == null) {
            mDetailPopup = new LiveExplainDetailPopup(LiveFragment.this).setGoods(goods)
                    .setOnExplainGoodsListener((goodsId, roomGoodsId, goodsType, goodsStatus, jGoods, jGoodsId1) -> {
                        // When jGoods is "1", the goods open in the app with package
                        // com.welberex.zhunong, or a download starts if that app is not installed.
                        // All other goods open through ARouter with source "5" and the anchor id.
                        if (TextUtils.equals("1", jGoods)) {
                            if (JumpAppUtils.isApkInstalled(getContext(), "com.welberex.zhunong")) {
                                JumpAppUtils.jumpJJGoods(getContext(), jGoodsId1);
                            } else {
                                JumpAppUtils.downloadJJ(getContext());
                            }
                        } else {
                            ARouterUtils.startSpecialActivity(goodsType, goodsId, "5", mViewModel.mLiveDetail.getValue().getData().getLive().getAnchor_id(), "");
                        }
                    }).build();
            mDetailPopup.setAnimationBottom()
                    .setOutSideDismiss(true)
                    .setOffsetY(-DensityUtils.dp2px(mContext, 40))
                    .setPopupGravity(Gravity.BOTTOM | Gravity.START)
                    .showPopupWindow();
            mDetailPopup.delayDismiss(5000L);
        }
    }

    /**
     * Opens the popup for the goods an explain message carries, unless in full screen; jGoods "1"
     * also records the purchase with getToBuy before opening the external app.
     */
    private void showExplainGoodsDialog(LiveImMessage liveImMessage) {
        if (isHorizontal) {
            //横屏,全屏不弹窗
            return;
        }
        new LiveExplainGoodsPopup(this).setGoods2(liveImMessage.getGoods())
                .setOnExplainGoodsListener((goodsId,roomGoodsId, goodsType, goodsStatus, jGoods, jGoodsId1) -> {
                    if (TextUtils.equals("1", jGoods)) {
                        if (JumpAppUtils.isApkInstalled(getContext(), "com.welberex.zhunong")) {
                            mViewModel.getToBuy(mRoomId, roomGoodsId, MMKVHelper.getUid());
                            JumpAppUtils.jumpJJGoods(getContext(), jGoodsId1);
                        } else {
                            JumpAppUtils.downloadJJ(getContext());
                        }
                    } else {
                        ARouterUtils.startSpecialActivity(goodsType, goodsId, "5", mViewModel.mLiveDetail.getValue().getData().getLive().getAnchor_id(), "");
                    }
                }).build().setAnimationScale()
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
    }

    /**
     * Refreshes an open goods window and the goods count from the message.
     */
    private void handleGoodsChange(LiveImMessage liveImMessage) {
        refreshGoodsList();
        mGoodsNum = liveImMessage.getGoods_num();
        binding.tvGoodsNum.setText(mGoodsNum);
        if (isHorizontal) {
            binding.tvGoodsNumHorizontal.setText(mGoodsNum);
        }
    }

    /**
     * Left finishes the activity and right retries, both through onDialogLeftClick and
     * onDialogRightClick with the given id.
     */
    private void handleRequestFail(String text, int id) {
        new NormalSelectPopup(mContext)
                .setId(id)
                .setOnLeftClickListener("取消", 0, this)
                .setOnRightClickListener("重试", R.color.color_FF3F3F, this)
                .setSingle(text)
                .build()
                .setAnimationScale()
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
    }

    /**
     * Outside touches do not close it, so the user must cancel, which finishes the activity, or
     * retry the IM join.
     */
    private void showChatFailDialog() {
        new NormalSelectPopup(mContext)
                .setId(ConstanConfig.ID_CHAT_FAIL)
                .setOnLeftClickListener("取消", 0, this)
                .setOnRightClickListener("重试", R.color.color_FF3F3F, this)
                .setSingle("聊天服务连接失败")
                .build()
                .setAnimationScale()
                .setOutSideDismiss(false)
                .setOutSideTouchable(false)
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
    }

    private void showKickOutDialog(LiveImMessage liveImMessage, int id) {
        /**
         * 禁言和踢出的消息是每个人都能收到的，所以收到后判断用户id是否和当前用户的用户id一致
         */
        if (MMKVHelper.getUid().equals(liveImMessage.getMember_id())) {
            // ID_KICK_OUT stops playback before the dialog is shown.
            if (id == ConstanConfig.ID_KICK_OUT) {
                stopLive();
            }
            // Outside touches do not close this popup; its single button closes it.
            NormalSelectPopup popup = new NormalSelectPopup(mContext);
            popup.setId(id);
            popup.setDismiss(false);
            popup.setDoClick(false);
            popup.setOnDoClickListener("我知道了", R.color.color_FF3F3F, which -> {
                // For ID_SHUT_UP the dialog only closes and the user stays. For any other id,
                // LiveActivity is finished as well.
                if (which == ConstanConfig.ID_SHUT_UP) {
                    popup.delayDismiss();
                } else {
                    popup.delayDismiss();
                    ActivityUtils.finishActivity(LiveActivity.class);
                }
            });
            // An empty message text gives an empty dialog body.
            popup.setSingle(StringUtils.isEmpty(liveImMessage.getMesstext()) ? "" : liveImMessage.getMesstext());
            popup.build()
                    .setAnimationScale()
                    .setOutSideDismiss(false)
                    .setOutSideTouchable(false)
                    .setPopupGravity(Gravity.CENTER)
                    .showPopupWindow();
        }
    }

    /**
     * Cancel after a failed detail request or chat failure leaves the room.
     */
    @Override
    public void onDialogLeftClick(int id) {
        if (id == ConstanConfig.ID_REFRESH_REQUEST_FAIL
                || id == ConstanConfig.ID_CHAT_FAIL) {
            ActivityUtils.finishActivity(LiveActivity.class);
        }
    }

    @Override
    public void onDialogRightClick(int id) {
        // ID_REFRESH_REQUEST_FAIL requests the room detail again. ID_CHAT_FAIL runs the IM login
        // and group join again using the detail already loaded.
        if (id == ConstanConfig.ID_REFRESH_REQUEST_FAIL) {
            getLiveDetail(mRoomId);
        } else if (id == ConstanConfig.ID_CHAT_FAIL) {
            loginAndJoinGroup(mViewModel.mLiveDetail.getValue());
        }
    }

    /**
     * Shows or hides the big centre play control and records the state.
     */
    private void switchVideoControl(boolean visible) {
        if (visible) {
            binding.ivCenterVideoControl.setVisibility(View.VISIBLE);
        } else {
            binding.ivCenterVideoControl.setVisibility(View.GONE);
        }
        mVideoControlVisible = visible;
    }

    /**
     * resume true shows the pause icons, false the play icons, on both the centre and the bar
     * controls.
     */
    private void setVideoControlState(boolean resume) {
        if (resume) {
            binding.ivCenterVideoControl.setImageResource(R.drawable.live_detail_video_pause_big_img);
            binding.ivVideoControl.setImageResource(R.drawable.live_detail_video_pause_img);
        } else {
            binding.ivCenterVideoControl.setImageResource(R.drawable.live_detail_video_play_big_img);
            binding.ivVideoControl.setImageResource(R.drawable.live_detail_video_play_img);
        }
    }

    /**
     * Hides the centre control after DURATION_HIDE_VIDEO_CONTROL.
     */
    private void hideVideoControlDelay() {
        mHandler.postDelayed(mHideVideoControlRunnable, ConstanConfig.DURATION_HIDE_VIDEO_CONTROL);
    }

    private void showPoorNetwork() {
        showPrompt(R.drawable.live_detail_poor_network_img, mContext.getResources().getString(R.string.live_detail_poor_network), R.color.main_home_video_location_background);
    }

    private void showAnchorPoorNetwork() {
        showPrompt(R.drawable.live_detail_poor_network_img, mContext.getResources().getString(R.string.live_detail_anchor_poor_network), R.color.main_home_video_location_background);
    }

    private void showVideoError() {
        showPrompt(R.drawable.live_detail_poor_network_img, mContext.getResources().getString(R.string.live_detail_video_error), R.color.main_home_video_location_background);
    }

    /**
     * Shows the prompt bar with the given image, text and background; onLiveStartPlay and
     * onVideoStartPlay hide it again.
     */
    private void showPrompt(int prompImgId, String text, int backgroundId) {
        binding.ivPrompt.setImageResource(prompImgId);
        binding.tvPrompt.setText(text);
        binding.llPrompt.setBackgroundResource(backgroundId);
        binding.llPrompt.setVisibility(View.VISIBLE);
        binding.ivPrompt.setVisibility(View.VISIBLE);
        binding.tvPrompt.setVisibility(View.VISIBLE);
    }

    /**
     * Restarts play: cancels a pending retry, releases the player and starts the stored pull URL
     * again. Called by the retry timer and by type "2" messages.
     */
    private void handleAnchorResume() {
        mHandler.removeCallbacks(mPlayRetryRunnable);
        mLiveRoomManage.onDestroy();
        if (mViewModel.mLiveDetail.getValue() != null) {
            mLiveRoomManage.startPlay(mViewModel.mLiveDetail.getValue().getData().getLive().getPull_url(), binding.videoView);
        }
    }

    /**
     * Chat without a group id, or with this room's id, is shown; messages for other groups are
     * dropped.
     */
    private void handleChat(LiveImMessage liveImMessage) {
        String groupId = liveImMessage.getGroup_id();
        if (TextUtils.isEmpty(groupId) || TextUtils.equals(groupId, mRoomId)){
            handleComment(liveImMessage);
        }
    }

    /**
     * The list follows new messages only when the last visible item is within 9 of the end: with
     * 50 items, position 45 follows and 40 does not. If content remains below, the banner counts
     * the message; otherwise the list scrolls to it.
     */
    private void handleComment(LiveImMessage msg) {
        //防止滑动数据时下拉列表自动下滑 1.查看是否在底部 2.不在底部就提示有新消息 3.在底部就滚动到底部
        boolean mBottomEnd = false;
        mBottomEnd = mLayoutManager.findLastVisibleItemPosition()> mAdapter.getItemCount() -10;
        mAdapter.addData(msg);

        if (mBottomEnd){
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
            // Trims the oldest 100 once the list passes 600 and notifies after the header offset,
            // so the reminder header stays.
            mAdapter.getData().subList(0,100).clear();
            mAdapter.notifyItemRangeRemoved(mAdapter.getHeaderLayoutCount(),100);
        }
    }

    /**
     * Redraws only on change, bolding all but the last character.
     */
    private void setSeeNum(long seeNum) {
        if (mSeeNum != seeNum) {
            mSeeNum = seeNum;
            SpannableString spannableString = new SpannableString(Utils.formatNumber(seeNum));
            int length = spannableString.length();
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, length - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            SpanUtils.with(binding.layoutDrawer.tvSeeNum)
                    .append(spannableString)
                    .append("人")
                    .create();
        }
    }

    /**
     * Gift message: updates sunshine and member heads, hands it to the gift tip view, whose play
     * listener set in startLive starts or queues animations, and shows it in chat.
     */
    private void handleGift(LiveImMessage message) {
        setShellNum(message.getShell_num());
        setMembersHeader(message.getMemberHeaders());
        binding.layoutDrawer.viewGiftTip.handleGiftMessage(message);
        handleComment(message);
    }

    /**
     * The full-screen header is updated too while in full screen.
     */
    private void setShellNum(long shellNum) {
        if (mShellNum != shellNum) {
            mShellNum = shellNum;
            binding.layoutDrawer.layoutLiveHeader.tvSunshine.setText(Utils.formatNumber(shellNum));
            if (isHorizontal){
                binding.layoutLiveHeader.tvSunshine.setText(Utils.formatNumber(shellNum));
            }
        }
    }

    /**
     * Adds the packet and refreshes the tip and countdown.
     */
    private void handleRedPacket(LiveImMessage message) {
        mRedPacketList.add(message);
        checkRedPacket();
    }

    /**
     * Shows the red packet tip, a count badge when two or more packets wait, and the first
     * packet's countdown, hidden at zero. The countdown timer runs while any packet waits and
     * stops when none do.
     */
    private void checkRedPacket() {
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

    /**
     * Starts one background tick per second that counts every packet down, then updates the first
     * packet's label and open popup on mHandler and lets checkFirstRedPacket open it at zero. The
     * null check keeps a single timer.
     */
    private void startCountdown() {
        if (mExecutorService == null) {
            mExecutorService = Executors.newScheduledThreadPool(1);
            mExecutorService.scheduleAtFixedRate(() -> {
                if (mHasRedPacket) {
                    // Iterating the copy-on-write list is fine while the main thread adds or
                    // removes packets.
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

    /**
     * Stops the timer; a later startCountdown creates a new one.
     */
    private void stopCountdown() {
        if (mExecutorService != null) {
            mExecutorService.shutdown();
            mExecutorService = null;
        }
    }

    /**
     * Opens the first packet automatically one time, when its countdown reaches zero and no packet
     * popup is open.
     */
    private void checkFirstRedPacket() {
        if (mFirstReceiveRedPacket && !mRedPacketList.isEmpty() && mRedPacketList.get(0).getCount_down() == 0) {
            mFirstReceiveRedPacket = false;
            if (mLiveRedPacketPopup == null) {
                onRedPacketTipClick();
            }
        }
    }

    /**
     * Opens the popup for the first waiting packet with the anchor's name and avatar. When the
     * popup reports a finished grab, that packet is removed by id and the tip refreshed.
     */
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

    /**
     * Likes from other viewers: the difference from the last total becomes hearts, and the label
     * adds local unconfirmed taps. A total of 20 after 15 with 2 unconfirmed draws 5 hearts and
     * shows 22.
     */
    private void handleLikeMessage(LiveImMessage message) {
        long likeNum = message.getLike_num();
        if (!isLiked) {
            setLike(likeNum + mTempLikeNumNotSend);
        } else {
            binding.layoutDrawer.tvLikeNum.setText(Utils.formatNumber(likeNum + mTempLikeNumNotSend));
        }
        addLikeView(likeNum - mLikeNum);
        mLikeNum = likeNum;

    }

    /**
     * The first tip shows at once and starts mOrderInfoRunnable; tips arriving while it cycles
     * wait in mOrderInfoList.
     */
    private void handleScrollTip(LiveImMessage message){
        if (!isShowOrderInfo) {
            isShowOrderInfo = true;
            ((LiveScrollTipView)binding.layoutDrawer.viewOrderInfo.getNextView()).setData(message);
            binding.layoutDrawer.viewOrderInfo.showNext();
            mHandler.postDelayed(mOrderInfoRunnable,ConstanConfig.DELAY_ORDER_INFO);
        } else {
            mOrderInfoList.add(message);
        }
    }

    /**
     * Dispatches each IM message by its type string; unknown types are ignored.
     */
    private void handleReceiveMessage(LiveImMessage lastestMessage) {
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
                showKickOutDialog(lastestMessage, ConstanConfig.ID_KICK_OUT);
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
                showKickOutDialog(lastestMessage, ConstanConfig.ID_SHUT_UP);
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
        // Only a room with a player needs its view taken back from the floating window.
        if (mLiveRoomManage != null) {
            checkFloatViewParent();
        }
    }

    /**
     * Closes the floating window and, when the player view sits elsewhere, moves it back into
     * clFullView: a 16:9 band below the header for senior rooms, full size otherwise. A 1080 px
     * wide screen gives a 607 px band.
     */
    private void checkFloatViewParent() {
        FloatWindowManager.getInstance().setOnMuteClickListener(this).dismissWindow();
        View currentView = getCurrentPlayView();
        ViewParent currentViewParent = currentView.getParent();
        if (binding.clFullView != currentViewParent) {
            if (currentViewParent != null) {
                ((ViewGroup) currentViewParent).removeView(currentView);
            }
            FrameLayout.LayoutParams layoutParams;
            if (isHigh){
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

    /**
     * Releases the room, the video view, both task timers and the goods window ad, pauses Glide
     * and resets the ring.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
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

    /**
     * A group-destroyed event for this room opens the ended page with its cover and finishes the
     * activity.
     */
    @Override
    public void onGroupDestroyed(String roomId) {
        if (TextUtils.equals(mRoomId, roomId) && mViewModel.mLiveDetail.getValue()!=null) {
            LiveOverActivity.newInstance(mViewModel.mLiveDetail.getValue().getData().getLive().getLive_id(),mViewModel.mLiveDetail.getValue().getData().getLive().getLive_cover(),null,false);
            ActivityUtils.finishActivity(LiveActivity.class);
        }
    }

    /**
     * Parses each IM message from JSON; a null result is dropped.
     */
    @Override
    public void onReceiveMessage(String message) {
        LiveImMessage bean = GsonUtils.fromJson(message, LiveImMessage.class);
        if (bean != null) {
            handleReceiveMessage(bean);
        }
    }

    /**
     * Another login took over the account: playback stops and a popup that outside touches cannot
     * close leads out of the activity.
     */
    @Override
    public void onForceOffline() {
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

    /**
     * Play errors show the anchor-network prompt when the device is online, the poor-network
     * prompt when offline, and retry after DELAY_PLAY_RETRY.
     */
    @Override
    public void onLivePlayError(int code, String prompt) {
        if (NetworkUtils.isConnected()) {
            showAnchorPoorNetwork();
        } else {
            showPoorNetwork();
        }
        mHandler.postDelayed(mPlayRetryRunnable, ConstanConfig.DELAY_PLAY_RETRY);
    }

    /**
     * Recorded video started: hides the prompt and shows the pause control, which hides again
     * after a delay.
     */
    @Override
    public void onVideoStartPlay() {
        binding.llPrompt.setVisibility(View.GONE);
        binding.ivPrompt.setVisibility(View.GONE);
        binding.tvPrompt.setVisibility(View.GONE);
        switchVideoControl(true);
        setVideoControlState(true);
        hideVideoControlDelay();
    }

    /**
     * Keeps the control visible while buffering; onVideoLoadingEnd schedules hiding again.
     */
    @Override
    public void onVideoLoading() {
        mHandler.removeCallbacks(mHideVideoControlRunnable);
    }

    @Override
    public void onVideoLoadingEnd() {
        mHandler.postDelayed(mHideVideoControlRunnable, ConstanConfig.DURATION_HIDE_VIDEO_CONTROL);
    }

    @Override
    public void onVideoPlayEnd() {
        if (mLiveRoomManage != null) {
            binding.rlVideoControl.setVisibility(View.GONE);
            switchVideoControl(false);
            mViewModel.mLiveDetail.getValue();
        }
    }

    /**
     * Video error: releases the player, hides the controls and shows the error or the offline
     * prompt.
     */
    @Override
    public void onVideoPlayError(int code, String prompt) {
        if (mLiveRoomManage != null) {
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
     * Sets both bars' range to the total and wires the seek bar: dragging updates the time label,
     * releasing seeks the player and reschedules hiding the controls.
     */
    @Override
    public void onVideoTotalDuration(int totalDuration) {
        binding.tvVideoTotalTime.setText(TimeUtils.duration2Minutes(totalDuration));
        binding.progressBarPlayable.setMax(totalDuration);
        binding.seekBarPlay.setMax(totalDuration);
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
        // Ignored while dragging so the thumb stays under the finger.
        if (!mTrackingSeekBar) {
            binding.progressBarPlayable.setProgress(playableProgress);
            binding.seekBarPlay.setProgress(progress);
            binding.tvVideoCurrentTime.setText(TimeUtils.duration2Minutes(progress));
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if(liveTaskDialogs!=null)liveTaskDialogs.dismiss();
        // Leaving the page closes the task dialog, resets leftTime to 0 and drops the pending tick.
        leftTime = 0;
        handlers.removeCallbacksAndMessages(null);
    }

    /**
     * Reports reported_delta_time seconds of viewing; on success, true reloads the task dialog
     * through liveProgressData and false refreshes the ring through liveProgress.
     */
    private void reportRequests(boolean type) {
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

    /**
     * Fetches task progress, restarts the ring and applies it through setState. Each call also
     * reschedules progressRunnables 3 seconds out, replacing any pending run.
     */
    private void liveProgress() {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .liveProgress("type_user_key","live_progress", MMKVHelper.getUid())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LiveProgressBean>() {
                    @Override
                    public void onSucceed(LiveProgressBean result) {
                        results=GsonUtils.toJson(result);

                        binding.layoutDrawer.layoutHomeYuanbao.progressBar.start();
                        info = result.getData();
                       setState(info);
                    }
                });
        mHandlers.removeCallbacks(progressRunnables);
        mHandlers.postDelayed(progressRunnables, 3000);
    }

    /**
     * Formats seconds as HH:MM with leading zeros. Whole minutes plus one are taken, then hours
     * split off: 3725 gives 62, then 63, shown as "01:03"; 30 gives "00:01".
     */
    public String formatLongToTimeStr(int l) {
        int hour = 0;
        int minute = 0;
        if (l > 60) {
            minute = l / 60;//总分钟
            int second = l%60;// 秒
        }
        // minutes are shown rounded up
        minute++;
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        String strtime = "";
        if (hour > 9) {
            strtime = strtime + hour;
        } else {
            strtime = strtime + "0" + hour;
        }
        strtime = strtime + ":";
        if (minute > 9) {
            strtime = strtime + minute;
        } else {
            strtime = strtime + "0" + minute;
        }
        return  strtime;
    }

    /**
     * Builds the bottom task dialog, shows a loading popup over it and loads the gears with
     * liveProgressData, which starts the countdown. The claim button claims the gear in
     * onClickTask; closing stops the countdown.
     */
    private void liveTaskDialogs() {
        liveTaskDialogs = new Dialog(mContext, R.style.Theme_Light_Dialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_live_tasks, null);
        Window window = liveTaskDialogs.getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.DialogBottomAnim);  //添加动画
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;  //此处可以设置dialog宽度
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // Back does not cancel it; only close_img dismisses it.
        liveTaskDialogs.setCancelable(false);
        liveTaskDialogs.setContentView(view);
        ImageView closeImg = liveTaskDialogs.findViewById(R.id.close_img);
        taskCodeOneTvs = liveTaskDialogs.findViewById(R.id.task_code_one_tv);
        taskTimeOneSums = liveTaskDialogs.findViewById(R.id.task_time_one_sum);
        taskCodeTwoTvs = liveTaskDialogs.findViewById(R.id.task_code_two_tv);
        taskTimeTwoSums = liveTaskDialogs.findViewById(R.id.task_time_two_sum);
         taskCodeThreeTvs = liveTaskDialogs.findViewById(R.id.task_code_three_tv);
        taskTimeThreeSums = liveTaskDialogs.findViewById(R.id.task_time_three_sum);
        iv_one = liveTaskDialogs.findViewById(R.id.iv_one);
        iv_two = liveTaskDialogs.findViewById(R.id.iv_two);
        rl_os = liveTaskDialogs.findViewById(R.id.rl_one);
        rl_ts = liveTaskDialogs.findViewById(R.id.rl_t);
        rl_ths = liveTaskDialogs.findViewById(R.id.rl_th);
        timeTv = liveTaskDialogs.findViewById(R.id.time_tv);
        ivBgOne = liveTaskDialogs.findViewById(R.id.iv_bg_one);
        ivBgt = liveTaskDialogs.findViewById(R.id.iv_bg_t);
        ivBgTh = liveTaskDialogs.findViewById(R.id.iv_bg_th);


        liveTaskDialogs.show();
                basePopupWindow= new LoadingPopup(liveTaskDialogs)
                .build()
                .setPopupGravity(Gravity.CENTER);
        basePopupWindow.showPopupWindow();
        liveProgressData();

        timeTv.setOnClickListener(v -> {
            switch (onClickTask) {
                case 1:
                    // Each claim requires that gear's data; without it a wait toast shows.
                    if(info != null && info.getGear().size() > 0){
                        postTaskFinish(info.getGear().get(0).getStarfish(),1);
                    }else {

                        ToastUtils.showShort("正在获取数据，请稍后~");
                    }

                    break;
                case 2:
                    if(info != null && info.getGear().size() > 1){
                        postTaskFinish(info.getGear().get(1).getStarfish(),2);
                    }else {

                        ToastUtils.showShort("正在获取数据，请稍后~");
                    }

                    break;
                case 3:
                    if(info != null && info.getGear().size() > 2){
                        postTaskFinish(info.getGear().get(2).getStarfish(),3);
                    }else {
                      ToastUtils.showShort("正在获取数据，请稍后~");
                    }
                    break;
                default:
                    break;
            }
        });

        closeImg.setOnClickListener(view1 -> {
            leftTime = 0;
            handlers.removeCallbacks(update_thread);
            liveTaskDialogs.dismiss();
        });
    }

    /**
     * Claims the reward of the given gear. On success the next gear becomes current and claimable,
     * the third greys the button; a success popup shows the reward, the ring resets to 0, and
     * isShowLiveProgressImg decides whether the ring stays.
     */
    private void postTaskFinish(String code, int tasks) {

        RetrofitFactory.getInstance()
                .create(Api.class)
                .getLiveStarfish("type_device_key", "get_live_starfish",MMKVHelper.getUid(),String.valueOf(tasks))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        switch (tasks) {
                            case 1:

                                task = 2;
                                onClickTask = 2;

                                break;
                            case 2:

                                task = 3;
                                onClickTask = 3;

                                break;
                            case 3:
                                timeTv.setBackgroundResource(R.drawable.draw_task_time_gray);
                                break;
                            default:

                                break;
                        }
                        new SignInSucessPopup(liveTaskDialogs)
                                .setMessage(code)
                                .setCustomData("0")
                                .build()
                                .setPopupGravity(Gravity.CENTER)
                                .showPopupWindow();

                        binding.layoutDrawer.layoutHomeYuanbao.progressBar.stop();
                        binding.layoutDrawer.layoutHomeYuanbao.progressBar.setProgress(0);
                        isShowLiveProgressImg();
                    }

                    @Override
                    public void onFail(BaseResponse result,int status, String msg) {

                        ToastUtils.showShort(result.getMsg());

                    }

                });
    }

    /**
     * For logged-in users a true reply keeps the ring button and reloads both the ring and the
     * task dialog; otherwise the button hides.
     */
    private void isShowLiveProgressImg(){
        RetrofitFactory.getInstance()
                .create(Api.class)
                .isShowLiveProgressImg("type_user_key", "is_show_live_progress_img")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LiveProgressShowBean>() {
                    @Override
                    public void onSucceed(LiveProgressShowBean result) {
                        if (ARouterUtils.isLogin(false)) {
                            if(result.isData()){
                                binding.layoutDrawer.attachButton.setVisibility(View.VISIBLE);
                                liveProgress();
                                liveProgressData();
                            }else {
                                binding.layoutDrawer.attachButton.setVisibility(View.INVISIBLE);
                            }
                        } else{
                            binding.layoutDrawer.attachButton.setVisibility(View.INVISIBLE);
                        }

                    }
                });
    }

    /**
     * Fills the task dialog from live_progress: rows for one to three gears with reward and
     * minutes, styled around the first gear that is not status 3. Status 1 starts that gear's
     * countdown, status 2 makes it claimable, and all gears at status 3 grey the button.
     */
    public void liveProgressData() {
        RetrofitFactory.getInstance()
                .create(Api.class)
                .liveProgress("type_user_key","live_progress", MMKVHelper.getUid())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LiveProgressBean>() {
                    @Override
                    public void onSucceed(LiveProgressBean result) {
                        basePopupWindow.dismiss();
                        info = result.getData();
                        int starFishSize = info.getGear().size();
                        switch (starFishSize) {
                            case 1:
                                taskCodeOneTvs.setText(info.getGear().get(0).getStarfish());
                                taskTimeOneSums.setText(info.getGear().get(0).getNum() + "分钟");
                                if (info.getGear().get(0).getStatus() == 1) {
                                    timeTv.setBackgroundResource(R.drawable.draw_task_time);
                                    timeTv.setEnabled(false);
                                    task = 1;
                                    // Seconds left are gear minutes minus elapsed minutes, times
                                    // 60: num "10" and sum "3" give 420.
                                    leftTime = (Integer.parseInt(info.getGear().get(0).getNum()) - Integer.parseInt(info.getSum())) * 60;
                                    // The first tick runs one second later through update_thread.
                                    handlers.postDelayed(update_thread, 1000);
                                } else if (info.getGear().get(0).getStatus() == 2) {
                                    taskCodeOneTvs.setTextColor(Color.parseColor("#FF5700"));
                                    taskTimeOneSums.setTextColor(Color.parseColor("#FF5700"));
                                    rl_os.setBackgroundResource(R.drawable.zhibo_tanchuang_bg2);
                                    timeTv.setBackgroundResource(R.drawable.draw_task_time);
                                    timeTv.setEnabled(true);
                                    timeTv.setText("领取");
                                    onClickTask = 1;
                                } else if (info.getGear().get(0).getStatus() == 3) {
                                    ivBgOne.setBackgroundResource(R.drawable.zhibo_tanchaung_over);
                                    taskCodeOneTvs.setTextColor(Color.parseColor("#ffffff"));
                                    taskTimeOneSums.setTextColor(Color.parseColor("#ffffff"));
                                    rl_os.setBackgroundResource(R.drawable.zhibo_tanchaung_bg3);
                                    timeTv.setBackgroundResource(R.drawable.draw_task_time_gray);
                                    timeTv.setEnabled(false);
                                    timeTv.setText("已领取");
                                }

                                break;
                            case 2:
                                iv_one.setVisibility(View.VISIBLE);
                                rl_ts.setVisibility(View.VISIBLE);

                                taskCodeOneTvs.setText(info.getGear().get(0).getStarfish());
                                taskTimeOneSums.setText(info.getGear().get(0).getNum() + "分钟");
                                taskCodeTwoTvs.setText(info.getGear().get(1).getStarfish());
                                taskTimeTwoSums.setText(info.getGear().get(1).getNum() + "分钟");
                                if (info.getGear().get(0).getStatus() == 1) {
                                    timeTv.setBackgroundResource(R.drawable.draw_task_time);
                                    timeTv.setEnabled(false);
                                    leftTime = (Integer.parseInt(info.getGear().get(0).getNum()) - Integer.parseInt(info.getSum())) * 60;
                                    handlers.postDelayed(update_thread, 1000);
                                    task = 1;
                                } else if (info.getGear().get(0).getStatus() == 2) {
                                    taskCodeOneTvs.setTextColor(Color.parseColor("#FF5700"));
                                    taskTimeOneSums.setTextColor(Color.parseColor("#FF5700"));
                                    rl_os.setBackgroundResource(R.drawable.zhibo_tanchuang_bg2);
                                    timeTv.setBackgroundResource(R.drawable.draw_task_time);
                                    timeTv.setEnabled(true);
                                    timeTv.setText("领取");
                                    onClickTask = 1;
                                } else if (info.getGear().get(0).getStatus() == 3) {
                                    if (info.getGear().get(1).getStatus() == 1) {
                                        ivBgOne.setBackgroundResource(R.drawable.zhibo_tanchaung_over);
                                        taskCodeOneTvs.setTextColor(Color.parseColor("#ffffff"));
                                        taskTimeOneSums.setTextColor(Color.parseColor("#ffffff"));
                                        rl_os.setBackgroundResource(R.drawable.zhibo_tanchaung_bg3);
                                        task = 2;
                                        leftTime = (Integer.parseInt(info.getGear().get(1).getNum()) - Integer.parseInt(info.getSum())) * 60;
                                        handlers.postDelayed(update_thread, 1000);
                                    } else if (info.getGear().get(1).getStatus() == 2) {
                                        ivBgOne.setBackgroundResource(R.drawable.zhibo_tanchaung_over);
                                        taskCodeOneTvs.setTextColor(Color.parseColor("#ffffff"));
                                        taskTimeOneSums.setTextColor(Color.parseColor("#ffffff"));
                                        taskCodeTwoTvs.setTextColor(Color.parseColor("#FF5700"));
                                        taskTimeTwoSums.setTextColor(Color.parseColor("#FF5700"));
                                        rl_os.setBackgroundResource(R.drawable.zhibo_tanchaung_bg3);
                                        rl_ts.setBackgroundResource(R.drawable.zhibo_tanchuang_bg2);
                                        timeTv.setBackgroundResource(R.drawable.draw_task_time);
                                        timeTv.setEnabled(true);
                                        timeTv.setText("领取");
                                        onClickTask = 2;
                                    } else if (info.getGear().get(1).getStatus() == 3) {
                                        ivBgOne.setBackgroundResource(R.drawable.zhibo_tanchaung_over);
                                        ivBgt.setBackgroundResource(R.drawable.zhibo_tanchaung_over);
                                        taskCodeOneTvs.setTextColor(Color.parseColor("#ffffff"));
                                        taskTimeOneSums.setTextColor(Color.parseColor("#ffffff"));
                                        taskCodeTwoTvs.setTextColor(Color.parseColor("#ffffff"));
                                        taskTimeTwoSums.setTextColor(Color.parseColor("#ffffff"));
                                        rl_os.setBackgroundResource(R.drawable.zhibo_tanchaung_bg3);
                                        rl_ts.setBackgroundResource(R.drawable.zhibo_tanchaung_bg3);
                                        timeTv.setBackgroundResource(R.drawable.draw_task_time_gray);
                                        timeTv.setEnabled(false);
                                        timeTv.setText("已领取");
                                    }
                                }
                                break;
                            case 3:
                                iv_one.setVisibility(View.VISIBLE);
                                iv_two.setVisibility(View.VISIBLE);
                                rl_ts.setVisibility(View.VISIBLE);
                                rl_ths.setVisibility(View.VISIBLE);

                                taskCodeOneTvs.setText(info.getGear().get(0).getStarfish());
                                taskTimeOneSums.setText(info.getGear().get(0).getNum() + "分钟");
                                taskCodeTwoTvs.setText(info.getGear().get(1).getStarfish());
                                taskTimeTwoSums.setText(info.getGear().get(1).getNum() + "分钟");
                                taskCodeThreeTvs.setText(info.getGear().get(2).getStarfish());
                                taskTimeThreeSums.setText(info.getGear().get(2).getNum() + "分钟");
                                if (info.getGear().get(0).getStatus() == 1) {
                                    timeTv.setBackgroundResource(R.drawable.draw_task_time);
                                    timeTv.setEnabled(false);
                                    leftTime = (Integer.parseInt(info.getGear().get(0).getNum()) - Integer.parseInt(info.getSum())) * 60;
                                    handlers.postDelayed(update_thread, 1000);
                                    task = 1;
                                } else if (info.getGear().get(0).getStatus() == 2) {
                                    taskCodeOneTvs.setTextColor(Color.parseColor("#FF5700"));
                                    taskTimeOneSums.setTextColor(Color.parseColor("#FF5700"));
                                    rl_os.setBackgroundResource(R.drawable.zhibo_tanchuang_bg2);
                                    timeTv.setBackgroundResource(R.drawable.draw_task_time);
                                    timeTv.setEnabled(true);
                                    timeTv.setText("领取");
                                    onClickTask = 1;
                                } else if (info.getGear().get(0).getStatus() == 3) {
                                    if (info.getGear().get(1).getStatus() == 1) {
                                        ivBgOne.setBackgroundResource(R.drawable.zhibo_tanchaung_over);
                                        taskCodeOneTvs.setTextColor(Color.parseColor("#ffffff"));
                                        taskTimeOneSums.setTextColor(Color.parseColor("#ffffff"));
                                        rl_os.setBackgroundResource(R.drawable.zhibo_tanchaung_bg3);
                                        timeTv.setBackgroundResource(R.drawable.draw_task_time);
                                        timeTv.setEnabled(false);
                                        task = 2;
                                        leftTime = (Integer.parseInt(info.getGear().get(1).getNum()) - Integer.parseInt(info.getSum())) * 60;
                                        handlers.postDelayed(update_thread, 1000);
                                    } else if (info.getGear().get(1).getStatus() == 2) {
                                        ivBgOne.setBackgroundResource(R.drawable.zhibo_tanchaung_over);
                                        taskCodeOneTvs.setTextColor(Color.parseColor("#ffffff"));
                                        taskTimeOneSums.setTextColor(Color.parseColor("#ffffff"));
                                        taskCodeTwoTvs.setTextColor(Color.parseColor("#FF5700"));
                                        taskTimeTwoSums.setTextColor(Color.parseColor("#FF5700"));
                                        rl_os.setBackgroundResource(R.drawable.zhibo_tanchaung_bg3);
                                        rl_ts.setBackgroundResource(R.drawable.zhibo_tanchuang_bg2);
                                        timeTv.setBackgroundResource(R.drawable.draw_task_time);
                                        timeTv.setEnabled(true);
                                        timeTv.setText("领取");
                                        onClickTask = 2;
                                    } else if (info.getGear().get(1).getStatus() == 3) {
                                        if (info.getGear().get(2).getStatus() == 1) {
                                            ivBgOne.setBackgroundResource(R.drawable.zhibo_tanchaung_over);
                                            ivBgt.setBackgroundResource(R.drawable.zhibo_tanchaung_over);
                                            taskCodeOneTvs.setTextColor(Color.parseColor("#ffffff"));
                                            taskTimeOneSums.setTextColor(Color.parseColor("#ffffff"));
                                            taskCodeTwoTvs.setTextColor(Color.parseColor("#ffffff"));
                                            taskTimeTwoSums.setTextColor(Color.parseColor("#ffffff"));
                                            rl_os.setBackgroundResource(R.drawable.zhibo_tanchaung_bg3);
                                            rl_ts.setBackgroundResource(R.drawable.zhibo_tanchaung_bg3);
                                            timeTv.setBackgroundResource(R.drawable.draw_task_time);
                                            timeTv.setEnabled(false);
                                            task = 3;
                                            leftTime = (Integer.parseInt(info.getGear().get(2).getNum()) - Integer.parseInt(info.getSum())) * 60;
                                            handlers.postDelayed(update_thread, 1000);
                                        } else if (info.getGear().get(2).getStatus() == 2) {
                                            ivBgOne.setBackgroundResource(R.drawable.zhibo_tanchaung_over);
                                            ivBgt.setBackgroundResource(R.drawable.zhibo_tanchaung_over);
                                            taskCodeOneTvs.setTextColor(Color.parseColor("#ffffff"));
                                            taskTimeOneSums.setTextColor(Color.parseColor("#ffffff"));
                                            taskCodeTwoTvs.setTextColor(Color.parseColor("#ffffff"));
                                            taskTimeTwoSums.setTextColor(Color.parseColor("#ffffff"));
                                            taskCodeThreeTvs.setTextColor(Color.parseColor("#FF5700"));
                                            taskTimeThreeSums.setTextColor(Color.parseColor("#FF5700"));
                                            rl_os.setBackgroundResource(R.drawable.zhibo_tanchaung_bg3);
                                            rl_ts.setBackgroundResource(R.drawable.zhibo_tanchaung_bg3);
                                            rl_ths.setBackgroundResource(R.drawable.zhibo_tanchuang_bg2);
                                            timeTv.setBackgroundResource(R.drawable.draw_task_time);
                                            timeTv.setEnabled(true);
                                            timeTv.setText("领取");
                                            onClickTask = 3;
                                        } else if (info.getGear().get(2).getStatus() == 3) {
                                            ivBgOne.setBackgroundResource(R.drawable.zhibo_tanchaung_over);
                                            ivBgt.setBackgroundResource(R.drawable.zhibo_tanchaung_over);
                                            ivBgTh.setBackgroundResource(R.drawable.zhibo_tanchaung_over);
                                            taskCodeOneTvs.setTextColor(Color.parseColor("#ffffff"));
                                            taskTimeOneSums.setTextColor(Color.parseColor("#ffffff"));
                                            taskCodeTwoTvs.setTextColor(Color.parseColor("#ffffff"));
                                            taskTimeTwoSums.setTextColor(Color.parseColor("#ffffff"));
                                            taskCodeThreeTvs.setTextColor(Color.parseColor("#ffffff"));
                                            taskTimeThreeSums.setTextColor(Color.parseColor("#ffffff"));
                                            rl_os.setBackgroundResource(R.drawable.zhibo_tanchaung_bg3);
                                            rl_ts.setBackgroundResource(R.drawable.zhibo_tanchaung_bg3);
                                            rl_ths.setBackgroundResource(R.drawable.zhibo_tanchaung_bg3);
                                            timeTv.setBackgroundResource(R.drawable.draw_task_time_gray);
                                            timeTv.setEnabled(false);
                                            timeTv.setText("已领取");
                                        }
                                    }
                                }

                                break;
                        }
                    }
                });
    }

    @Override
    protected boolean userEventBus() {
        return true;
    }

    /**
     * 获取广告列表
     */
    private void getAdList() {
        RetrofitFactory.getInstance().create(com.welberex.network.api.Api.class)
                .getAdList("type_device_key", "getAdList", "zbj_rwlq", "1")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GetAdListBean>() {
                    @Override
                    public void onSucceed(GetAdListBean result) {
                        //2：插屏
                        String plStatus = "";
                        for(int i= 0;i<result.getData().size();i++){
                            if(TextUtils.equals("zbj_rwlq",result.getData().get(i).getPosition())){
                                plStatus = result.getData().get(i).getStatus();
                            }
                        }

                        if (!TextUtils.isEmpty(plStatus) && TextUtils.equals("2", plStatus)){
                            loadInterstitialAd();
                        }
                    }

                    @Override
                    public void onFail(GetAdListBean result, int errorCode, String msg) {
                        ToastUtils.showShort(result.getMsg());
                    }
                });
    }

    private void loadInterstitialAd(){
        float width = DensityUtils.getScreenWidth(mContext);
        float dp50 = getResources().getDimension(R.dimen.dp_50);
        DensityUtils.px2dp(mContext,(width-dp50*2));
    }

}
