package com.welberex.live.ui.live;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.billy.android.swipe.SwipeConsumer;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.base.utils.ScreenAdapterUtils;
import com.welberex.common.basepopup.NormalSelectPopup;
import com.welberex.common.dialog.CommentSendDialog;
import com.welberex.common.im.Callbacks;
import com.welberex.common.share.LiveShareFragment;
import com.welberex.common.utils.Utils;
import com.welberex.live.R;
import com.welberex.live.adapter.LiveCommentAdapter;
import com.welberex.live.adapter.LiveGoodAdapter;
import com.welberex.live.api.Api;
import com.welberex.live.bean.live.LiveDetail;
import com.welberex.live.bean.live.LiveImMessage;
import com.welberex.live.config.LiveRoomManage;
import com.welberex.live.databinding.FragmentLiveBinding;
import com.welberex.live.popup.BottomContributeAudiencePopup;
import com.welberex.live.popup.LiveClosePopup;
import com.welberex.live.popup.LiveFollowPupop;
import com.welberex.live.popup.LiveGiftPopup;
import com.welberex.live.popup.LivePopup;
import com.welberex.live.ui.LiveOverActivity;
import com.welberex.live.ui.live.viewmodel.LiveViewModel;
import com.welberex.live.utils.FloatWindowManager;
import com.welberex.live.utils.LiveDetailOrientationEventListener;
import com.welberex.network.RetrofitFactory;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LiveFragment extends BaseFragment<FragmentLiveBinding, LiveViewModel> implements Callbacks.OnLiveRoomPlayListener, LiveShareFragment.RemoveShareFragment, NormalSelectPopup.OnDialogLeftClickListener, NormalSelectPopup.OnDialogRightClickListener, FloatWindowManager.OnMuteClickListener {

    private final List<String> mTags = new ArrayList<>();

    private int msgNum;
    private LiveCommentAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private boolean isLocked;
    private LiveDetailOrientationEventListener mOrientationListener;
    private LiveRoomManage mLiveRoomManage;
    private String level = "1";
    private boolean isHorizontal;
    private LiveGiftPopup mLiveGiftPopup;
    private String mBalance;
    private SwipeConsumer mSwipeConsumer;
    private Dialog liveTaskDialogs;
    private LiveGoodAdapter mGoodAdapter;
    private String mRoomId;
    private long mShellNum;
    private boolean isShowOpen = true;
    /**
     * Runs only from the delayed post in setLiveDetailSuccess, after the detail has been stored,
     * so requireNonNull holds unless the stored detail is later cleared to null.
     */
    private final Runnable mJoinGroupRetryRunnable = () -> {
        loginAndJoinGroup(Objects.requireNonNull(mViewModel.mLiveDetail.getValue()));
    };

    private void setLiveDetailSuccess(LiveDetail liveDetail) {
        // Store the detail before anything else, because the delayed group join, the click
        // handlers and full-screen mode all read it back from the view model.
        mViewModel.mLiveDetail.setValue(liveDetail);

        checkCover(liveDetail.getData().getLive().getLive_cover());
        checkHighLive(liveDetail.getData().getLive());
        String liveStatus = liveDetail.getData().getLive().getLive_status();
        level = liveDetail.getData().getMember().getLevel_new();
        // Only status "1" starts playback; any other status opens LiveOverActivity and closes
        // LiveActivity instead.
        if ("1".equals(liveStatus)) {
            binding.tvSeeMore.setVisibility(View.GONE);
            // The player is created and wired to this listener once; a later detail load reuses it
            // and only restarts play with the new pull URL.
            if (mLiveRoomManage == null) {
                mLiveRoomManage = new LiveRoomManage(binding.videoView);
                mLiveRoomManage.setTXLivePlayer();
                mLiveRoomManage.setPlayListener(this);
            }
            mLiveRoomManage.startPlay(liveDetail.getData().getLive().getPull_url(), binding.videoView);
            setLiveInfo(liveDetail);
            handleSwipe();

            // 加入直播群组
            mHandler.postDelayed(mJoinGroupRetryRunnable, 1500L);

            // The progress button needs the flag, a logged-in user and a room that has not
            // finish-ended; otherwise it is INVISIBLE, which keeps its layout space.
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

    private void liveDetailFail(LiveDetail liveDetail) {

        // Failure status 2 or 3 is handled like an ended room, taking the live id from getData()
        // directly rather than from getLive(); any other status goes to handleRequestFail.
        if (liveDetail.getStatus() == 2 || liveDetail.getStatus() == 3) {
            LiveOverActivity.newInstance(liveDetail.getData().getLive_id(), "", null, false);
            ActivityUtils.finishActivity(LiveActivity.class);
        } else {
            handleRequestFail(liveDetail.getMsg(), 1);
        }
    }

    @Override
    protected void initData() {
        getLiveDetail(mRoomId);
    }

    public void getLiveDetail(String live_room_id) {
        // The request runs on the io scheduler and results arrive on the main thread, so both
        // callbacks may touch views directly.
        RetrofitFactory.getInstance().create(Api.class)
                .getLiveDetail("type_device_key", "live_detail", live_room_id, MMKVHelper.getUid(), MMKVHelper.getLatitude(), MMKVHelper.getLongitude())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LiveDetail>() {
                    @Override
                    public void onSucceed(LiveDetail result) {
                        setLiveDetailSuccess(result);
                    }

                    @Override
                    public void onFail(LiveDetail result, int status, String msg) {
                        liveDetailFail(result);
                    }
                });
    }

    /**
     * 弹出关闭框
     */
    private void closeDialog() {
        // The confirm popup appears only while playing and once the detail is loaded; otherwise
        // the activity closes at once.
        if (mLiveRoomManage != null && mLiveRoomManage.isLivePlay()) {
            if (mViewModel.mLiveDetail.getValue() != null) {
                new XPopup.Builder(mContext)
                        .asCustom(new LiveClosePopup(mContext, mViewModel.mLiveDetail.getValue().getData().getLive().getHead_image(), isFollow, new LiveClosePopup.OnDoneClickListener() {
                            @Override
                            public void followAndQuit() {
                                // Follows only when not already following and logged in.
                                if (!isFollow && ARouterUtils.isLogin()) {
                                    String anchor_id = Objects.requireNonNull(mViewModel.mLiveDetail.getValue()).getData().getLive().getAnchor_id();
                                    String live_room_id = mViewModel.mLiveDetail.getValue().getData().getLive().getLive_room_id();
                                    mViewModel.addFollow(anchor_id, live_room_id, 4096);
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

    private boolean isFollow;

    /**
     * 弹出关注框
     */
    private void followDialog(String head_image, String nick_name, String address, String distance, String fans) {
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
                            mViewModel.cancelFollow(anchor_id, 12288);
                        }
                    }

                    @Override
                    public void addFollow() {
                        if (ARouterUtils.isLogin()) {
                            String anchor_id = Objects.requireNonNull(mViewModel.mLiveDetail.getValue()).getData().getLive().getAnchor_id();
                            String live_room_id = mViewModel.mLiveDetail.getValue().getData().getLive().getLive_room_id();
                            mViewModel.addFollow(anchor_id, live_room_id, 8192);
                        }
                    }
                })
                .build()
                .setAnimationScale()
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
    }

    /**
     * 贡献榜
     */
    private BottomContributeAudiencePopup mBottomContributeAudiencePopup;
    private void contributeAudience() {
        if (mViewModel.mLiveDetail.getValue() != null) {
            LiveDetail.DataBean data = mViewModel.mLiveDetail.getValue().getData();
            // The popup gets manage rights only when is_present_live_manage equals 1.
            mBottomContributeAudiencePopup = new BottomContributeAudiencePopup(requireActivity(), data.getMember().getIs_present_live_manage() == 1, data.getLive().getLive_id(), data.getLive().getGroup_id(), data.getLive().getAnchor_id());
            new XPopup.Builder(mContext)
                    .asCustom(mBottomContributeAudiencePopup)
                    .show();
        }
    }

    @Override
    protected void onClickView(View view) {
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
            // Header taps are ignored while locked or in landscape, so the follow popup never
            // opens over full-screen playback.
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
            binding.layoutDrawerRight.ivRightImage.setImageResource(isShowOpen ? R.drawable.live_btn_shouqi : R.drawable.live_btn_zhankai);
            binding.layoutDrawerRight.recyclerView.setVisibility(isShowOpen ? View.VISIBLE : View.GONE);
            // The goods list is toggled only when it has items, so opening the panel never shows
            // an empty goods list.
            if (mGoodAdapter.getData().size() > 0) binding.layoutDrawerRight.rvGood.setVisibility(isShowOpen ? View.VISIBLE : View.GONE);
        }
    }

    private View getCurrentPlayView() {
        return binding.videoView;
    }

    private boolean isShowGift;
    /**
     * 切换为全屏
     */
    private void onFullScreenClick() {
        // Stop the gift animation before resizing the player into full screen.
        if (isShowGift) binding.layoutDrawer.ivSvga.stopAnimation();
        binding.ivFullScreen.setVisibility(View.GONE);
        View currentPlayView = getCurrentPlayView();
        // The cast requires the video view to sit directly in a ConstraintLayout.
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
        if ("1".equals(data.getLive().getLive_status())) {
            // mSwipeConsumer is set by handleSwipe, which runs only on the status "1" path, so
            // lockLeft is called under the same status check.
            mSwipeConsumer.lockLeft();
            binding.layoutDrawer.getRoot().setVisibility(View.INVISIBLE);
            binding.layoutLiveHeader.tvSunshine.setText(Utils.formatNumber(mShellNum));
            binding.layoutLiveHeader.tvSunshine.setVisibility(View.VISIBLE);
        } else {
            binding.layoutDrawer.getRoot().setVisibility(View.INVISIBLE);
            RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) binding.rlVideoControl.getLayoutParams();
            // Start margin is the status bar size plus dp_46; end margin is dp_56.
            layoutParam.setMarginStart(ScreenAdapterUtils.getStatusBarSize(requireActivity()) + Utils.getDimensionPixelSize(R.dimen.dp_46));
            layoutParam.setMarginEnd(Utils.getDimensionPixelSize(R.dimen.dp_56));
            binding.rlVideoControl.setLayoutParams(layoutParam);
        }

        binding.clFullScreen.setVisibility(View.VISIBLE);
        isHorizontal = true;
        // Paging stays off while horizontal.
        mViewModel.mViewPagerEnable.setValue(false);
        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Full screen always starts unlocked, and the icon is reset to match.
        isLocked = false;
        binding.ivLock.setImageResource(isLocked ? R.drawable.live_detail_locked_img : R.drawable.live_detail_lock_img);
        // A new listener is made on each entry; a left tilt maps to LANDSCAPE and anything else to
        // REVERSE_LANDSCAPE.
        mOrientationListener = new LiveDetailOrientationEventListener(mContext);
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
     * mOrientationListener is created only in onFullScreenClick, so this must run after full
     * screen has been entered. Locking disables rotation; unlocking enables it again.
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
        if (!ARouterUtils.isLogin()) return;
        new CommentSendDialog.Builder()
                .setCommentSend(false)
                .setHint("和主播说点什么吧~")
                .setOnCommentSendCallBack(this::handlerCommentMsg)
                .build()
                .showDialog(this);
    }

    private void handlerCommentMsg(String msg) {
        // With no player, the room's IM is not set up and the comment is dropped without a
        // message.
        if (mLiveRoomManage == null) return;

        LiveImMessage message = LiveImMessage.createChatMessage(mRoomId, Objects.requireNonNull(mViewModel.mLiveDetail.getValue()).getData().getMember().getNick_name(), msg, mTags, level);

        // The comment is added to the local list only after the send succeeds; the list then jumps
        // to the end and the unread counter is cleared.
        mLiveRoomManage.sendGroupTextMessage(GsonUtils.toJson(message), () -> {
            mAdapter.addData(message);
            mLayoutManager.scrollToPosition(mAdapter.getItemCount() - 1);
            binding.layoutDrawer.tvSurplusMsg.setVisibility(View.GONE);
            msgNum = 0;
        }, (errorCode, errorMsg) -> {
            // Error 10016 with message "1" shows the muted toast, and any other 10016 shows the
            // sensitive-words toast; every other error code also shows the muted toast.
            if (errorCode == 10016) {
                if ("1".equals(errorMsg)) ToastUtils.showShort("您已被主播或管理禁言");
                else ToastUtils.showShort("您的评论中包含敏感字不可发送");

            } else ToastUtils.showShort("您已被主播或管理禁言");
        });
    }


    private final List<String> mSendGiftList = new ArrayList<>();

    private void onGiftClick() {
        if (ARouterUtils.isLogin()) {
            // The gift popup needs the gift, tip and recharge lists from the loaded detail.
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
                        // Only the first id added to an empty list schedules the send; later taps
                        // inside that second just append. For example, three taps within 1 s give
                        // one post and a list of three ids, and repeating the same gift adds its
                        // id twice.
                        if (empty) mHandler.postDelayed(mSendGiftRunnable, 1000L);
                    })
                    .build();
            mLiveGiftPopup
                    .setAnimationBottom()
                    .setPopupGravity(Gravity.BOTTOM)
                    .showPopupWindow();
        }

    }
}
