/*
 * Shows a two-column, paged grid of new-user goods below a fixed header, with pull-to-refresh and
 * load-more. initData and the refresh listener reset paging through initializeDate and request
 * page 1 from NewZoneViewModel. Every response arrives through the mDataBean observer, which
 * either replaces the list for a first page or appends a later one. The load-more listener and the
 * observer share the paging state in page, mTotal, mIsLoadMore and mIsError, and the observer's
 * failure branch steps page back so a retry asks for the same page.
 */
package com.welberex.home.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.welberex.base.base.BaseActivity;
import com.welberex.home.R;
import com.welberex.home.adapter.NewSpecialZoneAdapter;
import com.welberex.home.bean.live.NewZoneBean;
import com.welberex.home.databinding.ActivityNewSpecialZoneBinding;
import com.welberex.home.viewmodel.NewZoneViewModel;

import java.util.ArrayList;
import java.util.List;

//新人专区
public class NewSpecialZoneActivity extends BaseActivity<ActivityNewSpecialZoneBinding, NewZoneViewModel> {
    /**
     * page is the 1-based page sent with each request; mTotal is the item count of the last
     * successful page and decides whether load-more continues.
     */
    private int page = 1;
    protected int mTotal = 0;
    private boolean mIsError = false;
    private NewSpecialZoneAdapter mAdapter;
    private boolean mIsLoadMore = false;
    private final List<NewZoneBean.DataBean.ListBean> info = new ArrayList<>();

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected View getContentView() {
        binding = ActivityNewSpecialZoneBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected NewZoneViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory())
                .get(NewZoneViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setLoadSir(binding.refreshLayout);
        binding.layoutTitle.tvTitle.setText("新人专区");
        binding.layoutTitle.ivBackPressed.setOnClickListener(v -> {
            onBackPressed();
        });
        binding.refreshLayout.setEnableLoadMore(false);
        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            initializeDate(true);
            mViewModel.goodsListNews("", "", "", "", "desc", "desc", "", page);
        });

        mAdapter = new NewSpecialZoneAdapter();

        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.addHeaderView(getHeaderView());
        BaseLoadMoreModule loadMoreModule = mAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(() -> {
            // Only a page of exactly 10 items lets paging continue. E.g. page 1 returns 10, so
            // reaching the end requests page 2; page 2 returns 7, mTotal becomes 7, and the next
            // trigger calls loadMoreEnd.
            if (10 != mTotal) {
                loadMoreModule.loadMoreEnd();
            } else {
                //第一次下来加载异常
                if (!mIsError) {
                    // page is raised before the request; the observer lowers it again if the
                    // request fails.
                    page++;
                    mViewModel.goodsListNews("", "", "", "", "desc", "desc", "", page);
                } else {
                    mIsError = true;
                    loadMoreModule.loadMoreFail();
                }
            }
        });
        binding.refreshLayout.setEnableLoadMore(false);
        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            initData();
        });
        mViewModel.mDataBean.observe(this, dataBean -> {
            binding.refreshLayout.finishRefresh(true);
            // A status of 1 is treated as success; any other status goes to one of the failure
            // branches below.
            if (dataBean.getStatus() == 1) {
                mTotal = dataBean.getData().getList().size();
                //数据处理
                if (!mIsLoadMore) {
                    mIsLoadMore = true;
                    info.clear();
                    info.addAll(dataBean.getData().getList());
                    mAdapter.setList(info);
                } else {
                    mAdapter.addData(dataBean.getData().getList());
                    loadMoreModule.loadMoreComplete();
                }
                //打开加载更多
                loadMoreModule.setEnableLoadMore(true);
                //显示正常
                showContent();
            } else if (mIsLoadMore) {
                // A failed later page steps page back, e.g. a failed page 3 leaves page at 2, so
                // the next trigger increments to 3 and asks for it again.
                page--;
                loadMoreModule.loadMoreFail();
            } else {
                // A failure before any page has loaded shows the error state with the server's
                // message.
                showFailure(dataBean.getMsg());
            }
        });
    }

    @Override
    protected void initData() {
        initializeDate(true);
        mViewModel.goodsListNews("", "", "", "", "desc", "desc", "", page);
    }


    private View getHeaderView() {
        return LayoutInflater.from(this).inflate(R.layout.layout_header_new_special_zone, null);
    }

    /**
     * Returns paging to page 1 with no loaded data and no error, and scrolls the grid to the top
     * when scro is true. It must run before each page-1 request, or the observer would append the
     * fresh page instead of replacing the list.
     */
    private void initializeDate(boolean scro) {
        page = 1;
        mTotal = 0;
        mIsError = false;
        mIsLoadMore = false;
        if (scro) {
            binding.recyclerView.scrollToPosition(0);
        }
    }

}
