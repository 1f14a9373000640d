package com.welberex.live.ui.live;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.billy.android.swipe.SwipeConsumer;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welberex.base.base.BaseApplication;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.base.utils.ScreenAdapterUtils;
import com.welberex.common.basepopup.NormalSelectPopup;
import com.welberex.common.bean.Goods2;
import com.welberex.common.glide.GlideBlurTransformation;
import com.welberex.common.im.Callbacks;
import com.welberex.common.share.LiveShareFragment;
import com.welberex.common.utils.DensityUtils;
import com.welberex.common.utils.JumpAppUtils;
import com.welberex.common.utils.Utils;
import com.welberex.live.R;
import com.welberex.live.adapter.LiveCommentAdapter;
import com.welberex.live.adapter.LiveHeaderUserAdapter;
import com.welberex.live.bean.live.LiveDetail;
import com.welberex.live.bean.live.LiveImMessage;
import com.welberex.live.config.LiveRoomManage;
import com.welberex.live.databinding.FragmentLiveBinding;
import com.welberex.live.popup.LiveExplainDetailPopup;
import com.welberex.live.popup.LiveExplainGoodsPopup;
import com.welberex.live.popup.LiveGiftPopup;
import com.welberex.live.ui.live.viewmodel.LiveViewModel;
import com.welberex.live.utils.FloatWindowManager;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import java.util.List;

public class LiveFragment extends BaseFragment<FragmentLiveBinding, LiveViewModel> implements Callbacks.OnLiveRoomPlayListener, LiveShareFragment.RemoveShareFragment, NormalSelectPopup.OnDialogLeftClickListener, NormalSelectPopup.OnDialogRightClickListener, FloatWindowManager.OnMuteClickListener {
    private String mRoomId;
    private String mCover;
    private LiveGiftPopup mLiveGiftPopup;
    private LiveCommentAdapter mAdapter;
    private LiveRoomManage mLiveRoomManage;
    private LiveHeaderUserAdapter mHeaderUserAdapter;
    private boolean isHigh;
    private boolean isHorizontal;
    private boolean isLiked;
    private LiveExplainDetailPopup mDetailPopup;
    private SwipeConsumer mSwipeConsumer;
    private String mGoodsNum;
    private boolean isShowLikeView;
    private boolean mVideoControlVisible;
    /**
     * Hearts still to be shown by mShowLikeViewRunnable, after the first heart was taken off in
     * addLikeView.
     */
    private long mShowLikeNum = 0L;
    // Retries the IM login and group join after a failure
    private final Runnable mJoinGroupRetryRunnable = () -> loginAndJoinGroup(mViewModel.mLiveDetail.getValue());
    private final Runnable mHideVideoControlRunnable;
    private final Runnable mPlayRetryRunnable;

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
            // INVISIBLE rather than GONE keeps the row's space in the layout.
            binding.layoutDrawer.llLocation.setVisibility(View.INVISIBLE);
        }
    }

    private void loadLocationAnim() {
        // A parse error is ignored and leaves the location icon as it was.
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
     * Shows one heart at once and counts it off the total, then the runnable posted after 80 ms
     * works through the rest. Calls that arrive while hearts are showing only add to mShowLikeNum.
     * Nothing happens if num is zero or less, or if the swipe drawer is closed.
     */
    private void addLikeView(long num) {
        if (num > 0 && !mSwipeConsumer.isClosed()) {
            if (!isShowLikeView) {
                isShowLikeView = true;
                binding.layoutDrawer.heartView.setVisibility(View.VISIBLE);
                mShowLikeNum = num;
                mShowLikeNum--;
                binding.layoutDrawer.heartView.addHeartView();
                mHandler.postDelayed(mShowLikeViewRunnable, 80);
            } else {
                mShowLikeNum += num;
            }
        }
    }

    /**
     * Once isLiked is true, later totals are ignored, so the count shown is the first positive
     * total. A zero total never turns the liked state off.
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
     * Layout is only changed while live_status is "1". High-level portrait streams get a 16:9 box
     * under the header. For example, a 1080 px wide screen gives a height of (int)(1080 / 16f * 9)
     * = 607.
     */
    private void checkHighLive(LiveDetail.DataBean.LiveBean liveBean) {
        isHigh = "1".equals(liveBean.getIs_senior_live());
        View playView = getCurrentPlayView();
        if ("1".equals(liveBean.getLive_status())) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.videoView.getLayoutParams();
            if (isHigh && !isHorizontal) {
                int screenWidth = ScreenUtils.getScreenWidth();
                params.height = (int) (screenWidth / 16f * 9);
                params.topMargin = Utils.getDimensionPixelSize(R.dimen.dp_140) + ScreenAdapterUtils.getStatusBarSize(getActivity());
                playView.setLayoutParams(params);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivFullScreen.getLayoutParams();
                // Puts the full-screen button near the bottom edge of the video box. For example,
                // a 607 px box and a 72 px status bar give 607 - (int)(72 * 1.7f) = 607 - 122 =
                // 485.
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
     * Only the first non-empty path is kept, so later covers do not reload the blurred background.
     */
    private void checkCover(String path) {
        if (StringUtils.isEmpty(mCover)) {
            mCover = path;
            setBlurTransformation();
        }
    }

    private void setBlurTransformation() {
        if (!StringUtils.isEmpty(mCover)) {
            // Loads with the application context, so the request follows the application lifecycle
            // rather than this fragment's.
            Glide.with(BaseApplication.getAppContext())
                    .load(mCover)
                    .apply(RequestOptions.bitmapTransform(new GlideBlurTransformation(mContext)))
                    .into(binding.ivBackground);
        }
    }

    private void initLoadView() {
        // setCompoundDrawables draws with the drawable's own bounds, so they must be set first or
        // the icon does not show. The same drawable instance is used by both headers.
        Drawable drawable = getResources().getDrawable(R.drawable.icon_sunshine);
        drawable.setBounds(0, 0, DensityUtils.dp2px(mContext, 12), DensityUtils.dp2px(mContext, 12));
        binding.layoutDrawer.layoutLiveHeader.tvSunshine.setCompoundDrawables(drawable, null, null, null);
        binding.layoutLiveHeader.tvSunshine.setCompoundDrawables(drawable, null, null, null);
    }

    private int mJoinGroupRetryCount = 0;
    /**
     * Integer.parseInt throws NumberFormatException if im_appid is not a plain integer.
     */
    private void loginAndJoinGroup(LiveDetail liveDetail) {
        int sdkAppId = Integer.parseInt(liveDetail.getData().getIm_appid());
        String sign = liveDetail.getData().getSign();
        String id = liveDetail.getData().getMember().getMember_id();
        String nickName = liveDetail.getData().getMember().getNick_name();
        String image = liveDetail.getData().getMember().getHead_image();
        String roomId = liveDetail.getData().getLive().getLive_room_id();
        String groupId = liveDetail.getData().getLive().getGroup_id();
        // Success resets the failure count. Failures 1 to 5 each retry after 5 s. The sixth
        // failure resets the count and shows the chat-fail dialog with id 3 instead.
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
                mHandler.postDelayed(mJoinGroupRetryRunnable, 5000);
            }
        });
    }

    /**
     * Runs in post() so the RecyclerView has been laid out and its width and height are not zero.
     */
    private void addRemind(String message) {
        ((FragmentLiveBinding) binding).layoutDrawer.recyclerView.post(() -> {
            int recyclerViewWidth = ((FragmentLiveBinding) binding).layoutDrawer.recyclerView.getWidth();
            int recyclerViewHeight = ((FragmentLiveBinding) binding).layoutDrawer.recyclerView.getHeight();
            TextView remindView = (TextView) LayoutInflater.from(requireActivity()).inflate(R.layout.item_stream_comment, ((FragmentLiveBinding) binding).layoutDrawer.recyclerView, false);
            remindView.setText(message);
            remindView.setTextColor(Utils.getColor(R.color.live_detail_scroll_tip_enter_text_color));
            TextPaint paint = new TextPaint();
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setTextSize(Utils.getDimensionPixelSize(R.dimen.dp_12));
            // Measures the reminder text at the list width with the same bold 12 dp paint. This
            // gives its height before the header is attached.
            StaticLayout staticLayout = new StaticLayout(message,
                    paint,
                    recyclerViewWidth,
                    Layout.Alignment.ALIGN_NORMAL,
                    remindView.getLineSpacingMultiplier(),
                    remindView.getLineSpacingExtra(),
                    remindView.getIncludeFontPadding());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A top margin pushes the reminder to the bottom of the list, leaving dp_13 below it.
            // For example, a 600 px list with 40 px of text and a 13 px gap gives 547. If the text
            // fills the list, the margin stays 0.
            int top = recyclerViewHeight - staticLayout.getHeight() - Utils.getDimensionPixelSize(R.dimen.dp_13);
            if (top > 0) {
                params.topMargin = top;
            }
            remindView.setLayoutParams(params);
            mAdapter.setHeaderView(remindView);
            ((FragmentLiveBinding) binding).layoutDrawer.recyclerView.scrollBy(0, Integer.MAX_VALUE);
        });
    }

    private void setExplainGoods(Goods2 goods) {
        // Needs a non-empty goods id. While mDetailPopup is non-null, later calls do nothing. The
        // popup dismisses itself after 5000 ms.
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

    private void showExplainGoodsDialog(LiveImMessage liveImMessage) {
        if (isHorizontal) {
            //横屏,全屏不弹窗
            return;
        }
        new LiveExplainGoodsPopup(this).setGoods2(liveImMessage.getGoods())
                .setOnExplainGoodsListener((goodsId,roomGoodsId, goodsType, goodsStatus, jGoods, jGoodsId1) -> {
                    if (TextUtils.equals("1", jGoods)) {
                        if (JumpAppUtils.isApkInstalled(getContext(), "com.welberex.zhunong")) {
                            // Reports the purchase for this room before leaving for the other app.
                            // This only happens when that app is installed.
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
     * The landscape counter is only written while horizontal. mGoodsNum keeps the latest value for
     * when the layout changes.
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
     * The id is passed back to onDialogLeftClick and onDialogRightClick. Id 1 means reload the
     * live detail and id 3 means rejoin chat.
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
     * Outside taps are disabled, so the user must either retry the chat join or leave the room.
     */
    private void showChatFailDialog() {
        new NormalSelectPopup(mContext)
                .setId(3)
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
            // Id 256 stops playback before the dialog is shown.
            if (id == 256) {
                stopLive();
            }
            NormalSelectPopup popup = new NormalSelectPopup(mContext);
            popup.setId(id);
            popup.setDismiss(false);
            popup.setDoClick(false);
            popup.setOnDoClickListener("我知道了", R.color.color_FF3F3F, which -> {
                // For id 512 the dialog only closes and the user stays. For any other id,
                // LiveActivity is finished as well.
                if (which == 512) {
                    popup.delayDismiss();
                } else {
                    popup.delayDismiss();
                    ActivityUtils.finishActivity(LiveActivity.class);
                }
            });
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
     * Cancelling the detail-reload dialog (1) or the chat dialog (3) closes the live room. Other
     * ids only close the dialog.
     */
    @Override
    public void onDialogLeftClick(int id) {
        if (id == 1
                || id == 3) {
            ActivityUtils.finishActivity(LiveActivity.class);
        }
    }

    @Override
    public void onDialogRightClick(int id) {
        // Id 1 requests the room detail again. Id 3 runs the IM login and group join again using
        // the detail already loaded.
        if (id == 1) {
            mViewModel.getLiveDetail(mRoomId);
        } else if (id == 3) {
            loginAndJoinGroup(mViewModel.mLiveDetail.getValue());
        }
    }

    private void switchVideoControl(boolean visible) {
        if (visible) {
            binding.ivCenterVideoControl.setVisibility(View.VISIBLE);
        } else {
            binding.ivCenterVideoControl.setVisibility(View.GONE);
        }
        mVideoControlVisible = visible;
    }

    /**
     * resume shows the pause images and pause shows the play images, so the icon shows the action
     * a tap will take.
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

    private void hideVideoControlDelay() {
        mHandler.postDelayed(mHideVideoControlRunnable, 5000);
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

    private void showPrompt(int prompImgId, String text, int backgroundId) {
        binding.ivPrompt.setImageResource(prompImgId);
        binding.tvPrompt.setText(text);
        binding.llPrompt.setBackgroundResource(backgroundId);
        binding.llPrompt.setVisibility(View.VISIBLE);
        binding.ivPrompt.setVisibility(View.VISIBLE);
        binding.tvPrompt.setVisibility(View.VISIBLE);
    }

    /**
     * Removes a pending play retry so it cannot start a second player. The player is torn down
     * before pulling again. If no detail has been loaded, playback stays stopped.
     */
    private void handleAnchorResume() {
        mHandler.removeCallbacks(mPlayRetryRunnable);
        mLiveRoomManage.onDestroy();
        if (mViewModel.mLiveDetail.getValue() != null) {
            mLiveRoomManage.startPlay(mViewModel.mLiveDetail.getValue().getData().getLive().getPull_url(), binding.videoView);
        }
    }

    private void handleChat(LiveImMessage liveImMessage) {
        String groupId = liveImMessage.getGroup_id();
        // Messages with no group id, or with one equal to mRoomId, are handled as comments. All
        // others are dropped.
        if (TextUtils.isEmpty(groupId) || TextUtils.equals(groupId, mRoomId)){
            handleComment(liveImMessage);
        }
    }
}
