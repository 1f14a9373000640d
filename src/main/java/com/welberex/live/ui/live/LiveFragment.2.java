package com.welberex.live.ui.live;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseFragment;
import com.welberex.common.basepopup.NormalSelectPopup;
import com.welberex.common.basepopup.PersonalInfoPopup;
import com.welberex.common.im.Callbacks;
import com.welberex.common.share.LiveShareFragment;
import com.welberex.common.utils.Utils;
import com.welberex.live.adapter.LiveGoodAdapter;
import com.welberex.live.adapter.LiveImprintAdapter;
import com.welberex.live.bean.live.LiveDetail;
import com.welberex.live.bean.live.LiveProgressBean;
import com.welberex.live.databinding.FragmentLiveBinding;
import com.welberex.live.popup.BottomContributeAudiencePopup;
import com.welberex.live.popup.BottomFollowPopup;
import com.welberex.live.ui.live.viewmodel.LiveViewModel;
import com.welberex.live.utils.FloatWindowManager;
import java.util.Objects;

/**
 * Fragment for one live room. Several instances can exist at once, and each plays only while the
 * view model's selected position equals its own mPosition.
 */
public class LiveFragment extends BaseFragment<FragmentLiveBinding, LiveViewModel> implements Callbacks.OnLiveRoomPlayListener
        , LiveShareFragment.RemoveShareFragment
        , NormalSelectPopup.OnDialogLeftClickListener, NormalSelectPopup.OnDialogRightClickListener
        , FloatWindowManager.OnMuteClickListener {

    private PersonalInfoPopup mPersonalInfoPopup;
    private BottomContributeAudiencePopup mBottomContributeAudiencePopup;
    private BottomFollowPopup mBottomFollowPopup;
    private LiveImprintAdapter mLiveAdapter;

    private LiveGoodAdapter mGoodAdapter;

    /* 点赞 */
    private long mLikeNum; // 总点赞数
    private long mTempLikeNumNotSend = 0; // 已经显示显示未发送的点赞数
    private long mTempNum = 0; // 需要发送的点赞数

    private String mCover;
    private String mRoomId;
    /**
     * Compared with mLiveDetailPosition to decide whether this room plays or stops.
     */
    private int mPosition;

    /**
     * Set only by handler codes 8192, 12288 and 16384. Codes 20480 and 24576 change the info popup
     * and leave this flag alone.
     */
    private boolean isFollow;

    /**
     * Starts true. It is cleared for 3000 ms each time mMsg emits.
     */
    private boolean mSendGoodsEnable = true;

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Used only when the fragment is recreated. Otherwise the fields keep whatever was set
        // before initView.
        if (null != savedInstanceState) {
            mRoomId = savedInstanceState.getString("key_room_id");
            mCover = savedInstanceState.getString("key_cover");
            mPosition = savedInstanceState.getInt("key_position");
        }

        ((FragmentLiveBinding)binding).layoutDrawerRight.slideRightView.getLayoutTransition().setAnimateParentHierarchy(false);
        ((FragmentLiveBinding)binding).layoutDrawerRight.llAnimteLayout.getLayoutTransition().setAnimateParentHierarchy(false);

        initProgress();

        startLive();


        addDebouncingViews(((FragmentLiveBinding)binding).ivClose, ((FragmentLiveBinding)binding).ivScale, ((FragmentLiveBinding)binding).layoutLiveHeader.getRoot()
                , ((FragmentLiveBinding)binding).layoutDrawer.layoutLiveHeader.getRoot(), ((FragmentLiveBinding)binding).layoutDrawer.ivRedPacketTip
                , ((FragmentLiveBinding)binding).tvSeeMore, ((FragmentLiveBinding)binding).layoutDrawer.tvSeeMoreDrawer
                , ((FragmentLiveBinding)binding).layoutDrawer.tvSurplusMsg
                , ((FragmentLiveBinding)binding).layoutDrawer.headerRecyclerView, ((FragmentLiveBinding)binding).layoutDrawer.llLocation
                , ((FragmentLiveBinding)binding).layoutDrawer.llSeeNum, ((FragmentLiveBinding)binding).layoutDrawer.ivOptions
                , ((FragmentLiveBinding)binding).layoutDrawer.ivLike, ((FragmentLiveBinding)binding).layoutDrawer.ivGift
                , ((FragmentLiveBinding)binding).flGoods, ((FragmentLiveBinding)binding).layoutDrawer.llSend
                , ((FragmentLiveBinding)binding).ivLock, ((FragmentLiveBinding)binding).ivFullScreen, ((FragmentLiveBinding)binding).layoutDrawer.layoutHomeYuanbao.getRoot()
                , ((FragmentLiveBinding)binding).layoutDrawerRight.ivRightImage);



        // Any emission stops playback. The Boolean value is not checked.
        mViewModel.mLivePopup.observe(this, aBoolean -> {
            this.stopLive();
        });

        // 只有当前位置的直播继续播放
        mViewModel.mLiveDetailPosition.observe(this, integer -> {
            // The Integer is unboxed for this comparison, so a null value would throw.
            if (integer == mPosition) {
                this.startLive();
            } else {
                this.stopLive();
            }
        });

        //直播间人数
        mViewModel.mViewerNum.observe(this, integer -> {
            if (null != mBottomContributeAudiencePopup)//贡献值
                mBottomContributeAudiencePopup.setAudienceNum(integer);
        });

        //公共的个人信息
        mViewModel.mPersonalInfoBean.observe(this, dataBean -> {
            // A new popup is built on every emission. mLiveDetail must already hold a value,
            // because requireNonNull throws on null.
            mPersonalInfoPopup = new PersonalInfoPopup(this)
                    .setShowInviteAndWechat(false)
                    .setManage(Objects.requireNonNull(mViewModel.mLiveDetail.getValue()).getData().getMember().getIs_present_live_manage() == 1)
                    .setPersonalBean(dataBean)
                    .setOnFollowListener((id, isFollow) -> {
                        // isFollow is the state before the tap: true means unfollow. The code
                        // passed here (24576 or 20480) comes back through mHandlerCode, where it
                        // updates this popup.
                        if (isFollow) {
                            mViewModel.cancelFollow(id, 24576);
                        } else {
                            mViewModel.addFollow(id, "", 20480);
                        }
                    })
                    .setAudienceOptionsListener((id, type, name, kickOut) ->
                            mViewModel.shutUpKickOutRequest(id, Objects.requireNonNull(mViewModel.mLiveDetail.getValue()).getData().getLive().getLive_id(), type)).build();
            // Shown centred, and a tap outside dismisses it.
            mPersonalInfoPopup.setAnimationScale().setOutSideDismiss(true).setPopupGravity(Gravity.CENTER)
                    .showPopupWindow();

        });

        // Every case except 16384, 20480 and 24576 acts without checking any popup. Those three
        // only act when their popup exists, and otherwise they do nothing, not even show a toast.
        mViewModel.mHandlerCode.observe(this, code -> {
            switch (code) {
                case 4096:
                    ActivityUtils.finishActivity(LiveActivity.class);
                    break;
                case 32768:
                    onRestart();
                    break;
                case 28672:
                    onBackPressed();
                    break;
                case 8192:
                    isFollow = true;
                    setFollow(true);
                    ToastUtils.showShort("关注成功");
                    break;
                case 12288:
                    isFollow = false;
                    setFollow(false);
                    ToastUtils.showShort("已取消关注");
                    break;
                case 16384:
                    // Only this case also updates the header follow state. The popup path and the
                    // plain follow path both set isFollow to true.
                    if (null != mBottomFollowPopup) {
                        mBottomFollowPopup.changeFollowStatus();
                        mBottomFollowPopup.delayDismiss();
                        isFollow = true;
                        setFollow(true);
                        ToastUtils.showShort("关注成功");
                    }
                    break;
                case 20480:
                    if (null != mPersonalInfoPopup) {
                        mPersonalInfoPopup.setFollow(true);
                        ToastUtils.showShort("关注成功");
                    }
                    break;
                case 24576:
                    if (null != mPersonalInfoPopup) {
                        mPersonalInfoPopup.setFollow(false);
                        ToastUtils.showShort("取消关注成功");
                    }
                    break;
            }
        });

        mViewModel.mLiveDetail.observe(requireActivity(), liveDetail -> {
        });

        mViewModel.mLiveLikeNum.observe(this, num -> {
            // Likes already shown locally but not yet confirmed are subtracted, so they are not
            // animated twice. Example: mLikeNum 10, pending 3, server 15, so 2 new likes are
            // animated.
            long addNum = num - mLikeNum - mTempLikeNumNotSend;//10 - 10 - 0 -> add 0
            addLikeView(addNum);
            // The server count is taken to include the mTempNum likes just sent, so those leave
            // the pending count.
            mTempLikeNumNotSend -= mTempNum;
            // Clamped so the pending count never drops below zero when the server count runs ahead
            // of the local one.
            if (mTempLikeNumNotSend < 0) mTempLikeNumNotSend = 0;
            // The label shows the confirmed count plus the likes still pending. Example: 15 + 1
            // gives 16.
            mLikeNum = num;
            ((FragmentLiveBinding)binding).layoutDrawer.tvLikeNum.setText(Utils.formatNumber(mLikeNum + mTempLikeNumNotSend));
        });

        // Every message schedules its own re-enable. When messages repeat, an earlier timer can
        // turn sending back on before 3000 ms have passed since the latest message.
        mViewModel.mMsg.observe(this, msg -> {
            ToastUtils.showShort(msg);
            mSendGoodsEnable = false;
            mHandler.postDelayed(() -> {
                mSendGoodsEnable = true;
            }, 3000);
        });


        mViewModel.mShareFragment.observe(this, s -> {
            if (s) {
                removeShareFragment();
            }
        });

        // The bar is started first, and setState may stop it again when the current gear is not
        // status 1.
        mViewModel.mProgressBean.observe(this, dataBean -> {
            ((FragmentLiveBinding)binding).layoutDrawer.layoutHomeYuanbao.progressBar.start();
            setState(dataBean);
        });

        mViewModel.mGoods.observe(this, goods -> {
            // An empty list leaves the adapter's old items in place. Only the list's visibility
            // reflects the emptiness.
            if (goods.size() > 0){
               mGoodAdapter.setList(goods);
            }
            ((FragmentLiveBinding)binding).layoutDrawerRight.rvGood.setVisibility(goods.size() > 0 ? View.VISIBLE : View.GONE);
        });

        mViewModel.mLiveImprint.observe(this, data -> {
            mLiveAdapter.setList(data);
        });
    }

    /**
     * Only gear lists of size 1, 2 or 3 are handled. Any other size leaves the panel unchanged.
     * Gears are checked in order. A gear with status 1 drives the timer. A gear with status 2
     * shows "领取" with a full, stopped bar. Any other status moves on to the next gear, and the
     * last gear shows its starfish amount.
     */
    private void setState(LiveProgressBean.DataBean data) {
        switch (data.getGear().size()) {
            case 1:
                // getNum is in minutes and getSum is in the same unit. Example: num "5" and sum
                // "2" give 300000 ms and 40 percent. A non-numeric string throws
                // NumberFormatException.
                if (data.getGear().get(0).getStatus() == 1) {
                    ((FragmentLiveBinding)binding).layoutDrawer.layoutHomeYuanbao.progressBar.setTimeMillis(Integer.parseInt(data.getGear().get(0).getNum()) * 60 * 1000);
                    ((FragmentLiveBinding)binding).layoutDrawer.layoutHomeYuanbao.progressBar.setProgress((int) ((Double.parseDouble(data.getSum()) / Double.parseDouble(data.getGear().get(0).getNum())) * 100));
                    SpanUtils.with(((FragmentLiveBinding)binding).layoutDrawer.layoutHomeYuanbao.tvReceive).append(data.getGear().get(0).getStarfish()).append("元宝").create();
                } else {
                    ((FragmentLiveBinding)binding).layoutDrawer.layoutHomeYuanbao.progressBar.stop();
                    ((FragmentLiveBinding)binding).layoutDrawer.layoutHomeYuanbao.progressBar.setProgress(100);
                    // With a single gear, any status other than 1 stops the bar at 100.
                    if (data.getGear().get(0).getStatus() == 2) {
                        ((FragmentLiveBinding)binding).layoutDrawer.layoutHomeYuanbao.tvReceive.setText("领取");
                    } else {
                        SpanUtils.with(((FragmentLiveBinding)binding).layoutDrawer.layoutHomeYuanbao.tvReceive).append(data.getGear().get(0).getStarfish()).append("元宝").create();
                    }

                }
                // The attach button is hidden only when every gear has status 3.
                if (data.getGear().get(0).getStatus() == 3) {
                    ((FragmentLiveBinding)binding).layoutDrawer.attachButton.setVisibility(View.INVISIBLE);
                } else {
                    ((FragmentLiveBinding)binding).layoutDrawer.attachButton.setVisibility(View.VISIBLE);
                }

                break;
            case 2:
                if (data.getGear().get(0).getStatus() == 1) {
                    ((FragmentLiveBinding)binding).layoutDrawer.layoutHomeYuanbao.progressBar.setTimeMillis(Integer.parseInt(data.getGear().get(0).getNum()) * 60 * 1000);
                    ((FragmentLiveBinding)binding).layoutDrawer.layoutHomeYuanbao.progressBar.setProgress((int) ((Double.parseDouble(data.getSum()) / Double.parseDouble(data.getGear().get(0).getNum())) * 100));
                    SpanUtils.with(((FragmentLiveBinding)binding).layoutDrawer.layoutHomeYuanbao.tvReceive).append(data.getGear().get(0).getStarfish()).append("元宝").create();
                } else {
                    // Unlike the single-gear case, the bar is stopped here only for status 2.
                    // Other statuses fall through to the next gear.
                    if (data.getGear().get(0).getStatus() == 2) {
                        ((FragmentLiveBinding)binding).layoutDrawer.layoutHomeYuanbao.tvReceive.setText("领取");
                        ((FragmentLiveBinding)binding).layoutDrawer.layoutHomeYuanbao.progressBar.stop();
                        ((FragmentLiveBinding)binding).layoutDrawer.layoutHomeYuanbao.progressBar.setProgress(100);
                    } else {
                        SpanUtils.with(((FragmentLiveBinding)binding).layoutDrawer.layoutHomeYuanbao.tvReceive).append(data.getGear().get(0).getStarfish()).append("元宝").create();
                        // Reached only after gear 0 was neither running nor claimable.
                        if (data.getGear().get(1).getStatus() == 1) {
                            ((FragmentLiveBinding)binding).layoutDrawer.layoutHomeYuanbao.progressBar.setTimeMillis(Integer.parseInt(data.getGear().get(1).getNum()) * 60 * 1000);
                            ((FragmentLiveBinding)binding).layoutDrawer.layoutHomeYuanbao.progressBar.setProgress((int) ((Double.parseDouble(data.getSum()) / Double.parseDouble(data.getGear().get(1).getNum())) * 100));
                            SpanUtils.with(((FragmentLiveBinding)binding).layoutDrawer.layoutHomeYuanbao.tvReceive).append(data.getGear().get(1).getStarfish()).append("元宝").create();
                        } else {
                            ((FragmentLiveBinding)binding).layoutDrawer.layoutHomeYuanbao.progressBar.stop();
                            ((FragmentLiveBinding)binding).layoutDrawer.layoutHomeYuanbao.progressBar.setProgress(100);
                            if (data.getGear().get(1).getStatus() == 2) {
                                ((FragmentLiveBinding)binding).layoutDrawer.layoutHomeYuanbao.tvReceive.setText("领取");
                            } else {
                                SpanUtils.with(((FragmentLiveBinding)binding).layoutDrawer.layoutHomeYuanbao.tvReceive).append(data.getGear().get(1).getStarfish()).append("元宝").create();
                            }
                        }
                    }

                }
                // The attach button stays visible unless both gears have status 3.
                if (data.getGear().get(0).getStatus() == 3 && data.getGear().get(1).getStatus() == 3) {
                    ((FragmentLiveBinding)binding).layoutDrawer.attachButton.setVisibility(View.INVISIBLE);
                } else {
                    ((FragmentLiveBinding)binding).layoutDrawer.attachButton.setVisibility(View.VISIBLE);
                }

                break;
            case 3:
                if (data.getGear().get(0).getStatus() == 1) {
                    ((FragmentLiveBinding)binding).layoutDrawer.layoutHomeYuanbao.progressBar.setTimeMillis(Integer.parseInt(data.getGear().get(0).getNum()) * 60 * 1000);
                    ((FragmentLiveBinding)binding).layoutDrawer.layoutHomeYuanbao.progressBar.setProgress((int) ((Double.parseDouble(data.getSum()) / Double.parseDouble(data.getGear().get(0).getNum())) * 100));
                    SpanUtils.with(((FragmentLiveBinding)binding).layoutDrawer.layoutHomeYuanbao.tvReceive).append(data.getGear().get(0).getStarfish()).append("元宝").create();
                } else {
                    if (data.getGear().get(0).getStatus() == 2) {
                        ((FragmentLiveBinding)binding).layoutDrawer.layoutHomeYuanbao.tvReceive.setText("领取");
                        ((FragmentLiveBinding)binding).layoutDrawer.layoutHomeYuanbao.progressBar.stop();
                        ((FragmentLiveBinding)binding).layoutDrawer.layoutHomeYuanbao.progressBar.setProgress(100);
                    } else {
                        SpanUtils.with(((FragmentLiveBinding)binding).layoutDrawer.layoutHomeYuanbao.tvReceive).append(data.getGear().get(0).getStarfish()).append("元宝").create();
                        if (data.getGear().get(1).getStatus() == 1) {
                            ((FragmentLiveBinding)binding).layoutDrawer.layoutHomeYuanbao.progressBar.setTimeMillis(Integer.parseInt(data.getGear().get(1).getNum()) * 60 * 1000);
                            ((FragmentLiveBinding)binding).layoutDrawer.layoutHomeYuanbao.progressBar.setProgress((int) ((Double.parseDouble(data.getSum()) / Double.parseDouble(data.getGear().get(1).getNum())) * 100));
                            SpanUtils.with(((FragmentLiveBinding)binding).layoutDrawer.layoutHomeYuanbao.tvReceive).append(data.getGear().get(1).getStarfish()).append("元宝").create();
                        } else {
                            if (data.getGear().get(1).getStatus() == 2) {
                                ((FragmentLiveBinding)binding).layoutDrawer.layoutHomeYuanbao.tvReceive.setText("领取");
                                ((FragmentLiveBinding)binding).layoutDrawer.layoutHomeYuanbao.progressBar.stop();
                                ((FragmentLiveBinding)binding).layoutDrawer.layoutHomeYuanbao.progressBar.setProgress(100);
                            } else {
                                SpanUtils.with(((FragmentLiveBinding)binding).layoutDrawer.layoutHomeYuanbao.tvReceive).append(data.getGear().get(1).getStarfish()).append("元宝").create();
                                // Only the last gear stops the bar when its status is something
                                // other than 1 or 2. Earlier gears hand over to the next one
                                // instead.
                                if (data.getGear().get(2).getStatus() == 1) {
                                    ((FragmentLiveBinding)binding).layoutDrawer.layoutHomeYuanbao.progressBar.setTimeMillis(Integer.parseInt(data.getGear().get(2).getNum()) * 60 * 1000);
                                    ((FragmentLiveBinding)binding).layoutDrawer.layoutHomeYuanbao.progressBar.setProgress((int) ((Double.parseDouble(data.getSum()) / Double.parseDouble(data.getGear().get(2).getNum())) * 100));
                                    SpanUtils.with(((FragmentLiveBinding)binding).layoutDrawer.layoutHomeYuanbao.tvReceive).append(data.getGear().get(2).getStarfish()).append("元宝").create();
                                } else {
                                    ((FragmentLiveBinding)binding).layoutDrawer.layoutHomeYuanbao.progressBar.stop();
                                    ((FragmentLiveBinding)binding).layoutDrawer.layoutHomeYuanbao.progressBar.setProgress(100);
                                    if (data.getGear().get(2).getStatus() == 2) {
                                        ((FragmentLiveBinding)binding).layoutDrawer.layoutHomeYuanbao.tvReceive.setText("领取");
                                    } else {
                                        SpanUtils.with(((FragmentLiveBinding)binding).layoutDrawer.layoutHomeYuanbao.tvReceive).append(data.getGear().get(2).getStarfish()).append("元宝").create();
                                    }
                                }
                            }
                        }
                    }

                }
                // The attach button stays visible unless all three gears have status 3.
                if (data.getGear().get(0).getStatus() == 3 && data.getGear().get(1).getStatus() == 3 && data.getGear().get(2).getStatus() == 3) {
                    ((FragmentLiveBinding)binding).layoutDrawer.attachButton.setVisibility(View.INVISIBLE);
                } else {
                    ((FragmentLiveBinding)binding).layoutDrawer.attachButton.setVisibility(View.VISIBLE);
                }

                break;

        }
    }

}
