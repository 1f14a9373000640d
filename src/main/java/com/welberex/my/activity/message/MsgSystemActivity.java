package com.welberex.my.activity.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.my.R;
import com.welberex.my.adapter.message.MsgSystemAdapter;
import com.welberex.my.bean.message.SystemMsgBean;
import com.welberex.my.databinding.ActivityMsgSystemBinding;
import com.welberex.my.viewmodel.message.MsgSystemViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged system message list with pull-to-refresh, load-more, mark-read and delete. A page is taken
 * as full at 10 items.
 */
public class MsgSystemActivity extends BaseActivity<ActivityMsgSystemBinding, MsgSystemViewModel> implements
        MsgSystemAdapter.OnDeleteActListener, MsgSystemAdapter.OnItemsClickListener {

    private List<SystemMsgBean.DataBean> info = new ArrayList<>();
    private BaseLoadMoreModule loadMoreModule;
    private MsgSystemAdapter mAdapter;

    /**
     * Pages are 1-based. mTotal is the size of the last page received.
     */
    private int page = 1;
    protected int mTotal = 0;
    private boolean mIsError = false;
    //是否是加载更多
    private boolean mIsLoadMore = false;

    @Override
    protected View getContentView() {
        binding = ActivityMsgSystemBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected MsgSystemViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(MsgSystemViewModel.class);
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int i = v.getId();
        if (i == R.id.title_back_tv) {
            finish();

        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.titleBackTv);

        // The refresh layout's own load-more is off. Paging runs through the adapter's load-more
        // module instead.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener((refreshLayout) -> {
            // Reset paging before the request so the response replaces the list, starting from
            // page 1.
            initializeDate(true);
            mViewModel.getSystemMsgList("system_msg_list", MMKVHelper.getUid(), String.valueOf(page));
        });
        binding.systemRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MsgSystemAdapter(info);
        binding.systemRv.setAdapter(mAdapter);
        mAdapter.OnDeleteActListener(this);
        mAdapter.setOnItemsListener(this);
        loadMoreModule = mAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(() -> {
            // 上一页不足 10 条则提示已加载全部
            if (10 != mTotal) {
                loadMoreModule.loadMoreEnd();
            } else {
                if (!mIsError) {
                    page = page + 1;
                    mViewModel.getSystemMsgList("system_msg_list", MMKVHelper.getUid(), String.valueOf(page));
                } else {
                    mIsError = true;
                    loadMoreModule.loadMoreFail();
                }
            }
        });
        showLoadView();
        mViewModel.getSystemMsgList("system_msg_list", MMKVHelper.getUid(), String.valueOf(page));
        viewModelBack();
    }

    private void viewModelBack() {
        mViewModel.getSystemMsgResponse().observe(this, systemMsgBean -> {
            dismissLoadView();
            binding.refreshLayout.finishRefresh(true);
            if (systemMsgBean.getStatus() == 1) {
                mTotal = systemMsgBean.getData().size();
                // The first response after a reset replaces the list and switches to append mode.
                // Later responses append.
                if (!mIsLoadMore) {
                    mIsLoadMore = true;
                    info.clear();
                    info.addAll(systemMsgBean.getData());
                    mAdapter.setList(info);
                    if (info.size() > 0) {
                        binding.layoutEmpty.setVisibility(View.GONE);
                        binding.systemRv.setVisibility(View.VISIBLE);
                    } else {
                        binding.layoutEmpty.setVisibility(View.VISIBLE);
                        binding.systemRv.setVisibility(View.GONE);
                    }
                } else {
                    mAdapter.addData(systemMsgBean.getData());
                    loadMoreModule.loadMoreComplete();
                }
                // Load-more is enabled only after a successful response, so it cannot fire before
                // page 1 arrives.
                loadMoreModule.setEnableLoadMore(true);
            } else if (mIsLoadMore) {
                page = page - 1;
                loadMoreModule.loadMoreFail();
            }
        });
        mViewModel.getCompileSystemResponse().observe(this, response -> {
            ToastUtils.showShort("已删除~");
            // After a delete, reload from page 1 without scrolling. This observer does not check
            // the response status.
            initializeDate(false);
            mViewModel.getSystemMsgList("system_msg_list", MMKVHelper.getUid(), String.valueOf(page));
        });
    }

    @Override
    protected void initData() {

    }

    //删除
    @Override
    public void onDeleteActClick(String msg_id) {
        mViewModel.systemDelete("activity_msg_delete", MMKVHelper.getUid(), msg_id);
    }

    @Override
    public void onItemsClick(String unread_count, String msg_id, int type_o, String title, String msg, String time) {
        // Marks the message read only when unread_count is exactly "1".
        if (TextUtils.equals("1", unread_count)) {
            mViewModel.systemRead("activity_msg_read", MMKVHelper.getUid(), msg_id);
        }
        switch (type_o) {
            // 这些类型不进入详情页
            case 1:
            case 2:
            case 8:
            case 20:
            case 22:
            case 23:
            case 24:
                break;
            default:
                // Any other type opens the details page labelled as a system notice.
                MsgDetailsActivity.newInstance(title, "系统通知", time, msg);
                break;
        }
    }

    /**
     * Resets paging state. Pass true to also scroll the list back to the top.
     */
    private void initializeDate(boolean scro) {
        page = 1;
        mTotal = 0;
        mIsError = false;
        mIsLoadMore = false;
        if (scro) {
            binding.systemRv.scrollToPosition(0);
        }
    }
}
