/*
 * Shows the songs of one music sheet in a paged list, lets the user preview or download a song,
 * and returns the chosen downloaded track to the calling activity. The title and sheet id are read
 * from the Bundle passed to initView. Pages of 10 are fetched from HFOpenApi: the first page
 * replaces info, and each later page is collected in infos and appended through the adapter's
 * load-more module. A tap on the use button requests a high-quality URL and then hands the
 * download to TCMusicManagers, whose listener callbacks update the status and progress of the row
 * found through mDownloadIds. A tap on play fetches a trial URL and plays it through MediaPlays,
 * which reports stops back through mediaPlayCallBack.
 */
package com.tencent.qcloud.ugckit.musics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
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
import com.tencent.qcloud.ugckit.databinding.ActivityCategoriesBinding;
import com.tencent.qcloud.ugckit.musics.adapter.CategoriesNextsAdapter;
import com.tencent.qcloud.ugckit.utils.BackgroundTasks;
import com.tencent.qcloud.ugckit.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CategoriesActivitys extends BaseActivity<ActivityCategoriesBinding, BaseViewModel> implements MediaPlayCallBack,CategoriesNextsAdapter.OnItemClickListener, CategoriesNextsAdapter.OnClickSubItemListener {
    private static final String KEY_TITLE = "key_title";
    public static final String KEY_ID = "key_id";

    private CategoriesNextsAdapter mAdapter;
    /**
     * Rows shown by the adapter. The adapter is built on this same list, and download and play
     * state are written into its elements by index.
     */
    private List<ListBeans> info = new ArrayList<>();
    /**
     * Holds only the most recent load-more page. setDataHots clears and refills it before the
     * adapter appends it.
     */
    private List<ListBeans> infos = new ArrayList<>();
    private TCMusicManagers.LoadMusicListener mLoadMusicListener;
    private ArrayList<AudioBean> audioList = new ArrayList<>();
    private int pos;//当前播放的位置
    private int page = 1;
    /**
     * Load-more continues only when the last page held exactly 10 rows, the page size every
     * sheetMusic call uses. For example, a page of 7 rows ends the list.
     */
    protected int mTotal = 0;//上一次返回的条数
    private boolean mIsError = false;//是否加载失败
    private boolean mIsLoadMore = false;//是否已经加载过一次
    private String cateId;
    private BaseLoadMoreModule loadMoreModule;
    /**
     * Maps the position handed to TCMusicManagers to the id of the row that started that download,
     * so the callbacks can locate the row in info by id. Entries are removed on success or
     * failure.
     */
    private final Map<Integer, String> mDownloadIds = new HashMap<>();

    /**
     * Looks up the stored id for this download position and finds its row in info with
     * ListBeans.indexOf. Callers treat a negative result as no matching row.
     */
    private int findDownloadRow(int position) {
        return ListBeans.indexOf(info, mDownloadIds.get(position));
    }

    /**
     * Starts this screen for a result, putting the title and id into the bundle under KEY_TITLE
     * and KEY_ID. The picked track comes back to the caller under requestCode.
     */
    public static void newInstance(Activity activity, String title, String id, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TITLE, title);
        bundle.putString(KEY_ID, id);
        ActivityUtils.startActivityForResult(bundle, activity, CategoriesActivitys.class, requestCode);
    }

    @Override
    protected View getContentView() {
       binding = ActivityCategoriesBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected BaseViewModel getViewModel() {
        // Only the base view model is needed, because all data here comes from HFOpenApi callbacks
        // rather than from LiveData.
        return new ViewModelProvider(this, obtainViewModelFactory()).get(BaseViewModel.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        if (v.getId() == R.id.title_back_tv){
            this.finish();
        }
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews( binding.titleBackTv);
        MediaPlays.setContext(this);
        // The title and sheet id are read only from this Bundle, and cateId must hold a number
        // before sheetMusic parses it.
        if (savedInstanceState != null) {
            final String title = savedInstanceState.getString(KEY_TITLE);
            binding.titleTv.setText(title);
            cateId = savedInstanceState.getString(KEY_ID);
        }
        // The refresh layout's own load-more is turned off; paging is driven by the adapter's
        // load-more module instead.
        binding.refreshLayout.setEnableLoadMore(false);
        // A refresh resets the paging state first, so its response takes the first-page branch and
        // replaces info.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            initializeDate();//设置默认值//开始网络请求
            showLoadView();
            sheetMusic(page, 10);
        });
        initListener();
        showLoadView();
        sheetMusic(page, 10);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives info itself, so row fields changed in place appear after
        // notifyDataSetChanged.
        mAdapter = new CategoriesNextsAdapter(info);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty, binding.rv, false);
        mAdapter.setEmptyView(view);
        binding.rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnClickSubItemListener(this);
        loadMoreModule = mAdapter.getLoadMoreModule();
        //监听设置
        loadMoreModule.setOnLoadMoreListener(() -> {
                    // Worked example: if pages return 10, 10 and 4 rows, the fourth load-more
                    // trigger sees mTotal 4 and ends the list.
                    if (10 != mTotal) {
                        //数据全部加载完毕
                        loadMoreModule.loadMoreEnd();
                    } else {
                        //成功获取更多数据
                        if (!mIsError) {
                            // page is advanced before the request, so sheetMusic receives the next
                            // page number.
                            page++;
                            //获取更多数据
                            showLoadView();
                            sheetMusic(page, 10);
                        } else {
                            mIsError = true;
                            loadMoreModule.loadMoreFail();
                        }
                    }
                }
        );
    }

    /**
     * Fetches one page of the sheet, parsing cateId to a long on every call. mIsLoadMore chooses
     * the branch: when it is false (the first page, or the first page after a refresh), info is
     * cleared and refilled; when it is true, the page is appended through infos. Both success and
     * error stop the refresh animation and hide the loading view.
     */
    private void sheetMusic(int page, int pageSize) {
        HFOpenApi.getInstance().sheetMusic(Long.parseLong(cateId), null, page, pageSize, new DataResponse<MusicList>() {
            @Override
            public void onError(BaseException e) {
                ToastUtils.showShort("" + e.getMsg());
                binding.refreshLayout.finishRefresh(true);
                dismissLoadView();
                if (mIsLoadMore) {
                    // The failed page is requested again on the next load-more.
                    CategoriesActivitys.this.page--;
                    loadMoreModule.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(MusicList musicList, String s) {
                binding.refreshLayout.finishRefresh(true);
                dismissLoadView();
                int size = musicList.getRecord().size();
                // Records this page's row count for the next load-more decision in the listener.
                mTotal = size;
                if (!mIsLoadMore) {
                    //第一次加载
                    mIsLoadMore = true;
                    info.clear();
                    setDataHot(musicList);
                    mAdapter.setList(info);
                } else {
                    //加载更多
                    setDataHots(musicList);
                    mAdapter.addData(infos);
                    loadMoreModule.loadMoreComplete();
                }
                // Passes the whole info list to getLocalPath, not just the new page, so rows
                // loaded earlier are passed again.
                TCMusicManagers.getInstance().getLocalPath(info);

                // Load-more is switched on after each successful response.
                loadMoreModule.setEnableLoadMore(true);
            }
        });
    }

    /**
     * Appends one ListBeans per record to info, using the first cover URL and the first artist
     * name, or an empty string when a record has none.
     */
    private void setDataHot(MusicList musicList) {
        for (int i = 0; i < musicList.getRecord().size(); i++) {
            String image = "";
            if (musicList.getRecord().get(i).getCover().size() > 0) {
                image = musicList.getRecord().get(i).getCover().get(0).getUrl();
            }
            String artistName = "";
            if (musicList.getRecord().get(i).getArtist().size() > 0) {
                artistName = musicList.getRecord().get(i).getArtist().get(0).getName();
            }
            info.add(new ListBeans(musicList.getRecord().get(i).getMusicId(),
                    musicList.getRecord().get(i).getMusicName(),
                    image,
                    artistName));
        }
    }

    /**
     * Uses the same mapping as setDataHot, but writes into infos, which is cleared first so it
     * holds only this page.
     */
    private void setDataHots(MusicList musicList) {
        infos.clear();
        for (int i = 0; i < musicList.getRecord().size(); i++) {
            String image = "";
            if (musicList.getRecord().get(i).getCover().size() > 0) {
                image = musicList.getRecord().get(i).getCover().get(0).getUrl();
            }
            String artistName = "";
            if (musicList.getRecord().get(i).getArtist().size() > 0) {
                artistName = musicList.getRecord().get(i).getArtist().get(0).getName();
            }
            infos.add(new ListBeans(musicList.getRecord().get(i).getMusicId(),
                    musicList.getRecord().get(i).getMusicName(),
                    image,
                    artistName));
        }
    }

    /**
     * Download callbacks post to the UI thread before touching info and the adapter. Position
     * finds, by its id, the row that started the download. Status 1 means downloadable, 2 means
     * downloading, and 3 means done with localPath set.
     */
    private void initListener() {
        mLoadMusicListener = new TCMusicManagers.LoadMusicListener() {
            @Override
            public void onBgmList(ArrayList<TCMusicInfo> tcBgmInfoList) {

            }

            @Override
            public void onDownloadFail(final int position, final String errorMsg) {
                Log.d("onDownloadFail--", "onDownloadFail errorMsg:" + errorMsg);
                BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int row = findDownloadRow(position);
                        // The id mapping is dropped even when no row matches, so a failed download
                        // leaves no stale entry.
                        mDownloadIds.remove(position);
                        if (row >= 0) {
                            // Status 1 makes the next tap on the use button start a fresh
                            // download.
                            info.get(row).status = 1;
                            info.get(row).progress = 0;
                            mAdapter.notifyDataSetChanged();
                        }
                        ToastUtil.toastShortMessage(getResources().getString(R.string.ugckit_bgm_select_activity_download_failed));
                    }
                });
            }

            @Override
            public void onDownloadProgress(final int position, final int progress) {
                Log.d("onDownloadProgress--", "onDownloadProgress progress:" + progress);
                BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int row = findDownloadRow(position);
                        if (row >= 0) {
                            info.get(row).status = 2;
                            info.get(row).progress = progress;
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }

            @Override
            public void onBgmDownloadSuccess(final int position, final String filePath) {
                Log.d("onBgmDownloadSuccess--", "onBgmDownloadSuccess filePath:" + filePath);
                try {
                    // Blocks the calling thread for 200 ms before posting the update. If the sleep
                    // is interrupted, the trace is printed and the update still runs.
                    Thread.sleep(200);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int row = findDownloadRow(position);
                        mDownloadIds.remove(position);
                        // When no row carries the id, only the mapping is removed and the adapter
                        // is left as it is.
                        if (row < 0) return;
                        info.get(row).status = 3;
                        info.get(row).localPath = filePath;
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        // Registers on the shared TCMusicManagers instance; onDestroy replaces it with null.
        TCMusicManagers.getInstance().setOnLoadMusicListener(mLoadMusicListener);
    }

    /**
     * Resets paging to the first-page state and stops any preview. With mIsLoadMore false, the
     * next response replaces info instead of appending.
     */
    private void initializeDate() {
        page = 1;
        mTotal = 0;//上一次返回的条数
        mIsError = false;//是否加载失败
        mIsLoadMore = false;//是否已经加载过一次
        binding.rv.scrollToPosition(0);
        MediaPlays.stopMedia();
    }

    @Override
    public void onClickUseBtn(SampleProgressButton progressButton, int position, String id) {
        ListBeans tcMusicInfo = info.get(position);
        if (tcMusicInfo.status == 1) {
            //开始下载
            ugcHQListen(position, id);//高清下载逻辑
        } else if (tcMusicInfo.status == 3) {
            //下载完成，返回音乐
            backToEditActivity(position, tcMusicInfo.localPath);
        }
    }

    //返回编辑界面
    private void backToEditActivity(int position, String localPath) {
        // Returns the row's position, local path, name, id and cover image to the caller as bgm_*
        // extras, then closes the screen.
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
     * Requests a download URL for this id using the "mp3" and "128" arguments. On success the row
     * is shown as downloading and the URL is stored as its link before downloadMusic reads it.
     */
    private void ugcHQListen(int position, String id) {
        HFOpenApi.getInstance().ugcHQListen(id, "mp3", "128", new DataResponse<HQListen>() {
            @Override
            public void onError(BaseException e) {
                ToastUtils.showShort("" + e.getMsg());
            }

            @Override
            public void onSuccess(HQListen hqListen, String s) {
                info.get(position).status = 2;
                info.get(position).setLink(hqListen.getFileUrl());
                mAdapter.notifyDataSetChanged();
                downloadMusic(position);
            }
        });
    }

    /**
     * Downloads only when the row has no local path or its file is gone. Both cases set the row to
     * downloading at progress 0 and refresh the list.
     */
    private void downloadMusic(int position) {
        ListBeans tcMusicInfo = info.get(position);
        TXCLog.i("TAG-----", "tcBgmInfo name = " + tcMusicInfo.getName() + "tcBgmInfo id = " + tcMusicInfo.getId() + ", url = " + tcMusicInfo.getLink());
        if (TextUtils.isEmpty(tcMusicInfo.localPath)) {
            downloadMusicInfo(position, tcMusicInfo);
            info.get(position).status = 2;
            info.get(position).progress = 0;
            mAdapter.notifyDataSetChanged();
        } else {
            File activityBgmFile = new File(tcMusicInfo.localPath);
            boolean exists = activityBgmFile.isFile();
            // isFile is false both for a missing path and for a directory, and either case
            // triggers a new download.
            if (!exists) {
                //文件不存在，可能被用户移动或删除了
                info.get(position).localPath = "";
                info.get(position).status = 2;
                info.get(position).progress = 0;
                mAdapter.notifyDataSetChanged();
                downloadMusicInfo(position, tcMusicInfo);
            }
        }
    }

    private void downloadMusicInfo(int position, ListBeans TCMusicInfo) {
        // The position is passed along; the listener callbacks find the row in info by its id.
        mDownloadIds.put(position, TCMusicInfo.getId());
        TCMusicManagers.getInstance().downloadMusicInfo(TCMusicInfo.getId(), position, TCMusicInfo.getLink());
    }

    /**
     * After a 500 ms delay, toggles the tapped row by id: a playing row is stopped, and a stopped
     * row gets a trial URL request. Rows with any other id have their play flag cleared.
     */
    @Override
    public void onPlayClick(ListBeans listBeans) {
        MediaPlays.loadingPopup();
        new Handler().postDelayed(() -> {
            for (int i = 0; i < info.size(); i++) {
                if (TextUtils.equals(listBeans.getId(), info.get(i).getId())) {
                    if (info.get(i).isPlay()) {
                        info.get(i).setPlay(false);
                        MediaPlays.stopMedia();
                    } else {
                        // The play flag is set only once the trial URL arrives. A failed request
                        // leaves the row stopped and closes the loading popup.
                        ugcTrial(i, listBeans);
                    }
                } else {
                    info.get(i).setPlay(false);
                }
            }
            mAdapter.notifyDataSetChanged();
        }, 500);
    }

    /**
     * Fetches the trial URL for the row at index i, stores it as that row's link, then starts
     * playback through setStarMusic. i is the index found during the loop in onPlayClick.
     */
    private void ugcTrial(int i, ListBeans listBeans) {
        HFOpenApi.getInstance().ugcTrial(listBeans.getId(), new DataResponse<TrialMusic>() {
            @Override
            public void onError(BaseException e) {
                ToastUtils.showShort("" + e.getMsg());
                MediaPlays.stopMedia();
            }

            @Override
            public void onSuccess(TrialMusic trialMusic, String s) {
                info.get(i).setLink(trialMusic.getFileUrl());
                setStarMusic(i, listBeans);
            }
        });
    }

    private void setStarMusic(int i, ListBeans listBeans) {
        // A track is added to audioList only if no entry has its id. For example, playing track A
        // twice keeps one entry that holds A's first trial link.
        if (audioList.size() > 0) {
            boolean notInList = true;
            for (int j = 0; j < audioList.size(); j++) {
                if (TextUtils.equals(listBeans.getId(), audioList.get(j).getId())) {
                    notInList = false;
                }
            }
            if (notInList) {
                audioList.add(new AudioBean(info.get(i).getId(), info.get(i).getLink()));
            }
        } else {
            audioList.add(new AudioBean(info.get(i).getId(), info.get(i).getLink()));
        }
        // pos records this row so that mediaPlayCallBack can later clear its playing flag.
        pos = i;
        info.get(i).setPlay(true);
        mAdapter.notifyDataSetChanged();
        MediaPlays.stopMedia();
        // Any current playback is stopped first, then the whole audioList is played starting at
        // this track's id.
        MediaPlays.startMediaPlayList(this, this, audioList, listBeans.getId());
    }

    @Override
    public void mediaPlayCallBack(int type, int state, int position) {
        // Only STATE_STOP is handled. type and position are ignored, and the row at pos, the one
        // most recently started, is marked as not playing.
        if (state == MediaPlayCallBack.STATE_STOP) {
            info.get(pos).setPlay(false);
            mAdapter.notifyDataSetChanged();
            MediaPlays.stopMedia();
        }
    }

    //切换时停止音乐
    @Override
    protected void onPause() {
        super.onPause();
        MediaPlays.stopMedia();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the download listener from the shared manager, so its callbacks no longer
        // update this activity's list or adapter.
        TCMusicManagers.getInstance().setOnLoadMusicListener(null);
    }


}
