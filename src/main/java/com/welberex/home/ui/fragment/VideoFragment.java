/*
 * Runs a vertical, page-at-a-time feed of short videos and live rooms. A single VOD player and a
 * single live player are shared across pages and attached to whichever item view is the first
 * child of the RecyclerView. initView registers every HomeVideoViewModel observer and the
 * PagerLayoutManager page listener before initData asks for page 1, so each later result lands in
 * a live observer. While a short video plays, progressRunnable ticks a reward progress bar once a
 * second on mHandler; when the bar is full, it asks the view model to record completion. A
 * downward drag on the first item moves the parent's tab layout and, past UPPER_LIMIT, reloads
 * page 1.
 */
package com.welberex.home.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.ScreenAdapterUtils;
import com.welberex.common.basepopup.AppTipPopup;
import com.welberex.common.basepopup.ShowStatePopup;
import com.welberex.common.bean.CheckAppTipBean;
import com.welberex.common.bean.video.ListBean;
import com.welberex.common.event.EverydayEvent;
import com.welberex.common.event.VideoLivePushEvent;
import com.welberex.common.event.VideoProgressEvent;
import com.welberex.common.recyclerview.OnViewPagerListener;
import com.welberex.common.recyclerview.PagerLayoutManager;
import com.welberex.common.share.LiveShareFragment;
import com.welberex.common.utils.TimeUtils;
import com.welberex.common.view.NumberSeekBar;
import com.welberex.common.view.love.LoveView;
import com.welberex.home.R;
import com.welberex.home.adapter.video.HomeVideoAdapter;
import com.welberex.home.bean.ShareBean;
import com.welberex.home.databinding.FragmentVideoBinding;
import com.welberex.home.inter.OnVideoPlayerClickListener;
import com.welberex.home.popup.ReportPopup;
import com.welberex.home.ui.BaseFullBottomSheetFragment;
import com.welberex.home.viewmodel.HomeVideoViewModel;
import com.welberex.network.utils.LogUtils;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 短视频
 */
public class VideoFragment extends BaseFragment<FragmentVideoBinding, HomeVideoViewModel> implements BaseFullBottomSheetFragment.OnCommentClickListener, OnVideoPlayerClickListener, SeekBar.OnSeekBarChangeListener, ITXVodPlayListener {
    //下拉刷新限制
    private final static int UPPER_LIMIT = 200;
    /**
     * Drag distance in pixels up to which the tab layout follows the finger; beyond it, the
     * refresh header appears, and a release at UPPER_LIMIT or more starts a refresh.
     */
    private final static int PULLDOWN = 150;
    private HomeVideoAdapter mAdapter;
    private BaseLoadMoreModule loadMoreModule;
    private BaseFullBottomSheetFragment mSheetFragment;
    private TXVodPlayer mTxVodPlayer;
    private TXLivePlayer mTxLivePlayer;
    private LinearLayout mLlBottomContent;
    private LinearLayout mLlRightContent;
    private LinearLayout mLlSeekBarProgress;
    private TextView mTvNowTime;
    private TextView mTvTotalTime;
    private ImageView mIvPlay;
    private NumberSeekBar mSeekBar;
    /**
     * Last seek bar value reported by onProgressChanged; onStopTrackingTouch seeks the VOD player
     * to it.
     */
    private int progress;
    /**
     * Adapter index of the item being played; the like, follow and comment-count updates all write
     * into the item at this index.
     */
    private int currentPosition;
    /**
     * Id of the item last handed to startPlay; removeVideo compares against it to tell whether the
     * deleted video is the one on screen.
     */
    private String video_id;
    private ImageView mIvVideoLike;
    private TextView mTvLikeCount;
    private TextView mTvCommentCount;
    private ImageView mIvFollow;
    /**
     * Stays null when this fragment has no parent fragment; the pull-down methods move and fade
     * it.
     */
    private View mTabLayout = null;
    private PagerLayoutManager layoutManager;
    /**
     * Pull-down is only tracked while this is 0; it is refreshed each time scrolling goes idle.
     */
    private int firstItemPosition = 0;
    private CheckAppTipBean bean;
    /**
     * Set when a pull-down refresh starts, so the next list result stops and hides the loading
     * view.
     */
    private boolean isPulldownRefresh = false;
    /**
     * Page of the feed last requested; 1 makes the list observer replace the data, and any other
     * value appends.
     */
    private int page = 1;
    /**
     * Saved value of the reward bar; kept when ticking pauses and written back when it resumes.
     */
    private int currentProgressBar;
    /**
     * Together with isDurationTime, decides whether progressRunnable reschedules itself; both must
     * be true.
     */
    private boolean isProgressBar = false;
    /**
     * Cleared once a run of ticks has counted up to duration, so ticking stops until startPlay or
     * the reward observer sets it again.
     */
    private boolean isDurationTime = false;

    /**
     * Ticks counted in the current run, compared with duration; reset to 0 when it reaches it.
     */
    private int progressBar = 0;
    /**
     * Last duration value from the player's progress event; used as the stop point for ticking and
     * for the total-time label.
     */
    private int duration;
    /**
     * Last value from mHiddenFragment; resume does nothing while it is true.
     */
    private boolean hidden;
    
    /**
     * Adds one step to the reward bar per run and reposts itself one second later while both flags
     * hold. Example: with duration 15, after the fifteenth run progressBar returns to 0 and
     * isDurationTime turns false, so the bar stops advancing until ticking is restarted.
     */
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            progressBar++;
            // The value is read back after setting it because ProgressBar clamps to its max, so
            // currentProgressBar can never pass the max.
            binding.layoutHomeYuanbao.progressBar.setProgress(currentProgressBar + 1);
            currentProgressBar = binding.layoutHomeYuanbao.progressBar.getProgress();
            // Clears any queued copy first, so a later repost leaves exactly one pending run.
            mHandler.removeCallbacks(progressRunnable);
            if (progressBar >= duration) {
                progressBar = 0;
                isProgressBar = false;
                isDurationTime = false;
                mHandler.removeCallbacks(progressRunnable);
            }
            // A full bar means the interval set by the reward info has been watched: other screens
            // are notified, and completion is reported only for a logged-in user.
            if (currentProgressBar >= binding.layoutHomeYuanbao.progressBar.getMax()) {
                isProgressBar = false;
                mHandler.removeCallbacks(progressRunnable);
                EventBus.getDefault().post(new EverydayEvent());
                if (ARouterUtils.isLogin(false)) {
                    mViewModel.getVideoTurnComplete();
                }
            }
            // Only rescheduling here keeps the tick going; clearing either flag elsewhere stops it
            // after the current run.
            if (isProgressBar && isDurationTime) {
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    public static VideoFragment newInstance() {
        return new VideoFragment();
    }

    @Override
    protected View getContentView() {
        binding = FragmentVideoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected boolean userEventBus() {
        return true;
    }

    @Override
    protected HomeVideoViewModel getViewModel() {
        // The ViewModel is scoped to the host activity, so its LiveData values outlive this
        // fragment's view.
        return new ViewModelProvider(requireActivity(), obtainViewModelFactory()).get(HomeVideoViewModel.class);
    }

    @Override
    protected boolean isNeedReload() {
        return false;
    }

    /**
     * Builds the feed and registers every observer; the players are created here, so
     * setVodListener has a target.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        //获得手机状态栏高度
        int statusBarSize = ScreenAdapterUtils.getStatusBarSize(getActivity());
        //获得布局的宽高
        ViewGroup.LayoutParams layoutParams = binding.viewDivider.getLayoutParams();
        //设置高度信息
        layoutParams.height = statusBarSize;
        //重新设置布局的高度
        binding.viewDivider.setLayoutParams(layoutParams);
        // Looks up the parent's tab layout so the pull-down gesture can move and fade it.
        if (getParentFragment() != null) {
            mTabLayout = getParentFragment().requireView().findViewById(R.id.tab_layout_common);
        }
        // Registers the receive button so its taps arrive at onClickView.
        addDebouncingViews(binding.layoutHomeYuanbao.tvReceive);
        mAdapter = new HomeVideoAdapter();
        loadMoreModule = mAdapter.getLoadMoreModule();
        // 加载更多监听
        loadMoreModule.setOnLoadMoreListener(this::loadMoreData);

        binding.recyclerView.setAdapter(mAdapter);
        // The OnViewPagerListener set on this manager below starts and releases playback as pages
        // change.
        layoutManager = new PagerLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);

        mAdapter.setOnVideoPlayerClickListener(this);
        addScrollTouchListener();

        checkTXplayer();
        mTxVodPlayer.setVodListener(this);

        // Receives each loaded page of the feed. It replaces or appends data based on page, then
        // tells the load-more module whether more pages exist.
        mViewModel.mVideoBean.observe(this, dataBean -> {
            if (isPulldownRefresh) {
                isPulldownRefresh = false;
                binding.loadingview.stop();
                binding.loadingview.setVisibility(View.INVISIBLE);
            }
            if (page == 1) {
                mAdapter.setList(dataBean.getList());
            } else {
                mAdapter.addData(dataBean.getList());
            }
            loadMoreComplte(dataBean.getPage_info().getPage_count());
        });
        // Page callbacks: a released page stops its players, and a selected page starts playback
        // or triggers loading the next page.
        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onPageRelease(boolean isNext, int position) {
                LogUtils.e("----释放位置:" + position + " 下一页:" + isNext);
                // onRelease reads a child by index. Moving forward, the page being released is the
                // first attached child (0); moving back, it is the second (1).
                int index = 0;
                if (isNext) {
                    index = 0;
                } else {
                    index = 1;
                }
                // Ignores releases for positions the adapter no longer holds, for example after
                // items were removed.
                if (position >= mAdapter.getData().size()) {
                    return;
                }
                onRelease(index);
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                LogUtils.e("----选中位置:" + position + " 下一页:" + isBottom);
                // At the bottom, the next page is requested instead of starting playback.
                if (isBottom) {
                    //滑到底部时加载更多数据
                    loadMoreData();
                } else {
                    // A position past the data is clamped to the last item. For example, with 10
                    // items, position 10 plays index 9.
                    if (position >= mAdapter.getData().size()) {
                        currentPosition = mAdapter.getData().size() - 1;
                        video_id = mAdapter.getData().get(currentPosition).getId();
                        startPlay(mAdapter.getData().get(currentPosition).getUrl(), mAdapter.getData().get(currentPosition).isIs_short_video(), currentPosition);
                        return;
                    }
                    currentPosition = position;
                    video_id = mAdapter.getData().get(currentPosition).getId();
                    startPlay(mAdapter.getData().get(position).getUrl(), mAdapter.getData().get(position).isIs_short_video(), position);
                }
            }
        });

        // The parent reports visibility through the shared view model; hidden pauses the players
        // and the reward tick, and visible resumes them.
        mViewModel.mHiddenFragment.observe(this, b -> {
            hidden = b;
            if (b) {
                pause();
            } else {
                resume();
            }
        });

        // Results of actions are reported by code: 1 is a like toggle (sent by onLikeGive), 5 is a
        // follow (sent by onFollow), 2 and 3 are posting a comment, 4 is liking a comment, and 6
        // and 7 are deleting one.
        mViewModel.mHandlerCode.observe(this, integer -> {
            switch (integer) {
                case 1:
                    if (mIvVideoLike != null) {
                        // Flips the like state locally and moves the count by one. For example, a
                        // count of "12" becomes "13" on like and "11" on unlike; a non-numeric
                        // count would make parseInt throw.
                        mAdapter.getData().get(currentPosition).setIs_like(!mAdapter.getData().get(currentPosition).isIs_like());
                        boolean is_like = mAdapter.getData().get(currentPosition).isIs_like();
                        String likeCount = mAdapter.getData().get(currentPosition).getStatistics().getLike();
                        if (is_like) {
                            mAdapter.getData().get(currentPosition).getStatistics().setLike(String.valueOf(Integer.parseInt(likeCount) + 1));
                        } else {
                            mAdapter.getData().get(currentPosition).getStatistics().setLike(String.valueOf(Integer.parseInt(likeCount) - 1));
                        }
                        mTvLikeCount.setText(mAdapter.getData().get(currentPosition).getStatistics().getLike());
                        mIvVideoLike.setImageResource(is_like ? R.drawable.video_btn_like_s : R.drawable.video_btn_like);
                    }
                    break;
                case 5:
                    // Shows a success popup that closes itself after 2000 ms.
                    ShowStatePopup popup = new ShowStatePopup(this).setStateImageViewResId(R.drawable.dialog_state_success_img).setStateText("关注成功").build();
                    popup.showPopupWindow();
                    popup.delayDismiss(2 * 1000);
                    if (mIvFollow != null) {
                        // Marks the author as followed on the current item and hides its follow
                        // button.
                        mAdapter.getData().get(currentPosition).setIs_fav(true);
                        mIvFollow.setVisibility(mAdapter.getData().get(currentPosition).isIs_fav() ? View.GONE : View.VISIBLE);
                    }
                    break;
                case 2:
                    if (mSheetFragment != null) {
                        mSheetFragment.commentSuccess("评论已发布");
                    }
                    break;
                case 3:
                    if (mSheetFragment != null) {
                        mSheetFragment.commentFail("评论失败");
                    }
                    break;
                case 4:
                    if (mSheetFragment != null) {
                        mSheetFragment.commentLikeSuccess();
                    }
                    break;
                case 6:
                    if (mSheetFragment != null) {
                        mSheetFragment.commentSuccess("删除成功");
                    }
                    break;
                case 7:
                    if (mSheetFragment != null) {
                        mSheetFragment.commentFail("删除失败");
                    }
                    break;
            }
        });

        // Comment pages go to the open comment sheet only; results arriving with no sheet are
        // dropped.
        mViewModel.mCommentList.observe(this, dataBeans -> {
            if (mSheetFragment != null) {
                mSheetFragment.setCommentData(dataBeans);
            }
        });
        // Closes the loading view that onShare opened, then opens the share panel only when status
        // is 1.
        mViewModel.mShareBean.observe(this, dataBean -> {
            mActivity.dismissLoadView();
            if (dataBean.getStatus() == 1) {
                shareFragment(dataBean.getData());
            } else {
                ToastUtils.showShort("获取分享数据失败，请稍后再试");
            }
        });
        mViewModel.mShareClose.observe(this, aBoolean -> {
            if (aBoolean) {
                //直接关闭分享
                removeShareFragment();
            }
        });
        //短视频元宝
        mViewModel.mVideoInfoBean.observe(this, dataBean -> {
            // Reward bar setup. can_receive 1 shows the bar and uses interval_time as its max; a
            // receive value of "1" means the reward is ready, so the bar is filled and the button
            // enabled. Otherwise the bar starts at 0, the credit is shown when present, and
            // ticking begins only if the VOD player is already playing.
            if (dataBean != null) {
                if (dataBean.getCan_receive() == 1) {
                    binding.attchButton.setVisibility(View.VISIBLE);
                    binding.layoutHomeYuanbao.progressBar.setMax(Integer.parseInt(dataBean.getInterval_time()));//设置时间上限
                    if (dataBean.getReceive().equals("1")) {
                        isProgressBar = false;
                        currentProgressBar = binding.layoutHomeYuanbao.progressBar.getMax();
                        binding.layoutHomeYuanbao.progressBar.setProgress(Integer.parseInt(dataBean.getInterval_time()));
                        binding.layoutHomeYuanbao.tvReceive.setText("领取");
                        binding.layoutHomeYuanbao.tvReceive.setEnabled(true);
                        binding.layoutHomeYuanbao.tvReceive.setVisibility(View.VISIBLE);
                        EventBus.getDefault().post(new EverydayEvent());
                    } else {
                        currentProgressBar = 0;
                        binding.layoutHomeYuanbao.progressBar.setProgress(0);
                        binding.layoutHomeYuanbao.tvReceive.setEnabled(false);
                        if (!StringUtils.isEmpty(dataBean.getCredit())) {
                            SpanUtils.with(binding.layoutHomeYuanbao.tvReceive).append(dataBean.getCredit()).append("元宝").create();
                            binding.layoutHomeYuanbao.tvReceive.setVisibility(View.VISIBLE);
                        } else {
                            binding.layoutHomeYuanbao.tvReceive.setVisibility(View.INVISIBLE);
                        }
                        // When nothing is playing yet, startPlay starts the tick one second after
                        // playback begins.
                        if (mTxVodPlayer != null && mTxVodPlayer.isPlaying()) {
                            isProgressBar = true;
                            isDurationTime = true;
                            mHandler.postDelayed(progressRunnable, 1000);
                        }
                    }
                } else {
                    binding.attchButton.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Status 1 confirms the watch was counted and turns the button into an enabled receive
        // button.
        mViewModel.mVideoComplete.observe(this, dataBean -> {
            if (dataBean.getStatus() == 1) {
                binding.layoutHomeYuanbao.tvReceive.setText("领取");
                binding.layoutHomeYuanbao.tvReceive.setEnabled(true);
                binding.layoutHomeYuanbao.tvReceive.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new EverydayEvent());
            }
        });
        // After a reward is collected, reloads the reward info (logged in only), so the bar resets
        // and can run again.
        mViewModel.mVideoStarfish.observe(this, dataBean -> {
            ToastUtils.showShort("领取成功!  +" + dataBean.getPrice() + "元宝");
            EventBus.getDefault().post(new EverydayEvent());
            if (ARouterUtils.isLogin(false)) {
                mViewModel.getVideoTurnInfo();
            }
        });
        // Status 1 shows a blocking tip popup that must be agreed to; any other status goes
        // straight to the home alert request.
        mViewModel.getCheckAppTip().observe(this, checkAppTipBean -> {
            bean = checkAppTipBean;
            if (checkAppTipBean.getStatus() == 1) {
                appTipPopup();
            } else {
                mViewModel.getHomeAlert();
            }
        });
    }

    @Subscribe
    public void onDeleteVideoLiveEvent(VideoLivePushEvent event) {
        switch (event.getType()) {
            case "live":
                // 倒序遍历，删除时不影响未遍历的下标
                for (int i = mAdapter.getData().size() - 1; i >= 0; i--) {
                    ListBean datum = mAdapter.getData().get(i);
                    if (!datum.isIs_short_video() && datum.getLive().getId().equals(event.getId())) {
                        mAdapter.remove(datum);
                    }
                }
                break;
            case "short_video":
                removeVideo(event.getId());
                break;
        }
    }

    /**
     * Stops at the first short video with a matching id; live items with the same id are skipped.
     */
    private void removeVideo(String video_id) {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isIs_short_video() && mAdapter.getData().get(i).getId().equals(video_id)) {
                removeVideo(i, video_id);
                break;
            }
        }
    }

    /**
     * When the deleted item is the one playing, the list scrolls to a neighbour and playback
     * restarts there; otherwise the row is simply removed. For example, with 5 items, deleting
     * index 4 leaves size 4, so index 3 plays; deleting index 2 plays the item that moved into
     * index 2.
     */
    private void removeVideo(int position, String video_id) {
        if (video_id.equals(this.video_id)) {
            mAdapter.removeAt(position);
            ToastUtils.showShort("该作品已被作者删除了");
            // 删除的是最后一条时回到上一条
            if (mAdapter.getData().size() == position) {
                currentPosition = position - 1;
                binding.recyclerView.scrollToPosition(currentPosition);
            } else {
                currentPosition = position;
                binding.recyclerView.scrollToPosition(currentPosition);
            }
            // The 500 ms delay gives the scroll time to lay out, so the target item is child 0
            // when startPlay reads it.
            mHandler.postDelayed(() -> {
                // Covers deleting the only item, which leaves currentPosition at -1, and any
                // change to the list during the delay.
                if (currentPosition < 0 || currentPosition >= mAdapter.getData().size()) {
                    return;
                }
                this.video_id = mAdapter.getData().get(currentPosition).getId();
                startPlay(mAdapter.getData().get(currentPosition).getUrl(), mAdapter.getData().get(currentPosition).isIs_short_video(), currentPosition);
            }, 500);
        } else {
            mAdapter.removeAt(position);
        }
    }

    @Subscribe
    public void onSetDataEventBus(EverydayEvent event) {

    }

    /**
     * Progress events reload the reward info only for a logged-in user.
     */
    @Subscribe
    public void onVideoProgressEventBus(VideoProgressEvent event) {
        if (ARouterUtils.isLogin(false)) {
            mViewModel.getVideoTurnInfo();
        }
    }

    /**
     * Reads bean, which the check-app-tip observer assigns just before calling this method.
     */
    private void appTipPopup() {
        AppTipPopup builder;
        builder = new AppTipPopup(getContext())
                .setContent(bean.getData().getHome_hint())//设置提示文字
                .setOnLeftClickListener(new AppTipPopup.OnPopupListener() {
                    @Override
                    public void onPopupAgreeClick() {//点击同意按钮
                        mViewModel.getHomeAlert();
                    }

                    @Override
                    public void onPopupDisagreeClick() {//点击不同意按钮
                        ActivityUtils.finishAllActivities();
                    }
                })
                .build();
        builder.setAnimationScale()//若有弹出动画，且想动画系数100%，就调用此句，否则不用
                .setBackPressEnable(false)//back键监听无效
                .setOutSideDismiss(false)//非弹窗区域触碰不会消失
                .setPopupGravity(Gravity.CENTER)//显示位置
                .showPopupWindow();//显示弹窗
    }

    /**
     * Marks the current load done, and ends loading only when page exactly equals page_count. For
     * example, with page_count 3, the load of page 3 stops further loads.
     */
    private void loadMoreComplte(int page_count) {
        loadMoreModule.loadMoreComplete();
        if (page == page_count) {
            loadMoreModule.loadMoreEnd();
        }
    }

    /**
     * Resetting page to 1 makes the list observer replace the data rather than append it.
     */
    private void refreshVideoData() {
        page = 1;
        mViewModel.getShortVideo(page);
    }

    /**
     * The page is raised before the request, so the observer sees the new page and appends; both
     * the load-more module and the bottom-page callback call this.
     */
    private void loadMoreData() {
        page++;
        mViewModel.getShortVideo(page);
    }

    @Override
    protected void initData() {
        refreshVideoData();
        //元宝
        if (ARouterUtils.isLogin(false)) {
            if (mViewModel.mVideoInfoBean.getValue() == null) {
                mViewModel.getVideoTurnInfo();
            }
        } else {
            mHandler.removeCallbacks(progressRunnable);
            mViewModel.mVideoInfoBean.setValue(null);
            binding.layoutHomeYuanbao.progressBar.setProgress(0);
            binding.attchButton.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Binds the shared players to child 0 of the RecyclerView, which is taken to be the selected
     * page. It returns without playing when no child exists or the child is neither a LoveView nor
     * a ConstraintLayout.
     */
    private void startPlay(String url, boolean is_short_video, int position) {
        checkTXplayer();
        View itemView = binding.recyclerView.getChildAt(0);
        if (itemView == null) {
            return;
        }
        if (!(itemView instanceof LoveView) && !(itemView instanceof ConstraintLayout)) {
            return;
        }
        // The controls of this item are kept in fields, so the seek, like, follow and comment
        // callbacks update the item on screen.
        if (is_short_video) {
            TXCloudVideoView view = itemView.findViewById(R.id.video_view);
            mLlBottomContent = itemView.findViewById(R.id.ll_bottom_content);
            mLlRightContent = itemView.findViewById(R.id.ll_right_content);
            mLlSeekBarProgress = itemView.findViewById(R.id.ll_seek_bar_progress);
            mTvNowTime = itemView.findViewById(R.id.tv_now_time);
            mTvTotalTime = itemView.findViewById(R.id.tv_total_time);
            mSeekBar = itemView.findViewById(R.id.seek_bar);
            mIvPlay = itemView.findViewById(R.id.iv_play);
            mIvVideoLike = itemView.findViewById(R.id.iv_video_like);
            mTvLikeCount = itemView.findViewById(R.id.tv_like_count);
            mTvCommentCount = itemView.findViewById(R.id.tv_comment);
            mIvFollow = itemView.findViewById(R.id.iv_follow);
            if (mSeekBar != null) {
                mSeekBar.setOnSeekBarChangeListener(this);
            }
            mTxVodPlayer.setPlayerView(view);
            mTxVodPlayer.startPlay(url);
            // Reports the play for the current video_id, which the callers set before calling this
            // method.
            if (!StringUtils.isEmpty(video_id)) {
                mViewModel.updataPlay(video_id);
            }
            if (mIvPlay != null) {
                mIvPlay.setVisibility(View.INVISIBLE);
            }
            // One second after playback starts, resumes reward ticking if the bar can receive and
            // is not yet full.
            mHandler.postDelayed(() -> {
                if (mViewModel.mVideoInfoBean.getValue() != null && mViewModel.mVideoInfoBean.getValue().getCan_receive() == 1) {
                    currentProgressBar = binding.layoutHomeYuanbao.progressBar.getProgress();
                    if (currentProgressBar != binding.layoutHomeYuanbao.progressBar.getMax()) {
                        isProgressBar = true;
                        isDurationTime = true;
                        mHandler.postDelayed(progressRunnable, 1000);
                    }
                }
            }, 1000);
        } else {
            // Live items use the live player with the item's pull URL; nothing starts when the
            // item has no live data.
            TXCloudVideoView view = itemView.findViewById(R.id.video_view);
            mTxLivePlayer.setPlayerView(view);
            if (mAdapter.getData().get(position).getLive() != null) {
                mTxLivePlayer.startPlay(mAdapter.getData().get(position).getLive().getPull_url(), 1);
            }
        }
    }

    /**
     * Stops both players, clearing their frames, and tears down the video view of the page being
     * left; index chooses which attached child that is.
     */
    private void onRelease(int index) {
        checkTXplayer();
        View itemView = binding.recyclerView.getChildAt(index);
        if (itemView == null) {
            return;
        }
        if (itemView instanceof LoveView || itemView instanceof ConstraintLayout) {
            TXCloudVideoView view = itemView.findViewById(R.id.video_view);
            if (mTxVodPlayer != null) {
                mTxVodPlayer.stopPlay(true);// true是清除画面
            }
            if (mTxLivePlayer != null) {
                mTxLivePlayer.stopPlay(true);// true是清除画面
            }
            view.stop(true);
            view.removeVideoView();
            view.onDestroy();
        }
    }

    @Override
    protected void onClickView(View view) {
        // The receive button collects the reward; the result comes back through mVideoStarfish.
        if (view.getId() == R.id.tv_receive) {
            mViewModel.getVideoStarfish();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.progress = progress;
        // These labels are set, because the listener is attached in startPlay only after they are
        // looked up from the same item.
        mTvNowTime.setText(TimeUtils.formatDuration(progress));
        SpanUtils.with(mTvTotalTime).append("  /  ").append(TimeUtils.formatDuration(duration)).create();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // While the user drags, the item's side and bottom content is hidden and the time overlay
        // shown; onStopTrackingTouch reverses this and seeks.
        mLlBottomContent.setVisibility(View.INVISIBLE);
        mLlRightContent.setVisibility(View.INVISIBLE);
        mLlSeekBarProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mLlBottomContent.setVisibility(View.VISIBLE);
        mLlRightContent.setVisibility(View.VISIBLE);
        mLlSeekBarProgress.setVisibility(View.INVISIBLE);
        mTxVodPlayer.seek(progress);
    }

    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int i, Bundle bundle) {
        if (i == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) { // 当前视频播放位置
            int playDuration = bundle.getInt(TXLiveConstants.EVT_PLAY_DURATION);
            if (mSeekBar != null) {
                mSeekBar.setMax(playDuration);
            }
            int playProgress = bundle.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);
            if (mSeekBar != null) {
                mSeekBar.setProgress(playProgress);
            }
            duration = playDuration;
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

    }

    /**
     * Resumes reward ticking when the bar can receive: it writes back the saved value and posts
     * the runnable only if isDurationTime is still true.
     */
    private void postDelayedProgressRunnable() {
        if (mViewModel.mVideoInfoBean.getValue() != null && mViewModel.mVideoInfoBean.getValue().getCan_receive() == 1) {
            isProgressBar = true;
            binding.layoutHomeYuanbao.progressBar.setProgress(currentProgressBar);
            if (isDurationTime) {
                mHandler.postDelayed(progressRunnable, 1000);
            }
        }
    }

    /**
     * Pauses reward ticking, saving the bar's value so postDelayedProgressRunnable can restore it.
     */
    private void removepPogressRunnable() {
        if (mViewModel.mVideoInfoBean.getValue() != null && mViewModel.mVideoInfoBean.getValue().getCan_receive() == 1) {
            isProgressBar = false;
            currentProgressBar = binding.layoutHomeYuanbao.progressBar.getProgress();
            mHandler.removeCallbacks(progressRunnable);
        }
    }

    //暂停播放
    private void pausePlay() {
        // Toggles the VOD player: it pauses if playing and resumes otherwise, showing or hiding
        // the play icon and stopping or starting the reward tick to match.
        checkTXplayer();
        if (mTxVodPlayer.isPlaying()) {
            mTxVodPlayer.pause();
            if (mIvPlay != null) {
                mIvPlay.setVisibility(View.VISIBLE);
            }
            removepPogressRunnable();
        } else {
            mTxVodPlayer.resume();
            if (mIvPlay != null) {
                mIvPlay.setVisibility(View.INVISIBLE);
            }
            postDelayedProgressRunnable();
        }
    }

    /**
     * Creates either player when it is missing; it runs before each use because onDestroyView sets
     * both to null. The VOD player loops, so a short video replays until the page changes.
     */
    private void checkTXplayer() {
        if (mTxVodPlayer == null) {
            mTxVodPlayer = new TXVodPlayer(mContext);
            mTxVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
            mTxVodPlayer.setLoop(true);
        }
        if (mTxLivePlayer == null) {
            mTxLivePlayer = new TXLivePlayer(mContext);
            mTxLivePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
        }
    }

    /**
     * Lets the screen turn off, pauses both players and saves the reward bar.
     */
    private void pause() {
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (mTxVodPlayer != null) {
            mTxVodPlayer.pause();
            if (mIvPlay != null) {
                mIvPlay.setVisibility(View.VISIBLE);
            }
            removepPogressRunnable();
        }
        if (mTxLivePlayer != null) {
            mTxLivePlayer.pause();
        }
    }

    /**
     * Acts only when the fragment is added, visible, resumed and not hidden by its parent; the
     * reward tick resumes only for a logged-in user.
     */
    private void resume() {
        if (isAdded() && isVisible() && isResumed()) {
            if (!hidden) {
                requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                if (mTxVodPlayer != null) {
                    mTxVodPlayer.resume();
                    if (mIvPlay != null) {
                        mIvPlay.setVisibility(View.INVISIBLE);
                    }
                    if (ARouterUtils.isLogin(false)) {
                        postDelayedProgressRunnable();
                    }
                }
                if (mTxLivePlayer != null) {
                    mTxLivePlayer.resume();
                }
            }
        }
    }

    @Override
    public void onPause() {
        // Pausing with the fragment lifecycle keeps playback from running behind other screens.
        super.onPause();
        pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        resume();
    }

    @Override
    public void onDestroyView() {
        // Removes the pending tick and releases both players; the fields are set to null so
        // checkTXplayer builds new ones later.
        super.onDestroyView();
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mHandler.removeCallbacks(progressRunnable);
        if (mTxVodPlayer != null) {
            mTxVodPlayer.stopPlay(true);
            mTxVodPlayer.setVodListener(null);
            mTxVodPlayer.detachTRTC();
            mTxVodPlayer = null;
        }
        if (mTxLivePlayer != null) {
            mTxLivePlayer.stopPlay(true);
            mTxLivePlayer.setPlayListener(null);
            mTxLivePlayer.setPlayerView(null);
            mTxLivePlayer = null;
        }
    }


    /**
     * 下拉刷新
     */
    @SuppressLint("ClickableViewAccessibility")
    private void addScrollTouchListener() {
        // Tracks the first visible page when scrolling stops, which gates the pull-down gesture
        // below.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof PagerLayoutManager) {
                    VideoFragment.this.layoutManager = (PagerLayoutManager) layoutManager;
                }
                // The first visible position is read only after scrolling settles.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    firstItemPosition = VideoFragment.this.layoutManager.findFirstVisibleItemPosition();
                }
            }
        });
        // Watches touches without consuming them: it always returns false, so the RecyclerView
        // still scrolls and receives the events.
        binding.recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            private float y;
            private float offset;

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // The gesture is tracked only on the first page, where a downward drag cannot
                // scroll to an earlier item.
                if (firstItemPosition == 0) {
                    switch (e.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            y = e.getY();
                            offset = 0;
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // Positive offset means the finger moved down from where it first
                            // touched.
                            offset = e.getY() - y;
                            // A downward move freezes the list's vertical scrolling, so the drag
                            // moves the header instead of the page.
                            if (e.getY() > y) {
                                layoutManager.setCanVerticalScroll(false);
                                setTranslationY(e.getY() - y);
                            }
                            break;
                        // On release, scrolling is allowed again and offsetTranslation decides
                        // whether the drag reached the refresh threshold.
                        case MotionEvent.ACTION_UP:
                            layoutManager.setCanVerticalScroll(true);
                            offsetTranslation(offset);
                            break;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Below 150 px, the tab follows the finger and fades over the first 100 px; for example, y =
     * 50 gives alpha 0.5. Between 150 and 200, the tab hides and the refresh header moves by y -
     * 150 with matching alpha; for example, y = 180 moves it 30 px at alpha 0.3. Any other y,
     * including exactly 150, sets the title and loading view fully opaque.
     */
    private void setTranslationY(float y) {
        mTabLayout.setTranslationY(y > PULLDOWN ? PULLDOWN : y);
        if (y < PULLDOWN) {
            mTabLayout.setVisibility(View.VISIBLE);
            mTabLayout.setAlpha(1f - Math.min(y / 100, 1f));
            binding.tvTitleLayout.setAlpha(0f);
            binding.loadingview.setAlpha(0f);
        } else if (y > PULLDOWN && y < UPPER_LIMIT) {
            mTabLayout.setVisibility(View.INVISIBLE);
            binding.rlRefresh.setVisibility(View.VISIBLE);
            y -= PULLDOWN;
            binding.rlRefresh.setTranslationY(y > UPPER_LIMIT ? PULLDOWN : y);
            binding.tvTitleLayout.setVisibility(View.VISIBLE);
            binding.loadingview.setVisibility(View.VISIBLE);
            binding.tvTitleLayout.setAlpha(Math.min(y / 100, 1f));
            binding.loadingview.setAlpha(Math.min(y / 100, 1f));
        } else {
            binding.tvTitleLayout.setAlpha(1f);
            binding.loadingview.setAlpha(1f);
        }
    }

    /**
     * Resets every moved view, then compares the total drag with UPPER_LIMIT. For example, 180 px
     * only hides the header again, while 250 px shows the loading animation, sets
     * isPulldownRefresh and reloads page 1.
     */
    private void offsetTranslation(float offset) {
        mTabLayout.setTranslationY(0);
        binding.rlRefresh.setTranslationY(0);
        mTabLayout.setVisibility(View.VISIBLE);
        mTabLayout.setAlpha(1f);
        binding.tvTitleLayout.setAlpha(1f);
        binding.loadingview.setAlpha(1f);
        if (offset < UPPER_LIMIT) {
            binding.rlRefresh.setVisibility(View.INVISIBLE);
        } else {
            binding.rlRefresh.setVisibility(View.VISIBLE);
            binding.tvTitleLayout.setVisibility(View.INVISIBLE);
            binding.loadingview.setVisibility(View.VISIBLE);
            binding.loadingview.start();
            isPulldownRefresh = true;
            layoutManager.setChildViewAttachedToWindow(true);
            refreshVideoData();
        }
    }

    /**
     * Adds the share panel only when none with its tag exists, so repeated share results do not
     * stack panels; commitAllowingStateLoss lets the commit go through even after state has been
     * saved.
     */
    private void shareFragment(ShareBean.DataBean data) {
        FragmentManager fragmentManager = getParentFragmentManager();
        Fragment fragmentByTag = fragmentManager.findFragmentByTag(LiveShareFragment.TAG);
        if (fragmentByTag == null) {
            LiveShareFragment liveShareFragment = LiveShareFragment.newInstance(data.getImage(), data.getQrcode(), "0", "0",
                    data.getTitle(), data.getHead_image(), data.getNick_name(), data.getFans(), data.getCiphertext(), data.getLink(), data.getWatermark(), true);
            fragmentManager.beginTransaction().add(R.id.fl_share_container, liveShareFragment, LiveShareFragment.TAG).commitAllowingStateLoss();
        }
    }

    @Override
    public void getCommentData(String video_id, int page) {
        mViewModel.getCommentList(video_id, page);
    }

    @Override
    public void setCommentCount(String commentCount) {
        mAdapter.getData().get(currentPosition).getStatistics().setComment(commentCount);
        mTvCommentCount.setText(mAdapter.getData().get(currentPosition).getStatistics().getComment());
    }

    @Override
    public void addComment(String video_id, String comment_id, String comment_content) {
        mViewModel.addComment(video_id, comment_id, comment_content);
    }

    @Override
    public void addLikeCommentShortVideo(int type, String id, int handlerCode) {
        mViewModel.addLikeCommentShortVideo(type, id, handlerCode);
    }

    @Override
    public void deleteComment(String comment_id) {
        mViewModel.deleteComment(comment_id);
    }

    @Override
    public void onMore(boolean is_created, String audit, String video_id, String user_id) {

    }

    @Override
    public void onPausePlay(int position, String url) {
        pausePlay();
    }

    @Override
    public void onLikeGive(int position, String id) {
        currentPosition = position;
        addLikeCommentShortVideo(1, id, 1);
    }

    @Override
    public void onSheetComment(String video_id, String commentCount) {
        mSheetFragment = BaseFullBottomSheetFragment.newInstance(video_id, commentCount);
        mSheetFragment.setOnCommentClickListener(this);
        mSheetFragment.show(getChildFragmentManager(), "comment");
    }

    @Override
    public void onShare(String video_id, String user_id) {
        ReportPopup popup = new ReportPopup(mContext);
        popup.setShareClickListener(() -> {
            mActivity.showLoadView();
            mViewModel.getShareData(video_id, user_id);
        });
        popup.setJubaoClickListener(() -> ARouterUtils.startReportActivity(video_id, "2"));
        popup.setAnimationBottom();
        popup.setPopupGravity(Gravity.BOTTOM).showPopupWindow();
    }

    @Override
    public void onFollow(String user_id) {
        mViewModel.addFavMember(user_id, 5);
    }

    @Override
    public void onPersonal(String user_id) {
        ARouterUtils.startPersonalActivity(user_id);
    }

    /**
     * Returns true only when a share panel was found and removed.
     */
    public boolean removeShareFragment() {
        FragmentManager fragmentManager = getParentFragmentManager();
        Fragment fragmentByTag = fragmentManager.findFragmentByTag(LiveShareFragment.TAG);
        if (fragmentByTag != null) {
            fragmentManager.beginTransaction().remove(fragmentByTag).commitAllowingStateLoss();
            return true;
        }
        return false;
    }
}
