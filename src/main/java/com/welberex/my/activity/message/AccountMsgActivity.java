/*
 * Shows the signed-in user's account notifications as a paged list with pull-to-refresh,
 * load-more, delete and open-detail actions. initView builds the list, wires the refresh and
 * load-more listeners, sends the first page request and then calls viewModelBack to attach the
 * response observers. The page number, the last page's size and the first-page flag are fields
 * shared by the listeners and the observers. initializeDate resets them before any request that
 * should replace the whole list.
 */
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
import com.welberex.my.adapter.message.AccountMsgAdapter;
import com.welberex.my.bean.message.AccountMsgBean;
import com.welberex.my.databinding.ActivityAccountMsgBinding;
import com.welberex.my.viewmodel.message.AccountMsgViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 账户通知
 */

public class AccountMsgActivity extends BaseActivity<ActivityAccountMsgBinding, AccountMsgViewModel> implements AccountMsgAdapter.OnDeleteActListener, AccountMsgAdapter.OnItemsClickListener {
    private AccountMsgAdapter mAdapter;
    /**
     * Backing list handed to the adapter; it is cleared and refilled only when a first-page
     * response arrives.
     */
    private List<AccountMsgBean.DataBean> info = new ArrayList<>();
    /**
     * 1-based page number sent as a string; it is raised before a next-page request and lowered
     * again if that request fails.
     */
    private int page = 1;
    /**
     * Size of the last successful page; the load-more listener requests another page only when
     * this is exactly 10.
     */
    protected int mTotal = 0;
    private BaseLoadMoreModule loadMoreModule;
    private boolean mIsError = false;
    /**
     * False means the next successful response is treated as page one and replaces the list; it is
     * set true once that page has been shown.
     */
    private boolean mIsLoadMore = false;

    @Override
    protected View getContentView() {
        binding = ActivityAccountMsgBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected AccountMsgViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(AccountMsgViewModel.class);
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int vId = v.getId();
        if (vId == R.id.title_back_tv) {
            finish();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        addDebouncingViews(binding.titleBackTv);
        // The refresh layout's own load-more is turned off; paging goes through the adapter's
        // load-more module instead.
        binding.refreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh resets the paging state, scrolls to the top and asks for page 1 again.
        // The list observer then sees mIsLoadMore false and replaces the list.
        binding.refreshLayout.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            initializeDate(true);
            mViewModel.getAccountMsgList("account_msg_list", MMKVHelper.getUid(), String.valueOf(page));
        });
        binding.accountRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AccountMsgAdapter(info);
        binding.accountRv.setAdapter(mAdapter);
        mAdapter.OnDeleteActListener(this);
        mAdapter.setOnItemsListener(this);
        loadMoreModule = mAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(() -> {
            // a page holds 10 items; fewer means there is nothing more to load
            if (10 != mTotal) {
                // For example, a page of 7 sets mTotal to 7, so the next scroll to the end shows
                // the end footer and sends no request.
                loadMoreModule.loadMoreEnd();
            } else {
                if (!mIsError) {
                    // The page is raised before the call, so the request carries the next page
                    // number.
                    page++;
                    mViewModel.getAccountMsgList("account_msg_list", MMKVHelper.getUid(), String.valueOf(page));
                } else {
                    mIsError = true;
                    loadMoreModule.loadMoreFail();
                }
            }
        });

        showLoadView();
        // The first request is sent before the observers are attached in viewModelBack. They are
        // attached only once, so every later refresh, page and delete reuses them.
        mViewModel.getAccountMsgList("account_msg_list", MMKVHelper.getUid(), String.valueOf(page));
        viewModelBack();
    }

    @Override
    protected void initData() {

    }


    /**
     * 监听jetpackMVVM
     */
    private void viewModelBack() {
        // Every response dismisses the loading view and stops the refresh animation, whatever its
        // status.
        mViewModel.getAccountmMsgResponse().observe(this, (AccountMsgBean accountMsgBean) -> {
            dismissLoadView();
            binding.refreshLayout.finishRefresh(true);
            // Status 1 counts as success. A failed first page leaves the list and views as they
            // were, because only a failed later page is handled below.
            if (1 == accountMsgBean.getStatus()) {
                mTotal = accountMsgBean.getData().size();
                if (!mIsLoadMore) {
                    mIsLoadMore = true;
                    info.clear();
                    info.addAll(accountMsgBean.getData());
                    // The empty view and the list swap visibility only here, on page one. Appended
                    // pages never change them.
                    mAdapter.setList(info);
                    if (info.size() > 0) {
                        binding.layoutEmpty.setVisibility(View.GONE);
                        binding.accountRv.setVisibility(View.VISIBLE);
                    } else {
                        binding.layoutEmpty.setVisibility(View.VISIBLE);
                        binding.accountRv.setVisibility(View.GONE);
                    }
                } else {
                    // A later page is appended after the items already shown, and the load-more
                    // footer is reset to idle.
                    mAdapter.addData(accountMsgBean.getData());
                    loadMoreModule.loadMoreComplete();
                }
                loadMoreModule.setEnableLoadMore(true);
            } else if (mIsLoadMore) {
                // A failed next page keeps the page number, so a retry requests the same page.
                page--;
                loadMoreModule.loadMoreFail();
            }
        });

        // After a delete succeeds, the paging state is reset without scrolling and page 1 is
        // fetched again, so the whole list is replaced.
        mViewModel.getCompileAccountResponse().observe(this, (String s) -> {
            //刷新下
            ToastUtils.showShort("已删除~");
            initializeDate(false);
            mViewModel.getAccountMsgList("account_msg_list", MMKVHelper.getUid(), String.valueOf(page));
        });
    }


    /**
     * 初始化
     *
     * @param scro 是否滚动到顶部
     */
    private void initializeDate(boolean scro) {
        // Resetting the page to 1 and mIsLoadMore to false makes the next successful response
        // replace the list rather than append to it.
        page = 1;
        mTotal = 0;
        mIsError = false;
        mIsLoadMore = false;
        if (scro) {
            binding.accountRv.scrollToPosition(0);
        }
    }

    /**
     * 删除数据
     *
     * @param msg_id 通知id
     */
    @Override
    public void onDeleteActClick(String msg_id) {
        // Only sends the delete request; the list is reloaded by the delete-response observer in
        // viewModelBack.
        mViewModel.accountDelete("activity_msg_delete", MMKVHelper.getUid(), msg_id);
    }

    /**
     * items点击事件
     *
     * @param unread_count 未读数
     * @param msgId        消息id
     * @param title        标题
     * @param msg          简介
     * @param time         时间
     */
    @Override
    public void onItemsClick(String unread_count, String msgId, String title, String msg, String time) {
        // A read request is sent only when the item's unread marker is "1". The detail page opens
        // either way.
        if (TextUtils.equals("1", unread_count)) {
            mViewModel.accountRead("activity_msg_read", MMKVHelper.getUid(), msgId);
        }
        MsgDetailsActivity.newInstance(title, "账户通知", time, msg);
    }
}
