/*
 * Activity where the user picks background music from a grid of categories and a paged list of
 * popular songs, and can preview, download and return a song to the screen that opened it.
 * `initView` builds the hot-song adapter, then starts three things: the category request, the
 * first page of hot songs, and registration of a download listener. Tapping play goes from
 * `onPlayClick` to `ugcTrial` and then `setStarMusic`, which hands a playlist to `MediaPlays`;
 * that player reports stops through `mediaPlayCallBack`. Tapping use goes from `ugcHQListen` to
 * `downloadMusic` and then `TCMusicManagers`, whose listener updates row status by position. Every
 * path reads and writes `hotList` by adapter position, and every exit returns the same five
 * `bgm_*` extras with `RESULT_FIRST_USER`.
 */
package com.tencent.qcloud.ugckit.musics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.hfopen.sdk.entity.ChannelSheet;
import com.hfopen.sdk.entity.HQListen;
import com.hfopen.sdk.entity.MusicList;
import com.hfopen.sdk.entity.TrialMusic;
import com.hfopen.sdk.hInterface.DataResponse;
import com.hfopen.sdk.manager.HFOpenApi;
import com.hfopen.sdk.rx.BaseException;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.base.viewmodel.ScreenUtils;
import com.welberex.common.utils.video.MediaPlayCallBack;
import com.welberex.common.utils.video.MediaPlays;
import com.welberex.common.utils.video.TCMusicManagers;
import com.welberex.common.utils.video.bean.AudioBean;
import com.welberex.common.utils.video.bean.ListBeans;
import com.welberex.common.utils.video.bean.TCMusicInfo;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.qcloud.ugckit.R;
import com.tencent.qcloud.ugckit.component.progressbutton.SampleProgressButton;
import com.tencent.qcloud.ugckit.databinding.ActivitySettingMusicBinding;
import com.tencent.qcloud.ugckit.module.record.MusicInfo;
import com.tencent.qcloud.ugckit.music.adapter.CategoriesAdapter;
import com.tencent.qcloud.ugckit.music.adapter.HomeTopicPagerAdapter;
import com.tencent.qcloud.ugckit.music.bean.CategoriesBean;
import com.tencent.qcloud.ugckit.musics.adapter.MusicHotAdapters;
import com.tencent.qcloud.ugckit.utils.BackgroundTasks;
import com.tencent.qcloud.ugckit.utils.ToastUtil;

import java.io.File;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.DummyPagerTitleView;

/**
 * Implements four callbacks: the player's state callback, category-cell clicks, hot-row clicks and
 * clicks on a row's play and use controls. All four act on the shared `hotList`.
 */
public class SettingsMusicActivity extends BaseActivity<ActivitySettingMusicBinding, BaseViewModel> implements
        MediaPlayCallBack,CategoriesAdapter.OnItemClickListener, MusicHotAdapters.OnItemClickListener, MusicHotAdapters.OnClickSubItemListener{

    /**
     * Request codes for the two child screens. `onActivityResult` uses them to forward either
     * screen's pick.
     */
    private static final int REQUEST_CODE_CATEGORIES = 13109;
    private static final int REQUEST_CODE_SEARCH_MUSIC = 13110;
    private MusicHotAdapters mAdapter;
    /**
     * Load-more module of the hot-song adapter. It is re-enabled after every successful page, the
     * first page included.
     */
    private BaseLoadMoreModule loadMoreModule;
    /**
     * Category cells built from channel-sheet records. `initTypeViewPager` splits them into grid
     * pages.
     */
    private List<CategoriesBean.DataBean> infoList = new ArrayList<>();

    /**
     * Backing list for the hot-song rows. Download callbacks, play toggles and results all index
     * into it by adapter position, so its order must match the rows shown.
     */
    private List<ListBeans> hotList = new ArrayList<>();
    /**
     * Scratch list that holds only the latest appended page. `setDataHots` clears it before each
     * fill.
     */
    private List<ListBeans> hotsList = new ArrayList<>();
    /**
     * One-based page number for `getMusicHot`. It goes up before each load-more request and goes
     * back down when that request fails.
     */
    private int page = 1;

    /**
     * Record count of the last page received. A load-more request is sent only when this equals
     * 10.
     */
    protected int mTotal = 0;
    private boolean mIsError = false;

    private TCMusicManagers.LoadMusicListener mLoadMusicListener;
    private MusicInfo musicInfo;

    /**
     * False until the first page succeeds. While false, `onSuccess` replaces the list; after that,
     * it appends. `onError` undoes the page increment only after that first success.
     */
    private boolean mIsLoadMore = false;


    /**
     * `musicPath` through `musicName` are filled only from the saved instance state.
     * `onBackPressed` returns them when `musicInfo` is null.
     */
    private String musicPath;
    private int musicPosition;
    private String musicId;
    private String musicPic;
    private String musicName;
    /**
     * Row index of the song last started by `setStarMusic`. `mediaPlayCallBack` clears that row's
     * play flag.
     */
    private int pos;

    /**
     * Playlist passed to `MediaPlays`, holding at most one entry per music id. It keeps growing as
     * new songs are previewed and is never cleared here.
     */
    private ArrayList<AudioBean> audioList = new ArrayList<>();



    /**
     * The binding is created here. `initView` reads `binding` for every view, so this must run
     * first.
     */
    @Override
    protected View getContentView() {
        binding = ActivitySettingMusicBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected BaseViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(BaseViewModel.class);
    }

    /**
     * The return button finishes without calling `setResult`, unlike back press, which always
     * returns a selection. The search area opens the search screen for a result.
     */
    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        int id = view.getId();
        if (id == R.id.return_text) {
            this.finish();
        } else if (id == R.id.sreach_ll) {
            SearchMusicsActivity.newInstance(this, REQUEST_CODE_SEARCH_MUSIC);
        }

    }

    /**
     * The order matters: the adapter and the load-more module must exist before `getMusicHot` can
     * report into them. The download listener is registered last, after the first requests are
     * sent.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.returnText,  binding.sreachLl);
        // After recreation, the earlier selection is restored so back press can hand it back
        // unchanged. The `bgm_position` fallback is -1.
        if (savedInstanceState != null) {
            musicInfo = (MusicInfo) savedInstanceState.getSerializable("musicInfo");
            musicPosition = savedInstanceState.getInt("bgm_position", -1);
            musicPath = savedInstanceState.getString("bgm_path");
            musicId = savedInstanceState.getString("bgm_id");
            musicPic = savedInstanceState.getString("bgm_pic");
            musicName = savedInstanceState.getString("bgm_name");
        }
        // The player is given this activity as its context before any preview can start.
        MediaPlays.setContext(this);

        binding.musicRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MusicHotAdapters(hotList);
        binding.musicRv.setAdapter(mAdapter);

        // The empty view replaces the list whenever `hotList` holds no rows, including while the
        // first page is loading.
        View emptyView = getEmptyView();
        ImageView imageView = emptyView.findViewById(R.id.iv_empty_image);
        imageView.setImageResource(R.drawable.dialog_stream_explain_goods_empty_img);
        TextView content = emptyView.findViewById(R.id.tv_content);
        content.setText("暂无热门歌曲~");
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnClickSubItemListener(this);

        loadMoreModule = mAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // a full page of 10 means more may follow
                if (10 != mTotal) {
                    loadMoreModule.loadMoreEnd();
                } else if (!mIsError) {
                    page = page + 1;
                    showLoadView();
                    getMusicHot(page, 10);
                } else {
                    mIsError = true;
                    loadMoreModule.loadMoreFail();
                }
            }
        });


        // The spinner is shown once. The first response from either request dismisses it.
        showLoadView();
        getCategories();
        getMusicHot(page, 10);
        initListener();
    }

    /**
     * Inflated against the RecyclerView with `attachToRoot` false, so the empty view gets the
     * list's layout params without being added twice.
     */
    private View getEmptyView() {
        return LayoutInflater.from(this).inflate(R.layout.recyclerview_empty_view, binding.musicRv, false);
    }

    /**
     * Requests channel sheets. Each record becomes a category with its sheet id as text, its first
     * cover URL (or empty when it has no cover) and its sheet name.
     */
    private void getCategories() {
        HFOpenApi.getInstance().channelSheet(null, null, 10,1,20, new DataResponse<ChannelSheet>() {
            @Override
            public void onError(BaseException e) {
                dismissLoadView();
                ToastUtils.showShort(e.getMsg()+"");
            }

            @Override
            public void onSuccess(ChannelSheet channelSheet, String msg) {
                dismissLoadView();
                String url="";
                // Clearing first means a repeated success does not stack duplicate categories.
                infoList.clear();
                for (int i = 0; i < channelSheet.getRecord().size(); i++) {
                    if (channelSheet.getRecord().get(i).getCover().size()>0){
                        url=channelSheet.getRecord().get(i).getCover().get(0).getUrl();
                    }else {
                        url="";
                    }
                    infoList.add(new CategoriesBean.DataBean(String.valueOf(channelSheet.getRecord().get(i).getSheetId()),url,channelSheet.getRecord().get(i).getSheetName()));

                }
                // Skipping an empty list keeps `pageNum` at least 1. That keeps
                // `setOffscreenPageLimit(pageNum - 1)` non-negative and `26 / finalPageNum` away
                // from division by zero.
                if (infoList.size() > 0)
                initTypeViewPager(2, 5);
            }
        });
    }


    /**
     * Fetches one page of popular songs for the current time in epoch seconds, where `num` is the
     * page and `size` the page length. A zero from `getTime` marks a failed conversion: no request
     * is made and the failure is only logged.
     */
    private void getMusicHot(int num, int size) {
        long times = getTime();
        if (times != 0) {
            Log.e("getMusicHot------", times + "");
            HFOpenApi.getInstance().baseHot(times, 7, num, size, new DataResponse<MusicList>() {
                @Override
                public void onError(BaseException e) {
                    ToastUtils.showShort(e.getMsg()+"");
                    dismissLoadView();
                    // Rolling the page back means the next load-more asks for the same page again.
                    // On the very first load `page` is left at 1.
                    if (mIsLoadMore) {
                        page = page - 1;
                        loadMoreModule.loadMoreFail();
                    }
                }

                @Override
                public void onSuccess(MusicList musicList, String msg) {
                    dismissLoadView();
                    // Records the page size for the load-more check. A page of 10 allows another
                    // request; a page of 7 makes the next scroll call `loadMoreEnd`.
                    mTotal = musicList.getRecord().size();
                    // First page: clear and refill `hotList`, then give it to the adapter. Later
                    // pages go through `hotsList` and `addData`, then the loading footer is
                    // closed.
                    if (!mIsLoadMore) {
                        mIsLoadMore = true;
                        hotList.clear();
                        setDataHot(musicList);
                        mAdapter.setList(hotList);
                    } else {
                        setDataHots(musicList);
                        mAdapter.addData(hotsList);
                        loadMoreModule.loadMoreComplete();
                    }
                    // Hands the full `hotList` to the music manager after every page.
                    TCMusicManagers.getInstance().getLocalPath(hotList);
                    loadMoreModule.setEnableLoadMore(true);
                }
            });
        }else {
            Log.e("getMusicHot-----","获取热门歌曲失败~");
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Splits the categories into pages of `rows × columns` grid cells. For example, 23 categories
     * with a 2×5 grid give `pageSize` 10, 23 / 10 = 2 plus a remainder of 3, so 3 pages; the last
     * page holds items 20 to 22.
     */
    private void initTypeViewPager(int rows, int columns) {
        ViewPager topicViewPager = findViewById(R.id.topicViewPager);
        int pageSize = rows * columns;
        int pageNum = infoList.size() / pageSize;
        if (infoList.size() % pageSize > 0) {
            pageNum++;
        }
        final ArrayList<RecyclerView> views = new ArrayList<>();
        for (int i = 0; i < pageNum; i++) {
            RecyclerView recyclerView = new RecyclerView(getApplicationContext());
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), columns);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);

            int start = i * pageSize;
            int end = (i + 1) * pageSize;
            // Clamps the last page so `subList` never runs past the end. In the 23-item example,
            // page 3's end of 30 becomes 23.
            if (end > infoList.size()) {
                end = infoList.size();
            }
            // Copying the slice gives each page adapter its own list. Later changes to `infoList`,
            // such as `clear()` in `getCategories`, do not reach pages already built.
            ArrayList<CategoriesBean.DataBean> pageInfos = new ArrayList<>(infoList.subList(start, end));
            CategoriesAdapter subTypeAdapter = new CategoriesAdapter(pageInfos);
            subTypeAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(subTypeAdapter);
            views.add(recyclerView);
        }
        topicViewPager.setAdapter(new HomeTopicPagerAdapter(views));
        // Pager height is one 96 dp row when all categories fit in one row, otherwise `rows` rows.
        // With 5 categories and 5 columns that is 96 dp; with 6 it is 192 dp.
        int itemHeight = ScreenUtils.dp2px(getApplicationContext(), 96);
        topicViewPager.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                infoList.size() > columns ? itemHeight * rows : itemHeight));
        // Keeps every page alive so swiping never rebuilds a grid. With 3 pages the limit is 2.
        topicViewPager.setOffscreenPageLimit(pageNum - 1);

        CommonNavigator commonNavigator = new CommonNavigator(this.getApplicationContext());
        commonNavigator.setAdjustMode(true);
        int finalPageNum = pageNum;
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return finalPageNum;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Title views are empty placeholders, so the indicator shows only the sliding
                // line, one slot per page.
                return new DummyPagerTitleView(context);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 3));
                // Integer division shrinks the line as pages grow. With 3 pages it is 26 / 3 = 8
                // dp, and past 26 pages it is 0 dp.
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 26 / finalPageNum));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 3));
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(3.0f));
                linePagerIndicator.setColors(ContextCompat.getColor(context, R.color.colorAccent));
                return linePagerIndicator;
            }
        });

        binding.topicIndicator.setNavigator(commonNavigator);
        // Binding keeps the line in step with pager scrolls and selections.
        ViewPagerHelper.bind(binding.topicIndicator, topicViewPager);
    }
    @Override
    public void mediaPlayCallBack(int id, int backState, int position) {

        // On STATE_STOP the row at pos loses its play flag and the player is stopped.
        if (backState==MediaPlayCallBack.STATE_STOP){
            hotList.get(pos).setPlay(false);
            mAdapter.notifyDataSetChanged();
            MediaPlays.stopMedia();
        }
    }


    /**
     * Opens the song list for the tapped category. A pick there comes back through
     * `REQUEST_CODE_CATEGORIES`.
     */
    @Override
    public void onItemClick(CategoriesBean.DataBean item) {
        CategoriesActivitys.newInstance(this, item.getName(), item.getId(), REQUEST_CODE_CATEGORIES);
    }

    /**
     * Builds the current time in whole seconds by formatting it to a seconds-precision string and
     * parsing it back with `Timestamp.valueOf`. Milliseconds divided by 1000 give a 10-digit
     * seconds value. Any parse error leaves 0, which `getMusicHot` treats as failure.
     */
    private long getTime(){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.SECOND,cal.get(Calendar.SECOND)); //秒
        String timeStamp = format.format(cal.getTime());
        int timeTemp=0;
        try {
            timeTemp = (int) (Timestamp.valueOf(timeStamp).getTime()/1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (timeTemp==0){
            Log.e("times------","String转10位时间戳失败");
        }

        return timeTemp;
    }


    /**
     * Appends one row per record to `hotList`, taking the first cover URL and first artist name,
     * or empty strings when either list is empty. The caller clears `hotList` first.
     */
    private void setDataHot(MusicList musicList) {
        String cover="";
        String creator="";
        for (int i = 0; i < musicList.getRecord().size(); i++) {
            if (musicList.getRecord().get(i).getCover().size()>0){
                cover=musicList.getRecord().get(i).getCover().get(0).getUrl();
            }else {
                cover="";
            }

            if (musicList.getRecord().get(i).getArtist().size()>0){
                creator=musicList.getRecord().get(i).getArtist().get(0).getName();
            }else {
                creator="";
            }

            hotList.add(new ListBeans(musicList.getRecord().get(i).getMusicId(),
                    musicList.getRecord().get(i).getMusicName(),
                    cover,
                    creator));

        }
    }

    /**
     * Same mapping as `setDataHot`, but into the cleared `hotsList`, so only the new page reaches
     * `addData`.
     */
    private void setDataHots(MusicList musicList) {
        String cover="";
        String creator="";
        hotsList.clear();
        for (int i = 0; i < musicList.getRecord().size(); i++) {
            if (musicList.getRecord().get(i).getCover().size()>0){
                cover=musicList.getRecord().get(i).getCover().get(0).getUrl();
            }else {
                cover="";
            }

            if (musicList.getRecord().get(i).getArtist().size()>0){
                creator=musicList.getRecord().get(i).getArtist().get(0).getName();
            }else {
                creator="";
            }

            hotsList.add(new ListBeans(musicList.getRecord().get(i).getMusicId(),
                    musicList.getRecord().get(i).getMusicName(),
                    cover,
                    creator
                    ));

        }


    }

    @Override
    public void onClickUseBtn(SampleProgressButton sampleProgressButton, int position, String id) {
        int status = hotList.get(position).status;
        // 1: not downloaded, 3: downloaded
        if (status == 1) {
            ugcHQListen(position,id);
        } else if (status == 3) {
            backToEditActivity(position,hotList.get(position).localPath);
        }
    }

    /**
     * Asks for a 128 mp3 link for the song. On success it marks the row as downloading, stores the
     * link and starts the download. On error only a toast is shown and the status stays 1.
     */
    private void ugcHQListen(int position, String musicId) {
        HFOpenApi.getInstance().ugcHQListen(musicId, "mp3", "128", new DataResponse<HQListen>() {
            @Override
            public void onError(BaseException e) {
                ToastUtils.showShort(e.getMsg()+"");
            }

            @Override
            public void onSuccess(HQListen hqListen, String msg) {
                hotList.get(position).status = 2;
                hotList.get(position).setLink(hqListen.getFileUrl());
                mAdapter.notifyDataSetChanged();
                downloadMusic(position);
            }
        });
    }

    /**
     * Downloads only when there is no local path or the path no longer names a file; a stale path
     * is cleared first. When the file exists, no download starts and the row keeps the status its
     * caller set.
     */
    private void downloadMusic(int position) {
        ListBeans info = hotList.get(position);
        TXCLog.i("TAG-----","tcBgmInfo name = " + info.getName() + "tcBgmInfo id = " + info.getId() +
                ", url = " + info.getLink());
        if (TextUtils.isEmpty(info.localPath)) {
            // 若本地没有
            downloadMusicInfo(position, info);
            hotList.get(position).status=2;
            hotList.get(position).progress=0;
            mAdapter.notifyDataSetChanged();
        } else {
            File file = new File(info.localPath);
            if (!file.isFile()) {
                // 若本地没有记录该歌曲的信息
                hotList.get(position).localPath="";
                hotList.get(position).status=2;
                hotList.get(position).progress=0;
                mAdapter.notifyDataSetChanged();
                downloadMusicInfo(position, info);
            }
        }
    }
    /**
     * Delegates to the shared manager. Progress, success and failure come back through
     * `mLoadMusicListener`, keyed by the same position.
     */
    private void downloadMusicInfo(int position, ListBeans info) {
        TCMusicManagers.getInstance().downloadMusicInfo(info.getId(), position,
                info.getLink());
    }

    @Override
    public void onPlayClick(ListBeans item) {
        MediaPlays.loadingPopup();
        new Handler().postDelayed(() -> {
            for (int i = 0; i < hotList.size(); i++) {
                if (TextUtils.equals(item.getId(), hotList.get(i).getId())) {
                    if (hotList.get(i).isPlay()) {
                        hotList.get(i).setPlay(false);
                        MediaPlays.stopMedia();
                    } else {
                        ugcTrial(i,item);
                    }
                } else {
                    hotList.get(i).setPlay(false);
                }
            }
            mAdapter.notifyDataSetChanged();
        }, 500);
    }

    /**
     * Fetches the preview URL and writes it into the same `link` field `ugcHQListen` uses, so
     * whichever call finishes last decides the stored link. On error playback is stopped.
     */
    private void ugcTrial(int i,ListBeans item) {
        HFOpenApi.getInstance().ugcTrial(item.getId(), new DataResponse<TrialMusic>() {
            @Override
            public void onSuccess(TrialMusic trialMusic, String msg) {
                hotList.get(i).setLink(trialMusic.getFileUrl());
                setStarMusic(i, item);
            }

            @Override
            public void onError(BaseException e) {
                ToastUtils.showShort(e.getMsg()+"");
                MediaPlays.stopMedia();
            }
        });
    }

    /**
     * Adds the song to the playlist only if its id is new. For example, with A and B listed,
     * tapping B again adds nothing. It then marks the row playing, records `pos`, stops any
     * current track and starts the playlist at this id.
     */
    private void setStarMusic(int i,ListBeans item) {

        if (audioList.size() > 0) {
            boolean isAdd = true;
            for (int j = 0; j < audioList.size(); j++) {
                if (TextUtils.equals(item.getId(), audioList.get(j).getId())) {
                    isAdd = false;
                }
            }
            if (isAdd)
                audioList.add(new AudioBean(hotList.get(i).getId(), hotList.get(i).getLink()));
        } else {
            audioList.add(new AudioBean(hotList.get(i).getId(), hotList.get(i).getLink()));
        }

        // `pos` must be set before playback starts, because the stop callback reads it to clear
        // the right row.
        pos=i;
        hotList.get(i).setPlay(true);
        mAdapter.notifyDataSetChanged();
        MediaPlays.stopMedia();
        MediaPlays.startMediaPlayList(this,this, audioList, item.getId());
    }


    /**
     * Builds the download listener. Each callback touches `hotList` and the adapter only inside
     * `runOnUiThread`, because the callbacks give row positions and may arrive on another thread.
     */
    private void initListener() {
        mLoadMusicListener=new TCMusicManagers.LoadMusicListener() {
            @Override
            public void onBgmDownloadSuccess(final int position, final String filePath) {
                Log.d("onBgmDownloadSuccess--","onBgmDownloadSuccess filePath:" + filePath);

                // Sleeps 200 ms on the calling thread before posting the success update.
                try {
                    Thread.sleep(200);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Status 3 with a path lets the next use tap return this file straight
                        // away.
                        hotList.get(position).status = 3;
                        hotList.get(position).localPath = filePath;
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onDownloadFail(final int position, final String errorMsg) {
                Log.d("onDownloadFail--","onDownloadFail errorMsg:" + errorMsg);
                BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting to 1 lets the next use tap request a fresh link and try again.
                        hotList.get(position).status = 1;
                        hotList.get(position).progress=0;
                        mAdapter.notifyDataSetChanged();
                        ToastUtil.toastShortMessage(getResources().getString(R.string.ugckit_bgm_select_activity_download_failed));
                    }
                });
            }

            @Override
            public void onDownloadProgress(final int position, final int progress) {
                Log.d("onDownloadProgress--","onDownloadProgress progress:" + progress);
                BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Guard against an empty list, such as when a progress event arrives after
                        // the list was cleared.
                        if (hotList != null && hotList.size() > 0) {
                            hotList.get(position).status = 2;
                            hotList.get(position).progress = progress;
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }

            @Override
            public void onBgmList(ArrayList<TCMusicInfo> tcBgmInfoList) {

            }
        };

        // The manager keeps this listener until `onDestroy` replaces it with null.
        TCMusicManagers.getInstance().setOnLoadMusicListener(mLoadMusicListener);

    }

    @Override
    protected void onPause() {
        // Leaving the screen stops any preview.
        super.onPause();
        MediaPlays.stopMedia();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering means later download events no longer call into this destroyed activity.
        TCMusicManagers.getInstance().setOnLoadMusicListener(null);
    }

    /**
     * Returns the chosen row's position, file path, name, id and image with `RESULT_FIRST_USER`,
     * the same extras every other exit uses, then closes the screen.
     */
    private void backToEditActivity(int bgmPosition, String bgmPath) {

        Intent intent = new Intent();
        intent.putExtra("bgm_position", bgmPosition);
        intent.putExtra("bgm_path", bgmPath);
        intent.putExtra("bgm_name", hotList.get(bgmPosition).getName());
        intent.putExtra("bgm_id", hotList.get(bgmPosition).getId());
        intent.putExtra("bgm_pic", hotList.get(bgmPosition).getImage());
        setResult(RESULT_FIRST_USER, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        if (musicInfo != null) {
            Intent intent = new Intent();
            intent.putExtra("bgm_position", musicInfo.position);
            intent.putExtra("bgm_path", musicInfo.path);
            intent.putExtra("bgm_name", musicInfo.name);
            intent.putExtra("bgm_id", musicInfo.id);
            intent.putExtra("bgm_pic", musicInfo.pic);
            setResult(RESULT_FIRST_USER, intent);
            finish();
        } else {
            Intent intent = new Intent();
            intent.putExtra("bgm_position", musicPosition);
            intent.putExtra("bgm_path", musicPath);
            intent.putExtra("bgm_name", musicName);
            intent.putExtra("bgm_id", musicId);
            intent.putExtra("bgm_pic", musicPic);
            setResult(RESULT_FIRST_USER, intent);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CATEGORIES) {
            if (resultCode == RESULT_OK && data != null) {
                Intent intent = new Intent();
                intent.putExtra("bgm_position", data.getIntExtra("bgm_position", -1));
                intent.putExtra("bgm_path", data.getStringExtra("bgm_path"));
                intent.putExtra("bgm_name", data.getStringExtra("bgm_name"));
                intent.putExtra("bgm_id", data.getStringExtra("bgm_id"));
                intent.putExtra("bgm_pic", data.getStringExtra("bgm_pic"));
                setResult(RESULT_FIRST_USER, intent);
                finish();

            }
        }else if (requestCode == REQUEST_CODE_SEARCH_MUSIC) {
            if (resultCode == RESULT_OK && data != null) {
                Intent intent = new Intent();
                intent.putExtra("bgm_position", data.getIntExtra("bgm_position", -1));
                intent.putExtra("bgm_path", data.getStringExtra("bgm_path"));
                intent.putExtra("bgm_name", data.getStringExtra("bgm_name"));
                intent.putExtra("bgm_id", data.getStringExtra("bgm_id"));
                intent.putExtra("bgm_pic", data.getStringExtra("bgm_pic"));
                setResult(RESULT_FIRST_USER, intent);
                finish();

            }
        }
    }
}
