/*
 * Shows a vertical, page-at-a-time feed of short videos and plays the one in view through a single
 * shared Tencent VOD player. The starting list, position and filters come from the Bundle given to
 * initView. When that Bundle holds no list, the first page is requested from the ViewModel, with
 * video_type choosing the request, and later pages are appended when the pager reaches the bottom.
 * Each page selection rebinds the player and caches the overlay views of the visible item.
 * LiveData results for likes, follows, comments and deletes are then written back into those
 * views, the item at currentPosition, or the open comment sheet.
 */
package com.welberex.home.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.ScreenAdapterUtils;
import com.welberex.common.basepopup.NormalSelectPopup;
import com.welberex.common.basepopup.ShowStatePopup;
import com.welberex.common.bean.video.ListBean;
import com.welberex.common.recyclerview.OnViewPagerListener;
import com.welberex.common.recyclerview.PagerLayoutManager;
import com.welberex.common.share.LiveShareFragment;
import com.welberex.common.utils.TimeUtils;
import com.welberex.common.view.NumberSeekBar;
import com.welberex.common.view.love.LoveView;
import com.welberex.home.R;
import com.welberex.home.adapter.VideoAdapter;
import com.welberex.home.bean.ShareBean;
import com.welberex.home.databinding.ActivityVideoBinding;
import com.welberex.home.inter.OnVideoPlayerClickListener;
import com.welberex.home.popup.MorePopup;
import com.welberex.home.popup.ReportPopup;
import com.welberex.home.ui.BaseFullBottomSheetFragment;
import com.welberex.home.viewmodel.VideoViewModel;
import com.welberex.network.utils.LogUtils;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.youtu.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class VideoActivity extends BaseActivity<ActivityVideoBinding, VideoViewModel> implements OnVideoPlayerClickListener, ITXVodPlayListener, SeekBar.OnSeekBarChangeListener,
        BaseFullBottomSheetFragment.OnCommentClickListener, LiveShareFragment.RemoveShareFragment{

    /**
     * Bundle keys read in initView; KEY_LIST carries a JSON array of ListBean and KEY_POSITION the
     * adapter index to start on.
     */
    public static final String KEY_TAG = "key_tag";
    public static final String KEY_CATEGORY_ID = "key_category_id";
    public static final String KEY_ADDRESS = "key_address";
    public static final String KEY_TOPIC_ID = "key_topic_id";
    public static final String KEY_UID = "key_uid";
    public static final String KEY_VIDEO_TYPE = "key_video_type";
    public static final String KEY_MUSIC_ID = "key_music_id";
    public static final String KEY_LIST = "key_list";
    public static final String KEY_POSITION = "key_position";
    public static final String KEY_MEMBER_ID = "key_member_id";

    /**
     * Selects which ViewModel request refreshData issues; a value not matched in its switch loads
     * nothing.
     */
    private int video_type;
    private String category_id;
    private String topic_id;
    private String uid;
    private String tag;
    private String music_id;
    private String member_id;
    private String address;
    private String keyword;
    /**
     * Page number sent with each paged request; loadMoreData increments it before requesting, so
     * the first load-more after page 1 asks for page 2.
     */
    private int page = 1;
    private VideoAdapter mAdapter;
    /**
     * Starting items parsed from KEY_LIST; they fill the adapter once, after which
     * mAdapter.getData() is the list every method reads.
     */
    private List<ListBean> list = new ArrayList<>();
    private BaseLoadMoreModule loadMoreModule;

    private TXVodPlayer mTxVodPlayer;
    /**
     * Adapter index that like, follow and comment-count results are applied to; set by page
     * selection and also by onLikeGive.
     */
    private int currentPosition;
    private TextView mTvNowTime, mTvTotalTime;
    private int duration;   //总时长
    private String video_id;
    /**
     * Views cached from the item bound in startPlay; they stay null until an item has been bound
     * and afterwards refer to the most recently started one.
     */
    private LinearLayout mLlBottomContent, mLlRightContent, mLlSeekBarProgress;
    private NumberSeekBar mSeekBar;
    private ImageView mIvPlay, mIvVideoLike, mIvFollow;
    private TextView mTvLikeCount, mTvCommentCount;
    /**
     * Last comment sheet opened by onSheetComment; comment results from the ViewModel go to it and
     * are dropped while it is null.
     */
    private BaseFullBottomSheetFragment mSheetFragment;

    @Override
    protected View getContentView() {
        binding = ActivityVideoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected VideoViewModel getViewModel() {
        // Passing this activity as the owner scopes the ViewModel to the activity, so it outlives
        // configuration changes.
        return new ViewModelProvider(this, obtainViewModelFactory()).get(VideoViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Every argument, including the starting list, page and search keyword, comes from this
        // Bundle; "key_keyword" and "key_page" are plain literals rather than KEY_ constants.
        String list_json = savedInstanceState.getString(KEY_LIST);
        int current_position = savedInstanceState.getInt(KEY_POSITION, 0);
        video_type = savedInstanceState.getInt(KEY_VIDEO_TYPE, 0);
        member_id = savedInstanceState.getString(KEY_MEMBER_ID);
        address = savedInstanceState.getString(KEY_ADDRESS);
        category_id = savedInstanceState.getString(KEY_CATEGORY_ID);
        topic_id = savedInstanceState.getString(KEY_TOPIC_ID);
        uid = savedInstanceState.getString(KEY_UID);
        tag = savedInstanceState.getString(KEY_TAG);
        music_id = savedInstanceState.getString(KEY_MUSIC_ID);
        keyword = savedInstanceState.getString("key_keyword");
        page = savedInstanceState.getInt("key_page", 1);

        // A missing or empty JSON string leaves list empty, which makes the end of initView fetch
        // page 1; the TypeToken keeps the ListBean element type for Gson.
        if (!StringUtils.isEmpty(list_json)) {
            list = GsonUtils.fromJson(list_json, new TypeToken<List<ListBean>>() {}.getType());
            // For type 4103, the type refreshData sends to getCreation, each item parsed here is
            // flagged as a creation; items appended later by the mListBean observer are not
            // flagged in this class.
            if (video_type == 4103) {
                for (ListBean item : list) {
                    item.setIs_creation(true);
                }
            }
        }

        binding.layoutTitle.ivBackPressed.setOnClickListener(view -> onBackPressed());

        // Gives the divider view the status bar's height.
        int statusBarSize = ScreenAdapterUtils.getStatusBarSize(this);
        ViewGroup.LayoutParams layoutParams = binding.viewDivider.getLayoutParams();
        layoutParams.height = statusBarSize;
        binding.viewDivider.setLayoutParams(layoutParams);

        mAdapter = new VideoAdapter();
        binding.recyclerView.setAdapter(mAdapter);
        // Vertical, non-reversed pager; it reports page release and selection through the listener
        // set below, which drives playback.
        PagerLayoutManager layoutManager = new PagerLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        loadMoreModule = mAdapter.getLoadMoreModule();
        // Further pages are requested from onPageSelected when isBottom is true; the module here
        // only receives loadMoreComplete or loadMoreEnd from the mListBean observer.
        loadMoreModule.setOnLoadMoreListener(() -> { });
        mAdapter.setOnVideoPlayerClickListener(this);
        //跳到点击指定位置
        layoutManager.scrollToPosition(current_position);

        //开启播放器
        checkTXplayer();
        //设置视频监听
        mTxVodPlayer.setVodListener(this);

        // Handler codes posted by the ViewModel after network actions; the like and follow
        // branches change item state only when the matching cached view exists.
        mViewModel.mHandlerCode.observe(this, integer -> {
            switch (integer){
                case VideoViewModel.TYPE_VIDEO_LIKE:
                    if(mIvVideoLike != null) {
                        // The like state is toggled locally rather than read from the response,
                        // and the count moves one step the same way; e.g. an unliked item with
                        // "12" becomes liked with "13", and the next result turns it back to
                        // unliked with "12".
                        mAdapter.getData().get(currentPosition).setIs_like(!mAdapter.getData().get(currentPosition).isIs_like());
                        boolean is_like = mAdapter.getData().get(currentPosition).isIs_like();
                        String like = mAdapter.getData().get(currentPosition).getStatistics().getLike();
                        if (is_like) {
                            mAdapter.getData().get(currentPosition).getStatistics().setLike(String.valueOf(Integer.parseInt(like) + 1));
                        } else {
                            mAdapter.getData().get(currentPosition).getStatistics().setLike(String.valueOf(Integer.parseInt(like) - 1));
                        }
                        // Writes the new count and icon into the views cached by startPlay.
                        mTvLikeCount.setText(mAdapter.getData().get(currentPosition).getStatistics().getLike());
                        mIvVideoLike.setImageResource(is_like ? R.drawable.video_btn_like_s : R.drawable.video_btn_like);
                    }
                    break;
                case VideoViewModel.TYPE_COMMENT_SUCCESS:
                    if(mSheetFragment != null) {
                        mSheetFragment.commentSuccess("评论已发布");
                    }
                    break;
                case VideoViewModel.TYPE_COMMENT_FAIL:
                    if(mSheetFragment != null) {
                        mSheetFragment.commentFail("评论失败");
                    }
                    break;
                case VideoViewModel.TYPE_COMMENT_LIKE:
                    if(mSheetFragment != null) {
                        mSheetFragment.commentLikeSuccess();
                    }
                    break;
                case VideoViewModel.TYPE_FOLLOW_SUCCESS:
                    // Follow result, requested by onFollow with this handler code.
                    ShowStatePopup successPopup = new ShowStatePopup(this)
                            .setStateImageViewResId(R.drawable.dialog_state_success_img)
                            .setStateText("关注成功")
                            .build();
                    successPopup.showPopupWindow();
                    // The popup closes itself after a 2000 delay.
                    successPopup.delayDismiss(2000);

                    if(mIvFollow != null) {
                        // The follow flag is set to true on each success, so the follow button of
                        // the current item is hidden.
                        mAdapter.getData().get(currentPosition).setIs_fav(true);
                        mIvFollow.setVisibility(mAdapter.getData().get(currentPosition).isIs_fav() ? View.GONE : View.VISIBLE);
                    }
                    break;
                case VideoViewModel.TYPE_COMMENT_DELETE_SUCCESS:
                    if(mSheetFragment != null) {
                        mSheetFragment.commentSuccess("删除成功");
                    }
                    break;
                case VideoViewModel.TYPE_COMMENT_DELETE_FAIL:
                    if(mSheetFragment != null) {
                        mSheetFragment.commentFail("删除失败");
                    }
                    break;
                case VideoViewModel.TYPE_VIDEOS_DELETE_SUCCESS:
                    // Closes the loading view opened by onConfirm's confirm button before
                    // reporting the result.
                    dismissLoadView();
                    ShowStatePopup successPopup1 = new ShowStatePopup(this)
                            .setStateImageViewResId(R.drawable.dialog_state_success_img)
                            .setStateText("删除成功")
                            .build();
                    successPopup1.showPopupWindow();
                    // After a successful delete the activity finishes once the popup's delayed
                    // dismissal completes, so the deleted video is not left on screen.
                    successPopup1.delayDismissWith(2000, () -> {
                        ActivityUtils.finishActivity(this);
                    });
                    break;
                case VideoViewModel.TYPE_VIDEOS_DELETE_FAIL:
                    dismissLoadView();
                    ShowStatePopup failurePopup = new ShowStatePopup(this)
                            .setStateImageViewResId(R.drawable.dialog_state_failure_img)
                            .setStateText("删除失败")
                            .build();
                    failurePopup.showPopupWindow();
                    failurePopup.delayDismiss(2000);
                    break;
                default:
                    break;
            }
        });

        // Comment pages requested through getCommentData are handed to the open sheet; results
        // that arrive with no sheet are discarded.
        mViewModel.mCommentList.observe(this, dataBeans -> {
            if(mSheetFragment != null) {
                mSheetFragment.setCommentData(dataBeans);
            }
        });

        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onPageRelease(boolean isNext, final int position) {
                LogUtils.e("----释放位置:" + position + " 下一页:" + isNext);
                int index;
                if (isNext) {
                    index = 0;
                }else {
                    index = 1;
                }
                // Positions beyond the loaded data are ignored, so no view is released for them.
                if (position >= mAdapter.getData().size()){
                    return;
                }
                onRelease(index);
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                LogUtils.e("----选中位置:" + position + " 下一页:" + isBottom);
                // Reaching the bottom also fetches the next page; the selected video plays either way.
                if (isBottom){
                    loadMoreData();
                }
                // A position past the end of the data is clamped to the last item; e.g. with 5
                // items and position 5, currentPosition becomes 4 and that item plays.
                if (position >= mAdapter.getData().size()) {
                    currentPosition = mAdapter.getData().size()-1;
                    video_id = mAdapter.getData().get(currentPosition).getId();
                    startPlay(mAdapter.getData().get(currentPosition).getUrl());
                }else {
                    currentPosition = position;
                    video_id = mAdapter.getData().get(position).getId();
                    startPlay(mAdapter.getData().get(position).getUrl());
                }
            }
        });

        // Each non-empty page is appended and load-more marked complete; a null or empty page
        // marks the end. This also receives page 1 when the Bundle had no list.
        mViewModel.mListBean.observe(this, listBeans -> {
            if (listBeans!=null && listBeans.size()>0){
                //还有数据，可以参与加载更多
                mAdapter.addData(listBeans);
                loadMoreModule.loadMoreComplete();
            }else {
                //加载到底啦
                loadMoreModule.loadMoreEnd();
            }
        });

        // Share data requested by onMore or onShare arrives here; the loading view opened there is
        // closed first, and only status 1 opens the share fragment.
        mViewModel.mShareBean.observe(this, shareBean -> {
            mActivity.dismissLoadView();
            if(shareBean.getStatus() == 1){
                shareFragment(shareBean.getData());
            }else{
                ToastUtils.showShort("获取分享数据失败，请稍后再试");
            }
        });

        // A non-empty starting list is shown directly and page keeps the Bundle value; otherwise
        // page resets to 1 and the first page is requested.
        if (!list.isEmpty()) {
            mAdapter.setList(list);
        }else {
            page = 1;
            refreshData();
        }

    }

    @Override
    protected void initData() {

    }

    /**
     * Increments before requesting, so page always names the page being fetched.
     */
    private void loadMoreData(){
        page += 1;
        refreshData();
    }

    /**
     * Sends page to the ViewModel request for video_type along with the filter fields read in
     * initView; an unmatched type requests nothing, so the mListBean observer never runs.
     */
    private void refreshData() {
        switch (video_type) {
            case 4097:
                mViewModel.getAllMoreDynamic(page);
                break;
            case 4098:
                mViewModel.getPersonalList(member_id, uid, tag, page);
                break;
            case 4099:
                mViewModel.getHotApi(category_id, page);
                break;
            case 4100:
                mViewModel.getTopic(topic_id, page);
                break;
            case 4101:
                mViewModel.getShort(keyword, tag, page);
                break;
            case 4102:
                mViewModel.addressVideoLoaction(address, page);
                break;
            case 4103:
                mViewModel.getCreation(tag, page);
                break;
            case 4104:
                mViewModel.getSameMusic(music_id, page);
                break;
            default:
                break;
        }
    }

    /**
     * Last seek bar value from onProgressChanged; onStopTrackingTouch seeks the player to it.
     */
    private int progress;

    /**
     * SeekBar滑动改变
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Runs for user drags and for the setProgress calls in onPlayEvent alike, so the time
        // labels track playback as well as dragging.
        progress = i;
        mTvNowTime.setText(TimeUtils.formatDuration(i));
        // Rewrites the total-time label as "  /  " followed by the formatted duration stored by
        // onPlayEvent.
        SpanUtils.with(mTvTotalTime)
                .append("  /  ")
                .append(TimeUtils.formatDuration(duration))
                .create();
    }

    //当滑动时进行相关的逻辑操作
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // While dragging, the item's bottom and right overlays hide and the progress readout
        // shows; onStopTrackingTouch reverses this.
        mLlBottomContent.setVisibility(View.INVISIBLE);
        mLlRightContent.setVisibility(View.INVISIBLE);
        mLlSeekBarProgress.setVisibility(View.VISIBLE);
    }

    //当停止滑动时也要去进行相关的逻辑操作
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mLlBottomContent.setVisibility(View.VISIBLE);
        mLlRightContent.setVisibility(View.VISIBLE);
        mLlSeekBarProgress.setVisibility(View.INVISIBLE);
        // The seek bar's max is set from the player's reported duration, so the stored progress is
        // already in the unit seek expects.
        mTxVodPlayer.seek(progress);
    }

    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int i, Bundle bundle) {
        // 播放进度事件
        if (i == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS){
            // Only progress events are handled; the duration becomes the seek bar's max and is
            // kept in the duration field for the total-time label.
            int duration = bundle.getInt("EVT_PLAY_DURATION");
            if(mSeekBar != null) {
                mSeekBar.setMax(duration);
            }
            int progress = bundle.getInt("EVT_PLAY_PROGRESS");
            // A zero progress is not pushed to the seek bar, so it keeps its current position
            // instead of jumping back to the start.
            if(mSeekBar != null && progress != 0) {
                mSeekBar.setProgress(progress);
            }
            this.duration = duration;
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

    }

    private void startPlay(String url){
        checkTXplayer();
        // Child 0 of the RecyclerView is taken as the page to play; if it is not a LoveView,
        // nothing is cached or played.
        View childAt = binding.recyclerView.getChildAt(0);
        if (!(childAt instanceof LoveView)) {
            return;
        }
        TXCloudVideoView mTxCloudVideoView = childAt.findViewById(R.id.video_view);
        mLlBottomContent = childAt.findViewById(R.id.ll_bottom_content);
        mLlRightContent = childAt.findViewById(R.id.ll_right_content);
        mLlSeekBarProgress = childAt.findViewById(R.id.ll_seek_bar_progress);
        mTvNowTime = childAt.findViewById(R.id.tv_now_time);
        mTvTotalTime = childAt.findViewById(R.id.tv_total_time);
        mSeekBar = childAt.findViewById(R.id.seek_bar);
        mIvPlay = childAt.findViewById(R.id.iv_play);
        mIvVideoLike = childAt.findViewById(R.id.iv_video_like);
        mTvLikeCount = childAt.findViewById(R.id.tv_like_count);
        mTvCommentCount = childAt.findViewById(R.id.tv_comment);
        mIvFollow = childAt.findViewById(R.id.iv_follow);
        if(mSeekBar != null) {
            mSeekBar.setOnSeekBarChangeListener(this);
        }
        // The shared player is moved onto the new item's video view before starting, so one player
        // instance serves every page.
        mTxVodPlayer.setPlayerView(mTxCloudVideoView);
        mTxVodPlayer.startPlay(url);
        // Reports a play for video_id, which onPageSelected sets just before calling this method.
        if(!StringUtils.isEmpty(video_id)) {
            mViewModel.updataPlay(video_id);
        }
        if(mIvPlay != null) {
            mIvPlay.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Toggles between pause and resume according to isPlaying, showing the play icon only while
     * paused.
     */
    private void pausePlay(){
        checkTXplayer();
        if (mTxVodPlayer.isPlaying()) {
            mTxVodPlayer.pause();
            if(mIvPlay != null) {
                mIvPlay.setVisibility(View.VISIBLE);
            }
        }else {
            mTxVodPlayer.resume();
            if(mIvPlay != null) {
                mIvPlay.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Stops the shared player and destroys the given child's video view; the player object stays,
     * so startPlay can reuse it for the next page.
     */
    private void onRelease(int index) {
        checkTXplayer();
        View childAt = binding.recyclerView.getChildAt(index);
        if (childAt != null){
            TXCloudVideoView video_view = childAt.findViewById(R.id.video_view);
            if (mTxVodPlayer != null) {
                // The true argument asks the player to clear its last rendered frame.
                mTxVodPlayer.stopPlay(true);
            }
            video_view.onDestroy();
        }
    }

    /**
     * Creates the shared player on first use with adjust-resolution rendering and looping, so each
     * video restarts when it ends; pause, resume and onDestroy check for null instead of calling
     * this.
     */
    private void checkTXplayer() {
        if (mTxVodPlayer == null){
            mTxVodPlayer = new TXVodPlayer(this);
            mTxVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
            mTxVodPlayer.setLoop(true);
        }
    }
    private void pause() {
        // The keep-screen-on flag is dropped while paused and added back in resume, so the screen
        // stays on only while the activity is in the foreground.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (mTxVodPlayer != null) {
            mTxVodPlayer.pause();
            if(mIvPlay != null) {
                mIvPlay.setVisibility(View.VISIBLE);
            }
        }
    }

    private void resume() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (mTxVodPlayer != null) {
            mTxVodPlayer.resume();
            if(mIvPlay != null) {
                mIvPlay.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        resume();
    }

    /**
     * Stops playback, removes the listener and nulls the field, so a later pause or resume call
     * skips the player.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (mTxVodPlayer != null) {
            mTxVodPlayer.stopPlay(true);
            mTxVodPlayer.setVodListener(null);
            mTxVodPlayer.detachTRTC();
            mTxVodPlayer = null;
        }
    }

    /**
     * Asks for confirmation; only the right-hand button shows the loading view and requests the
     * deletion, whose result returns as TYPE_VIDEOS_DELETE_SUCCESS or TYPE_VIDEOS_DELETE_FAIL.
     */
    private void onConfirm(String feed_id) {
        new NormalSelectPopup(this)
                .setMessage("删除后无法找回该内容\n是否删除视频")
                .setMessageColor(R.color.color_black)
                .setMessageTextSize(15)
                .setMessageStyle(true)
                .setOnLeftClickListener("取消", R.color.pk_blue, leftView -> {

                })
                .setOnRightClickListener("确定", R.color.pk_blue, rightView -> {
                    showLoadView();
                    mViewModel.deleteVideos(feed_id);
                })
                .build()
                .setAnimationScale()
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
    }

    @Override
    public void onPausePlay(int position, String url) {
        // position and url are not used; a tap always toggles the shared player.
        pausePlay();
    }

    @Override
    public void onLikeGive(int position, String video_id) {
        // The position is stored before the request so TYPE_VIDEO_LIKE updates the tapped item.
        currentPosition = position;
        addLikeCommentShortVideo(1, video_id, VideoViewModel.TYPE_VIDEO_LIKE);
    }

    @Override
    public void onSheetComment(String id, String commentCount) {
        // Each call creates a new sheet and replaces the stored reference, so later comment
        // results go to the newest sheet.
        mSheetFragment = BaseFullBottomSheetFragment.newInstance(id, commentCount);
        mSheetFragment.setOnCommentClickListener(this);
        mSheetFragment.show(getSupportFragmentManager(), "comment");
    }

    @Override
    public void onMore(boolean isCreation, String audit, String feed_id, String member_id) {
        // Sharing from the more menu is offered for non-creations, and for creations only when
        // audit equals "1".
        MorePopup morePopup = new MorePopup(this)
                .setShareClickListener(() -> {//分享
                    if(isCreation) {
                        if(audit.equals("1")) {
                            showLoadView();
                            mViewModel.getShareData(feed_id, member_id);
                        }else{
                            ToastUtils.showShort("此视频暂不支持分享");
                        }
                    }else{
                        showLoadView();
                        mViewModel.getShareData(feed_id, member_id);
                    }
                })
                .setDeleteClickListener(() -> {//删除
                    onConfirm(feed_id);
                });
        morePopup.setAnimationBottom()
                .setPopupGravity(Gravity.BOTTOM)
                .showPopupWindow();
    }

    @Override
    public void onShare(String feed_id, String member_id) {
        //分享
        ReportPopup shareDialog = new ReportPopup(this)
                .setShareClickListener(() -> {//分享
                    showLoadView();
                    mViewModel.getShareData(feed_id, member_id);
                })
                .setJubaoClickListener(() -> {//举报
                    // Opens the report screen with the feed id and report type "2".
                    ARouterUtils.startReportActivity(feed_id, "2");
                });
        shareDialog.setAnimationBottom()
                .setPopupGravity(Gravity.BOTTOM)
                .showPopupWindow();
    }

    @Override
    public void onFollow(String to_member_id) {
        // The ViewModel posts this code back through mHandlerCode, where the observer's
        // TYPE_FOLLOW_SUCCESS branch handles it.
        mViewModel.addFavMember(to_member_id, VideoViewModel.TYPE_FOLLOW_SUCCESS);
    }

    @Override
    public void onPersonal(String to_member_id) {
        ARouterUtils.startPersonalActivity(to_member_id);
    }

    @Override
    public void getCommentData(String video_id, int page) {
        mViewModel.getCommentList(video_id, page);
    }

    /**
     * Called by the comment sheet with a new total; it is stored on the item at currentPosition
     * and shown on the cached comment label.
     */
    @Override
    public void setCommentCount(String total) {
        mAdapter.getData().get(currentPosition).getStatistics().setComment(total);
        if(mTvCommentCount != null) {
            mTvCommentCount.setText(mAdapter.getData().get(currentPosition).getStatistics().getComment());
        }
    }

    @Override
    public void addComment(String video_id, String comment_id, String content) {
        mViewModel.addComment(video_id, comment_id, content);
    }

    @Override
    public void addLikeCommentShortVideo(int type, String comment_id, int handlerCode) {
        mViewModel.addLikeCommentShortVideo(type, comment_id, handlerCode);
    }

    @Override
    public void deleteComment(String comment_id) {
        mViewModel.deleteComment(comment_id);
    }

    /**
     * Adds the share fragment only when none with its tag is attached, so repeated share results
     * do not stack copies; commitAllowingStateLoss lets the commit run even after state has been
     * saved.
     */
    private void shareFragment(ShareBean.DataBean data) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Fragment fragmentByTag = supportFragmentManager.findFragmentByTag(LiveShareFragment.TAG);
        if (fragmentByTag == null) {
            supportFragmentManager.beginTransaction().add(R.id.fl_share_container, LiveShareFragment.newInstance(data.getImage(), data.getQrcode(), "0",
                    "0", data.getTitle(), data.getHead_image(), data.getNick_name(), data.getFans(),
                    data.getCiphertext(), data.getLink(), data.getWatermark(), true), LiveShareFragment.TAG).commitAllowingStateLoss();
        }
    }

    @Override
    public boolean removeShareFragment() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Fragment fragmentByTag = supportFragmentManager.findFragmentByTag(LiveShareFragment.TAG);
        if (fragmentByTag != null) {
            supportFragmentManager.beginTransaction().remove(fragmentByTag).commitAllowingStateLoss();
            return true;
        }
        return false;
    }
}
