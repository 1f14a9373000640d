/*
 * Shows one music category as a pageable, refreshable list of tracks that can be previewed,
 * downloaded and picked as background music for the calling screen. Pages of ten are requested
 * through the view model, and the observer in viewModelBack either replaces the rows (first
 * response after a reset) or appends them, while collecting each track's link into audioList for
 * playback. Downloads go through the shared TCMusicManagers instance; its listener, registered in
 * initListener and cleared in onDestroy, updates each row's status and progress on the UI thread
 * and finds rows through mDownloadIds. Tapping the button on a downloaded row returns its path,
 * position and name with RESULT_OK.
 */
package com.tencent.qcloud.ugckit.music;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.utils.video.MediaPlayCallBack;
import com.welberex.common.utils.video.TCMusicManagers;
import com.welberex.common.utils.video.bean.ListBeans;
import com.welberex.common.utils.video.bean.TCMusicInfo;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.qcloud.ugckit.R;
import com.tencent.qcloud.ugckit.component.progressbutton.SampleProgressButton;
import com.tencent.qcloud.ugckit.databinding.ActivityCategoriesBinding;
import com.tencent.qcloud.ugckit.music.adapter.CategoriesNextAdapter;
import com.tencent.qcloud.ugckit.music.viewModel.CategoriesViewModel;
import com.tencent.qcloud.ugckit.utils.BackgroundTasks;
import com.tencent.qcloud.ugckit.utils.MediaPlay;
import com.tencent.qcloud.ugckit.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CategoriesActivity extends
        BaseActivity<ActivityCategoriesBinding, CategoriesViewModel> implements CategoriesNextAdapter.OnItemClickListener, MediaPlayCallBack, CategoriesNextAdapter.OnClickSubItemListener {

    public static final String KEY_ID = "key_id";

    private final static String KEY_TITLE = "key_title";
    /**
     * Rows shown by the adapter; it is handed to the adapter's constructor and is the list the
     * download and playback code indexes by position.
     */
    private List<ListBeans> info = new ArrayList<>();
    /**
     * Playback queue of track links in response order, cleared when a first page arrives;
     * onPlayClick uses a row index as the start index into it.
     */
    private ArrayList<String> audioList = new ArrayList<>();

    /**
     * Page number sent to the server, starting at 1; raised before each load-more request and
     * lowered again when that request fails.
     */
    private int page = 1;
    private String cateId;
    /**
     * Size of the latest successful page; any value other than 10 means a short page, and the next
     * load-more attempt is ended.
     */
    protected int mTotal = 0;
    private BaseLoadMoreModule loadMoreModule;
    private CategoriesNextAdapter mAdapter;
    private boolean mIsError = false;
    /**
     * False until the first successful response after a reset; decides whether a response replaces
     * the rows or is appended.
     */
    private boolean mIsLoadMore = false;
    /**
     * Row index of the track last started by onPlayClick, read by the playback callback to clear
     * that row's flag.
     */
    private int pos;
    private TCMusicManagers.LoadMusicListener mLoadMusicListener;
    /**
     * Maps the list position passed to a download call to the track ID, because download callbacks
     * report only the position.
     */
    private final Map<Integer, String> mDownloadIds = new HashMap<>();

    /**
     * Finds the current row of the track whose download started at position; callers treat a
     * negative result as no matching row and skip the update.
     */
    private int findDownloadRow(int position) {
        return ListBeans.indexOf(info, mDownloadIds.get(position));
    }

    /**
     * Starts this screen for a result, passing title and category ID under the bundle keys; the
     * chosen track comes back through backToEditActivity.
     */
    public static void newInstance(Activity activity, String title, String id, int REQUEST_CODE) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TITLE, title);
        bundle.putString(KEY_ID, id);
        ActivityUtils.startActivityForResult(bundle, activity, CategoriesActivity.class, REQUEST_CODE);
    }

    @Override
    protected View getContentView() {
        binding = ActivityCategoriesBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected CategoriesViewModel getViewModel() {
        // Scoped to this activity, so the view model and its observed response survive
        // configuration changes.
        return new ViewModelProvider(this, obtainViewModelFactory()).get(CategoriesViewModel.class);
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        if (v.getId() == R.id.title_back_tv)
            finish();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.titleBackTv);
        MediaPlay.setContext(this);
        if (savedInstanceState != null) {
            String title = savedInstanceState.getString(KEY_TITLE);
            binding.titleTv.setText(title);
            cateId = savedInstanceState.getString(KEY_ID);
        }

        // Load-more is handled by the adapter's module, so the refresh layout's own load-more is
        // off and only pull-to-refresh remains there.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Must run before the request so page is back to 1 and the response replaces the list
            // instead of being appended.
            initializeDate();
            showLoadView();
            mViewModel.getByCateId("by_cate_id", cateId, MMKVHelper.getUid(), page + "", "10");
        });

        initListener();
        showLoadView();
        // The response arrives through the LiveData observer registered further down in
        // viewModelBack.
        mViewModel.getByCateId("by_cate_id", cateId, MMKVHelper.getUid(), page + "", "10");
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CategoriesNextAdapter(info);
        // Inflated with the list as parent but not attached, so it gets the list's layout params;
        // the adapter shows it when it has no rows.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, binding.rv, false);
        mAdapter.setEmptyView(emptyView);
        binding.rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnClickSubItemListener(this);
        loadMoreModule = mAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(() -> {
            // Only a full page of 10 allows another request; a shorter page ends load-more.
            // Example: pages of 10, 10 and 4 lead to requests for pages 2 and 3, then loadMoreEnd
            // on the next scroll.
            if(10 != mTotal) {
                loadMoreModule.loadMoreEnd();
            }else if(!mIsError) {
                page++;
                showLoadView();
                mViewModel.getByCateId("by_cate_id", cateId, MMKVHelper.getUid(), page + "", "10");
            }else{
                mIsError = true;
                loadMoreModule.loadMoreFail();
            }
        });

        viewModelBack();
    }


    /**
     * Builds the download listener and registers it on the shared manager instance.
     */
    private void initListener() {
        mLoadMusicListener = new TCMusicManagers.LoadMusicListener() {
            @Override
            public void onBgmList(ArrayList<TCMusicInfo> tcBgmInfoList) {
                // 在线音乐返回列表
            }

            @Override
            public void onDownloadFail(final int position, final String errorMsg) {
                // 音乐下载失败
                Log.d("onDownloadFail--", "onDownloadFail errorMsg:" + errorMsg);
                // Row and adapter changes are posted to the UI thread through runOnUiThread.
                BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failed download puts the row back to status 1 with zero progress, so
                        // its button offers downloading again, and drops the position from
                        // mDownloadIds.
                        int row = findDownloadRow(position);
                        mDownloadIds.remove(position);
                        if (row >= 0) {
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
                // 音乐下载进度
                Log.d("onDownloadProgress--", "onDownloadProgress progress:" + progress);
                BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Progress keeps the row at status 2 with the reported value; the position
                        // stays in mDownloadIds until success or failure.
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
                // 音乐下载成功
                Log.d("onBgmDownloadSuccess--", "onBgmDownloadSuccess filePath:" + filePath);
                try {
                    // Waits 200 ms on the thread that delivered the callback before posting the UI
                    // update.
                    Thread.sleep(200);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Success sets status 3 and stores the file path, which onClickUseBtn
                        // later returns to the caller.
                        int row = findDownloadRow(position);
                        mDownloadIds.remove(position);
                        if (row < 0) return;
                        info.get(row).status = 3;
                        info.get(row).localPath = filePath;
                        mAdapter.notifyDataSetChanged();
                    }
                });

            }
        };
        TCMusicManagers.getInstance().setOnLoadMusicListener(mLoadMusicListener);
    }

    private void viewModelBack() {
        // Every response stops the refresh spinner and hides the loading view, whether it
        // succeeded or not.
        mViewModel.getByCateIdResponse().observe(this, byCateIdBean -> {
            binding.refreshLayout.finishRefresh(true);
            dismissLoadView();
            if (byCateIdBean.getStatus() == 1) {
                mTotal = byCateIdBean.getData().getList().size();
                // The first successful response after a reset replaces rows and playlist; later
                // ones are appended and end the current load-more cycle.
                if(!mIsLoadMore) {
                    mIsLoadMore = true;
                    info.clear();
                    audioList.clear();
                    info.addAll(byCateIdBean.getData().getList());
                    mAdapter.setList(info);
                }else{
                    mAdapter.addData(byCateIdBean.getData().getList());
                    loadMoreModule.loadMoreComplete();
                }

                // 本地获取音乐下载后存储的路径
                TCMusicManagers.getInstance().getLocalPath(info);

                // Only this response's links are added, so after pages of 10 and 10 audioList
                // holds 20 links in row order.
                for (int i = 0; i < byCateIdBean.getData().getList().size(); i++)
                    audioList.add(byCateIdBean.getData().getList().get(i).getLink());
                // Load-more is enabled only after a successful response.
                loadMoreModule.setEnableLoadMore(true);
            } else {
                ToastUtils.showShort(byCateIdBean.getMsg());
                // A failed load-more request undoes its page increment so the next try asks for
                // the same page; a failed first request leaves page as it is.
                if (mIsLoadMore) {
                    page--;
                    loadMoreModule.loadMoreFail();
                }
            }
        });
    }

    /**
     * Resets to page 1, clears the page size and flags so the next response replaces the list,
     * scrolls to the top and stops any preview.
     */
    private void initializeDate() {
        page = 1;
        mTotal = 0;
        mIsError = false;
        mIsLoadMore = false;
        binding.rv.scrollToPosition(0);
        MediaPlay.stopMedia();
    }

    @Override
    public void onPlayClick(ListBeans item) {
        // Shows the loading popup, then handles the tap 500 ms later through a Handler on the
        // current thread's looper.
        MediaPlay.loadingPopup();
        new Handler().postDelayed(() -> {
            // One pass flags the tapped row and clears the flag on all others, so at most one row
            // is marked playing; tapping the row already playing stops it instead.
            for (int i = 0; i < info.size(); i++) {
                if (TextUtils.equals(item.getId(), info.get(i).getId())) {
                    if (info.get(i).isPlay()) {
                        info.get(i).setPlay(false);
                        MediaPlay.stopMedia();
                    } else {
                        pos = i;
                        info.get(i).setPlay(true);
                        MediaPlay.stopMedia();
                        // Starts the whole link list at row i, so playback lines up with the
                        // tapped row only while audioList and info keep the same order.
                        MediaPlay.startMediaPlayList(this, this, audioList, i);
                    }
                } else {
                    info.get(i).setPlay(false);
                }
            }
            mAdapter.notifyDataSetChanged();
        }, 500);
    }

    @Override
    public void mediaPlayCallBack(int type, int state, int position) {
        // When state equals 3, the row recorded in pos is unmarked and playback stops.
        if (state == 3) {
            info.get(pos).setPlay(false);
            mAdapter.notifyDataSetChanged();
            MediaPlay.stopMedia();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen stops any preview.
        MediaPlay.stopMedia();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener from the shared manager so download callbacks no longer reach this
        // activity after it is destroyed.
        TCMusicManagers.getInstance().setOnLoadMusicListener(null);
    }

    /**
     * 点击"下载"、"使用"按钮触发
     */
    @Override
    public void onClickUseBtn(SampleProgressButton playBtn, int position) {
        // Status 1 starts a download and status 3 returns the track; any other status, such as 2
        // while downloading, ignores the tap, so repeated taps start no second download.
        ListBeans tcBgmInfo = info.get(position);
        if (tcBgmInfo.status == 1) {
            // 未下载
            info.get(position).status = 2;
            mAdapter.notifyDataSetChanged();
            downloadMusic(position);
        } else if (tcBgmInfo.status == 3) {
            // 下载完成
            backToEditActivity(position, tcBgmInfo.localPath);
        }
    }

    private void downloadMusic(int position) {
        ListBeans tcBgmInfo = info.get(position);
        TXCLog.i("TAG-----", "tcBgmInfo name = " + tcBgmInfo.getName() + "tcBgmInfo id = "
                + tcBgmInfo.getId() + ", url = " + tcBgmInfo.getLink());

        // An empty local path starts a download; a stored path whose file is gone is cleared and
        // downloaded again; a path to an existing file leaves the row unchanged.
        if (TextUtils.isEmpty(tcBgmInfo.localPath)) {
            // 下载在线音乐resId：在线音乐ID标识符 position：在线音乐列表位置 downloadUrl：在线音乐的下载地址
            downloadMusicInfo(position, tcBgmInfo);
            info.get(position).status = 2;
            info.get(position).progress = 0;
            mAdapter.notifyDataSetChanged();
        } else {
            File file = new File(tcBgmInfo.localPath);
            if (!file.isFile()) {
                // 下载在线音乐resId：在线音乐ID标识符 position：在线音乐列表位置 downloadUrl：在线音乐的下载地址
                info.get(position).localPath = "";
                info.get(position).status = 2;
                info.get(position).progress = 0;
                mAdapter.notifyDataSetChanged();
                downloadMusicInfo(position, tcBgmInfo);
            }
        }
    }

    private void downloadMusicInfo(int position, ListBeans TCMusicInfo) {
        // Recorded before the download starts so its callbacks can find the row by track ID.
        mDownloadIds.put(position, TCMusicInfo.getId());
        TCMusicManagers.getInstance().downloadMusicInfo(TCMusicInfo.getId(), position, TCMusicInfo.getLink());
    }

    /**
     * 回退到视频编辑界面
     */
    private void backToEditActivity(int position, String path) {
        // The extras bgm_position, bgm_path and bgm_name carry the row index, local file path and
        // track name back to the starting activity.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("bgm_position", position);
        resultIntent.putExtra("bgm_path", path);
        resultIntent.putExtra("bgm_name", info.get(position).getName());
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

}
