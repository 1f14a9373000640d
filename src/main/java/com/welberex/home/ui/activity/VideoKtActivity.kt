/*
 * A full-screen, vertically paged short-video feed that keeps one TXVodPlayer and moves it from
 * page to page. initView restores the list, filter fields and page number from the Bundle it
 * receives, then fills VideoKtAdapter either with that list or with the first page that
 * refreshData fetches. PagerLayoutManager callbacks stop playback on the released page and start
 * it on the selected page. Network results come back through VideoKtViewModel LiveData, and a
 * numeric handler code chooses which like, follow, comment or delete update to apply. startPlay
 * caches the controls of the page it starts, and later updates act on those views and on
 * currentPosition.
 */
package com.welberex.home.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.OrientationHelper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.welberex.base.base.BaseActivity
import com.welberex.base.router.ARouterUtils
import com.welberex.base.utils.ScreenAdapterUtils
import com.welberex.common.basepopup.NormalSelectPopup
import com.welberex.common.basepopup.ShowStatePopup
import com.welberex.common.bean.video.ListBean
import com.welberex.common.recyclerview.OnViewPagerListener
import com.welberex.common.recyclerview.PagerLayoutManager
import com.welberex.common.share.LiveShareFragment
import com.welberex.common.utils.TimeUtils
import com.welberex.common.view.NumberSeekBar
import com.welberex.common.view.love.LoveView
import com.welberex.home.R
import com.welberex.home.adapter.VideoKtAdapter
import com.welberex.home.bean.ShareBean
import com.welberex.home.databinding.ActivityVideoBinding
import com.welberex.home.inter.OnVideoPlayerKtClickListener
import com.welberex.home.popup.MoreKtPopup
import com.welberex.home.popup.ReportKtPopup
import com.welberex.home.ui.BaseFullBottomSheetKtFragment
import com.welberex.home.ui.OnCommentClickListener
import com.welberex.home.viewmodel.VideoKtViewModel
import com.welberex.network.utils.LogUtils
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView

/**
 * The activity is its own listener for adapter clicks, player events, seek-bar drags,
 * comment-sheet requests and share-fragment removal, so every one of these paths lands in this
 * class.
 */
class VideoKtActivity : BaseActivity<ActivityVideoBinding, VideoKtViewModel>(),
    OnVideoPlayerKtClickListener, ITXVodPlayListener,
    SeekBar.OnSeekBarChangeListener, OnCommentClickListener, LiveShareFragment.RemoveShareFragment {
    /**
     * 当前播放位置
     */
    private var currentPosition = 0

    /**
     * 当前播放总时长
     */
    private var duration = 0

    /**
     * 当前播放时长
     */
    private var currentProgress = 0

    /**
     * Shared player for all pages. checkTXplayer creates it lazily, and onDestroy sets it back to
     * null.
     */
    private var mTxVodPlayer: TXVodPlayer? = null
    /**
     * The view fields below are looked up inside the page that startPlay last started. They stay
     * null until the first startPlay, and afterwards they point at that page's views until another
     * page is started.
     */
    private var mLlBottomContent: LinearLayout? = null
    private var mLlRightContent: LinearLayout? = null
    private var mLlSeekBarProgress: LinearLayout? = null
    private var mTvNowTime: TextView? = null
    private var mTvTotalTime: TextView? = null
    private var mSeekBar: NumberSeekBar? = null
    private var mIvPlay: ImageView? = null
    private var mIvVideoLike: ImageView? = null
    private var mTvLikeCount: TextView? = null
    private var mTvCommentCount: TextView? = null
    private var mIvFollow: ImageView? = null

    /**
     * Most recently opened comment sheet. Handler codes 2, 3, 4, 6 and 7 and the comment list go
     * to it, and they are dropped while it is null.
     */
    private var mSheetFragment: BaseFullBottomSheetKtFragment? = null

    private val mAdapter: VideoKtAdapter by lazy { VideoKtAdapter() }


    /**
     * One-based page number passed to list queries. loadMoreData increments it before fetching, so
     * an empty result still advances it.
     */
    private var page = 1
    /**
     * Selects the query in refreshData. Type 4103 also marks restored items as creations, and type
     * 4112 turns off paging.
     */
    private var video_type = 0//视频列表

    private var member_id: String? = null
    private var address: String? = null
    private var category_id: String? = null
    private var topic_id: String? = null
    private var uid: String? = null
    private var keyword: String? = null
    private var tag: String? = null
    private var music_id: String? = null
    /**
     * Replaced with the selected item's id on every page selection. The 4112 query and the play
     * report in startPlay read it.
     */
    private var video_id: String? = null
    /**
     * Items restored from JSON. When it is non-empty they fill the adapter instead of a first
     * fetch.
     */
    private var list: ArrayList<ListBean> = ArrayList()

    override fun getContentView(): View {
        binding = ActivityVideoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getViewModel(): VideoKtViewModel {
        return ViewModelProvider(this, obtainViewModelFactory()).get(VideoKtViewModel::class.java)
    }


    override fun initView(savedInstanceState: Bundle?) {
        // A null Bundle leaves both values null. A Bundle without KEY_POSITION still yields
        // position 0.
        val listStr: String? = savedInstanceState?.getString(KEY_LIST)
        val position: Int? = savedInstanceState?.getInt(KEY_POSITION, 0)

        savedInstanceState?.let {
            video_type = it.getInt(KEY_VIDEO_TYPE, 0)
            member_id = it.getString(KEY_MEMBER_ID)
            address = it.getString(KEY_ADDRESS)
            category_id = it.getString(KEY_CATEGORY_ID)
            topic_id = it.getString(KEY_TOPIC_ID)
            uid = it.getString(KEY_UID)
            keyword = it.getString(KEY_KEYWORK)
            tag = it.getString(KEY_TAG)
            music_id = it.getString(KEY_MUSIC_ID)
            video_id = it.getString(KEY_VIDEO_ID)
            page = it.getInt(KEY_PAGE, 1)

        }

        if (!StringUtils.isEmpty(listStr)) {
            list = GsonUtils.fromJson(listStr, object : TypeToken<List<ListBean>>() {}.type)
            // Only the restored items are flagged here. Items that arrive later through mListBean
            // are added unchanged.
            if (video_type == 4103) {
                list.forEach {
                    it.setIs_creation(true)
                }
            }
        }

        binding.layoutTitle.ivBackPressed.setOnClickListener {
            onBackPressed()
        }
        // viewDivider is resized to the status-bar height.
        val statusBarSize = ScreenAdapterUtils.getStatusBarSize(this)
        val layoutParams: ViewGroup.LayoutParams = binding.viewDivider.layoutParams
        layoutParams.height = statusBarSize
        binding.viewDivider.layoutParams = layoutParams

        binding.recyclerView.adapter = mAdapter
        val pagerLayoutManager = PagerLayoutManager(this, OrientationHelper.VERTICAL, false)
        binding.recyclerView.layoutManager = pagerLayoutManager

        // Each load-more request goes through loadMoreData, which either ends paging or fetches
        // the next page.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            loadMoreData()
        }

        mAdapter.setOnVideoPlayerKtClickListener(this)
        if (position != null) {
            pagerLayoutManager.scrollToPosition(position)
        }
        // The player exists and its listener is registered before any page is selected, so
        // progress events from the first video reach onPlayEvent.
        checkTXplayer()
        mTxVodPlayer?.setVodListener(this)

        // The view model emits the handler code that the originating call passed in, for example 1
        // from onLikeGive and 5 from onFollow.
        mViewModel.mHandlerCode.observe(this) {
            when (it) {
                //会员点赞
                1 -> {
                    // Code 1 toggles the like flag of the current item only after startPlay has
                    // cached a like icon. The count string is parsed and moved by one: "12"
                    // becomes "13" on like and "11" on unlike.
                    mIvVideoLike?.let { iv ->
                        mAdapter.data[currentPosition].isIs_like =
                            !mAdapter.data[currentPosition].isIs_like
                        val isLike = mAdapter.data[currentPosition].isIs_like
                        var like: String = mAdapter.data[currentPosition].statistics.like
                        if (isLike) {
                            like = (like.toInt() + 1).toString()
                            mAdapter.data[currentPosition].statistics.like = like
                        } else {
                            like = (like.toInt() - 1).toString()
                            mAdapter.data[currentPosition].statistics.like = like
                        }
                        mTvLikeCount!!.text = mAdapter.data[currentPosition].statistics.like
                        iv.setImageResource(
                            if (isLike) R.drawable.video_btn_like_s else R.drawable.video_btn_like
                        )
                    }
                }
                //发布评论
                2 -> {
                    mSheetFragment?.commentSuccess("评论已发布")
                }
                3 -> {
                    mSheetFragment?.commentFail("评论失败")
                }
                //点赞评论
                4 -> {
                    mSheetFragment?.commentLikeSuccess()
                }
                5 -> {
                    val customDialog = ShowStatePopup(this)
                        .setStateImageViewResId(R.drawable.dialog_state_success_img)
                        .setStateText("关注成功").build()
                    customDialog.showPopupWindow()
                    customDialog.delayDismiss(2000)
                    // Code 5 shows a two-second confirmation, marks the current item as followed
                    // and hides its follow icon.
                    mIvFollow?.let { iv ->

                        mAdapter.data[currentPosition].isIs_fav = true
                        iv.visibility = if (mAdapter.data[currentPosition].isIs_fav) View.GONE else View.VISIBLE
                    }
                }

                6 -> {
                    mSheetFragment?.commentSuccess("删除成功")
                }
                7 -> {//评论删除失败
                    mSheetFragment?.commentFail("删除失败")
                }
                // Code 8 means the video was deleted. The activity finishes once the success popup
                // dismisses after 2000 ms.
                8 -> {//删除成功
                    dismissLoadView()
                    val customDialog = ShowStatePopup(this)
                        .setStateImageViewResId(R.drawable.dialog_state_success_img)
                        .setStateText("删除成功").build()
                    customDialog.showPopupWindow()
                    customDialog.delayDismissWith(2000) {
                        ActivityUtils.finishActivity(this)
                    }
                }
                9 -> {

                    // Code 9 clears the loading view that onConfirm showed and reports the failed
                    // delete.
                    dismissLoadView()
                    val customDialog = ShowStatePopup(this)
                        .setStateImageViewResId(R.drawable.dialog_state_failure_img)
                        .setStateText("删除失败").build()
                    customDialog.showPopupWindow()
                    customDialog.delayDismiss(2000)
                }
            }
        }
        mViewModel.mCommentList.observe(this) {
            mSheetFragment?.setCommentData(it)
        }

        // A null or empty page ends load-more. Otherwise the items are appended and the load-more
        // state is reset for the next request.
        mViewModel.mListBean.observe(this) {
            if (it.isNullOrEmpty()) {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.addData(it)
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
        // Closes the loading view shown by the share actions. Only status 1 opens the share
        // fragment.
        mViewModel.mShareBean.observe(this){
            mActivity.dismissLoadView()
            if (it.status==1){
                shareFragment(it.data)
            }else{
                ToastUtils.showShort("获取分享数据失败，请稍后再试")
            }
        }

        pagerLayoutManager.setOnViewPagerListener(object : OnViewPagerListener {

            override fun onPageRelease(isNext: Boolean, position: Int) {
                LogUtils.e("----释放位置:$position 下一页:$isNext")
                // Converts the direction into a RecyclerView child index, not an adapter position:
                // child 0 when isNext is true and child 1 otherwise. Positions at or past the data
                // size are ignored.
                val index = if (isNext) 0 else 1
                if (position >= mAdapter.data.size) {
                    return
                }
                onRelease(index)
            }

            override fun onPageSelected(position: Int, isBottom: Boolean) {
                LogUtils.e("----选中位置:$position 下一页:$isBottom")
                // Reaching the bottom also requests the next page. The selected video is started
                // either way.
                if (isBottom) {
                    //加载
                    mAdapter.loadMoreModule.loadMoreToLoading()
                }
                // The position is clamped to the last item. With 10 items, position 10 becomes 9.
                currentPosition =
                    if (position >= mAdapter.data.size) mAdapter.data.size - 1 else position
                video_id =mAdapter.data[currentPosition].id
                val playerURL: String = mAdapter.data[currentPosition].url
                startPlay(playerURL)
            }


        })

        // A restored list is shown as it is. Otherwise page is reset to 1 and the first page is
        // requested.
        if (!list.isNullOrEmpty()) {
            mAdapter.setList(list)
        } else {
            page=1
            refreshData()
        }
    }

    /**
     * 加载更多
     */
    private fun loadMoreData(){
        // The 4112 recommendation list is fetched once, so load-more ends immediately. Every other
        // type reruns its query with the next page.
        if (video_type==4112){
            mAdapter.loadMoreModule.loadMoreEnd()
        }else{
            page++
            refreshData()
        }
    }

    /**
     * Each type passes its own filter fields plus page. Type 4112 passes only video_id, and
     * unknown types request nothing.
     */
    private fun refreshData(){
        when (video_type) {
            4105 -> {
                mViewModel.getMyFollow(page)
            }
            4098 -> {
                mViewModel.getPersonalList(member_id, uid, tag, page)
            }
            4102 -> {
                mViewModel.addressVideoLoaction(address, page)
            }
            4099 -> {
                mViewModel.getHotApi(category_id, page)
            }
            4100 -> {
                mViewModel.getTopic(topic_id, page)
            }
            4101 -> {
                mViewModel.getShort(keyword, tag, page)
            }
            4103 -> {
                mViewModel.getCreation(tag, page)
            }
            4104 -> {
                mViewModel.getSameMusic(music_id, page)
            }
            4097 -> {
                mViewModel.getAllMoreDynamic(page)
            }
            4112 -> {
                mViewModel.getRecommend(video_id)
            }
            else -> {
            }
        }
    }
    /**
     * Both settings are reapplied on every call, and callers run it before each player use so the
     * player is always present.
     */
    private fun checkTXplayer() {
        if (mTxVodPlayer == null) {
            mTxVodPlayer = TXVodPlayer(this@VideoKtActivity)
        }
        //设置画面渲染方式
        mTxVodPlayer?.setRenderMode(1)
        //设置是否循环播放
        mTxVodPlayer?.isLoop = true
    }

    /**
     * Plays inside the RecyclerView's first attached child, and only when that view is a LoveView.
     * It rebinds the cached controls and the seek-bar listener, moves the player's output to that
     * page's video view, reports the play when video_id is non-empty, and hides the play icon.
     */
    private fun startPlay(playerUrl: String) {
        checkTXplayer()
        val childAt = binding.recyclerView.getChildAt(0)
        childAt?.run {
            if (this is LoveView) {
                val txCloudVideoView: TXCloudVideoView =
                    this.findViewById(R.id.video_view)
                mLlBottomContent = this.findViewById(R.id.ll_bottom_content)
                mLlRightContent = this.findViewById(R.id.ll_right_content)
                mLlSeekBarProgress = this.findViewById(R.id.ll_seek_bar_progress)
                mTvNowTime = this.findViewById(R.id.tv_now_time)
                mTvTotalTime = this.findViewById(R.id.tv_total_time)
                mSeekBar = this.findViewById(R.id.seek_bar)
                mIvPlay = this.findViewById(R.id.iv_play)
                mIvVideoLike = this.findViewById(R.id.iv_video_like)
                mTvLikeCount = this.findViewById(R.id.tv_like_count)
                mTvCommentCount = this.findViewById(R.id.tv_comment)
                mIvFollow = this.findViewById(R.id.iv_follow)
                mSeekBar?.setOnSeekBarChangeListener(this@VideoKtActivity)
                mTxVodPlayer?.setPlayerView(txCloudVideoView)
                mTxVodPlayer?.startPlay(playerUrl)
                if (!StringUtils.isEmpty(video_id)){
                    mViewModel.updataPlay(video_id)
                }
                mIvPlay?.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Stops the shared player whichever child is given, then destroys that child's video view. The
     * player object is kept for the next startPlay.
     */
    private fun onRelease(index: Int) {
        checkTXplayer()
        val childAt = binding.recyclerView.getChildAt(index)
        childAt?.run {
            val txCloudVideoView: TXCloudVideoView =
                this.findViewById(R.id.video_view)
            mTxVodPlayer?.stopPlay(true)
            txCloudVideoView.onDestroy()
        }
    }

    /**
     * Toggles playback on a tap. It pauses and shows the play icon while playing, and resumes and
     * hides the icon otherwise.
     */
    private fun pausePlay() {
        checkTXplayer()
        val playing = mTxVodPlayer?.isPlaying
        if (playing!!) {
            mTxVodPlayer?.pause()
            mIvPlay?.visibility = View.VISIBLE
        } else {
            mTxVodPlayer?.resume()
            mIvPlay?.visibility = View.INVISIBLE
        }
    }

    /**
     * Called from onPause. It also lets the screen turn off while the activity is in the
     * background.
     */
    private fun pause() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mTxVodPlayer?.pause()
        mIvPlay?.visibility = View.VISIBLE
    }

    /**
     * Called from onResume. It resumes the player even when the user had paused it by tapping.
     */
    private fun resume() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mTxVodPlayer?.resume()
        mIvPlay?.visibility = View.INVISIBLE
    }


    override fun onPause() {
        super.onPause()
        pause()
    }

    override fun onResume() {
        super.onResume()
        resume()
    }

    /**
     * Order of teardown: stop playback, detach this listener and detachTRTC, then drop the
     * reference so the player is not used again.
     */
    override fun onDestroy() {
        super.onDestroy()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mTxVodPlayer?.stopPlay(true)
        mTxVodPlayer?.setVodListener(null)
        mTxVodPlayer?.detachTRTC()
        mTxVodPlayer = null
    }

    /**
     * Cancel does nothing. Confirm shows the loading view and requests deletion, and the result
     * returns as handler code 8 or 9.
     */
    private fun onConfirm(id: String) {
        NormalSelectPopup(this)
            .setMessage("删除后无法找回该内容\n是否删除视频")
            .setMessageColor(R.color.color_black)
            .setMessageTextSize(15)
            .setMessageStyle(true)
            .setOnLeftClickListener("取消", R.color.pk_blue) {

            }
            .setOnRightClickListener("确定", R.color.pk_blue) {
                showLoadView()
                mViewModel.deleteVideos(id)
            }
            .build().setAnimationScale().setPopupGravity(Gravity.CENTER).showPopupWindow()
    }

    override fun onPlayEvent(player: TXVodPlayer?, event: Int, bundle: Bundle?) {
        // Only progress events are handled. Duration becomes the seek-bar maximum, and a progress
        // of 0 is not written to the bar.
        if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            bundle?.getInt(TXLiveConstants.EVT_PLAY_DURATION)?.let {
                mSeekBar?.max = it
                duration = it
            }
            val progress = bundle?.getInt(TXLiveConstants.EVT_PLAY_PROGRESS, 0)
            progress?.let {
                if (it != 0) {
                    mSeekBar?.progress = it
                }
            }
        }
    }

    override fun onNetStatus(player: TXVodPlayer?, bundle: Bundle?) {

    }

    /**
     * Runs for both user drags and player-driven updates, so currentProgress always follows the
     * bar. The total label is rebuilt as "  /  " followed by the formatted duration.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        currentProgress = progress
        mTvNowTime?.text = TimeUtils.formatDuration(progress)
        SpanUtils.with(mTvTotalTime)
            .append("  /  ")
            .append(TimeUtils.formatDuration(duration))
            .create()
    }

    /**
     * While dragging, the bottom and right overlays are hidden and the time readout is shown.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        mLlBottomContent?.visibility = View.INVISIBLE
        mLlRightContent?.visibility = View.INVISIBLE
        mLlSeekBarProgress?.visibility = View.VISIBLE
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        mLlBottomContent?.visibility = View.VISIBLE
        mLlRightContent?.visibility = View.VISIBLE
        mLlSeekBarProgress?.visibility = View.INVISIBLE
        // The seek happens only when the drag ends, using the last value seen in
        // onProgressChanged.
        mTxVodPlayer?.seek(currentProgress)
    }

    override fun onPausePlay(position: Int, url: String) {
        pausePlay()
    }

    override fun onLikeGive(position: Int, id: String) {
        // currentPosition is set first because the handler-code-1 update writes to the item at
        // that index.
        currentPosition = position
        addLikeCommentShortVideo(1,id,1)
    }

    override fun onSheetComment(id: String, commentCount: String) {

        // A new sheet is created on every request and replaces the previous reference.
        mSheetFragment = BaseFullBottomSheetKtFragment.newInstance(id, commentCount)
        mSheetFragment?.setOnCommentClickListener(this)
        mSheetFragment?.show(this.supportFragmentManager, "comment")
    }

    override fun onMore(isCreation: Boolean, audit: String, id: String, member_id: String) {
        MoreKtPopup(this)
            .setShareClickListener {
                // Creation videos can be shared only when audit is "1". Other videos always
                // request share data.
                if (isCreation){
                    if (audit=="1"){
                        showLoadView()
                        mViewModel.getShareData(id,member_id)
                    }else{
                        ToastUtils.showShort("此视频暂不支持分享")
                    }
                }else{
                    showLoadView()
                    mViewModel.getShareData(id,member_id)
                }

            }
            .setDeleteClickListener {
                onConfirm(id)
            }
            .setAnimationBottom()
            .setPopupGravity(Gravity.BOTTOM)
            .showPopupWindow()
    }

    override fun onShare(id: String, member_id: String) {
        ReportKtPopup(this)
            .setShareClickListener {
                showLoadView()
                mViewModel.getShareData(id,member_id)
            }
            .setJubaoClickListener {
                // Opens the report screen with type "2" for this video id.
                ARouterUtils.startReportActivity(id,"2")
            }
            .setAnimationBottom()
            .setPopupGravity(Gravity.BOTTOM)
            .showPopupWindow()
    }

    override fun onFollow(id: String) {
        // Handler code 5 makes the observer show the follow confirmation.
        mViewModel.addFavMember(id,5)
    }

    override fun onPersonal(id: String) {
        ARouterUtils.startPersonalActivity(id)
    }

    //评论///////////////////////////////////////////////////////////////////////////////////////////////////
    override fun getCommentData(video_id: String, page: Int) {
        mViewModel.getCommentList(video_id, page)
    }

    override fun setCommentCount(count: String) {
        // Writes the count into the item at currentPosition and into the comment label cached by
        // startPlay.
        mAdapter.data[currentPosition].statistics.comment = count
        mTvCommentCount?.text = mAdapter.data[currentPosition].statistics.comment
    }

    override fun addComment(video_id: String, comment_id: String, content: String) {
        mViewModel.addComment(video_id, comment_id, content)
    }

    override fun addLikeCommentShortVideo(type: Int, id: String, handlerCode: Int) {
        // The handler code is passed through to the view model. The comment sheet's like result
        // comes back as code 4.
        mViewModel.addLikeCommentShortVideo(type, id, handlerCode)
    }

    override fun deleteComment(id: String) {
        mViewModel.deleteComment(id)
    }

    //分享
    private fun shareFragment(data: ShareBean.DataBean) {
        // A share fragment is added only when none with LiveShareFragment.TAG exists, so repeated
        // share results do not stack.
        var fragment =
            supportFragmentManager.findFragmentByTag(LiveShareFragment.TAG)
        if (fragment == null) {
            fragment =
                LiveShareFragment.newInstance(
                    data.image,
                    data.qrcode,
                    "0",
                    "0",
                    data.title,
                    data.head_image,
                    data.nick_name,
                    data.fans,
                    data.ciphertext,
                    data.link,
                    data.watermark,
                    true
                )

            supportFragmentManager.beginTransaction().add(
                R.id.fl_share_container,
                fragment,
                LiveShareFragment.TAG
            ).commitAllowingStateLoss()
        }

    }

    override fun removeShareFragment(): Boolean {
        // Returns false when no share fragment is present, and true after removing it.
        val fragment =
            supportFragmentManager.findFragmentByTag(LiveShareFragment.TAG) ?: return false
        supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        return true
    }

    override fun initData() {

    }

    /**
     * Bundle keys that initView reads to restore the feed type, filters, list, scroll position and
     * page.
     */
    companion object {
        const val KEY_VIDEO_TYPE = "key_video_type"//视频列表
        const val KEY_MEMBER_ID = "key_member_id"
        const val KEY_ADDRESS = "key_address"
        const val KEY_CATEGORY_ID = "key_category_id"
        const val KEY_TOPIC_ID = "key_topic_id"
        const val KEY_UID = "key_uid"
        const val KEY_KEYWORK = "key_keyword"
        const val KEY_TAG = "key_tag"
        const val KEY_MUSIC_ID = "key_music_id"
        const val KEY_VIDEO_ID = "key_video_id"
        const val KEY_LIST = "key_list"
        const val KEY_POSITION = "key_position"
        const val KEY_PAGE = "key_page"//页数
    }
}
