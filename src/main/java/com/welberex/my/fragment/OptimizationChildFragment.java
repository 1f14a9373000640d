/*
 * Shows one category's goods as a paged list, fetched 10 at a time through the view model using
 * the category id given at creation. initView sends the first request and wires pull-to-refresh
 * and the adapter's load-more to the same request. viewModelBack parses each JSON reply and either
 * replaces the list or appends to it. The fields page, mTotal and mIsLoadMore carry paging state
 * between the listeners and the observer, and initializeDate resets them before a refresh so the
 * next reply is treated as a first page. Tapping a row opens the goods page for that item.
 */
package com.welberex.my.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.welberex.base.base.BaseFragment;
import com.welberex.my.activity.MallGoodsActivity;
import com.welberex.my.adapter.OptimizationShopAdapter;
import com.welberex.my.bean.AnchorGoodsBean;
import com.welberex.my.databinding.FragmentOptimizationChildBinding;
import com.welberex.my.viewmodel.OptimizationChildViewModel;

import java.util.ArrayList;
import java.util.List;

public class OptimizationChildFragment extends BaseFragment<FragmentOptimizationChildBinding, OptimizationChildViewModel> {
    private String id;//分类id
    private OptimizationShopAdapter adapter;
    /**
     * 1-based page number sent with each request; load-more increments it and a failed load-more
     * reply decrements it again.
     */
    private int page = 1;

    public static OptimizationChildFragment newInstance(String id) {
        OptimizationChildFragment myMoneyFragment = new OptimizationChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        myMoneyFragment.setArguments(bundle);
        return myMoneyFragment;
    }

    private List<AnchorGoodsBean.DataBean.GoodsInfoBean> info = new ArrayList<>();

    /**
     * Item count of the last successful reply; only a full page of 10 lets load-more ask for the
     * next page.
     */
    protected int mTotal = 0;
    private boolean mIsError = false;
    /**
     * False until the first reply after creation or refresh is handled; while false a reply
     * replaces the list, and once it is true replies are appended.
     */
    private boolean mIsLoadMore = false;

    private BaseLoadMoreModule loadMoreModule;

    @Override
    protected View getContentView() {
        binding = FragmentOptimizationChildBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected OptimizationChildViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(OptimizationChildViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The category id comes from the arguments bundle built in newInstance, so the fragment
        // has to be created through that method.
        id = getArguments().getString("id");
        mViewModel.getAnchorGoodsById("get_anchor_goods_by_id", id, String.valueOf(page), "10");

        // The refresh layout's own load-more is switched off, so paging runs through the adapter's
        // load-more module instead.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            initializeDate();
            mViewModel.getAnchorGoodsById("get_anchor_goods_by_id", id, String.valueOf(page), "10");
        });

        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new OptimizationShopAdapter();
        binding.rv.setAdapter(adapter);
        loadMoreModule = adapter.getLoadMoreModule();
        // Example: page 1 returns 10 items, so mTotal is 10 and reaching the list end requests
        // page 2; if page 2 returns 4, mTotal becomes 4 and the next trigger calls loadMoreEnd.
        loadMoreModule.setOnLoadMoreListener(() -> {
            if (10 != mTotal) {
                loadMoreModule.loadMoreEnd();
            } else {
                if (!mIsError) {
                    page++;
                    mViewModel.getAnchorGoodsById("get_anchor_goods_by_id", id, String.valueOf(page), "10");
                } else {
                    mIsError = true;
                    loadMoreModule.loadMoreFail();
                }
            }
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            AnchorGoodsBean.DataBean.GoodsInfoBean bean = (AnchorGoodsBean.DataBean.GoodsInfoBean) adapter.getData().get(position);
            // goods_id is parsed with Integer.parseInt, so it has to be a decimal integer string
            // or a NumberFormatException is thrown.
            MallGoodsActivity.newInstance(getActivity(), Integer.parseInt(bean.getGoods_id()), "2", "1", "");
        });

        viewModelBack();
    }

    @Override
    protected void initData() {

    }


    private void viewModelBack() {
        mViewModel.getAnchorGoodsResponse().observe(this, result -> {
            binding.refreshLayout.finishRefresh(true);
            AnchorGoodsBean bean = GsonUtils.fromJson(result, AnchorGoodsBean.class);
            // A status other than 1 leaves the list and the empty view untouched; a failed
            // load-more page is marked as failed so it can be requested again.
            if (bean.getStatus() == 1) {
                // Set before the branch so first-page and appended replies both feed the full-page
                // check in the load-more listener.
                mTotal = bean.getData().getGoodsInfo().size();
                if (!mIsLoadMore) {
                    mIsLoadMore = true;
                    info.clear();
                    info.addAll(bean.getData().getGoodsInfo());
                    adapter.setList(info);
                    // The empty view is toggled only for a first-page reply; appended pages leave
                    // it as it is.
                    if (info.size() > 0) {
                        binding.layoutEmpty.setVisibility(View.GONE);
                        binding.rv.setVisibility(View.VISIBLE);
                    } else {
                        binding.layoutEmpty.setVisibility(View.VISIBLE);
                        binding.rv.setVisibility(View.GONE);
                    }

                } else {
                    adapter.addData(bean.getData().getGoodsInfo());
                    loadMoreModule.loadMoreComplete();
                }
                // Re-enabled after every successful reply so the module can fire again when the
                // end of the list is reached.
                loadMoreModule.setEnableLoadMore(true);
            } else if (mIsLoadMore) {
                page--;
                loadMoreModule.loadMoreFail();
            }
        });
    }

    private void initializeDate() {
        page = 1;
        mTotal = 0;
        mIsError = false;
        mIsLoadMore = false;
        // Scrolls back to the top so the replacement first page is shown from its start.
        binding.rv.scrollToPosition(0);
    }
}
