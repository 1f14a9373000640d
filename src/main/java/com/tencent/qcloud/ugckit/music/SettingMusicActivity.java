/*
 * A screen for choosing background music. It asks the view model for music categories and for a
 * paged list of "hot" tracks, shows the categories as a swipeable grid and the tracks as a list
 * with preview playback, and downloads a track before handing it back. Network results come in
 * through the LiveData observers set up in viewModelBack, and download progress comes in through a
 * listener registered on the TCMusicManagers singleton. Both update hotList, which the adapter
 * holds by reference. A picked track goes back to the caller with RESULT_FIRST_USER and
 * bgm_position, bgm_path and bgm_name extras.
 */
package com.tencent.qcloud.ugckit.music;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.base.viewmodel.ScreenUtils;
import com.welberex.common.utils.video.MediaPlayCallBack;
import com.welberex.common.utils.video.TCMusicManagers;
import com.welberex.common.utils.video.bean.ListBeans;
import com.welberex.common.utils.video.bean.TCMusicInfo;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.qcloud.ugckit.R;
import com.tencent.qcloud.ugckit.component.progressbutton.SampleProgressButton;
import com.tencent.qcloud.ugckit.databinding.ActivitySettingMusicBinding;
import com.tencent.qcloud.ugckit.module.record.MusicInfo;
import com.tencent.qcloud.ugckit.music.adapter.CategoriesAdapter;
import com.tencent.qcloud.ugckit.music.adapter.HomeTopicPagerAdapter;
import com.tencent.qcloud.ugckit.music.adapter.MusicHotAdapter;
import com.tencent.qcloud.ugckit.music.bean.CategoriesBean;
import com.tencent.qcloud.ugckit.music.viewModel.SettingMusicViewModel;
import com.tencent.qcloud.ugckit.utils.BackgroundTasks;
import com.tencent.qcloud.ugckit.utils.MediaPlay;
import com.tencent.qcloud.ugckit.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.DummyPagerTitleView;

public class SettingMusicActivity extends BaseActivity<ActivitySettingMusicBinding, SettingMusicViewModel> implements CategoriesAdapter.OnItemClickListener
        , MusicHotAdapter.OnItemClickListener, MusicHotAdapter.OnClickSubItemListener, MediaPlayCallBack {
    /**
     * The request codes tell apart results coming back from the category screen and from the
     * search screen in onActivityResult.
     */
    private static final int REQUEST_CODE_CATEGORIES = 13109;
    private static final int REQUEST_CODE_SEARCH_MUSIC = 13110;
    private List<CategoriesBean.DataBean> infoList = new ArrayList<>();
    /**
     * The adapter is built on this same list, so any change here must be followed by an adapter
     * notify; download callbacks address rows by their index in it.
     */
    private List<ListBeans> hotList = new ArrayList<>();
    /**
     * The current 1-based page. Load-more raises it before each request, and a failed later page
     * lowers it again so the next attempt asks for the same page.
     */
    private int page = 1;
    private MusicHotAdapter mAdapter;
    /**
     * Size of the last successful page. A full page of 10 means more pages may follow.
     */
    protected int mTotal = 0;
    private boolean mIsError = false;
    /**
     * Stays false until the first successful track response. That response replaces the list, and
     * every later one is appended to it.
     */
    private boolean mIsLoadMore = false;
    private BaseLoadMoreModule loadMoreModule;
    private TCMusicManagers.LoadMusicListener mLoadMusicListener;
    /**
     * Set only from the saved instance state; onBackPressed hands it back to the caller.
     */
    private MusicInfo musicInfo;
    /**
     * Track links kept in the same order as hotList, so index i here plays row i when passed to
     * the player.
     */
    private ArrayList<String> audioList = new ArrayList<>();
    /**
     * Index of the row whose playback was started last; mediaPlayCallBack resets that row.
     */
    private int pos;
    /**
     * Runs the delayed play toggles; onPause clears it so a pending toggle cannot start audio
     * after the screen leaves.
     */
    private final Handler playHandler = new Handler();

    @Override
    protected View getContentView() {
        binding = ActivitySettingMusicBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected SettingMusicViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(SettingMusicViewModel.class);
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int i = v.getId();
        if (i == R.id.return_text) {
            finish();
        } else if (i == R.id.sreach_ll) {
            SearchMusicActivity.newInstance(this,REQUEST_CODE_SEARCH_MUSIC);

        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.returnText,binding.sreachLl);
        if(savedInstanceState!=null) {
            // Restores the previously chosen track so that pressing back can still return it after
            // the activity is recreated.
            musicInfo = (MusicInfo) savedInstanceState.getSerializable("musicInfo");
        }
        MediaPlay.setContext(this);
        binding.musicRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MusicHotAdapter(hotList);
        binding.musicRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnClickSubItemListener(this);
        loadMoreModule = mAdapter.getLoadMoreModule();
        // Pages hold 10 items. If the last page had 10, the next page is requested; if it had
        // fewer, for example 7, the list is marked as ended.
        loadMoreModule.setOnLoadMoreListener(() -> {
            if (10 != mTotal) {
                loadMoreModule.loadMoreEnd();
            } else {
                if (!mIsError) {
                    page += 1;
                    showLoadView();
                    mViewModel.getMusicHot("hot", MMKVHelper.getUid(), String.valueOf(page), "10");
                } else {
                    mIsError = true;
                    loadMoreModule.loadMoreFail();
                }
            }
        });
        // The download listener is registered before any request, so progress for a download
        // started from this screen is never missed.
        initListener();
        showLoadView();
        mViewModel.getCategories("categories");
        mViewModel.getMusicHot("hot", MMKVHelper.getUid(), String.valueOf(page), "10");
        // The observers are attached after the requests are sent. LiveData hands the latest value
        // to an observer once its lifecycle becomes active, so responses that arrive first are
        // still delivered.
        viewModelBack();

    }

    @Override
    protected void initData() {

    }

    private void viewModelBack() {
        mViewModel.getCategoriesResponse().observe(this, categoriesBean -> {
            dismissLoadView();
            // Clearing before the status check means a failed response also empties the category
            // data.
            infoList.clear();
            if (categoriesBean.getStatus() == 1) {
                infoList.addAll(categoriesBean.getData());
                if (infoList.size() > 0) {
                    // Categories are laid out as pages of 2 rows by 5 columns.
                    initTypeViewPager(2, 5);
                }
            } else {
                ToastUtils.showShort(categoriesBean.getMsg());
            }
        });
        mViewModel.getMusicHotResponse().observe(this, musicHotBean -> {
            dismissLoadView();
            if(musicHotBean.getStatus()==1){
                mTotal = musicHotBean.getData().getList().size();
                // On the first response both lists are replaced; later responses append and finish
                // the load-more spinner.
                if (!mIsLoadMore) {
                    mIsLoadMore = true;
                    hotList.clear();
                    audioList.clear();
                    hotList.addAll(musicHotBean.getData().getList());
                    mAdapter.setList(hotList);
                } else {
                    hotList.addAll(musicHotBean.getData().getList());
                    mAdapter.notifyDataSetChanged();
                    loadMoreModule.loadMoreComplete();
                }
                TCMusicManagers.getInstance().getLocalPath(hotList);
                // Links are appended in response order after the rows, which keeps audioList
                // aligned index for index with hotList.
                for(int i = 0;i<musicHotBean.getData().getList().size();i++){
                    audioList.add(musicHotBean.getData().getList().get(i).getLink());
                }
                loadMoreModule.setEnableLoadMore(true);
            }else {
                // Only a failed later page rolls back the page number; a failed first load just
                // shows the message.
                if (mIsLoadMore) {
                    page -= 1;
                    loadMoreModule.loadMoreFail();
                }
                ToastUtils.showShort(musicHotBean.getMsg());
            }

        });

    }

    /**
     * Splits infoList into pages of row*num items, each page a RecyclerView grid. For example, 23
     * categories with 2 rows of 5 gives 10 per page, 23/10 = 2 with remainder 3, so 3 pages, the
     * last holding items 20 to 22.
     */
    private void initTypeViewPager(int row, int num) {
        ViewPager mViewPager = findViewById(R.id.topicViewPager);
        int topicNum = row * num;
        int pageNum = infoList.size() / topicNum;
        if (infoList.size() % topicNum > 0) {
            pageNum = pageNum + 1;
        }
        final int finalPageNum = pageNum; //getPage的数量
        int pageSize = row * num;
        ArrayList<RecyclerView> mListViews = new ArrayList<>();
        for (int i = 0; i < pageNum; i++) {
            RecyclerView mRecyclerView = new RecyclerView(getApplicationContext());
            mRecyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), num));
            mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            int startPos = i * pageSize;
            int endPos = (i + 1) * pageSize;
            if (endPos > infoList.size())
                endPos = infoList.size();
            // The range is copied because subList returns a view of infoList, and the next
            // categories response clears infoList.
            List<CategoriesBean.DataBean> subList = new ArrayList<>(infoList.subList(startPos, endPos));
            CategoriesAdapter adapter = new CategoriesAdapter(subList);
            adapter.setOnItemClickListener(this);
            mRecyclerView.setAdapter(adapter);
            mListViews.add(mRecyclerView);
        }
        HomeTopicPagerAdapter pagerAdapter = new HomeTopicPagerAdapter(mListViews);
        mViewPager.setAdapter(pagerAdapter);
        int dp96 = ScreenUtils.dp2px(getApplicationContext(), 96);
        // The pager is 96dp per row. It is two rows tall only when there are more categories than
        // fit in one row: 5 categories give 96dp, 6 give 192dp.
        mViewPager.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                infoList.size() > num ? dp96 * row : dp96));
        // Keeps every page alive, so swiping never rebuilds a grid.
        mViewPager.setOffscreenPageLimit(pageNum - 1);
        CommonNavigator navigator = new CommonNavigator(getApplicationContext());
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return finalPageNum;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                return new DummyPagerTitleView(context);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                // The line width uses integer division: 2 pages give 13dp and 3 pages give 8dp.
                indicator.setLineWidth(UIUtil.dip2px(context, 26 / finalPageNum));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(3.0f));
                indicator.setColors(ContextCompat.getColor(context, R.color.colorAccent));
                return indicator;
            }
        });
        binding.topicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(binding.topicIndicator, mViewPager);

    }

    @Override
    public void onItemClick(CategoriesBean.DataBean item) {
        // Opens the track list of the tapped category; its result is passed on in
        // onActivityResult.
        CategoriesActivity.newInstance(this, item.getName(), item.getId(), REQUEST_CODE_CATEGORIES);
    }

    /**
     * Resets paging so the next track response replaces the list rather than appending to it, and
     * optionally scrolls back to the top.
     */
    private void initializeDate(boolean isTop) {
        page = 1;
        mTotal = 0;
        mIsError = false;
        mIsLoadMore = false;
        if (isTop) {
            binding.musicRv.scrollToPosition(0);
        }
    }

    @Override
    public void onPlayClick(ListBeans item) {
        MediaPlay.loadingPopup();
        playHandler.postDelayed(()->{
            for (int i = 0; i < hotList.size(); i++) {
                if (TextUtils.equals(item.getId(),hotList.get(i).getId())) {
                    if (hotList.get(i).isPlay()) {
                        hotList.get(i).setPlay(false);
                        MediaPlay.stopMedia();
                    } else {
                        hotList.get(i).setPlay(true);
                        MediaPlay.stopMedia();
                        pos = i;
                        MediaPlay.startMediaPlayList(this, this, audioList, i);
                    }
                } else {
                    hotList.get(i).setPlay(false);
                }
            }
            mAdapter.notifyDataSetChanged();
        },500);
    }

    @Override
    public void mediaPlayCallBack(int type, int state, int position) {
        // On state 3 the row at pos is marked as not playing and the player is stopped.
        if (state == 3) {
            hotList.get(pos).setPlay(false);
            mAdapter.notifyDataSetChanged();
            MediaPlay.stopMedia();
        }

    }
    @Override
    protected void onPause() {
        super.onPause();
        // Pending toggles are dropped before playback stops, so a toggle posted just before the
        // pause cannot restart audio.
        playHandler.removeCallbacksAndMessages(null);
        MediaPlay.stopMedia();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is detached from the singleton so that later download callbacks do not
        // reach a destroyed activity.
        TCMusicManagers.getInstance().setOnLoadMusicListener(null);
    }

    private void initListener() {
        mLoadMusicListener = new TCMusicManagers.LoadMusicListener() {

            @Override
            public void onDownloadProgress(int index, int progress) {
                Log.d("onDownloadProgress--", "onDownloadProgress progress:" + progress);
                // The row update is posted through BackgroundTasks to the UI thread before it
                // touches the list and the adapter.
                BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (hotList != null && hotList.size() > 0) {
                            // The index is the position handed to downloadMusicInfo, which is the
                            // row's index in hotList when the download started.
                            hotList.get(index).status = 2;
                            hotList.get(index).progress = progress;
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }

            @Override
            public void onDownloadFail(final int index, final String errorMsg) {
                Log.d("onDownloadFail--", "onDownloadFail errorMsg:" + errorMsg);
                BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure the row goes back to status 1, so tapping the button again
                        // starts a new download.
                        hotList.get(index).status = 1;
                        hotList.get(index).progress = 0;
                        mAdapter.notifyDataSetChanged();
                        ToastUtil.toastShortMessage(getResources().getString(R.string.ugckit_bgm_select_activity_download_failed));
                    }
                });
            }

            @Override
            public void onBgmList(final ArrayList<TCMusicInfo> tcBgmInfoList) {
            }

            @Override
            public void onBgmDownloadSuccess(final int index, final String filePath) {
                Log.d("onBgmDownloadSuccess--", "onBgmDownloadSuccess filePath:" + filePath);
                try {
                    // Waits 200ms on the callback's thread before posting the finished state.
                    Thread.sleep(200);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Status 3 together with a local path is what onClickUseBtn needs to
                        // return the track.
                        hotList.get(index).status = 3;
                        hotList.get(index).localPath = filePath;
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        TCMusicManagers.getInstance().setOnLoadMusicListener(mLoadMusicListener);
    }

    @Override
    public void onClickUseBtn(SampleProgressButton mPbDownload, int position) {
        // Status 1 starts a download and status 3 returns the downloaded file. Any other status,
        // such as 2 during a download, leaves the tap with no effect.
        ListBeans bgmInfo = hotList.get(position);
        if (bgmInfo.status == 1) {
            hotList.get(position).status = 2;
            mAdapter.notifyDataSetChanged();
            downloadMusic(position);
        } else if (bgmInfo.status == 3) {
            backToEditActivity(position, bgmInfo.localPath);
        }
    }

    private void downloadMusic(int position) {
        ListBeans musicInfo = hotList.get(position);
        TXCLog.i("TAG-----", "tcBgmInfo name = " + musicInfo.getName() + "tcBgmInfo id = " + musicInfo.getId() + ", url = " + musicInfo.getLink());
        // Without a local path the download starts at once, with the row set to in progress at 0%.
        if (TextUtils.isEmpty(musicInfo.localPath)) {
            downloadMusicInfo(position, musicInfo);
            hotList.get(position).status = 2;
            hotList.get(position).progress = 0;
            mAdapter.notifyDataSetChanged();
            return;
        }
        File ulcFilePath = new File(musicInfo.localPath);
        // If the stored path no longer points to a file, the path is cleared and the track is
        // downloaded again. If the file exists, no download is started here.
        if (!ulcFilePath.isFile()) {
            hotList.get(position).localPath = "";
            hotList.get(position).status = 2;
            hotList.get(position).progress = 0;
            mAdapter.notifyDataSetChanged();
            downloadMusicInfo(position, musicInfo);
        }
    }

    private void downloadMusicInfo(int position, ListBeans musicInfo) {
        // The row position travels with the request and comes back as the index in the listener
        // callbacks.
        TCMusicManagers.getInstance().downloadMusicInfo(musicInfo.getId(), position, musicInfo.getLink());
    }

    /**
     * Returns the chosen track to the caller as its position, file path and name, then closes.
     */
    private void backToEditActivity(int position, String localPath) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("bgm_position", position);
        resultIntent.putExtra("bgm_path", localPath);
        resultIntent.putExtra("bgm_name", hotList.get(position).getName());
        setResult(RESULT_FIRST_USER, resultIntent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // If a track was restored from saved state, it is returned as the result. Otherwise the
        // screen closes without setting one.
        if(musicInfo!=null){
            Intent resultIntent = new Intent();
            resultIntent.putExtra("bgm_position", musicInfo.position);
            resultIntent.putExtra("bgm_path", musicInfo.path);
            resultIntent.putExtra("bgm_name", musicInfo.name);
            setResult(RESULT_FIRST_USER, resultIntent);
            finish();
        }else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A track picked in the category screen is passed straight on to this screen's caller,
        // with bgm_position defaulting to -1 when the extra is missing.
        if (requestCode == REQUEST_CODE_CATEGORIES) {
            if (resultCode == RESULT_OK && data != null) {
                ToastUtils.showShort(data.getStringExtra("bgm_name"));
                Intent resultIntent = new Intent();
                resultIntent.putExtra("bgm_position", data.getIntExtra("bgm_position", -1));
                resultIntent.putExtra("bgm_path", data.getStringExtra("bgm_path"));
                resultIntent.putExtra("bgm_name", data.getStringExtra("bgm_name"));
                setResult(RESULT_FIRST_USER, resultIntent);
                finish();
            }
        }  else if (requestCode == REQUEST_CODE_SEARCH_MUSIC) {
            // The search screen result is passed on the same way, so the caller gets the same
            // extras whichever screen produced the choice.
            if (resultCode == RESULT_OK && data != null) {
                ToastUtils.showShort(data.getStringExtra("bgm_name"));
                Intent resultIntent = new Intent();
                resultIntent.putExtra("bgm_position", data.getIntExtra("bgm_position", -1));
                resultIntent.putExtra("bgm_path", data.getStringExtra("bgm_path"));
                resultIntent.putExtra("bgm_name", data.getStringExtra("bgm_name"));
                setResult(RESULT_FIRST_USER, resultIntent);
                finish();
            }
        }
    }

}
