/*
 * Lists the user's upcoming stream previews with paging, a countdown refresh each second,
 * deletion, and starting a live stream. Every fetch goes through request(), whose page depends on
 * the type field set just before it. TYPE_LOAD_MORE asks for mPage + 1 and appends; any other type
 * asks for page 1, replaces the list, updates the parent's tab counts and restarts the countdown.
 * Deletion and a RESULT_OK return from StreamHeraldUpdateActivity both trigger a page-1 reload,
 * and the countdown executor is shut down in onDestroy.
 */
package com.welberex.live.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.LoadingPopup;
import com.welberex.common.basepopup.NormalSelectPopup;
import com.welberex.common.permission.RxPermissions;
import com.welberex.common.utils.ButtonUtils;
import com.welberex.live.R;
import com.welberex.live.adapter.StreamHeraldAdapter;
import com.welberex.live.bean.StreamHerald;
import com.welberex.live.databinding.FragmentStreamHeraldIngBinding;
import com.welberex.live.ui.StreamHeraldUpdateActivity;
import com.welberex.live.viewmodel.StreamHeraldIngViewModel;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class StreamHeraldIngFragment extends BaseFragment<FragmentStreamHeraldIngBinding, StreamHeraldIngViewModel> implements NormalSelectPopup.OnDialogRightClickListener, NormalSelectPopup.OnDialogLeftClickListener {
    private static final int REQUEST_CODE_NEW = 1638;
    /**
     * Request kinds stored in type; only TYPE_LOAD_MORE is checked, so any other value means a
     * first-page reload.
     */
    private static final int TYPE_LOADING = 1911;
    private static final int TYPE_NO_LOADING = 1912;
    private static final int TYPE_LOAD_MORE = 1913;

    //类型
    private int type;
    private int mPage;
    private int mPageCount;
    private NormalSelectPopup popup;
    private LoadingPopup loadingPopup;

    /**
     * Id of the preview chosen for deletion, kept from showDeleteDialog until the confirm click,
     * whose callback gets only the popup id.
     */
    private String liveId;

    /**
     * A one-thread scheduler that ticks once a second; mHandler, bound to the looper of the thread
     * that built the fragment, carries each tick over to run mAdapter.refresh().
     */
    private ScheduledExecutorService mExecutorService;
    private Handler mHandler = new Handler();

    private StreamHeraldAdapter mAdapter;


    /**
     * @return 返回StreamHeraldIngFragment.
     */
    public static StreamHeraldIngFragment newInstance() {
        StreamHeraldIngFragment fragment = new StreamHeraldIngFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getContentView() {
        binding = FragmentStreamHeraldIngBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected StreamHeraldIngViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(StreamHeraldIngViewModel.class);
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        if (v.getId() == binding.tvNewHerald.getId()) {
            // An empty live id opens the editor for a new preview; editing uses the same request
            // code, so both reload on RESULT_OK.
            StreamHeraldUpdateActivity.newInstance(this, "", REQUEST_CODE_NEW);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        addDebouncingViews(binding.tvNewHerald);
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new StreamHeraldAdapter(true);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_stream_before_herald_empty, binding.rv, false);
        mAdapter.setEmptyView(emptyView);
        BaseLoadMoreModule loadMoreModule = mAdapter.getLoadMoreModule();
        // While pages remain, marks the request as load-more so request() asks for mPage + 1 and
        // the observer appends; otherwise ends loading.
        loadMoreModule.setOnLoadMoreListener(() -> {
            if (mPage < mPageCount) {
                type = TYPE_LOAD_MORE;
                request();
            } else {
                loadMoreModule.loadMoreEnd();
            }
        });
        binding.rv.setAdapter(mAdapter);
        mAdapter.setOnDeleteClickListener(this::showDeleteDialog);
        mAdapter.setOnHeraldClickListener(liveId -> {
            StreamHeraldUpdateActivity.newInstance(this, liveId, REQUEST_CODE_NEW);
        });
        mAdapter.setOnStartClickListener(id -> {
            // Ignores repeated taps within 1000 ms.
            if(ButtonUtils.isFastDoubleClick(-1, 1000L)) return;
            RxPermissions rxPermissions = new RxPermissions(this);
            // Opens the anchor screen for this live id and finishes the host activity only when
            // the permission request reports true; otherwise the screen stays as it is.
            rxPermissions.request(Manifest.permission.CAMERA,
                    Manifest.permission.ACCESS_NETWORK_STATE,
                    Manifest.permission.ACCESS_WIFI_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.MODIFY_AUDIO_SETTINGS,
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.READ_PHONE_STATE
            ).subscribe(aBoolean -> {
                if (aBoolean) {
                    //直播id
                    ARouterUtils.startLiveAnchorActivity(id, false);
                    getActivity().finish();
                }
            }).isDisposed();
        });
        // Page info is read from the ViewModel's latest response before branching on type, and a
        // failed request is reported to the load-more module.
        mViewModel.getCodeSuccess().observe(getViewLifecycleOwner(),flag->{
            if (flag){
                mPage =  mViewModel.getBaseResponse().getValue().getData().getPage();
                mPageCount = mViewModel.getBaseResponse().getValue().getData().getPageCount();
                if (type == TYPE_LOAD_MORE) {
                    loadMoreModule.loadMoreComplete();
                    mAdapter.addData(mViewModel.getBaseResponse().getValue().getData().getList());
                } else {
                    notifyTitleNum(mViewModel.getBaseResponse().getValue().getData());
                    mAdapter.setList(mViewModel.getBaseResponse().getValue().getData().getList());
                    // The countdown restarts only on full reloads; appended pages are refreshed by
                    // the ticker that is already running.
                    startCountdown();
                }
            }else{
                loadMoreModule.loadMoreFail();
            }
        });

        // The loading popup is dismissed either way, then success reloads page 1 and failure shows
        // a toast saying deletion failed.
        mViewModel.getDelResponse().observe(getViewLifecycleOwner(),is->{
            loadingPopup.delayDismiss();
            if (is){
                type = TYPE_LOADING;
                request();
            }else ToastUtils.showShort("删除失败~");
        });
    }

    /**
     * The page is mPage + 1 for load more and otherwise 1, so mPage 2 sends "3".
     */
    private void request() {
        //获取预告
        mViewModel.noticeLiveList("notice_live_list","3",String.valueOf(type == TYPE_LOAD_MORE ? mPage + 1 : 1), MMKVHelper.getUid());
    }

    @Override
    protected void initData() {
        type = TYPE_LOADING;
        request();
    }

    private void showDeleteDialog(String liveId) {
        this.liveId = liveId;
        popup = new NormalSelectPopup(getContext());
        popup.setId(1).setTitle("删除直播预告")
                .setMessage("当直播预告删除后不可恢复\n" +
                        "您确定要删除吗？")
                .setOnLeftClickListener("取消", 0, this)
                .setOnRightClickListener("确认删除", R.color.color_FF3F3F, this).build();
        popup.setAnimationScale().setPopupGravity(Gravity.CENTER)
                .setOutSideDismiss(false)
                .showPopupWindow();
    }

    /**
     * Updates tab titles only when the parent is a StreamHeraldFragment, and an empty count is
     * sent as "0".
     */
    private void notifyTitleNum(StreamHerald data) {
        if (getParentFragment() == null || !(getParentFragment() instanceof StreamHeraldFragment))
            return;
        ((StreamHeraldFragment) getParentFragment()).setTitleNum(TextUtils.isEmpty(data.getIngCount()) ? "0" : data.getIngCount(),
                TextUtils.isEmpty(data.getOverdueCount()) ? "0" : data.getOverdueCount());
    }

    /**
     * Shuts down any earlier scheduler so each reload leaves a single ticker; the first tick comes
     * 1 second after the start, then one every second.
     */
    private void startCountdown() {
        if (mExecutorService != null) {
            mExecutorService.shutdown();
            mExecutorService = null;
        }
        mExecutorService = Executors.newScheduledThreadPool(1);
        mExecutorService.scheduleAtFixedRate(() ->
                mHandler.post(() ->
                        mAdapter.refresh()), 1, 1, TimeUnit.SECONDS);
    }

    @Override
    public void onDialogLeftClick(int id) {
        // Cancel only closes the swiped item and sends no request.
        mAdapter.smoothCloseItem();
    }

    @Override
    public void onDialogRightClick(int id) {
        // Id 1 is the delete dialog built in showDeleteDialog; the loading popup is created before
        // the request because the delete observer dismisses it.
        if (id == 1) {
            loadingPopup();
            mViewModel.delNoticeLive("del_notice_live",MMKVHelper.getUid(), liveId);
            popup.delayDismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_NEW && resultCode == Activity.RESULT_OK) {
            type = TYPE_LOADING;
            request();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mExecutorService != null) {
            mExecutorService.shutdown();
            mExecutorService = null;
        }
    }

    /**
     * Assigns the field that the delete observer later dismisses, so this must run before each
     * delete request.
     */
    private void loadingPopup() {
        loadingPopup = new LoadingPopup(getContext());
        loadingPopup.build();
        loadingPopup.setAnimationScale().setPopupGravity(Gravity.CENTER).showPopupWindow();
    }


}
