package com.welberex.live.ui.live;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.billy.android.swipe.SmartSwipeWrapper;
import com.billy.android.swipe.SwipeConsumer;
import com.billy.android.swipe.consumer.DrawerConsumer;
import com.billy.android.swipe.listener.SimpleSwipeListener;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.welberex.base.base.BaseApplication;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.NormalSelectPopup;
import com.welberex.common.basepopup.PersonalInfoPopup;
import com.welberex.common.bean.PersonalInfoBean;
import com.welberex.common.im.Callbacks;
import com.welberex.common.share.LiveShareFragment;
import com.welberex.common.utils.JumpAppUtils;
import com.welberex.common.utils.Utils;
import com.welberex.live.R;
import com.welberex.live.adapter.LiveCommentAdapter;
import com.welberex.live.adapter.LiveGoodAdapter;
import com.welberex.live.adapter.LiveHeaderUserAdapter;
import com.welberex.live.adapter.LiveImprintAdapter;
import com.welberex.live.api.Api;
import com.welberex.live.bean.live.LiveDetail;
import com.welberex.live.bean.live.LiveImMessage;
import com.welberex.live.config.ConstanConfig;
import com.welberex.live.databinding.FragmentLiveBinding;
import com.welberex.live.popup.LiveRedPacketPopup;
import com.welberex.live.ui.live.viewmodel.LiveViewModel;
import com.welberex.live.utils.FloatWindowManager;
import com.welberex.live.view.LiveScrollTipView;
import com.welberex.network.RetrofitFactory;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public class LiveFragment extends BaseFragment<FragmentLiveBinding, LiveViewModel> implements Callbacks.OnLiveRoomPlayListener,
                                                                                              LiveShareFragment.RemoveShareFragment,
                                                                                              NormalSelectPopup.OnDialogLeftClickListener,
                                                                                              NormalSelectPopup.OnDialogRightClickListener,
                                                                                              FloatWindowManager.OnMuteClickListener {
    private LiveCommentAdapter mAdapter;
    private LiveHeaderUserAdapter mHeaderUserAdapter;
    private LiveImprintAdapter mLiveAdapter;
    private LiveGoodAdapter mGoodAdapter;
    private final List<String> mTags = new ArrayList<>();
    private LinearLayoutManager mLayoutManager;

    private boolean isLocked;
    private boolean isHorizontal;
    private int msgNum;
    private PersonalInfoPopup mPersonalInfoPopup;
    private SwipeConsumer mSwipeConsumer;
    private long mLikeNum;
    private long mShowLikeNum = 0;
    private long mTempLikeNum = 0;
    private long mTempLikeNumNotSend = 0;
    private boolean isShowLikeView;
    private String mRoomId;
    private boolean isFollow;
    private String mBalance;
    private long mShellNum;
    private long mSeeNum;
    private String mGoodsNum;
    private boolean mTrackingSeekBar;
    private boolean mVideoControlVisible;
    private LiveRedPacketPopup mLiveRedPacketPopup;
    private View mSlideTipView;
    /**
     * Copy-on-write, so iterating the list while packets are added or removed does not throw.
     */
    private final List<LiveImMessage> mRedPacketList = new CopyOnWriteArrayList<>();
    private boolean mHasRedPacket = false;
    private boolean mFirstReceiveRedPacket = true;
    private final List<LiveImMessage> mOrderInfoList = new LinkedList<>();
    private boolean isShowOrderInfo;
    private boolean isShowGift;
    private final List<String> mGiftSourceList = new LinkedList<>();
    private final List<String> mSendGiftList = new ArrayList<>();
    private boolean mSendGoodsEnable = true;
    private boolean mApplyFloatWindowPermission = false;
    private int mPendingGoodsId = 0;
    private String mPendingGoodsSort = "";

    private int mJoinGroupRetryCount = 0;
    /**
     * This requires mLiveDetail to be set when the retry runs. If it was cleared, requireNonNull
     * throws on the main thread. mJoinGroupRetryCount is reset to 0 in resetAll.
     */
    private final Runnable mJoinGroupRetryRunnable = () ->
            loginAndJoinGroup(Objects.requireNonNull(mViewModel.mLiveDetail.getValue()));

    private final Runnable mDecodeFailRunnable;
    private final Runnable mOrderInfoRunnable;
    private final Runnable mFollowDialogRunnable;
    private final Runnable mHideVideoControlRunnable;

    private final Runnable mPlayRetryRunnable;

    /**
     * This cancels every delayed task this fragment posts on mHandler. Any runnable left off this
     * list keeps its schedule and would still fire after the room changes.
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
     * This returns per-room state and views to their defaults before a room is shown. Values that
     * setLiveInfo overwrites, such as mTags and mLikeNum, are left alone.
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
        // The tip view is dropped only while it is still attached. A detached view keeps its
        // reference.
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

    private void loadGoodsAnim() {
        SVGAParser.Companion.shareParser().decodeFromAssets("live_detail_goods_img.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                binding.ivGoods.setVideoItem(svgaVideoEntity);
                binding.ivGoods.startAnimation();
            }

            // If decoding fails, the goods animation is simply not shown.
            @Override
            public void onError() {

            }
        });
    }

    //////////////////// 左滑清屏 Starting ///////////////////////////////////////////////////////////

    private void initSlideClearScreen() {
        // The consumer and its listener are added only on the first call. Later calls only lock
        // the left side again, which avoids registering a second listener.
        if (binding.swipeWrapper.getAllConsumers().isEmpty()) {
            mSwipeConsumer = binding.swipeWrapper.addConsumer(new DrawerConsumer())
                    .lockLeft()
                    .addListener(new SimpleSwipeListener() {
                        @Override
                        public void onSwipeProcess(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction, boolean settling, float progress) {
                            if (consumer.getDirection() == 1) {
                                // Progress 0 to 1 moves the goods button left by up to
                                // IV_GOODS_TRANSLATION_X. For example, progress 0.5 shifts it half
                                // that distance.
                                binding.flGoods.setTranslationX(-progress * ConstanConfig.IV_GOODS_TRANSLATION_X);
                                if (mViewModel.mLiveDetail.getValue() != null && "1".equals(mViewModel.mLiveDetail.getValue().getData().getLive().getIs_senior_live())
                                        && "1".equals(mViewModel.mLiveDetail.getValue().getData().getLive().getLive_status())) {
                                    // The full-screen button fades in only for a senior live whose
                                    // status is "1". It becomes visible only at full progress, so
                                    // it cannot be tapped mid-swipe.
                                    binding.ivFullScreen.setAlpha(progress);
                                    binding.ivFullScreen.setVisibility(progress == 1 ? View.VISIBLE : View.INVISIBLE);
                                }
                            } else {
                                binding.flGoods.setAlpha(1 - progress);
                                binding.ivClose.setAlpha(1 - progress);
                                // Once fully swiped, the goods button and close button are
                                // INVISIBLE, so they keep their layout space.
                                binding.flGoods.setVisibility(progress == 1 ? View.INVISIBLE : View.VISIBLE);
                                binding.ivClose.setVisibility(progress == 1 ? View.INVISIBLE : View.VISIBLE);
                            }
                        }
                    });
        } else {
            mSwipeConsumer.lockLeft();
        }
    }

    private void handleSwipe() {
        // The first time, the tip is shown and the drawer is opened while still locked. It is
        // unlocked only when the tip image is tapped. Both cases are posted so they run after the
        // wrapper is laid out.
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

    private void showSlideTip() {
        // The flag is stored before inflating, so the tip appears once. A ViewStub can be inflated
        // only once, because it removes itself from its parent.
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
        mAdapter = new LiveCommentAdapter();
        mLayoutManager = new LinearLayoutManager(mContext);
        binding.layoutDrawer.recyclerView.setLayoutManager(mLayoutManager);
        // No item animator, so comments that arrive in quick succession are not animated.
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

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (ARouterUtils.isLogin()) {
                // The info card is requested only for logged-in users, for the user who wrote the
                // clicked comment.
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
                                            // When follow is true, the target is already followed,
                                            // so this call unfollows.
                                            if (follow) {
                                                mViewModel.cancelFollow(targetUid, 24576);
                                            } else {
                                                mViewModel.addFollow(targetUid, "", 20480);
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

        mGoodAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clicks are ignored until goods are loaded. position indexes mGoods, so the adapter
            // data must stay in the same order as mGoods.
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
                    // Integer.parseInt throws NumberFormatException if the goods id is not
                    // numeric.
                    ARouterUtils.startSpecialActivity(detailUrl, Integer.parseInt(id), "5",mViewModel.mLiveDetail.getValue().getData().getLive().getAnchor_id(),"");
                }
            }
        });
    }

    /**
     * The view is inflated against the RecyclerView for its layout params, but not attached,
     * because the adapter adds it itself.
     */
    private View getEmptyView(){
        return LayoutInflater.from(mContext)
                .inflate(R.layout.recyclerview_empty_view, binding.layoutDrawerRight.recyclerView, false);
    }

    private void setLiveInfo(LiveDetail liveDetail) {
        // The detail is published to the view model before anything else. The swipe listener, the
        // join-group retry and the click handlers all read it from there.
        mViewModel.mLiveDetail.setValue(liveDetail);
        LiveDetail.DataBean.LiveBean live = liveDetail.getData().getLive();

        Glide.with(BaseApplication.getAppContext()).load(live.getHead_image()).placeholder(R.drawable.default_img80).error(R.drawable.default_img80).into(binding.layoutDrawer.layoutLiveHeader.circleImage);
        binding.layoutLiveHeader.tvName.setText(live.getNick_name());
        binding.layoutDrawer.layoutLiveHeader.tvName.setText(live.getNick_name());
        // Long.parseLong throws NumberFormatException on a null or non-numeric sun_num. The text
        // view shows the raw string through formatNumber instead.
        mShellNum = Long.parseLong(live.getSun_num());
        binding.layoutDrawer.layoutLiveHeader.tvSunshine.setText(Utils.formatNumber(live.getSun_num()));
        mSeeNum = live.getShow_see_num();
        SpannableString string = new SpannableString(Utils.formatNumber(live.getShow_see_num()));
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        // The bold span covers every character except the last. For example, a four-character
        // count bolds the first three. An empty formatted string gives an end index of -1, and
        // setSpan throws.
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
        if (!isFollow && ARouterUtils.isLogin(false)) {
            // The follow prompt is posted for 5 * 60 * 1000 = 300000 ms, five minutes. It is
            // posted only for logged-in viewers who do not follow yet.
            mHandler.postDelayed(mFollowDialogRunnable, 5 * 60 * 1000);
        }
        // Tags are rebuilt on every call: "6" for a live manager, "5" for the anchor.
        mTags.clear();
        if (liveDetail.getData().getMember().getIs_present_live_manage() == 1) {
            mTags.add("6");
        }
        if ("1".equals(liveDetail.getData().getMember().getIs_anchor())) {
            mTags.add("5");
        }
        // The red packet list is replaced, not appended to, before checkRedPacket reads it.
        mRedPacketList.clear();
        mRedPacketList.addAll(liveDetail.getData().getGive_packet_list());
        checkRedPacket();
        setMembersHeader(liveDetail.getData().getMember_heads());
        setExplainGoods(liveDetail.getData().getGoodsBean());
        if (ARouterUtils.isLogin(false)) {
            // The pending report is removed before reposting, so calling setLiveInfo again never
            // stacks two reports. The delay is in seconds, scaled to milliseconds.
            mHandler.removeCallbacks(mLiveReportRunnable);
            mHandler.postDelayed(mLiveReportRunnable, liveDetail.getData().getReported_delta_time() * 1000);
        }
        // Likes are batched. ACTION_DOWN cancels any pending request and starts the rapid-like
        // runnable. ACTION_UP stops it and sends the request 2000 ms later, so taps less than 2 s
        // apart end up in one request. A logged-out ACTION_DOWN returns false, so the touch is not
        // consumed.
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

                    // 移除快速点赞，准备发送点赞信息给后台
                    mHandler.removeCallbacks(mLikeMoreRunnable);

                    // 发送给后台
                    mHandler.postDelayed(mLikeRequestRunnable, 2000);
                    break;
            }
            // Returning true consumes the gesture, which is what lets ACTION_UP reach this
            // listener after a consumed ACTION_DOWN.
            return true;
        });
    }

}
