/*
 * Shows a vertically paged feed of short videos and live streams, plays whichever page is in view,
 * and runs a per-second reward timer while short videos play. Feed pages are requested through the
 * view model by page number, and the mVideoBean observer either replaces or appends them in the
 * adapter. Page changes from PagerLayoutManager stop the outgoing page and call startPlay, which
 * binds one shared VOD player or live player to the incoming page and caches that page's views in
 * fields. The like, comment, seek and pause handlers act through those cached views and through
 * currentPosition, so they only affect the page startPlay last bound. Lifecycle callbacks, the
 * hidden flag and EventBus login events pause, resume or reset playback and the reward timer, and
 * a touch listener on the first item turns a long downward drag into a pull-to-refresh.
 */
package com.welberex.home.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.welberex.base.base.BaseFragment
import com.welberex.base.router.ARouterUtils
import com.welberex.base.utils.ScreenAdapterUtils
import com.welberex.common.basepopup.ShowStatePopup
import com.welberex.common.event.EverydayEvent
import com.welberex.common.event.LoginEvent
import com.welberex.common.event.LoginStateEvent
import com.welberex.common.event.VideoLivePushEvent
import com.welberex.common.event.VideoProgressEvent
import com.welberex.common.recyclerview.OnViewPagerListener
import com.welberex.common.recyclerview.PagerLayoutManager
import com.welberex.common.share.LiveShareFragment
import com.welberex.common.utils.TimeUtils
import com.welberex.common.view.NumberSeekBar
import com.welberex.common.view.love.LoveView
import com.welberex.home.R
import com.welberex.home.adapter.video.HomeVideoKtAdapter
import com.welberex.home.bean.ShareBean
import com.welberex.home.databinding.FragmentVideoBinding
import com.welberex.home.inter.OnVideoPlayerKtClickListener
import com.welberex.home.popup.ReportKtPopup
import com.welberex.home.ui.BaseFullBottomSheetKtFragment
import com.welberex.home.ui.OnCommentClickListener
import com.welberex.home.viewmodel.HomeVideoKtViewModel
import com.welberex.network.utils.LogUtils
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLivePlayer
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlin.math.min

/**
 * Acts as the adapter's click listener, the VOD player's event listener, the seek bar listener and
 * the comment sheet's callback, so all of these feed into the same playback state.
 */
class VideoKtFragment : BaseFragment<FragmentVideoBinding, HomeVideoKtViewModel>(), OnVideoPlayerKtClickListener
    , ITXVodPlayListener, SeekBar.OnSeekBarChangeListener, OnCommentClickListener {

    companion object {
        /**
         * Drag distance in pixels up to which the parent tab layout follows the finger; past it
         * the refresh header starts to appear.
         */
        private const val PULLDOWN: Float = 150f
        /**
         * Release distance (150 + 50 = 200) at or beyond which lifting the finger starts a
         * refresh.
         */
        private const val UPPER_LIMIT: Float = PULLDOWN + 50f
    }

    // Positions used throughout (currentPosition, page callbacks, removals) index into this
    // adapter's data list.
    private val mAdapter: HomeVideoKtAdapter by lazy { HomeVideoKtAdapter() }

    // Also reassigned from the scroll listener whenever the RecyclerView's layout manager is a
    // PagerLayoutManager.
    private var mLayoutManager: PagerLayoutManager? = null
    // Holds the most recently opened comment sheet; handler codes 2, 3, 4, 6 and 7 and comment
    // list updates go to it, and they do nothing before any sheet has been opened.
    private var mSheetFragment: BaseFullBottomSheetKtFragment? = null
    // Updated only when scrolling comes to rest; the pull-down gesture is active only while it is
    // 0.
    private var firstItemPosition = 0
    // Set when a pull-down refresh starts and cleared by the next feed result, which also stops
    // the loading animation.
    private var isPulldownRefresh: Boolean = false


    override fun getContentView(): View {
        binding = FragmentVideoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getViewModel(): HomeVideoKtViewModel {
        // Scoped to the hosting activity, so any other fragment of that activity that asks for
        // this view model gets the same instance and its LiveData, such as mHiddenFragment.
        return ViewModelProvider(requireActivity(), obtainViewModelFactory()).get(HomeVideoKtViewModel::class.java)
    }

    // Returning true tells the base class this fragment uses the event bus; the @Subscribe methods
    // below only receive events if it is registered.
    override fun userEventBus(): Boolean {
        return true
    }

    // Wires the list, the players and every view model observer; the players and the page listener
    // must exist before data arrives, because the first feed result triggers page selection and
    // playback.
    override fun initView(savedInstanceState: Bundle?) {
        //动态设置控件高度为状态栏高度
        val statusBarHeight = ScreenAdapterUtils.getStatusBarSize(activity)
        // Sets the spacer view's height to the status bar height so the content below starts under
        // the status bar.
        val layoutParams = binding.viewDivider.layoutParams
        layoutParams.height = statusBarHeight
        binding.viewDivider.layoutParams = layoutParams

        // Looked up in the parent fragment's view, so it is null when the parent has no such view;
        // the pull-down code checks for that.
        mTabLayout = parentFragment?.view?.findViewById(R.id.tab_layout_common)

        // Clicks on the receive button are routed to onClickView.
        addDebouncingViews(binding.layoutHomeYuanbao.tvReceive)
        // Each load-more request asks for the next page number.
        mAdapter.loadMoreModule.setOnLoadMoreListener { loadMoreData() }
        this.mLayoutManager = PagerLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.layoutManager = this.mLayoutManager
        mAdapter.setOnVideoPlayerKtClickListener(this)
        addScrollTouchListener()

        // Creates the players before the listener is attached, so onPlayEvent receives progress
        // events from the first play on.
        checkTXplayer()
        mTxVodPlayer?.setVodListener(this)

        // 滑动监听
        mLayoutManager?.setOnViewPagerListener(object : OnViewPagerListener {
            // The released page is looked up among the attached children: index 0 when paging
            // forward and index 1 when paging back.
            override fun onPageRelease(isNext: Boolean, position: Int) {
                LogUtils.e("----释放位置:$position 下一页:$isNext")
                // Ignores positions past the data, such as a load-more footer.
                if (position >= mAdapter.data.size) return
                val index = if (isNext) 0 else 1
                onRelease(index)
            }

            // Reaching the bottom only loads more; otherwise the selected item becomes current and
            // plays. A position past the end is clamped to the last item, e.g. 10 items and
            // position 10 gives currentPosition 9.
            override fun onPageSelected(position: Int, isBottom: Boolean) {
                LogUtils.e("----选中位置:$position 下一页:$isBottom")
                LogUtils.e("----1 isResumed :" + isResumed)
                if (isBottom) {
                    loadMoreData() // 已经到底，开始加载更多
                } else {
                    if (position >= mAdapter.data.size) {
                        currentPosition = mAdapter.data.size - 1
                        video_id = mAdapter.data[currentPosition].id

                        // Playback only starts while the fragment is resumed, so a page change in
                        // the background stays silent; onResume starts or resumes it later.
                        if (isResumed && lifecycle.currentState == Lifecycle.State.RESUMED) {
                            startPlay(mAdapter.data[currentPosition].isIs_short_video, currentPosition)
                        }
                        return
                    }
                    currentPosition = position
                    video_id = mAdapter.data[position].id
                    if (isResumed && lifecycle.currentState == Lifecycle.State.RESUMED) {
                        startPlay(mAdapter.data[position].isIs_short_video, position)
                    }
                }
            }
        })

        // Page 1 replaces the list (initial load or refresh) and later pages append; the loading
        // animation from a pull-down is stopped first.
        mViewModel.mVideoBean.observe(this, Observer { bean ->
            if (isPulldownRefresh) {
                isPulldownRefresh = false
                binding.loadingview.stop()
                binding.loadingview.visibility = View.INVISIBLE
            }
            if (page == 1) mAdapter.setList(bean.list)
            else mAdapter.addData(bean.list)
            loadMoreComplete(bean.page_info.page_count)
        })

        // The hidden flag is stored because resume() refuses to run while it is set; when the
        // fragment is shown again but the lifecycle is not resumed, playback stays paused.
        mViewModel.mHiddenFragment.observe(this, Observer {
            hidden = it
            if (it) pause()
            else {
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    resume()
                } else {
                    pause()
                }
            }
        })

        // 点赞 评论 回调
        mViewModel.mHandlerCode.observe(this, Observer {
            /**
             * 1.短视频点赞
             * 2.提交评论成功
             * 3.评论失败
             * 4.评论点赞
             * 5.关注
             * 6.删除评论成功
             * 7.删除评论失败
             */
            when (it) {
                // Toggles the like on the item at currentPosition and adjusts its count by one,
                // e.g. "12" unliked becomes liked with "13". Runs only after startPlay has cached
                // a short video page's like icon, and currentPosition must already point at the
                // tapped item, which onLikeGive sets.
                1 -> {
                    if (mIvVideoLike != null) {
                        mAdapter.data[currentPosition].setIs_like(!mAdapter.data[currentPosition].isIs_like)
                        val like = mAdapter.data[currentPosition].isIs_like
                        var count = mAdapter.data[currentPosition].statistics.like.toInt()
                        if (like) {
                            count += 1
                        } else {
                            count -= 1
                        }
                        mAdapter.data[currentPosition].statistics.like = count.toString()
                        mTvLikeCount?.text = mAdapter.data[currentPosition].statistics.like
                        val resId = if (like) R.drawable.video_btn_like_s else R.drawable.video_btn_like
                        mIvVideoLike?.setImageResource(resId)
                    }
                }

                // Codes 2, 3, 4, 6 and 7 are forwarded to the open comment sheet and do nothing
                // when no sheet exists.
                2 -> {
                    mSheetFragment?.commentSuccess("评论已发布")
                }

                3 -> {
                    mSheetFragment?.commentFail("评论失败")
                }

                4 -> {
                    mSheetFragment?.commentLikeSuccess()
                }

                // Follow success shows a popup dismissed after 2000 ms, marks the current item as
                // followed and hides its cached follow icon.
                5 -> {
                    val popup = ShowStatePopup(this)
                        .setStateImageViewResId(R.drawable.dialog_state_success_img)
                        .setStateText("关注成功").build()
                    popup.showPopupWindow()
                    popup.delayDismiss(2000)
                    if (mIvFollow != null) {
                        mAdapter.data[currentPosition].setIs_fav(true)
                        mIvFollow?.visibility = View.GONE
                    }
                }

                6 -> mSheetFragment?.commentSuccess("删除成功")
                7 -> mSheetFragment?.commentFail("删除失败")
            }
        })
        // 评论列表刷新
        mViewModel.mCommentList.observe(this, Observer {
            mSheetFragment?.setCommentData(it)
        })

        // 分享自定义数据
        mViewModel.mShareBean.observe(this, Observer {
            // Closes the loading view opened by the share option in onShare before acting on the
            // result.
            mActivity.dismissLoadView()
            if (it.status == 1) {
                shareFragment(it.data)
            } else {
                ToastUtils.showShort("获取分享数据失败，请稍后再试")
            }
        })

        // 关闭分享fragment
        mViewModel.mShareClose.observe(this, Observer {
            // A false value is ignored; only true removes the share fragment.
            if (it) {
                removeShareFragment()
            }
        })

        // A status of 1 makes the reward button claimable and asks listeners to refresh their
        // daily task lists.
        mViewModel.mVideoComplete.observe(this, Observer {
            if (it.status == 1) {
                binding.layoutHomeYuanbao.run {
                    tvReceive.text = "领取"
                    tvReceive.isEnabled = true
                    tvReceive.visibility = View.VISIBLE
                    EventBus.getDefault().post(EverydayEvent())
                }
            }
        })

        // 领取成功
        mViewModel.mVideoStarfish.observe(this, Observer {
            // After a reward is claimed, the reward info is fetched again for logged-in users so
            // the bar and button reflect the next round.
            ToastUtils.showShort("领取成功! +${it.price}元宝")
            // 任务列表刷新
            EventBus.getDefault().post(EverydayEvent())
            if (ARouterUtils.isLogin(false)) {
                mViewModel.getVideoTurnInfo()
            }
        })

        // 视频助赚任务转化数据
        mViewModel.mVideoInfoBean.observe(this, Observer {
            // A null value, set on login state changes or logout, leaves the reward UI as it is.
            it ?: return@Observer
            val canReceive = it.can_receive
            // can_receive 1 shows the reward widget and sets the bar maximum to interval_time,
            // which the timer fills by one per second. receive "1" means the round is already
            // complete, so the bar is filled and the button is enabled. Otherwise the bar restarts
            // at 0 and shows the credit text, or hides the button when there is none, and ticking
            // starts only if a video is playing.
            if (canReceive == 1) {
                binding.attchButton.visibility = View.VISIBLE
                binding.layoutHomeYuanbao.run {
                    progressBar.max = it.interval_time.toInt()
                    if (it.receive == "1") {
                        isProgressBar = false
                        currentProgressBar = binding.layoutHomeYuanbao.progressBar.max
                        binding.layoutHomeYuanbao.progressBar.progress = it.interval_time.toInt()
                        tvReceive.text = "领取"
                        tvReceive.isEnabled = true
                        tvReceive.visibility = View.VISIBLE
                        EventBus.getDefault().post(EverydayEvent())
                    } else {
                        currentProgressBar = 0
                        binding.layoutHomeYuanbao.progressBar.progress = 0
                        tvReceive.isEnabled = false
                        if (!StringUtils.isEmpty(it.credit)) {
                            SpanUtils.with(tvReceive).append(it.credit).append("元宝").create()
                            tvReceive.visibility = View.VISIBLE
                        } else {
                            tvReceive.visibility = View.INVISIBLE
                        }
                        if (mTxVodPlayer!!.isPlaying) {
                            isProgressBar = true
                            isDurationTime = true
                            mHandler.postDelayed(progressRunnable, 1000)
                        }
                    }
                }
            } else {
                binding.attchButton.visibility = View.INVISIBLE
            }
        })
    }

    // 视频直播状态删除
    @Subscribe
    fun onDeleteVideoLiveEvent(event: VideoLivePushEvent) {
        // A short_video event removes at most one matching short video. A live event removes every
        // live item whose live id matches, iterating over a copy so removals do not disturb the
        // loop.
        val type = event.type
        when (type) {
            "short_video" -> {
                // 删除短视频
                removeVideo(event.id)
            }
            "live" -> {
                // 直播
                val data = mAdapter.data.toList()
                for (bean in data) {
                    if (!bean.isIs_short_video && bean.live.id == event.id) {
                        mAdapter.remove(bean)
                    }
                }
            }
        }
    }

    @Subscribe
    fun onVideoProgressEventBus(evene: VideoProgressEvent) {
        // Any progress event refreshes the reward info, but only for logged-in users.
        if (ARouterUtils.isLogin(false)) {
            mViewModel.getVideoTurnInfo()
        }
    }

    @Subscribe
    fun onLoginChange(event: LoginEvent) {
        if (event.isLogin) {
            mViewModel.getHomeAlert()
        }
    }

    @Subscribe
    fun onLoginState(event: LoginStateEvent) {
        if (event.state) {
            // Clearing the info makes the next alwaysNeedReload fetch it again, since that method
            // only fetches when the value is null.
            mViewModel.mVideoInfoBean.value = null
        }
    }

    // Finds the first short video with the given id and removes only that one; an empty list gives
    // size -1 and skips the loop.
    private fun removeVideo(id: String) {
        val size = mAdapter.data.size - 1
        if (size >= 0) {
            for (i in 0..size) {
                if (mAdapter.data[i].isIs_short_video && mAdapter.data[i].id == id) {
                    removeVideo(i, id)
                    break
                }
            }
        }
    }

    // When the removed item is the one playing, a neighbour becomes current: removing the last of
    // 5 (index 4) leaves size 4, so index 3 plays; removing index 2 keeps index 2, now the next
    // item. Playback restarts after 500 ms, and the bounds are checked again then, because
    // removing the only item leaves -1 and the list can change meanwhile.
    private fun removeVideo(position: Int, id: String) {
        if (id == video_id) {
            mAdapter.removeAt(position)
            ToastUtils.showShort("该作品已被作者删除了")
            if (mAdapter.data.size == position) {
                currentPosition = position - 1
            } else {
                currentPosition = position
            }
            binding.recyclerView.scrollToPosition(currentPosition)
            mHandler.postDelayed({
                if (currentPosition < 0 || currentPosition >= mAdapter.data.size) {
                    return@postDelayed
                }
                video_id = mAdapter.data[currentPosition].id
                startPlay(mAdapter.data[currentPosition].isIs_short_video, currentPosition)
            }, 500)
        } else {
            mAdapter.removeAt(position)
        }
    }

    // Marks the load finished and stops further loading once the current page equals page_count,
    // e.g. after page 3 of 3.
    private fun loadMoreComplete(pageCount: Int) {
        mAdapter.loadMoreModule.loadMoreComplete()
        if (page == pageCount) {
            mAdapter.loadMoreModule.loadMoreEnd(false)
        }
    }

    // Resets paging, so the mVideoBean observer replaces the list instead of appending.
    private fun refreshVideoData() {
        page = 1
        mViewModel.getShortVideo(page)
    }

    // The page number is raised before the request, so the observer sees page > 1 and appends.
    private fun loadMoreData() {
        page += 1
        mViewModel.getShortVideo(page)
    }

    override fun initData() {
        refreshVideoData()
    }

    // Logged in: fetches reward info only if none is cached. Logged out: stops the timer, clears
    // the info, empties the bar and hides the reward widget.
    override fun alwaysNeedReload() {
        if (ARouterUtils.isLogin(false)) {
            if (mViewModel.mVideoInfoBean.value == null) {
                mViewModel.getVideoTurnInfo()
            }
        } else {
            mHandler.removeCallbacks(progressRunnable)
            mViewModel.mVideoInfoBean.value = null
            binding.layoutHomeYuanbao.progressBar.progress = 0
            binding.attchButton.visibility = View.INVISIBLE
        }
    }

    // Returning false leaves reloading to alwaysNeedReload and initData.
    override fun isNeedReload(): Boolean {
        return false
    }

    override fun onClickView(view: View?) {
        when (view?.id) {
            R.id.tv_receive -> {
                mViewModel.getVideoStarfish()
            }
        }
    }

    // Becomes true once startPlay has bound a page; onResume uses it to choose between resuming
    // and starting the first play.
    private var isStartPlay = false
    // Single VOD player reused for every short video page and re-targeted to each page's video
    // view; set to null in onDestroyView and recreated by checkTXplayer.
    private var mTxVodPlayer: TXVodPlayer? = null
    // Seconds counted in the current timer run, compared with the video duration.
    var progressBar = 0
    // Saved reward bar value, so pausing and resuming continue from the same point.
    var currentProgressBar = 0
    // The timer reschedules itself only while this and isDurationTime are both true.
    var isProgressBar = false
    // Each tick adds one to the reward bar. When the run counter reaches the video duration, both
    // flags clear and the counter resets, so no further tick is scheduled. When the bar reaches
    // its maximum, ticking stops and completion is requested for logged-in users; e.g. max 30 at
    // 28 reaches 30 after two ticks.
    private val progressRunnable: Runnable by lazy {
        object : Runnable {
            override fun run() {
                progressBar++
                binding.layoutHomeYuanbao.progressBar.progress = currentProgressBar + 1
                currentProgressBar = binding.layoutHomeYuanbao.progressBar.progress
                // Dropping any pending copy before a possible repost keeps at most one tick
                // queued.
                mHandler.removeCallbacks(this)
                if (progressBar >= duration) {
                    progressBar = 0
                    isProgressBar = false
                    isDurationTime = false
                    mHandler.removeCallbacks(this)
                }
                if (currentProgressBar >= binding.layoutHomeYuanbao.progressBar.max) {
                    // 请求领取元宝接口
                    isProgressBar = false
                    mHandler.removeCallbacks(this)
                    EventBus.getDefault().post(EverydayEvent())
                    if (ARouterUtils.isLogin(false)) {
                        mViewModel.getVideoTurnComplete()
                    }
                }
                if (isProgressBar && isDurationTime) {
                    // 延迟1秒
                    mHandler.postDelayed(this, 1000)
                }
            }
        }
    }
    // Set with isProgressBar when ticking starts; cleared once a run reaches the video duration.
    var isDurationTime = false
    // Video length reported by the VOD player; bounds each timer run and feeds the total time
    // label.
    var duration = 0

    // 开始播放
    private fun startPlay(isShortVideo: Boolean, position: Int) {
        checkTXplayer()
        val childAt: View? = binding.recyclerView.getChildAt(0)
        if (childAt != null && (childAt is LoveView || childAt is ConstraintLayout)) {
            val video_view: TXCloudVideoView = childAt.findViewById(R.id.video_view)
            if (isShortVideo) {
                // 短视频播放
                mLlBottomContent = childAt.findViewById(R.id.ll_bottom_content)
                mLlRightContent = childAt.findViewById(R.id.ll_right_content)
                mLlSeekBarProgress = childAt.findViewById(R.id.ll_seek_bar_progress)
                mTvNowTime = childAt.findViewById(R.id.tv_now_time)
                mTvTotalTime = childAt.findViewById(R.id.tv_total_time)
                mSeekBar = childAt.findViewById(R.id.seek_bar)
                mIvPlay = childAt.findViewById(R.id.iv_play)
                mIvVideoLike = childAt.findViewById(R.id.iv_video_like)
                mTvLikeCount = childAt.findViewById(R.id.tv_like_count)
                mTvCommentCount = childAt.findViewById(R.id.tv_comment)
                mIvFollow = childAt.findViewById(R.id.iv_follow)
                mSeekBar?.setOnSeekBarChangeListener(this)

                mTxVodPlayer?.setPlayerView(video_view)
                mTxVodPlayer?.startPlay(mAdapter.data[position].url)

                // The play report is skipped when no current video id is set.
                if (!StringUtils.isEmpty(video_id)) {
                    mViewModel.updataPlay(video_id)
                }
                mIvPlay?.visibility = View.INVISIBLE

                // 添加任务助赚
                mHandler.postDelayed({
                    val value = mViewModel.mVideoInfoBean.value
                    if (value != null && value.can_receive == 1) {
                        currentProgressBar = binding.layoutHomeYuanbao.progressBar.progress
                        if (currentProgressBar != binding.layoutHomeYuanbao.progressBar.max) {
                            isProgressBar = true
                            isDurationTime = true
                            mHandler.postDelayed(progressRunnable, 1000)
                        }
                    }
                }, 1000)

            } else {
                // 直播
                if (mTxLivePlayer != null) {
                    mTxLivePlayer?.setPlayerView(video_view)
                    val live = mAdapter.data[position].live
                    mTxLivePlayer?.startPlay(live?.pull_url, 1)
                }
            }
            // Set only when a page view was found, so a failed bind leaves onResume trying
            // startPlay again.
            isStartPlay = true
        }
    }

    // Stops both players whatever the page type, then stops and destroys the outgoing page's video
    // view so the next page can take the players.
    private fun onRelease(index: Int) {
        checkTXplayer()
        val childAt: View? = binding.recyclerView.getChildAt(index)
        if (childAt != null && (childAt is LoveView || childAt is ConstraintLayout)) {
            val video_view: TXCloudVideoView = childAt.findViewById(R.id.video_view)
            mTxVodPlayer?.stopPlay(true)
            mTxLivePlayer?.stopPlay(true)
            video_view.stop(true)
            video_view.removeVideoView()
            video_view.onDestroy()
        }
    }

    // Toggles on a tap: a playing video pauses and the timer stops; otherwise it resumes and the
    // timer restarts.
    private fun pausePlay() {
        checkTXplayer()
        if (mTxVodPlayer!!.isPlaying) {
            mTxVodPlayer?.pause()
            mIvPlay?.visibility = View.VISIBLE
            removepPogressRunnable()
        } else {
            mTxVodPlayer?.resume()
            mIvPlay?.visibility = View.INVISIBLE
            postDelayedProgressRunnable()
        }
    }

    // Called from onPause and when the fragment is hidden; lets the screen turn off, pauses both
    // players, shows the play icon and saves the reward progress.
    private fun pause() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mTxVodPlayer?.pause()
        mIvPlay?.visibility = View.VISIBLE
        removepPogressRunnable()
        mTxLivePlayer?.pause()
    }

    // Does nothing unless the fragment is added, visible, resumed and not hidden, so a stray call
    // cannot restart audio in the background.
    private fun resume() {
        if (!isAdded || !isVisible || !isResumed || hidden) return
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mTxVodPlayer?.resume()
        mIvPlay?.visibility = View.INVISIBLE
        // The reward timer restarts only for logged-in users; playback resumes either way.
        if (ARouterUtils.isLogin(false)) {
            postDelayedProgressRunnable()
        }
        mTxLivePlayer?.resume()
    }

    // 开启助赚
    private fun postDelayedProgressRunnable() {
        val value = mViewModel.mVideoInfoBean.value
        if (value != null && value.can_receive == 1) {
            isProgressBar = true
            binding.layoutHomeYuanbao.progressBar.progress = currentProgressBar
            if (isDurationTime) {
                mHandler.postDelayed(progressRunnable, 1000)
            }
        }
    }

    // 移除助赚
    private fun removepPogressRunnable() {
        val value = mViewModel.mVideoInfoBean.value
        if (value != null && value.can_receive == 1) {
            isProgressBar = false
            currentProgressBar = binding.layoutHomeYuanbao.progressBar.progress
            mHandler.removeCallbacks(progressRunnable)
        }
    }

    // Adds the share fragment to the parent's share container only when none with the same tag
    // exists, so repeated results do not stack copies. commitAllowingStateLoss avoids the
    // exception a normal commit throws after state has been saved.
    private fun shareFragment(dataBean: ShareBean.DataBean) {
        val fragmentManager = parentFragmentManager
        val findFragmentByTag = fragmentManager.findFragmentByTag(LiveShareFragment.TAG)
        if (findFragmentByTag == null) {
            fragmentManager.beginTransaction().add(
                R.id.fl_share_container, LiveShareFragment.newInstance(
                    dataBean.image,
                    dataBean.qrcode,
                    "0",
                    "0",
                    dataBean.title,
                    dataBean.head_image,
                    dataBean.nick_name,
                    dataBean.fans,
                    dataBean.ciphertext,
                    dataBean.link,
                    dataBean.watermark,
                    true
                ), LiveShareFragment.TAG
            ).commitAllowingStateLoss()
        }
    }

    // Creates either player if it is null, for instance after onDestroyView, and reapplies its
    // settings on every call. Looping makes a short video restart when it ends.
    private fun checkTXplayer() {
        if (mTxVodPlayer == null) {
            mTxVodPlayer = TXVodPlayer(mContext)
        }
        mTxVodPlayer?.setRenderMode(1)
        mTxVodPlayer?.setLoop(true)
        if (mTxLivePlayer == null) {
            mTxLivePlayer = TXLivePlayer(mContext)
        }
        mTxLivePlayer?.setRenderMode(0)
    }

    // This field and the views below it come from the page startPlay last bound; they are null
    // until a short video page plays and are overwritten on each later play.
    private var mIvVideoLike: ImageView? = null
    private var mTvLikeCount: TextView? = null
    private var mTvCommentCount: TextView? = null
    private var mLlBottomContent: LinearLayout? = null
    private var mLlRightContent: LinearLayout? = null
    private var mLlSeekBarProgress: LinearLayout? = null
    private var mTvNowTime: TextView? = null
    private var mTvTotalTime: TextView? = null
    private var mSeekBar: NumberSeekBar? = null
    private var mIvPlay: ImageView? = null
    private var mIvFollow: ImageView? = null
    // Live stream player used for live items; it is paused, resumed and released together with the
    // VOD player.
    private var mTxLivePlayer: TXLivePlayer? = null
    private var mTabLayout: View? = null

    // Cancels the timer and stops, detaches and nulls both players, so no callbacks reach the
    // destroyed views; checkTXplayer recreates the players if the view comes back.
    override fun onDestroyView() {
        super.onDestroyView()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mHandler.removeCallbacks(progressRunnable)
        mTxVodPlayer?.stopPlay(true)
        mTxVodPlayer?.setVodListener(null)
        mTxVodPlayer?.detachTRTC()
        mTxVodPlayer = null
        mTxLivePlayer?.stopPlay(true)
        mTxLivePlayer?.setPlayListener(null)
        mTxLivePlayer?.setPlayerView(null)
        mTxLivePlayer = null
    }

    override fun onPause() {
        super.onPause()
        pause()
    }

    // The first resume with data starts playing currentPosition, while an empty list returns and
    // waits for page selection. Later resumes only continue the paused player.
    override fun onResume() {
        super.onResume()
        if (isStartPlay) {
            resume()
        } else {
            if (mAdapter.data.isEmpty()) return
            startPlay(mAdapter.data[currentPosition].isIs_short_video, currentPosition)
        }
    }

    // Handles only event 2005, keeping the seek bar's range and position in step with playback and
    // storing the duration for the timer and the total time label.
    override fun onPlayEvent(p0: TXVodPlayer?, p1: Int, p2: Bundle?) {
        if (p1 == 2005) {
            // For this event the bundle carries both values. getInt gives 0 for a missing key, so
            // both are non-null whenever the bundle is.
            val playDuration: Int? = p2?.getInt("EVT_PLAY_DURATION")
            playDuration?.let { mSeekBar?.max = it }

            val playProgress: Int? = p2?.getInt("EVT_PLAY_PROGRESS")
            playProgress?.let { mSeekBar?.progress = it }
            if (playDuration != null) {
                duration = playDuration
            }
        }
    }

    override fun onNetStatus(p0: TXVodPlayer?, p1: Bundle?) {
    }

    // Last seek bar value, applied to the player when a drag ends.
    private var progress = 0
    // Runs for both player updates and user drags and refreshes the elapsed and total time labels.
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        this.progress = progress
        mTvNowTime?.text = TimeUtils.formatDuration(progress)
        SpanUtils.with(mTvTotalTime).append("  /  ").append(TimeUtils.formatDuration(duration)).create()
    }

    // While dragging, the side and bottom overlays are hidden and the time readout is shown.
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        mLlBottomContent?.visibility = View.INVISIBLE
        mLlRightContent?.visibility = View.INVISIBLE
        mLlSeekBarProgress?.visibility = View.VISIBLE
    }

    // The seek is applied only when the drag ends, using the last value from onProgressChanged.
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        mLlBottomContent?.visibility = View.VISIBLE
        mLlRightContent?.visibility = View.VISIBLE
        mLlSeekBarProgress?.visibility = View.INVISIBLE
        mTxVodPlayer?.seek(progress)
    }

    // Position and url are ignored; the toggle acts on the shared player.
    override fun onPausePlay(position: Int, url: String) {
        pausePlay()
    }

    // currentPosition is set first so the handler code 1 result updates the tapped item; the
    // trailing 1 is the handler code that the mHandlerCode observer treats as a short video like.
    override fun onLikeGive(position: Int, id: String) {
        currentPosition = position
        addLikeCommentShortVideo(1, id, 1)
    }

    // A new sheet is created on every open and replaces the previous reference, so later callbacks
    // reach only the newest sheet.
    override fun onSheetComment(id: String, commentCount: String) {
        mSheetFragment = BaseFullBottomSheetKtFragment.newInstance(id, commentCount)
        mSheetFragment?.setOnCommentClickListener(this)
        mSheetFragment?.show(childFragmentManager, "comment")
    }

    // The share option shows the loading view (closed by the mShareBean observer) and requests
    // share data; the other option opens the report screen.
    override fun onShare(id: String, member_id: String) {
        ReportKtPopup(mContext).setShareClickListener {
            showLoadView()
            mViewModel.getShareData(id, member_id)
        }.setJubaoClickListener {
            ARouterUtils.startReportActivity(id, "2")
        }.setAnimationBottom()
            .setPopupGravity(Gravity.BOTTOM)
            .showPopupWindow()
    }

    // The 5 passed here matches the handler code whose branch shows the follow success popup.
    override fun onFollow(id: String) {
        mViewModel.addFavMember(id, 5)
    }

    override fun onPersonal(id: String) {
        ARouterUtils.startPersonalActivity(id)
    }

    override fun getCommentData(video_id: String, page: Int) {
        mViewModel.getCommentList(video_id, page)
    }

    // Writes the count to the item at currentPosition and its cached label, so it assumes the
    // sheet belongs to the current page.
    override fun setCommentCount(count: String) {
        mAdapter.data[currentPosition].statistics.comment = count
        mTvCommentCount?.text = mAdapter.data[currentPosition].statistics.comment
    }

    override fun addComment(video_id: String, comment_id: String, content: String) {
        mViewModel.addComment(video_id, comment_id, content)
    }

    override fun addLikeCommentShortVideo(type: Int, id: String, handlerCode: Int) {
        mViewModel.addLikeCommentShortVideo(type, id, handlerCode)
    }

    override fun deleteComment(id: String) {
        mViewModel.deleteComment(id)
    }

    // Index of the current item in the adapter data; set by page selection, like taps and video
    // removal.
    private var currentPosition = 0
    // Last requested feed page; 1 means the next result replaces the list.
    private var page = 1
    // Id of the current item; removeVideo compares against it to decide whether playback must
    // move.
    private var video_id: String? = null
    private var hidden = false

    // The scroll listener tracks the first visible item. The touch listener implements pull-down
    // on the first item only, and it never intercepts because every branch returns false, so the
    // list still receives all touches.
    private fun addScrollTouchListener() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (recyclerView.layoutManager is PagerLayoutManager) {
                    mLayoutManager = recyclerView.layoutManager as PagerLayoutManager
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //第一个可见项Position
                    firstItemPosition = mLayoutManager!!.findFirstVisibleItemPosition()
                }
            }
        })
        binding.recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            // y holds the touch-down position, and offset holds the latest drag distance from it,
            // which decides on release whether to refresh.
            var y = 0f
            var offset = 0f

            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (firstItemPosition == 0) {
                    when (e.action) {
                        MotionEvent.ACTION_DOWN -> {
                            y = e.y
                            offset = 0f
                            return false
                        }

                        MotionEvent.ACTION_UP -> {
                            // On release, paging is re-enabled and offsetTranslation either snaps
                            // everything back or starts a refresh.
                            mLayoutManager?.setCanVerticalScroll(true)
                            // 手指松开后立即回到原位
                            offsetTranslation(offset)
                            return false
                        }

                        MotionEvent.ACTION_MOVE -> {
                            // 实时处理手指移动事件
                            offset = e.y - y

                            // Only downward drags lock paging and move the header; upward moves
                            // just record a negative offset.
                            if (e.y > y) {
                                mLayoutManager?.setCanVerticalScroll(false)
                                setTranslationY(e.y - y)
                                return false
                            }
                            return false
                        }
                    }
                }
                return false
            }
        })
    }

    // The tab follows the finger up to 150. Below 150 its alpha is 1 - min(y/100, 1), so y=50
    // gives 0.5. Between 150 and 200 the tab hides and the refresh header moves by y - 150, with
    // title and loading alpha (y - 150)/100, so y=180 gives an offset of 30 and alpha 0.3. Exactly
    // 150, or 200 and beyond, sets both alphas to 1.
    private fun setTranslationY(yOffset: Float) {
        mTabLayout?.translationY = if (yOffset > PULLDOWN) PULLDOWN else yOffset

        if (yOffset < PULLDOWN) {
            // 下拉小于PULLDOWN 只滚动tabLayout和标题
            if (mTabLayout != null) {
                mTabLayout?.visibility = View.VISIBLE
                // 透明度跟随滚动
                mTabLayout?.alpha = 1 - (min((yOffset / 100), 1f))
            }
            binding.tvTitleLayout.alpha = 0f
            binding.loadingview.alpha = 0f
        } else if (yOffset > PULLDOWN && yOffset < UPPER_LIMIT) {
            mTabLayout?.visibility = View.INVISIBLE // 下拉刷新隐藏tabLayout

            binding.rlRefresh.visibility = View.VISIBLE
            val y = yOffset - PULLDOWN
            binding.rlRefresh.translationY = if (y > UPPER_LIMIT) PULLDOWN else y
            binding.tvTitleLayout.visibility = View.VISIBLE
            binding.loadingview.visibility = View.VISIBLE
            binding.tvTitleLayout.alpha = min((y / 100), 1f)
            binding.loadingview.alpha = min((y / 100), 1f)
        } else {
            binding.tvTitleLayout.alpha = 1f
            binding.loadingview.alpha = 1f
        }
    }

    // Resets every translation first. A release below 200, e.g. at 180, just hides the header; at
    // 210 the header stays, the loading animation starts and page 1 is requested, and the next
    // feed result clears the refresh state.
    private fun offsetTranslation(yOffset: Float) {
        binding.rlRefresh.translationY = 0f

        if (mTabLayout != null) {
            mTabLayout?.translationY = 0f
            mTabLayout?.visibility = View.VISIBLE
            mTabLayout?.alpha = 1f
        }
        binding.tvTitleLayout.alpha = 1f
        binding.loadingview.alpha = 1f
        if (yOffset < UPPER_LIMIT) {
            binding.rlRefresh.visibility = View.INVISIBLE
        } else {
            binding.rlRefresh.visibility = View.VISIBLE
            binding.tvTitleLayout.visibility = View.INVISIBLE
            binding.loadingview.visibility = View.VISIBLE
            binding.loadingview.start()
            // 加载刷新
            isPulldownRefresh = true
            mLayoutManager?.setChildViewAttachedToWindow(true)
            refreshVideoData()
        }
    }

    // Returns whether a share fragment was found and removed.
    private fun removeShareFragment(): Boolean {
        val fragmentManager = parentFragmentManager
        val findFragmentByTag = fragmentManager.findFragmentByTag(LiveShareFragment.TAG)
            ?: return false
        fragmentManager.beginTransaction().remove(findFragmentByTag).commitAllowingStateLoss()
        return true
    }
}
