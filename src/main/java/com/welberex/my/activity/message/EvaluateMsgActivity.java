/*
 * Shows the user's comment notifications as a paged list with pull-to-refresh, load-more and
 * delete. Tapping an item opens that comment's detail page. initView wires the list, sends the
 * first page request and attaches the response observers through viewModelBack. The listeners and
 * observers share the page number, last-page size and first-page flag, which initializeDate resets
 * before any reload that replaces the list.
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
import com.welberex.my.adapter.message.EvaluateMsgAdapter;
import com.welberex.my.bean.message.CommentMsgBean;
import com.welberex.my.databinding.ActivityEvaluateMsgBinding;
import com.welberex.my.viewmodel.EvaluateMsgViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论通知
 */

public class EvaluateMsgActivity extends BaseActivity<ActivityEvaluateMsgBinding, EvaluateMsgViewModel> implements EvaluateMsgAdapter.OnDeleteActListener, EvaluateMsgAdapter.OnItemsClickListener {
    private EvaluateMsgAdapter mAdapter;
    /**
     * Backing list of the adapter; it is replaced only by a first-page response.
     */
    private List<CommentMsgBean.DataBean> info = new ArrayList<>();
    /**
     * 1-based page number sent as a string; it is incremented before a next-page request and
     * decremented when that request fails.
     */
    private int page = 1;
    /**
     * Size of the last successful page; only a full page of 10 lets load-more request another.
     */
    protected int mTotal = 0;
    private BaseLoadMoreModule loadMoreModule;
    private boolean mIsError = false;
    /**
     * While false, a successful response replaces the list; it is set true once page one is
     * displayed.
     */
    private boolean mIsLoadMore = false;

    @Override
    protected View getContentView() {
        binding = ActivityEvaluateMsgBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected EvaluateMsgViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(EvaluateMsgViewModel.class);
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
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.titleBackTv);
        // Load-more is handled by the adapter module, not by the refresh layout.
        binding.refreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh resets state, scrolls to the top and refetches page 1 so the observer
        // rebuilds the list.
        binding.refreshLayout.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            initializeDate(true);
            mViewModel.getCommentMsgList("comment_msg_list", MMKVHelper.getUid(), String.valueOf(page));
        });
        binding.commentRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new EvaluateMsgAdapter(info);
        binding.commentRv.setAdapter(mAdapter);
        mAdapter.OnDeleteActListener(this);
        mAdapter.setOnItemsListener(this);
        loadMoreModule = mAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(() -> {
            // a page holds 10 items; fewer means there is nothing more to load
            if (10 != mTotal) {
                // A short page, such as 6 items, ends paging: the footer shows the end state
                // instead of loading.
                loadMoreModule.loadMoreEnd();
            } else {
                if (!mIsError) {
                    // The page is advanced before the request so it fetches the following page.
                    page++;
                    mViewModel.getCommentMsgList("comment_msg_list", MMKVHelper.getUid(), String.valueOf(page));
                } else {
                    mIsError = true;
                    loadMoreModule.loadMoreFail();
                }
            }
        });

        showLoadView();
        // The observers attached right after this stay in place for every later refresh, page and
        // delete response.
        mViewModel.getCommentMsgList("comment_msg_list", MMKVHelper.getUid(), String.valueOf(page));
        viewModelBack();
    }

    @Override
    protected void initData() {

    }


    /**
     * 监听jetpackMVVM
     */
    private void viewModelBack() {
        // Each response ends the loading view and the refresh animation first, whether it
        // succeeded or not.
        mViewModel.getCommentMsgResponse().observe(this, (CommentMsgBean commentMsgBean) -> {
            dismissLoadView();
            binding.refreshLayout.finishRefresh(true);
            // Status 1 means success; a failed first page leaves the screen unchanged.
            if (1 == commentMsgBean.getStatus()) {
                mTotal = commentMsgBean.getData().size();
                if (!mIsLoadMore) {
                    mIsLoadMore = true;
                    info.clear();
                    info.addAll(commentMsgBean.getData());
                    // Only page one toggles the empty view against the list.
                    mAdapter.setList(info);
                    if (info.size() > 0) {
                        binding.layoutEmpty.setVisibility(View.GONE);
                        binding.commentRv.setVisibility(View.VISIBLE);
                    } else {
                        binding.layoutEmpty.setVisibility(View.VISIBLE);
                        binding.commentRv.setVisibility(View.GONE);
                    }
                } else {
                    // Later pages are appended and the footer is set back to idle.
                    mAdapter.addData(commentMsgBean.getData());
                    loadMoreModule.loadMoreComplete();
                }
                loadMoreModule.setEnableLoadMore(true);
            } else if (mIsLoadMore) {
                // Undoing the increment makes the next load-more retry the same page.
                page--;
                loadMoreModule.loadMoreFail();
            }
        });

        // After a successful delete, the state is reset without scrolling and page 1 reloads,
        // replacing the list.
        mViewModel.getCompileCommentResponse().observe(this, (String s) -> {
            //刷新下
            ToastUtils.showShort("已删除~");
            initializeDate(false);
            mViewModel.getCommentMsgList("comment_msg_list", MMKVHelper.getUid(), String.valueOf(page));
        });
    }


    /**
     * 初始化
     *
     * @param scro 是否滚动到顶部
     */
    private void initializeDate(boolean scro) {
        // Resets paging so the next successful response is treated as the first page.
        page = 1;
        mTotal = 0;
        mIsError = false;
        mIsLoadMore = false;
        if (scro) {
            binding.commentRv.scrollToPosition(0);
        }
    }

    /**
     * 删除数据
     *
     * @param msg_id 通知id
     */
    @Override
    public void onDeleteActClick(String msg_id) {
        // Sends only the delete request; the reload happens when the delete response is observed.
        mViewModel.compileDelete("activity_msg_delete", MMKVHelper.getUid(), msg_id);
    }

    /**
     * items点击事件  跳转评论详情
     */
    @Override
    public void onItemsClick(String unread_count, String msgId, String id) {
        // A read request is sent only for items whose unread marker is "1". The detail page opens
        // in both cases.
        if (TextUtils.equals("1", unread_count)) {
            mViewModel.compileRead("activity_msg_read", MMKVHelper.getUid(), msgId);
        }
        // The detail page is opened with the comment's own id, not the notification id.
        EvaluationDetailsActivity.newInstance(id);
    }
}
