/*
 * Shows a paged list in a vertical RecyclerView, fetching ten items per request through the view
 * model and appending more as the user scrolls. initView sends the first request. Every response
 * reaches the single LiveData observer set up in viewModelBack. That observer uses mIsLoadMore to
 * tell a first page, which replaces the list, from a later page, which is appended.
 * Pull-to-refresh calls initializeDate to reset the paging fields before it asks for page one
 * again. Tapping an item opens a web view with the string the adapter passes back.
 */
package com.welberex.my.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.router.ARouterUtils;
import com.welberex.my.adapter.AdvanceCollegeAdapter;
import com.welberex.my.bean.UpgradeSchoolBean;
import com.welberex.my.databinding.FragmentAdvanceCollegeBinding;
import com.welberex.my.viewmodel.AdvanceViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 进阶学院
 */
public class AdvanceCollegeFragment extends BaseFragment<FragmentAdvanceCollegeBinding, AdvanceViewModel> implements AdvanceCollegeAdapter.ItemListener {

    /**
     * Holds only the first page; it is cleared and refilled on each first-page response, while
     * later pages go straight into the adapter.
     */
    private List<UpgradeSchoolBean.DataBean.ListBean> info = new ArrayList<>();
    private AdvanceCollegeAdapter adapter;
    /**
     * One-based page number sent with every request; it is raised before a load-more request and
     * lowered again if that request fails.
     */
    private int page = 1;
    //请求返回的数据条数 --利用这个可以判断是否还有更多数据
    protected int mTotal = 0;
    //请求出错
    private boolean mIsError = false;
    /**
     * False until the first successful response, so that response replaces the list; once true,
     * later responses are appended.
     */
    private boolean mIsLoadMore = false;
    private BaseLoadMoreModule loadMoreModule;

    public static AdvanceCollegeFragment newInstance() {
        AdvanceCollegeFragment fragment = new AdvanceCollegeFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View getContentView() {
        binding = FragmentAdvanceCollegeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected AdvanceViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(AdvanceViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // First request, for page 1 with a page size of 10, sent before the observer is attached
        // at the end of this method.
        mViewModel.upgradeSchool("upgrade_school",String.valueOf(page),"10");
        // Load-more on the refresh layout stays off because paging is driven by the adapter's
        // load-more module instead.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resets paging first so the response is treated as a first page and replaces the list
            // instead of being appended.
            initializeDate();
            mViewModel.upgradeSchool("upgrade_school",String.valueOf(page),"10");
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.rv.setLayoutManager(layoutManager);
        adapter = new AdvanceCollegeAdapter();
        binding.rv.setAdapter(adapter);
        adapter.ItemListener(this);
        loadMoreModule = adapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(() -> {
            // Only a full page of exactly 10 items leads to another request; for example, a reply
            // with 7 items sets mTotal to 7, and the next scroll ends loading.
            if (mTotal != 10) {
                loadMoreModule.loadMoreEnd();
            } else if (!mIsError) {
                //加载下一页数据
                page++;
                mViewModel.upgradeSchool("upgrade_school",String.valueOf(page),"10");
            } else {
                //加载失败
                mIsError = true;
                loadMoreModule.loadMoreFail();
            }
        });
        viewModelBack();
    }

    private void viewModelBack() {
        // The refresh spinner is stopped on every response, whatever its status.
        mViewModel.getUpgradeSchoolResponse().observe(this, upgradeSchoolBean -> {
            binding.refreshLayout.finishRefresh(true);
            // Status 1 means success; mTotal keeps this page's item count for the load-more check.
            if (upgradeSchoolBean.getStatus() == 1) {
                mTotal = upgradeSchoolBean.getData().getList().size();
                if (!mIsLoadMore) {
                    mIsLoadMore = true;
                    info.clear();
                    info.addAll(upgradeSchoolBean.getData().getList());
                    adapter.setList(info);
                    // Chooses between the empty layout and the list depending on whether the first
                    // page had any items.
                    if (info.size() > 0) {
                        binding.layoutEmpty.setVisibility(View.GONE);
                        binding.rv.setVisibility(View.VISIBLE);
                    } else {
                        binding.layoutEmpty.setVisibility(View.VISIBLE);
                        binding.rv.setVisibility(View.GONE);
                    }
                } else {
                    adapter.addData(upgradeSchoolBean.getData().getList());
                    loadMoreModule.loadMoreComplete();
                }
                // Load-more is turned on after every successful response so the adapter can ask
                // for the next page.
                loadMoreModule.setEnableLoadMore(true);
            } else if (mIsLoadMore) {
                page--;
                loadMoreModule.loadMoreFail();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void itemClick(String s) {
        // Opens the web view with the fixed heading as its title and the adapter's string as its
        // second argument.
        ARouterUtils.startWebViewActivity("进阶学院",s);
    }

    private void initializeDate() {
        // Restores the starting paging state; this must run before the refresh request so its
        // response counts as page 1.
        page = 1;
        mTotal = 0;
        mIsError = false;
        mIsLoadMore = false;
        binding.rv.scrollToPosition(0);
    }
}
