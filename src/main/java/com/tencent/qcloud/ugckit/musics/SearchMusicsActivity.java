/*
 * Lets the user search a remote music catalogue by keyword, page through results ten at a time,
 * preview tracks, download one and hand its local path back to the caller as the activity result.
 * Typed or submitted text lands in keyword. A search copies it to searchKeyword, resets paging and
 * fetches page 1, and the load-more listener then fetches later pages with searchKeyword until a
 * page returns fewer than ten records. Rows are ListBeans in info; a use click moves a row from
 * status 1 through 2 while downloading to 3 once a local path is set, with mDownloads linking row
 * positions to running downloads. Preview goes through a trial URL request and the shared
 * MediaPlays player, whose stop callback clears the playing row.
 */
package com.tencent.qcloud.ugckit.musics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.hfopen.sdk.entity.HQListen;
import com.hfopen.sdk.entity.MusicList;
import com.hfopen.sdk.entity.TrialMusic;
import com.hfopen.sdk.hInterface.DataResponse;
import com.hfopen.sdk.manager.HFOpenApi;
import com.hfopen.sdk.rx.BaseException;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.common.utils.video.MediaPlayCallBack;
import com.welberex.common.utils.video.MediaPlays;
import com.welberex.common.utils.video.TCMusicManagers;
import com.welberex.common.utils.video.bean.AudioBean;
import com.welberex.common.utils.video.bean.ListBeans;
import com.welberex.common.utils.video.bean.TCMusicInfo;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.qcloud.ugckit.R;
import com.tencent.qcloud.ugckit.component.progressbutton.SampleProgressButton;
import com.tencent.qcloud.ugckit.databinding.ActivitySearchMusicBinding;
import com.tencent.qcloud.ugckit.musics.adapter.SearchMusicsAdapter;
import com.tencent.qcloud.ugckit.utils.BackgroundTasks;
import com.tencent.qcloud.ugckit.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 搜索音乐页面
 */
public class SearchMusicsActivity extends BaseActivity<ActivitySearchMusicBinding, BaseViewModel> implements SearchMusicsAdapter.OnItemClickListener, SearchMusicsAdapter.OnClickSubItemListener, MediaPlayCallBack {
    /**
     * Registered with the music manager in initListener and unregistered in onDestroy.
     */
    private TCMusicManagers.LoadMusicListener mLoadMusicListener;
    /**
     * Rows shown by the adapter; positions from adapter callbacks index into this list, and a new
     * first page clears and refills it.
     */
    private List<ListBeans> info = new ArrayList<>();
    /**
     * Scratch list holding only the latest load-more page, cleared before each fill and then
     * appended to the adapter.
     */
    private List<ListBeans> infos = new ArrayList<>();
    /**
     * Keyed by row position: an entry is put when a download starts and removed on success or
     * failure, so callbacks for a position with no entry are ignored.
     */
    private final SparseArray<ListBeans> mDownloads = new SparseArray<>();
    private SearchMusicsAdapter mAdapter;
    /**
     * Index of the row most recently started playing, read by the player stop callback to clear
     * that row.
     */
    private int pos;
    /**
     * Playlist handed to the player, with at most one entry per track id; emptied when a blank
     * search clears the results.
     */
    private ArrayList<AudioBean> audioList = new ArrayList();
    private BaseLoadMoreModule loadMoreModule;
    private String keyword;
    private String searchKeyword;
    private int page = 1;//当前页数
    protected int mTotal = 0;//本页条数
    private boolean mIsError = false;//加载失败
    /**
     * False right after a reset, so the next success replaces the list; once set, successes append
     * and errors roll the page back.
     */
    private boolean mIsLoadMore = false;//加载更多

    //跳转方法
    public static void newInstance(Activity activity, int code) {
        // The result comes back through backToEditActivity, under the request code given here.
        ActivityUtils.startActivityForResult(activity, SearchMusicsActivity.class, code);
    }

    @Override
    protected View getContentView() {
        binding = ActivitySearchMusicBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected BaseViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(BaseViewModel.class);
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int id = v.getId();
        if (id == R.id.return_text) {
            finish();
        } else if (id == R.id.search_text) {
            sreach();
        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        // Clicks on these two views arrive in onClickView.
        addDebouncingViews(binding.returnText, binding.searchText);
        MediaPlays.setContext(this);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SearchMusicsAdapter(info);
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_empty, binding.rv, false);
        TextView noDataText = inflate.findViewById(R.id.tv);
        noDataText.setText("当前搜索关键字没有找到相关内容\n尝试一下其他关键字吧~");
        mAdapter.setEmptyView(inflate);
        // The empty view stays hidden until a non-blank search is made, so the page does not open
        // with a no-results message.
        mAdapter.setUseEmpty(false);
        binding.rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnClickSubItemListener(this);
        loadMoreModule = mAdapter.getLoadMoreModule();
        // A page of exactly 10 means more may follow. For example, pages of 10, 10 and 7 records
        // leave mTotal at 7, so the next scroll ends loading instead of asking for page 4.
        loadMoreModule.setOnLoadMoreListener(() -> {
            if (10 != mTotal) {
                loadMoreModule.loadMoreEnd();
            } else if (!mIsError) {
                // The page is bumped before the request; onError steps it back so a retry asks for
                // the same page.
                page = page + 1;
                showLoadView();
                searchMusic(searchKeyword, page, 10);
            } else {
                mIsError = true;
                loadMoreModule.loadMoreFail();
            }
        });
        initListener();
        setEditText();

    }

    @Override
    protected void initData() {

    }

    private void setEditText() {
        // The keyboard search action trims the text before searching.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = binding.etSearch.getText().toString().trim();
                sreach();
                return true;
            }
            return false;
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // keyword tracks the raw text, so the search button uses it untrimmed while the
                // keyboard action trims it first.
                keyword = s.toString();
            }

        });
    }

    /**
     * 按关键字搜索
     */
    private void sreach() {
        // The term is copied to searchKeyword so load-more keeps paging the submitted term even if
        // the field is edited afterwards.
        if (!TextUtils.isEmpty(keyword)) {
            mAdapter.setUseEmpty(true);
            searchKeyword = keyword;
            MediaPlays.stopMedia();
            showLoadView();
            // Resets page to 1 and mIsLoadMore to false so the response replaces the list rather
            // than appending.
            initializeDate();
            searchMusic(keyword, page, 10);
        } else {
            // A blank search hides the empty view, stops playback and clears both the rows and the
            // playlist.
            mAdapter.setUseEmpty(false);
            MediaPlays.stopMedia();
            info.clear();
            audioList.clear();
            mAdapter.setList(info);
        }
    }

    /**
     * 搜索音乐接口
     *
     * @param keyword  关键字
     * @param index    当前页数
     * @param pageSize 每页的条数
     */
    private void searchMusic(String keyword, int index, int pageSize) {
        // Only the keyword, page index and page size are given; every other search parameter is
        // passed as null.
        HFOpenApi.getInstance().searchMusic(null, null, null,
                null, null, null, null, keyword, null, null, null,
                index, pageSize, new DataResponse<MusicList>() {
                    @Override
                    public void onError(BaseException e) {
                        dismissLoadView();
                        // Only load-more requests roll back; an error on a first page leaves
                        // paging state as it is.
                        if (mIsLoadMore) {
                            page = page - 1;
                            loadMoreModule.loadMoreFail();
                        }
                        ToastUtils.showShort("" + e.getMsg());
                    }

                    @Override
                    public void onSuccess(MusicList musicList, String msg) {
                        dismissLoadView();
                        // This page's record count, compared against 10 by the load-more listener
                        // to detect the last page.
                        mTotal = musicList.getRecord().size();
                        // 加载数据
                        if (!mIsLoadMore) {
                            mIsLoadMore = true;
                            info.clear();
                            setDataHot(musicList);
                            mAdapter.setList(info);
                        } else {
                            setDataHots(musicList);
                            mAdapter.addData(infos);
                            loadMoreModule.loadMoreComplete();
                        }
                        TCMusicManagers.getInstance().getLocalPath(info);
                        // Load-more is switched on after every successful page.
                        loadMoreModule.setEnableLoadMore(true);
                    }
                });
    }

    /**
     * 转换musicList->info
     *
     * @param musicList 列表
     */
    private void setDataHot(MusicList musicList) {
        // For each record, takes the first cover URL and the first artist name, using an empty
        // string when either list is empty, and appends the row to info; the caller clears info
        // first.
        for (int i = 0; i < musicList.getRecord().size(); i++) {
            String cover = "";
            int size = musicList.getRecord().get(i).getCover().size();
            if (size > 0) {//歌曲封面
                cover = musicList.getRecord().get(i).getCover().get(0).getUrl();
            }
            String singer = "";
            if (musicList.getRecord().get(i).getArtist().size() > 0) {//歌手名字
                singer = musicList.getRecord().get(i).getArtist().get(0).getName();
            }
            info.add(new ListBeans(musicList.getRecord().get(i).getMusicId(), musicList.getRecord().get(i).getMusicName(), cover, singer));
        }
    }

    /**
     * 转换musicList->infos
     *
     * @param musicList 列表
     */
    private void setDataHots(MusicList musicList) {
        // Same mapping as setDataHot, but into a freshly cleared infos so only the new page gets
        // appended to the adapter.
        infos.clear();
        for (int i = 0; i < musicList.getRecord().size(); i++) {
            String cover = "";
            int size = musicList.getRecord().get(i).getCover().size();
            if (size > 0) {//歌曲封面
                cover = musicList.getRecord().get(i).getCover().get(0).getUrl();
            }
            String singer = "";
            if (musicList.getRecord().get(i).getArtist().size() > 0) {//歌手名字
                singer = musicList.getRecord().get(i).getArtist().get(0).getName();
            }
            infos.add(new ListBeans(musicList.getRecord().get(i).getMusicId(), musicList.getRecord().get(i).getMusicName(), cover, singer));
        }
    }

    /**
     * 初始化参数
     */
    private void initializeDate() {
        // Also scrolls to the top and stops any preview, so the new results start clean.
        page = 1;//当前页数
        mTotal = 0;//本页条数
        mIsError = false;//加载失败
        mIsLoadMore = false;//加载更多
        binding.rv.scrollToPosition(0);
        MediaPlays.stopMedia();
    }

    private void initListener() {
        mLoadMusicListener = new TCMusicManagers.LoadMusicListener() {
            @Override
            public void onBgmList(ArrayList<TCMusicInfo> tcBgmInfoList) {
            }

            @Override
            public void onBgmDownloadSuccess(final int position, final String filePath) {
                Log.d("onBgmDownloadSuccess--", "onBgmDownloadSuccess filePath:" + filePath);
                // 下载完毕缓冲200毫秒
                try {
                    Thread.sleep(200);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // position looks up the row that started the download, so a replaced
                        // list is left untouched.
                        ListBeans bean = mDownloads.get(position);
                        if (bean == null) {
                            return;
                        }
                        // Removing the entry makes any later callback for this position a no-op;
                        // status 3 plus localPath lets the next use click return this file.
                        mDownloads.remove(position);
                        bean.status = 3;
                        bean.localPath = filePath;
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onDownloadProgress(final int position, final int progress) {
                Log.d("onDownloadProgress--", "onDownloadProgress progress:" + progress);
                BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // position looks up the row that started the download, so a replaced
                        // list is left untouched.
                        ListBeans bean = mDownloads.get(position);
                        // Progress applies only while the row is still registered as downloading.
                        if (bean != null) {
                            bean.status = 2;
                            bean.progress = progress;
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }

            @Override
            public void onDownloadFail(final int position, final String errorMsg) {

                Log.d("onDownloadFail--", "onDownloadFail errorMsg:" + errorMsg);
                BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure the entry is dropped and the row goes back to status 1, so
                        // another use click retries from ugcHQListen; the toast shows even when no
                        // row matched.
                        ListBeans bean = mDownloads.get(position);
                        mDownloads.remove(position);
                        if (bean != null) {
                            bean.status = 1;
                            bean.progress = 0;
                            mAdapter.notifyDataSetChanged();
                        }
                        ToastUtil.toastShortMessage(getResources().getString(R.string.ugckit_bgm_select_activity_download_failed));

                    }
                });
            }
        };
        // The manager holds one listener at a time; onDestroy sets it back to null.
        TCMusicManagers.getInstance().setOnLoadMusicListener(mLoadMusicListener);
    }

    /**
     * 监听点击事件 使用/停止
     */
    @Override
    public void onClickUseBtn(SampleProgressButton progressButton, int position, String musicId) {
        // Status 1 fetches a download URL and starts the download, status 3 returns the downloaded
        // file, and any other status (such as 2, downloading) ignores the click.
        ListBeans listBean = info.get(position);
        if (listBean.status == 1) {
            ugcHQListen(position, musicId);
        } else if (listBean.status == 3) {
            backToEditActivity(position, listBean.localPath);
        }
    }
    /**
     * 获取高清试听音频文件
     */
    private void ugcHQListen(int position, String musicId) {
        // On success the returned file URL becomes the row's link, the row is marked as
        // downloading, and the download starts from that link.
        HFOpenApi.getInstance().ugcHQListen(musicId, "mp3", "128", new DataResponse<HQListen>() {
            @Override
            public void onError(BaseException e) {
                ToastUtils.showShort("" + e.getMsg());
            }

            @Override
            public void onSuccess(HQListen hqListen, String msg) {
                info.get(position).status = 2;
                info.get(position).setLink(hqListen.getFileUrl());
                mAdapter.notifyDataSetChanged();
                downloadMusic(position);
            }
        });
    }

    /**
     * 下载
     */
    private void downloadMusic(int position) {
        ListBeans listBeans = info.get(position);
        TXCLog.i("TAG-----", "tcBgmInfo name = " + listBeans.getName()
                + "tcBgmInfo id = " + listBeans.getId()
                + ", url = " + listBeans.getLink());
//开始下载-----只修改状态为下载中
        if (TextUtils.isEmpty(listBeans.localPath)) {
            //未下载
            downloadMusicInfo(position, listBeans);
            info.get(position).status = 2;
            info.get(position).progress = 0;
            mAdapter.notifyDataSetChanged();
        } else {
            File file = new File(listBeans.localPath);
            if (!file.isFile()) {
                info.get(position).localPath = "";
                info.get(position).status = 2;
                info.get(position).progress = 0;
                mAdapter.notifyDataSetChanged();
                downloadMusicInfo(position, listBeans);
            }
        }
    }

    /**
     * 下载音乐文件
     */
    private void downloadMusicInfo(int position, ListBeans TCMusicInfo) {
        // The row is registered before the download starts so progress, success and failure
        // callbacks, which carry the same position, can find it.
        mDownloads.put(position, TCMusicInfo);
        TCMusicManagers.getInstance().downloadMusicInfo(TCMusicInfo.getId(), position, TCMusicInfo.getLink());
    }

    /**
     * 跳转回原页面
     */
    private void backToEditActivity(int position, String localPath) {
        // The caller reads these extras; bgm_position is the row index within this search list,
        // and bgm_path is the downloaded file.
        Intent intent = new Intent();
        intent.putExtra("bgm_position", position);
        intent.putExtra("bgm_path", localPath);
        intent.putExtra("bgm_name", info.get(position).getName());
        intent.putExtra("bgm_id", info.get(position).getId());
        intent.putExtra("bgm_pic", info.get(position).getImage());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 监听点击事件 试听
     */
    @Override
    public void onPlayClick(ListBeans listsBean) {
        // Shows the loading popup, then after 500 ms on this thread's looper toggles the clicked
        // track: a playing row stops, otherwise a trial URL is requested. Every other row is
        // marked not playing, so at most this one shows as playing.
        MediaPlays.loadingPopup();
        new Handler().postDelayed(() -> {
            for (int i = 0; i < info.size(); i++) {
                if (TextUtils.equals(listsBean.getId(), info.get(i).getId())) {
                    if (info.get(i).isPlay()) {
                        info.get(i).setPlay(false);
                        MediaPlays.stopMedia();
                    } else {
                        ugcTrial(i,listsBean);
                    }
                } else {
                    info.get(i).setPlay(false);
                }
            }
            mAdapter.notifyDataSetChanged();
        },500);
    }

    /**
     * 试听音频文件
     */
    private void ugcTrial(int i, ListBeans listBeans) {
        // A failed trial request leaves the row not playing; the loading popup closes.
        HFOpenApi.getInstance().ugcTrial(listBeans.getId(), new DataResponse<TrialMusic>() {
            @Override
            public void onError(BaseException e) {
                ToastUtils.showShort("" + e.getMsg());
                MediaPlays.stopMedia();
            }

            @Override
            public void onSuccess(TrialMusic trialMusic, String msg) {
                // The trial URL overwrites the row's link; a later use click replaces it again
                // with the download URL.
                info.get(i).setLink(trialMusic.getFileUrl());
                //播放音乐
                setStarMusic(i, listBeans);
            }
        });
    }

    private void setStarMusic(int i, ListBeans listBeans) {
        // The playlist is deduplicated by id, keeping the first URL seen. Previewing the same
        // track twice adds one entry, and the player is then started at that id.
        if (audioList.size() > 0) {
            boolean isList = true;
            for (int ii = 0; ii < audioList.size(); ii++) {//判断列表是否存在 存在不添加
                if (TextUtils.equals(listBeans.getId(), audioList.get(ii).getId())) {
                    isList = false;
                }
            }

            if (isList) {
                audioList.add(new AudioBean(info.get(i).getId(), info.get(i).getLink()));
            }
        } else {//添加
            audioList.add(new AudioBean(info.get(i).getId(), info.get(i).getLink()));
        }
        // Remembered so mediaPlayCallBack can clear this row when playback stops.
        pos = i;
        info.get(i).setPlay(true);
        mAdapter.notifyDataSetChanged();
        // Any current playback stops before the playlist restarts at the chosen track.
        MediaPlays.stopMedia();
        MediaPlays.startMediaPlayList(this, this, audioList, listBeans.getId());
    }

    /**
     * 停止 播放完的回调
     */
    @Override
    public void mediaPlayCallBack(int type, int state, int member) {
        // STATE_STOP clears the row at pos and stops the player.
        if (state == MediaPlayCallBack.STATE_STOP) {
            info.get(pos).setPlay(false);
            mAdapter.notifyDataSetChanged();
            MediaPlays.stopMedia();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the preview when the page leaves the foreground, so audio does not keep playing
        // behind other screens.
        MediaPlays.stopMedia();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the download listener so the manager no longer calls back into this
        // destroyed activity.
        TCMusicManagers.getInstance().setOnLoadMusicListener(null);
    }
}
