/*
 * Shows one music track as a header (cover, name, video and play counts) above a three-column,
 * paged grid of videos that use it, with data loaded through SameMusicViewModel. initView sets up
 * the views, requests page 1 and registers the observer, which either replaces the list or appends
 * to it depending on mIsLoadMore. Tapping either play area toggles a trial preview fetched with
 * ugcTrial and played through MediaPlays. The shoot button asks for permissions, then uses a
 * cached download from TCMusicManagers or fetches a URL and downloads it, with progress in
 * DownLoadPopup, before opening ShortVideoPopup. starMusic is shared by both toggles and reset in
 * onPause.
 */
package com.welberex.home.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.gyf.immersionbar.ImmersionBar;
import com.hfopen.sdk.entity.HQListen;
import com.hfopen.sdk.entity.TrialMusic;
import com.hfopen.sdk.hInterface.DataResponse;
import com.hfopen.sdk.manager.HFOpenApi;
import com.hfopen.sdk.rx.BaseException;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.viewmodel.ScreenUtils;
import com.welberex.common.basepopup.DownLoadPopup;
import com.welberex.common.basepopup.ShortVideoPopup;
import com.welberex.common.bean.video.ListBean;
import com.welberex.common.permission.RxPermissions;
import com.welberex.common.utils.NumberUtils;
import com.welberex.common.utils.SpaceItemDecoration;
import com.welberex.common.utils.video.MediaPlayCallBack;
import com.welberex.common.utils.video.MediaPlays;
import com.welberex.common.utils.video.TCMusicManagers;
import com.welberex.common.utils.video.bean.AudioBean;
import com.welberex.common.utils.video.bean.TCMusicInfo;
import com.welberex.home.R;
import com.welberex.home.adapter.video.SameMusicAdapter;
import com.welberex.home.databinding.ActivitySameMusicBinding;
import com.welberex.home.viewmodel.SameMusicViewModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tim.uikit.utils.BackgroundTasks;

import java.util.ArrayList;
import java.util.List;

public class SameMusicActivity extends BaseActivity<ActivitySameMusicBinding, SameMusicViewModel> implements MediaPlayCallBack {
    private SameMusicAdapter mAdapter;
    private BaseLoadMoreModule loadMoreModule;
    /**
     * Backing list handed to the adapter; on the first response it is cleared, refilled and passed
     * to setList, while later pages go straight to the adapter with addData.
     */
    private final List<ListBean> info = new ArrayList<>();
    /**
     * Kept in a field so the same listener object is registered on the TCMusicManagers singleton;
     * onDestroy replaces it with null.
     */
    private TCMusicManagers.LoadMusicListener mLoadMusicListener;
    private DownLoadPopup loadPopup;
    /**
     * Page number sent to sameMusic as a string; it starts at 1 and is incremented just before
     * each load-more request.
     */
    private int page = 1;
    /**
     * Size of the most recent page; load-more compares it with the page size of 10, so any shorter
     * page is treated as the last one.
     */
    protected int mTotal = 0;
    /**
     * When true, load-more reports a failure instead of asking for the next page.
     */
    private boolean mIsError = false;
    /**
     * False until the first successful response arrives, then true; it decides whether a response
     * replaces the list and fills the header or is appended.
     */
    private boolean mIsLoadMore = false;
    /**
     * True means the preview is stopped, so the next tap starts it; both play areas and onPause
     * read and write this one flag.
     */
    private boolean starMusic = true;
    /**
     * Playlist passed to MediaPlays; setStarMusic adds an entry only when its id is not already
     * present.
     */
    private ArrayList<AudioBean> audioList = new ArrayList<>();
    private static final String KEY_MUSIC = "key_music";

    /**
     * Id read in initView; name and pic are cached from the first response and passed to
     * ShortVideoPopup.
     */
    private String musicId;
    private String name;
    private String pic;

    /**
     * Views inside the adapter header, looked up in addHeadView and filled by the observer
     * alongside the matching views in the activity binding.
     */
    private RoundedImageView musicIv;
    private TextView musicNameTv;
    private TextView playTv;
    private TextView musicNumTv;
    private ImageView playStateIv;

    /**
     * Puts the id under KEY_MUSIC, the same key initView reads from its bundle argument.
     */
    public static void newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_MUSIC, id);
        ActivityUtils.startActivity(bundle, SameMusicActivity.class);
    }

    @Override
    protected View getContentView() {
        binding = ActivitySameMusicBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected SameMusicViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(SameMusicViewModel.class);
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        if (v.getId() == R.id.ll_o){
            finish();
        }else if (v.getId() == R.id.shoot_rl){
            // Shooting requires login; isLogin is called with true before anything else happens.
            if (ARouterUtils.isLogin(true)) {
                RxPermissions rxPermissions = new RxPermissions(this);
                // Recording needs the microphone, camera and storage; the download-or-reuse step
                // runs only when the emitted value is true.
                rxPermissions.request(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA
                        , Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                //判断是否有已经下载好的音频 没有则下载
                                if (TCMusicManagers.getInstance().isHaveMusic(musicId)) {
                                    shortVideoPopup(TCMusicManagers.getInstance().getHaveMusic(musicId));
                                } else {
                                    ugcHQListen(musicId);
                                }
                            }
                        }).isDisposed();
            }
        }else if (v.getId() == R.id.music_rl){
            // A loading popup is shown, then the toggle runs after 500 ms; the flag decides
            // whether to start the trial (switching the icon to stop) or stop playback.
            MediaPlays.loadingPopup();
            new Handler().postDelayed(() -> {
                if (starMusic) {
                    starMusic = false;
                    binding.playStateIv.setBackgroundResource(R.drawable.music_icon_stop);
                    ugcTrial();
                } else {
                    starMusic = true;
                    binding.playStateIv.setBackgroundResource(R.drawable.music_icon_bofang);
                    MediaPlays.stopMedia();
                }
            }, 500);
        }
    }

    @Override
    protected void initView(Bundle bundle) {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
        // The title bar is padded by the status bar height and sized to status bar plus 42dp, and
        // its background starts fully transparent over the header.
        int statusBarHeight = ScreenUtils.getStatusBarSize(this);
        binding.rlTitle.setPadding(0, statusBarHeight, 0, 0);
        binding.rlTitle.getLayoutParams().height = statusBarHeight + ScreenUtils.dp2px(this, 42);
        binding.rlTitle.getBackground().mutate().setAlpha(0);
        addDebouncingViews(binding.llO, binding.shootRl, binding.musicRl);
        // MediaPlays gets this context before any playback can start.
        MediaPlays.setContext(this);
        // The download listener is registered before any download can be started from the shoot
        // button.
        initListener();
        // If the bundle is null, musicId stays null and is sent that way in the requests.
        if (bundle!=null){
            musicId = bundle.getString(KEY_MUSIC);
        }
        binding.sameMusicRv.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new SameMusicAdapter(info);
        binding.sameMusicRv.setAdapter(mAdapter);
        loadMoreModule = mAdapter.getLoadMoreModule();
        // Worked example: a page of 10 items sets mTotal to 10, so page goes from 1 to 2 and page
        // 2 is requested; a page of 7 calls loadMoreEnd and paging stops.
        loadMoreModule.setOnLoadMoreListener(() -> {
            if (10 != mTotal) {
                loadMoreModule.loadMoreEnd();
            } else {
                if (!mIsError) {
                    page++;
                    mViewModel.sameMusic("music",musicId,"1",String.valueOf(page),"10");
                } else {
                    mIsError = true;
                    loadMoreModule.loadMoreFail();
                }
            }
        });
        // Opens the player screen with all loaded items as JSON, the tapped position, the fixed
        // value 4104, the music id and the current page.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ARouterUtils.startMusicActivity(GsonUtils.toJson(mAdapter.getData()), position,
                    4104,musicId, page);
        });
        binding.sameMusicRv.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dp2px(this, 2)));
        // Must run after mAdapter exists, because the header is added to it and its views are
        // filled later by the observer.
        addHeadView();

        binding.sameMusicRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Below an offset of 123 the bar fades in at alpha offset*2 (an offset of 60 gives
                // 120, an offset of 122 gives 244); past that it is opaque, with a dark back icon
                // and dark status-bar text. The color 0X000000 has zero alpha, so the title is
                // invisible while the bar is still transparent.
                if (recyclerView.computeVerticalScrollOffset() < 123) {
                    binding.rlTitle.getBackground().mutate().setAlpha(recyclerView.computeVerticalScrollOffset() * 2);
                    binding.tvTitle.setTextColor(0X000000);

                    binding.ivTitleLeft.setImageResource(R.drawable.title_back_whtie);
                    ImmersionBar.with(SameMusicActivity.this)
                            .statusBarDarkFont(false)
                            .init();
                } else {
                    binding.rlTitle.getBackground().mutate().setAlpha(255);
                    binding.tvTitle.setTextColor(0XFF404040);

                    binding.ivTitleLeft.setImageResource(R.drawable.title_back);
                    ImmersionBar.with(SameMusicActivity.this)
                            .statusBarDarkFont(true)
                            .init();
                }
            }
        });


        showLoadView();
        // First page request; viewModelBack then registers the observer that handles this and
        // every later page.
        mViewModel.sameMusic("music",musicId,"1",String.valueOf(page),"10");
        viewModelBack();
    }

    @Override
    protected void initData() {

    }

    /**
     * Handles every sameMusic response: status 1 is treated as success and anything else shows the
     * message in a toast.
     */
    private void viewModelBack(){
        mViewModel.getSameMusic().observe(this, sameMusicBean -> {
            dismissLoadView();
            if (sameMusicBean.getStatus() == 1){
                // Set from this page's size before branching, so load-more always judges the page
                // that arrived last.
                mTotal = sameMusicBean.getData().getVideos().size();
                if (!mIsLoadMore) {
                    mIsLoadMore = true;
                    info.clear();
                    info.addAll(sameMusicBean.getData().getVideos());
                    mAdapter.setList(info);
                    // An empty first page shows the empty layout and hides both the grid and the
                    // shoot button.
                    if (info.size() > 0) {
                        binding.emptyNullLl.setVisibility(View.GONE);
                        binding.sameMusicRv.setVisibility(View.VISIBLE);
                        binding.shootRl.setVisibility(View.VISIBLE);
                    } else {
                        binding.emptyNullLl.setVisibility(View.VISIBLE);
                        binding.sameMusicRv.setVisibility(View.GONE);
                        binding.shootRl.setVisibility(View.GONE);
                    }

                    // The same track data is written twice, once into the adapter header views and
                    // once into the matching views in the activity layout.
                    Glide.with(this)
                            .load(sameMusicBean.getData().getMusic().getImage())
                            .placeholder(R.drawable.default_img80)
                            .error(R.drawable.default_img80)
                            .into(musicIv);
                    musicNameTv.setText(sameMusicBean.getData().getMusic().getName());
                    playTv.setText(NumberUtils.formatNum(sameMusicBean.getData().getMusic().getNum(),false)+" 视频");
                    musicNumTv.setText(NumberUtils.formatNum(sameMusicBean.getData().getMusic().getPlay(),false)+" 播放");

                    name = sameMusicBean.getData().getMusic().getName();
                    pic = sameMusicBean.getData().getMusic().getImage();
                    Glide.with(this)
                            .load(sameMusicBean.getData().getMusic().getImage())
                            .placeholder(R.drawable.default_img80)
                            .error(R.drawable.default_img80)
                            .into(binding.ivCover);
                    binding.musicNameTv.setText(sameMusicBean.getData().getMusic().getName());
                    binding.playTv.setText(NumberUtils.formatNum(sameMusicBean.getData().getMusic().getNum(),false)+" 视频");
                    binding.musicNumTv.setText(NumberUtils.formatNum(sameMusicBean.getData().getMusic().getPlay(),false)+" 播放");
                    binding.playStateIv.setBackgroundResource(R.drawable.music_icon_bofang);
                } else {
                    // Later pages are appended, and loadMoreComplete lets the next load-more
                    // trigger fire.
                    mAdapter.addData(sameMusicBean.getData().getVideos());
                    loadMoreModule.loadMoreComplete();
                }
                // Load-more is turned on after every successful response, the first one included.
                loadMoreModule.setEnableLoadMore(true);
            }else {
                ToastUtils.showShort(sameMusicBean.getMsg());
            }
        });
    }

    private void addHeadView() {
        // Inflated with the RecyclerView as parent but not attached, so it gets layout params
        // without being added twice; the adapter adds it as a header.
        View headView = LayoutInflater.from(this).inflate(R.layout.head_same_music, binding.sameMusicRv, false);
        mAdapter.addHeaderView(headView);
        musicIv = headView.findViewById(R.id.iv_cover);
        musicNameTv = headView.findViewById(R.id.music_name_tv);
        playTv = headView.findViewById(R.id.play_tv);
        musicNumTv = headView.findViewById(R.id.music_num_tv);
        RelativeLayout mMusicRl = headView.findViewById(R.id.music_rl);

        playStateIv = headView.findViewById(R.id.play_state_iv);
        playStateIv.setBackgroundResource(R.drawable.music_icon_bofang);
        // Same delayed toggle as the activity's music_rl click, but it updates the header's own
        // icon.
        mMusicRl.setOnClickListener(v -> {
            MediaPlays.loadingPopup();
            new Handler().postDelayed(() -> {
                if (starMusic) {
                    starMusic = false;
                    playStateIv.setBackgroundResource(R.drawable.music_icon_stop);
                    ugcTrial();
                } else {
                    starMusic = true;
                    playStateIv.setBackgroundResource(R.drawable.music_icon_bofang);
                    MediaPlays.stopMedia();
                }
            }, 500);
        });
    }

    //下载音乐
    private void ugcHQListen(String musicIds) {
        // The request uses the musicId field, while the download is keyed by the musicIds
        // argument; both hold the same value when called from onClickView. Errors only show a
        // toast.
        HFOpenApi.getInstance().ugcHQListen(musicId, "mp3", "128", new DataResponse<HQListen>() {
            @Override
            public void onError(BaseException error) {
                ToastUtils.showShort("" + error.getMsg());
            }

            @Override
            public void onSuccess(HQListen hqListen, String requestId) {
                // The popup is created and assigned before downloadMusicInfo starts, so loadPopup
                // is already set when the listener callbacks arrive; its total is 100 and download
                // progress values are passed to setProgress.
                loadPopup = new DownLoadPopup(SameMusicActivity.this);
                loadPopup.setTotalProgress(100);
                loadPopup.setStateTv("正在下载音乐...");
                loadPopup.setPopupGravity(Gravity.CENTER)
                        .setOutSideDismiss(false)
                        .setOutSideTouchable(false)
                        .showPopupWindow();
                TCMusicManagers.getInstance().downloadMusicInfo(musicIds, 0, hqListen.getFileUrl());
            }
        });
    }

    /**
     * 获取音乐试听
     */
    private void ugcTrial() {
        // On success the trial URL goes to setStarMusic; errors are ignored.
        HFOpenApi.getInstance().ugcTrial(musicId, new DataResponse<TrialMusic>() {

            @Override
            public void onSuccess(TrialMusic trialMusic, String requestId) {
                setStarMusic(trialMusic.getFileUrl());
            }

            @Override
            public void onError(BaseException error) {
            }
        });
    }

    /**
     * Worked example: the first call with an empty list adds (musicId, url); a later call finds
     * the same id and adds nothing, so the first stored URL is kept. Current playback is always
     * stopped before the playlist restarts at musicId, with this activity as the callback.
     */
    private void setStarMusic(String musicUrl) {
        if (audioList.size() > 0) {
            boolean isAdd = true;
            for (int i = 0; i < audioList.size(); i++) {
                if (TextUtils.equals(musicId, audioList.get(i).getId())) {
                    isAdd = false;
                }
            }
            if (isAdd) {
                audioList.add(new AudioBean(musicId, musicUrl));
            }
        } else {
            audioList.add(new AudioBean(musicId, musicUrl));
        }
        MediaPlays.stopMedia();
        MediaPlays.startMediaPlayList(this, this, audioList, musicId);
    }

    /**
     * 设置监听
     */
    private void initListener() {
        mLoadMusicListener = new TCMusicManagers.LoadMusicListener() {
            @Override
            public void onBgmList(ArrayList<TCMusicInfo> tcBgmInfoList) {

            }

            @Override
            public void onBgmDownloadSuccess(int position, final String filePath) {
                Log.d("onBgmDownloadSuccess--", "onBgmDownloadSuccess filePath:" + filePath);
                // The 200 ms sleep runs on the thread that delivers the callback, before the UI
                // work is posted.
                try {
                    Thread.sleep(200);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Popup and UI updates are posted through BackgroundTasks.runOnUiThread rather
                // than run on the callback's thread.
                BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadPopup.showSuccess();
                        shortVideoPopup(filePath);
                    }
                });
            }

            @Override
            public void onDownloadFail(int position, final String errorMsg) {
                Log.d("onDownloadFail--", "onDownloadFail errorMsg:" + errorMsg);
                BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadPopup.showFail();
                    }
                });
            }

            @Override
            public void onDownloadProgress(int position, final int progress) {
                Log.d("onDownloadProgress--", "onDownloadProgress progress:" + progress);
                BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadPopup.setProgress(progress);
                    }
                });
            }
        };
        // The listener is registered on the singleton here and cleared in onDestroy, so the
        // singleton stops calling back into a destroyed activity.
        TCMusicManagers.getInstance().setOnLoadMusicListener(mLoadMusicListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen stops the preview and resets the flag and both icons, so the next tap
        // starts playback again.
        MediaPlays.stopMedia();
        starMusic = true;
        playStateIv.setBackgroundResource(R.drawable.music_icon_bofang);
        binding.playStateIv.setBackgroundResource(R.drawable.music_icon_bofang);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TCMusicManagers.getInstance().setOnLoadMusicListener(null);
    }

    private void shortVideoPopup(String filePath) {
        ShortVideoPopup popup = new ShortVideoPopup(this);
        // Passes the local file path with the name and cover cached from the first response; these
        // are null if that response has not arrived yet.
        popup.setType(true, filePath, name, musicId, pic);
        popup.setAnimationBottom()
                .setPopupGravity(Gravity.BOTTOM)
                .showPopupWindow();
    }

    @Override
    public void mediaPlayCallBack(int type, int state, int position) {
        // State 3 stops playback; every other state and the type and position values are ignored.
        if (state==3){
            MediaPlays.stopMedia();
        }
    }
}
