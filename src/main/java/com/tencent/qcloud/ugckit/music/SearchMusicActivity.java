/*
 * Lets the user search a music catalogue by keyword, preview tracks, and download one to hand back
 * to the activity that started this screen. A query from the keyboard or the search button goes
 * through the view model. The observed response either replaces or extends the shared info list,
 * and audioList is kept as a parallel list of links, so a row index is also a playback index. Taps
 * on a row's use button start downloads through the TCMusicManagers singleton, whose listener
 * callbacks find the row again by id and update its status and progress on the UI thread. Once a
 * row's file is on disk, the next tap returns its path, name and position as the result and closes
 * the activity.
 */
package com.tencent.qcloud.ugckit.music;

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
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.utils.video.MediaPlayCallBack;
import com.welberex.common.utils.video.TCMusicManagers;
import com.welberex.common.utils.video.bean.ListBeans;
import com.welberex.common.utils.video.bean.TCMusicInfo;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.qcloud.ugckit.R;
import com.tencent.qcloud.ugckit.component.progressbutton.SampleProgressButton;
import com.tencent.qcloud.ugckit.databinding.ActivitySearchMusicBinding;
import com.tencent.qcloud.ugckit.music.adapter.SearchMusicAdapter;
import com.tencent.qcloud.ugckit.music.adapter.SearchMusicViewModel;
import com.tencent.qcloud.ugckit.utils.BackgroundTasks;
import com.tencent.qcloud.ugckit.utils.MediaPlay;
import com.tencent.qcloud.ugckit.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SearchMusicActivity extends BaseActivity<ActivitySearchMusicBinding, SearchMusicViewModel> implements SearchMusicAdapter.OnItemClickListener, SearchMusicAdapter.OnClickSubItemListener, MediaPlayCallBack {
    /**
     * Rows currently listed; the adapter, the download callbacks and playback all index into this
     * list.
     */
    private List<ListBeans> info = new ArrayList<>();
    private SearchMusicAdapter mAdapter;
    /**
     * Index in info of the row last started playing, used by mediaPlayCallBack to clear that row's
     * play flag.
     */
    private int pos;
    /**
     * Follows the search field as the user types; read when a new search starts.
     */
    private String keyword;
    /**
     * Fixed at the moment a search starts, so load-more pages keep using that query even if the
     * field is edited afterwards.
     */
    private String searchKeyword;
    /**
     * Links of the listed rows in the same order as info, so entry i is the track for row i when
     * playback starts.
     */
    private ArrayList<String> audioList = new ArrayList<>();
    /**
     * Page of the last request: 1 for each new search, raised before each load-more request and
     * lowered again when that request fails.
     */
    private int page = 1;
    private int pageSize = 10;
    private BaseLoadMoreModule loadMoreModule;
    /**
     * Row count of the last successful page; the load-more listener compares it with pageSize to
     * decide whether another page may exist.
     */
    protected int mTotal = 0;
    private boolean mIsError = false;
    /**
     * False until the first page of a search arrives, then true, so later responses append instead
     * of replacing.
     */
    private boolean mIsLoadMore = false;
    private TCMusicManagers.LoadMusicListener mLoadMusicListener;
    /**
     * Maps the position passed to a download request to the id of its row, so callbacks can find
     * the row even if a new search has replaced the list meanwhile.
     */
    private final SparseArray<String> mDownloadIds = new SparseArray<>();

    /**
     * On success the caller receives the bgm_position, bgm_path and bgm_name extras under the
     * given request code.
     */
    public static void newInstance(Activity activity,int requestCode) {
        ActivityUtils.startActivityForResult(activity,SearchMusicActivity.class,requestCode);
    }

    @Override
    protected View getContentView() {
        binding = ActivitySearchMusicBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected SearchMusicViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(SearchMusicViewModel.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        int id = view.getId();
        if (id == R.id.return_text) {
            finish();
        } else if (id == R.id.search_text) {
            sreach();
        }
    }

    @Override
    protected void initView(Bundle bundle) {
        setStatusBarColor(R.color.color_white,true);
        addDebouncingViews(binding.returnText, binding.searchText);
        MediaPlay.setContext(this);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter=new SearchMusicAdapter(info);
        View view= LayoutInflater.from(this).inflate(R.layout.layout_empty,binding.rv,false);
        TextView tv=view.findViewById(R.id.tv);
        tv.setText("当前搜索关键字没有找到相关内容\n尝试一下其他关键字吧~");
        mAdapter.setEmptyView(view);
        // The no-results placeholder stays hidden until a non-empty search is made, so the screen
        // starts blank rather than showing that text.
        mAdapter.setUseEmpty(false);
        binding.rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnClickSubItemListener(this);
        loadMoreModule = mAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(() -> {
            // Only a full page suggests more rows: a page of 10 leads to page + 1 being requested,
            // while a page of 7 ends loading.
            if (pageSize!= mTotal) {
                loadMoreModule.loadMoreEnd();
            } else {
                if (!mIsError) {
                    page = page + 1;
                    showLoadView();
                    // Uses searchKeyword rather than keyword, so text typed after the search does
                    // not change later pages.
                    mViewModel.searchMusic("search",searchKeyword,MMKVHelper.getUid(),String.valueOf(page),"10");
                } else {
                    // Reached only with mIsError already set; the load is reported as failed
                    // without sending a request.
                    mIsError = true;
                    loadMoreModule.loadMoreFail();
                }
            }
        });
        initListener();
        setEditText();
        viewModelBack();
    }
    private void initListener() {
        mLoadMusicListener = new TCMusicManagers.LoadMusicListener() {


            @Override
            public void onBgmDownloadSuccess(final int position, final String filePath) {
                Log.d("onBgmDownloadSuccess--", "onBgmDownloadSuccess filePath:" + filePath);
                try {
                    // Blocks the callback's thread for 200 ms before the success update is posted.
                    Thread.sleep(200);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // position is the index that was passed to downloadMusicInfo; the item is
                        // looked up again by its id. Status 3 with localPath set is what lets
                        // onClickUseBtn return the file.
                        int index = findDownloadIndex(position);
                        // The mapping is dropped on success and on failure but kept through
                        // progress updates, so every update for one download resolves to the same
                        // row.
                        mDownloadIds.remove(position);
                        // A negative index means the row is no longer listed, so nothing is
                        // updated.
                        if (index < 0) {
                            return;
                        }
                        info.get(index).status = 3;
                        info.get(index).localPath = filePath;
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onDownloadFail(final int position, final String errorMsg) {
                Log.d("onDownloadFail--", "onDownloadFail errorMsg:" + errorMsg);

                BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int index = findDownloadIndex(position);
                        mDownloadIds.remove(position);
                        if (index >= 0) {
                            // Status 1 returns the row to the state in which a tap on its use
                            // button starts a new download.
                            info.get(index).status = 1;
                            info.get(index).progress = 0;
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
                        int index = findDownloadIndex(position);
                        if (index < 0) {
                            return;
                        }
                        // Status 2 is the downloading state, the same one onClickUseBtn and
                        // downloadMusic set before the request goes out.
                        info.get(index).status = 2;
                        info.get(index).progress = progress;
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onBgmList(ArrayList<TCMusicInfo> tcBgmInfoList) {

            }

        };
        // The singleton holds this listener until onDestroy clears it.
        TCMusicManagers.getInstance().setOnLoadMusicListener(mLoadMusicListener);
    }

    /**
     * set EditText editor listener
     */
    private void setEditText() {
        binding.etSearch.setOnEditorActionListener((v, actionid, event) -> {
            if (actionid == EditorInfo.IME_ACTION_SEARCH) {
                // The keyboard search action trims the text before searching.
                keyword = binding.etSearch.getText().toString().trim();
                sreach();
                return true;
            }
            return false;
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit updates keyword untrimmed, so the search button uses the current text
                // as typed; a keyword of only spaces passes the check in sreach on that path.
                keyword=editable.toString();
            }
        });
    }

    private void sreach() {
        if(!TextUtils.isEmpty(keyword)) {
            mAdapter.setUseEmpty(true);
            // Searches are recorded here so that load-more requests repeat this exact query.
            searchKeyword = keyword;
            MediaPlay.stopMedia();
            showLoadView();
            // Resets paging and flags first, so each new search asks for page 1 and its response
            // replaces the list.
            initializeDate();
            mViewModel.searchMusic("search",keyword, MMKVHelper.getUid(), String.valueOf(page), "10");
        }else{
            // An empty keyword clears the rows and links and hides the placeholder instead of
            // sending a request.
            mAdapter.setUseEmpty(false);
            MediaPlay.stopMedia();
            info.clear();
            audioList.clear();
            mAdapter.setList(info);
        }
    }

    private void viewModelBack() {
        mViewModel.getSearchMusicResponse().observe(this,searchMusicBean -> {
            dismissLoadView();
            // Only status 1 is treated as success; any other status shows the response message.
            if (searchMusicBean.getStatus()==1){
                mTotal=searchMusicBean.getData().getList().size();
                if (!mIsLoadMore) {
                    mIsLoadMore = true;
                    info.clear();
                    // audioList is cleared together with info, so both restart at index 0 and stay
                    // aligned.
                    audioList.clear();
                    info.addAll(searchMusicBean.getData().getList());
                    mAdapter.setList(info);
                } else {
                    mAdapter.addData(searchMusicBean.getData().getList());
                    loadMoreModule.loadMoreComplete();
                }
                TCMusicManagers.getInstance().getLocalPath(info);
                // Appending only this page's links keeps audioList in step with info after either
                // a replace or an append.
                for (int i = 0; i < searchMusicBean.getData().getList().size(); i++) {
                    audioList.add(searchMusicBean.getData().getList().get(i).getLink());
                }
                loadMoreModule.setEnableLoadMore(true);
            }else {
                ToastUtils.showShort(searchMusicBean.getMsg());
                // A failed first page leaves page at 1; a failed later page steps page back, so
                // the next load-more retries the same page number.
                if (mIsLoadMore) {
                    page = page - 1;
                    loadMoreModule.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onPlayClick(ListBeans item) {
        MediaPlay.loadingPopup();
        // After a 500 ms delay the tapped row is found again by id and its play flag is toggled,
        // while every other row's flag is cleared, so at most one row shows as playing.
        new Handler().postDelayed(() -> {
            for (int i = 0; i < info.size(); i++) {
                if (TextUtils.equals(item.getId(), info.get(i).getId())) {
                    if (info.get(i).isPlay()) {
                        info.get(i).setPlay(false);
                        MediaPlay.stopMedia();
                    } else {
                        pos = i;
                        info.get(i).setPlay(true);
                        MediaPlay.stopMedia();
                        // Playback receives the whole link list and the row index; pos records
                        // that index for mediaPlayCallBack.
                        MediaPlay.startMediaPlayList(SearchMusicActivity.this, SearchMusicActivity.this, audioList, i);
                    }
                } else {
                    info.get(i).setPlay(false);
                }
            }
            mAdapter.notifyDataSetChanged();
        },500);
    }

    /**
     * Clears paging and load state before a new search and returns the list to its top.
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
    public void mediaPlayCallBack(int action, int play, int total) {
        // When play equals 3, the row recorded in pos is shown as stopped and playback is stopped.
        if (play==3){
            info.get(pos).setPlay(false);
            mAdapter.notifyDataSetChanged();
            MediaPlay.stopMedia();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback stops whenever the screen leaves the foreground.
        MediaPlay.stopMedia();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the listener, so later download callbacks no longer update this activity's
        // list.
        TCMusicManagers.getInstance().setOnLoadMusicListener(null);
    }


    @Override
    public void onClickUseBtn(SampleProgressButton view, int pos) {
        ListBeans tcBgmInfo = info.get(pos);
        // Status 1 starts a download and status 3 returns the file; a tap while the row is at
        // status 2 does nothing.
        if (tcBgmInfo.status == 1) {
            info.get(pos).status = 2;
            mAdapter.notifyDataSetChanged();
            downloadMusic(pos);
        } else if (tcBgmInfo.status == 3) {
            backToEditActivity(pos, tcBgmInfo.localPath);
        }
    }

    private void downloadMusic(int position) {
        ListBeans tcBgmInfo = info.get(position);
        TXCLog.i("TAG-----", "tcBgmInfo name = " + tcBgmInfo.getName() + "tcBgmInfo id = "
                + tcBgmInfo.getId() + ", url = " + tcBgmInfo.getLink());
        // No stored path means a fresh download; a stored path that no longer names a file is
        // cleared and downloaded again; when the file exists, no request is made here.
        if (TextUtils.isEmpty(tcBgmInfo.localPath)) {
            downloadMusicInfo(position, tcBgmInfo);
            info.get(position).status = 2;
            info.get(position).progress = 0;
            mAdapter.notifyDataSetChanged();
        } else {
            File file = new File(tcBgmInfo.localPath);
            if (!file.isFile()) {
                info.get(position).localPath = "";
                info.get(position).status = 2;
                info.get(position).progress = 0;
                mAdapter.notifyDataSetChanged();
                downloadMusicInfo(position, tcBgmInfo);
            }
        }
    }

    private void downloadMusicInfo(int position, ListBeans tcBgmInfo) {
        // The mapping is stored before the request, so the first callback can already resolve its
        // row.
        mDownloadIds.put(position, tcBgmInfo.getId());
        TCMusicManagers.getInstance().downloadMusicInfo(tcBgmInfo.getId(), position, tcBgmInfo.getLink());
    }

    private int findDownloadIndex(int position) {
        // Turns a download position into the row's current index through the stored id.
        return ListBeans.indexOf(info, mDownloadIds.get(position));
    }

    private void backToEditActivity(int position, String localPath) {
        Intent intent = new Intent();
        intent.putExtra("bgm_position", position);
        intent.putExtra("bgm_path", localPath);
        intent.putExtra("bgm_name", info.get(position).getName());
        // RESULT_OK with the chosen path and name, then finish, delivers the choice to the
        // activity that called newInstance.
        setResult(RESULT_OK, intent);
        finish();
    }
}
