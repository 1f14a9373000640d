/*
 * Shows the user's activity notifications as a paged list with pull-to-refresh, load-more, delete,
 * and a tap action that depends on the item type. initView sets up the list and the listeners,
 * sends the first page request, then attaches the response observers in viewModelBack. The
 * listeners and observers share the page number, the last page's size and a first-page flag, which
 * initializeDate resets before any reload that should replace the list. On a tap, a type code
 * chooses between the goods page, a live room, the generic detail page or no navigation.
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
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.my.R;
import com.welberex.my.activity.MallGoodsActivity;
import com.welberex.my.adapter.message.ActNewsAdapter;
import com.welberex.my.bean.message.ActMsgBean;
import com.welberex.my.databinding.ActivityMsgActNewBinding;
import com.welberex.my.viewmodel.message.ActNewsViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动通知
 */

public class ActNewsActivity extends BaseActivity<ActivityMsgActNewBinding, ActNewsViewModel> implements ActNewsAdapter.OnDeleteActListener, ActNewsAdapter.OnItemsClickListener {
    private ActNewsAdapter mAdapter;
    /**
     * The adapter is built on this list; only a first-page response clears and refills it.
     */
    private List<ActMsgBean.DataBean> info = new ArrayList<>();
    /**
     * 1-based page number sent as a string; it goes up before each next-page request and back down
     * when that request fails.
     */
    private int page = 1;
    /**
     * Item count of the most recent successful page; load-more continues only when it equals 10.
     */
    protected int mTotal = 0;
    private BaseLoadMoreModule loadMoreModule;
    private boolean mIsError = false;
    /**
     * While false, the next successful response replaces the list; it becomes true after the first
     * page is shown.
     */
    private boolean mIsLoadMore = false;

    @Override
    protected View getContentView() {
        binding = ActivityMsgActNewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected ActNewsViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(ActNewsViewModel.class);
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
        // Paging is driven by the adapter's load-more module, so the refresh layout's own
        // load-more stays off.
        binding.refreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh clears the paging state, scrolls to the top and reloads page 1, which
        // the observer treats as a fresh list.
        binding.refreshLayout.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            initializeDate(true);
            mViewModel.getActMsgList("activity_msg_list", MMKVHelper.getUid(), String.valueOf(page));
        });
        binding.actRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ActNewsAdapter(info);
        binding.actRv.setAdapter(mAdapter);
        mAdapter.OnDeleteActListener(this);
        mAdapter.setOnItemsListener(this);
        loadMoreModule = mAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(() -> {
            // a page holds 10 items; fewer means there is nothing more to load
            if (10 != mTotal) {
                // With mTotal below 10, for example 3, the footer shows the end state and no
                // request is sent.
                loadMoreModule.loadMoreEnd();
            } else {
                if (!mIsError) {
                    // The page number is advanced before the request so the call asks for the
                    // following page.
                    page++;
                    mViewModel.getActMsgList("activity_msg_list", MMKVHelper.getUid(), String.valueOf(page));
                } else {
                    mIsError = true;
                    loadMoreModule.loadMoreFail();
                }
            }
        });

        showLoadView();
        // The first request goes out before viewModelBack attaches the observers. They are
        // attached only once, for all later responses.
        mViewModel.getActMsgList("activity_msg_list", MMKVHelper.getUid(), String.valueOf(page));
        viewModelBack();
    }

    @Override
    protected void initData() {

    }


    /**
     * 监听jetpackMVVM
     */
    private void viewModelBack() {
        // Every response hides the loading view and ends the refresh animation before its status
        // is checked.
        mViewModel.getActMsgResponse().observe(this, (ActMsgBean actMsgBean) -> {
            dismissLoadView();
            binding.refreshLayout.finishRefresh(true);
            // Status 1 is success; a failed first page changes nothing else on screen.
            if (1 == actMsgBean.getStatus()) {
                mTotal = actMsgBean.getData().size();
                if (!mIsLoadMore) {
                    mIsLoadMore = true;
                    info.clear();
                    info.addAll(actMsgBean.getData());
                    // Page one decides between the empty view and the list; later pages leave that
                    // choice alone.
                    mAdapter.setList(info);
                    if (info.size() > 0) {
                        binding.layoutEmpty.setVisibility(View.GONE);
                        binding.actRv.setVisibility(View.VISIBLE);
                    } else {
                        binding.layoutEmpty.setVisibility(View.VISIBLE);
                        binding.actRv.setVisibility(View.GONE);
                    }
                } else {
                    // Later pages are appended and the load-more footer returns to idle.
                    mAdapter.addData(actMsgBean.getData());
                    loadMoreModule.loadMoreComplete();
                }
                loadMoreModule.setEnableLoadMore(true);
            } else if (mIsLoadMore) {
                // Stepping the page back undoes the earlier increment, so the next load-more asks
                // for the page that failed.
                page--;
                loadMoreModule.loadMoreFail();
            }
        });

        // A successful delete shows a toast, resets the paging state without scrolling and reloads
        // page 1 to replace the list.
        mViewModel.getCompileSystemResponse().observe(this, (String s) -> {
            //刷新下
            ToastUtils.showShort("已删除~");
            initializeDate(false);
            mViewModel.getActMsgList("activity_msg_list", MMKVHelper.getUid(), String.valueOf(page));
        });
    }


    /**
     * 初始化
     *
     * @param scro 是否滚动到顶部
     */
    private void initializeDate(boolean scro) {
        // After this reset, the next successful response is handled as page one.
        page = 1;
        mTotal = 0;
        mIsError = false;
        mIsLoadMore = false;
        if (scro) {
            binding.actRv.scrollToPosition(0);
        }
    }

    /**
     * 删除数据
     *
     * @param msg_id 通知id
     */
    @Override
    public void onDeleteActClick(String msg_id) {
        // Sends the delete request only; the list is reloaded when the delete response arrives in
        // viewModelBack.
        mViewModel.actDelete("activity_msg_delete", MMKVHelper.getUid(), msg_id);
    }

    /**
     * items点击事件
     *
     * @param type         类型 3.商品, 4.直播
     * @param Id           消息id
     * @param unread_count 未读数
     * @param redirectUrl  跳转目标
     * @param onClick      为true时不跳转
     * @param title        标题
     * @param msg          简介
     * @param time         时间
     */
    @Override
    public void onItemsClick(int type, String Id, String unread_count, String redirectUrl, boolean onClick, String title, String msg, String time) {
        // Marks the item read only when its unread marker is "1", independent of where the tap
        // leads.
        if (TextUtils.equals("1", unread_count)) {
            mViewModel.actRead("activity_msg_read", MMKVHelper.getUid(), Id);
        }
        if (!onClick) {
            // Types 1, 2 and 14 match this empty branch, so tapping them opens nothing.
            if (type == 1 || type == 2 || type == 14) {
            } else if (type == 3) {
                // For type 3, redirectUrl is parsed as an integer goods id, and Integer.parseInt
                // throws NumberFormatException if it is not numeric.
                MallGoodsActivity.newInstance(this, Integer.parseInt(redirectUrl), "1", "", "");
            } else if (type == 4) {
                // Type 4 opens a live room with redirectUrl as its id.
                ARouterUtils.startLiveActivity(redirectUrl, "");
            } else if (type != 5) {
                // Any type other than 1 to 5 and 14 falls through to the generic detail page; type
                // 5 opens nothing.
                MsgDetailsActivity.newInstance(title, "活动通知", time, msg);
            }
        }
    }
}
