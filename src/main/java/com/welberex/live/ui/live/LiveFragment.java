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

public class LiveFragment extends BaseFragment<FragmentLiveBinding, LiveViewModel> implements Callbacks.OnLiveRoomPlayListener, LiveShareFragment.RemoveShareFragment, NormalSelectPopup.OnDialogLeftClickListener, NormalSelectPopup.OnDialogRightClickListener, FloatWindowManager.OnMuteClickListener {
    private final List<String> mTags = new ArrayList<>();
    private String mRoomId, mCover;
    private int mPosition;
    private String level = "1";
    private boolean isShowOpen = true;

    /**
     * Values go through the arguments bundle so they are restored when the system recreates the
     * fragment.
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


    private BottomFollowPopup mBottomFollowPopup;
    private BottomContributeAudiencePopup mBottomContributeAudiencePopup;
    private BasePopupWindow basePopupWindow;
    private LiveExplainDetailPopup mDetailPopup;
    private LiveExplainGoodsWindow mExplainGoodsWindow;
    private LiveGiftPopup mLiveGiftPopup;
    private LiveRedPacketPopup mLiveRedPacketPopup;
    private LiveRoomManage mLiveRoomManage;
    private ScheduledExecutorService mExecutorService;
    private SwipeConsumer mSwipeConsumer;
    private View mSlideTipView;
    private LiveCommentAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private LiveImprintAdapter mLiveAdapter;
    private LiveGoodAdapter mGoodAdapter;
    private String mGoodsNum;
    private String goodsType;
    private int mPendingGoodsId = 0;
    private String mPendingGoodsSort = "";
    private boolean mApplyFloatWindowPermission = false;
    private boolean isHorizontal;
    private boolean isHigh;
    //判断主播是否已经关注
    private boolean isFollow;
    private boolean isLocked;
    private boolean mTrackingSeekBar;
    //是否显示视频控制
    private boolean mVideoControlVisible;
    //屏幕方向监听
    private LiveDetailOrientationEventListener mOrientationListener;
    private static final int JOIN_GROUP_RETRY_COUNT = 5;
    private int mJoinGroupRetryCount = 0;
    private long mTempNum = 0;

    private ImageView iv_one;
    private ImageView iv_two;
    private ImageView ivBgt;
    private ImageView ivBgOne;
    private ImageView ivBgTh;


    private boolean isShowOrderInfo;
    /**
     * Only progress equal to 100 changes the label, so intermediate updates leave the text as it
     * is.
     */
    private final CircleTextProgressbar.OnCountdownProgressListener progressListener = (what, progress) -> {
        if (progress == 100) {
            binding.layoutDrawer.layoutHomeYuanbao.tvReceive.setText("领取");
        }
    };



    /**
     * Reads the live detail when the retry runs, so the latest loaded value is used rather than
     * the one present when scheduled.
     */
    private final Runnable mJoinGroupRetryRunnable = () -> loginAndJoinGroup(mViewModel.mLiveDetail.getValue());

    //定时上报观看时长
    private final Runnable mLiveReportRunnable = new Runnable() {
        @Override
        public void run() {
            mViewModel.reportRequestAddviewingTime(mViewModel.mLiveDetail.getValue().getData().getReported_delta_time());
            mHandler.postDelayed(this, mViewModel.mLiveDetail.getValue().getData().getReported_delta_time() * 1000);
        }
    };

    /**
     * 礼物
     */

    private final String mGiftDirPath = Utils.getGiftDir();
    private final List<String> mGiftSourceList = new LinkedList<>();
    private final List<String> mSendGiftList = new ArrayList<>();
    private boolean isShowGift;

    /**
     * Ids are copied into one string and the list cleared before the request goes out, so taps
     * made while it is in flight start a new batch instead of being sent twice.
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
                            mBalance = result.getData().getDiamond_balance();
                            notifyBalance(mBalance);
                        }

                        @Override
                        public void onFail(RewardGiftBean result, int status, String msg) {
                            String diamond_balance;
                            try {
                                diamond_balance = result.getData().getDiamond_balance();
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                            mBalance = diamond_balance;
                            notifyBalance(diamond_balance);
                            if (status == 3) {
                                showRechargeDialog();
                            }
                            ToastUtils.showShort(result.getMsg());
                        }
                    });
        }
    };


    @Override
    protected LiveViewModel getViewModel() {
        // Scoped to the activity, so every fragment in the same activity shares this view model
        // and its live detail.
        return new ViewModelProvider(requireActivity(), obtainViewModelFactory()).get(LiveViewModel.class);
    }

    @Override
    protected View getContentView() {
        binding = FragmentLiveBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    String results = "";
    private final Handler mHandlers = new Handler(Looper.getMainLooper());
    /**
     * The next run is posted before the check, so the removeCallbacks in the else branch cancels
     * that just-posted run and polling stops once results is non-empty; until then liveProgress
     * runs every 2 seconds.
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


    private LiveProgressBean.DataBean info;
    private String mBalance;
    private long mSeeNum, mShellNum;


    private int msgNum;

    //初始化进度条
    private void initProgress() {
        binding.layoutDrawer.layoutHomeYuanbao.progressBar.setProgressType(CircleTextProgressbar.ProgressType.COUNT);
        binding.layoutDrawer.layoutHomeYuanbao.progressBar.setOutWidth(8);
        binding.layoutDrawer.layoutHomeYuanbao.progressBar.setProgressLineWidth(8);
        binding.layoutDrawer.layoutHomeYuanbao.progressBar.setCountdownProgressListener(1, progressListener);
        // #00000000 is fully transparent, so only the progress arc in #FF3F3F is visible.
        binding.layoutDrawer.layoutHomeYuanbao.progressBar.setOutLineColor(Color.parseColor("#00000000"));
        binding.layoutDrawer.layoutHomeYuanbao.progressBar.setProgressColor(Color.parseColor("#FF3F3F"));
        binding.layoutDrawer.layoutHomeYuanbao.progressBar.setInCircleColor(Color.parseColor("#00000000"));
    }

    /**
     * 红包
     */
    private final List<LiveImMessage> mRedPacketList = new CopyOnWriteArrayList<>();
    private boolean mHasRedPacket = false;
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
    private boolean mSendGoodsEnable = true;
    //出现下单提示
    private final Runnable mOrderInfoRunnable = new Runnable() {
        @Override
        public void run() {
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
                mHandler.postDelayed(this, 3000);
            }
        }
    };


    /**
     * 点赞
     */
    private boolean isLiked;
    private boolean isShowLikeView;
    private long mShowLikeNum = 0;
    private long mLikeNum;
    private long mTempLikeNum = 0;
    private long mTempLikeNumNotSend = 0;

    //提交累计的点赞数
    private final Runnable mLikeRequestRunnable = () -> {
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
            mTempLikeNum++;
            mTempLikeNumNotSend++;
            if (!isLiked) {
                setLike(mLikeNum + mTempLikeNumNotSend);
            }
            addLikeView(1);
            binding.layoutDrawer.tvLikeNum.setText(Utils.formatNumber(mLikeNum + mTempLikeNumNotSend));
            mHandler.postDelayed(this, 150);
        }
    };

    //逐个显示点赞动画
    private final Runnable mShowLikeViewRunnable = new Runnable() {
        @Override
        public void run() {
            if (mShowLikeNum <= 0) {
                isShowLikeView = false;
            } else {
                mShowLikeNum--;
                if (mSwipeConsumer.isOpened()) {
                    binding.layoutDrawer.heartView.addHeartView();
                }
                mHandler.postDelayed(this, 80);
            }
        }
    };

    private final Runnable mDecodeFailRunnable = this::showNext;

    /**
     * isFollow is checked when the runnable runs, not when it is posted, so following in the
     * meantime suppresses the dialog.
     */
    private final Runnable mFollowDialogRunnable = () -> {
        if (!isFollow) {
            String head_image = mViewModel.mLiveDetail.getValue().getData().getLive().getHead_image();
            String nick_name = mViewModel.mLiveDetail.getValue().getData().getLive().getNick_name();
            String anchor_id = mViewModel.mLiveDetail.getValue().getData().getLive().getAnchor_id();
            String id = mViewModel.mLiveDetail.getValue().getData().getLive().getLive_room_id();
            mBottomFollowPopup = new BottomFollowPopup(LiveFragment.this)
                    .setHead_image(head_image).setName(nick_name)
                    .setOnBottomFollowListener(() -> mViewModel.addFollow(anchor_id, id, 128 << 7))
                    .build();
            mBottomFollowPopup.setAnimationBottom()
                    .setPopupGravity(Gravity.BOTTOM)
                    .showPopupWindow();
        }
    };


    private final Runnable mHideVideoControlRunnable = () -> switchVideoControl(false);

    //重试播放
    private final Runnable mPlayRetryRunnable = this::handleAnchorResume;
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
            switch (msg.what) {
                case 0: //每秒回来更新视图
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
     * Each run decrements leftTime first, so a start value of 3 updates the text at 2 and 1 and
     * sends the finish message on the third run.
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
     * EventBus runs this on the thread that posted the event, since no thread mode is given.
     */
    @Subscribe
    public void onStopLive(StopLiveEvent event) {
        stopLive();
    }

}
