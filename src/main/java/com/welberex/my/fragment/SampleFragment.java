/*
 * Lists the user's sample orders of one type, 5 per page, and lets the user confirm receipt or
 * open an order's details. initView sends the first request and wires pull-to-refresh, the
 * adapter's load-more and the row listeners. modelViewBack replaces the list with the first reply
 * after a reset and appends later replies. initializeDate clears the paging state before each full
 * reload, which follows a refresh, a confirm-receipt reply, or a result code of 100 from the
 * detail screen.
 */
package com.welberex.my.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.NormalSelectPopup;
import com.welberex.my.R;
import com.welberex.my.activity.OrderDetailActivity;
import com.welberex.my.adapter.SampleAdapter;
import com.welberex.my.bean.ExampleBean;
import com.welberex.my.databinding.FragmentSampleBinding;
import com.welberex.my.viewmodel.SampleViewModel;

import java.util.ArrayList;
import java.util.List;

public class SampleFragment extends BaseFragment<FragmentSampleBinding, SampleViewModel> {
    private BaseLoadMoreModule loadMoreModule;
    private SampleAdapter mAdapter;
    private List<ExampleBean.DataBean.ListBean> info = new ArrayList<>();
    private String type;
    /**
     * 1-based page number sent with each request and incremented by load-more.
     */
    private int page = 1;

    /**
     * Row count of the last reply; only a full page of 5 lets load-more request the next page.
     */
    protected int mTotal = 0;
    private boolean mIsError = false;
    /**
     * False until the first reply after a reset is handled; while false a reply replaces the list,
     * and afterwards replies are appended.
     */
    private boolean mIsLoadMore = false;

    public static SampleFragment newInstance(String type) {
        SampleFragment fragment = new SampleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Request code passed when opening order details and matched again in onActivityResult.
     */
    private final static int REQUEST_CODE_THEME = 1638;

    @Override
    protected View getContentView() {
        binding = FragmentSampleBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected SampleViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(SampleViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        type = savedInstanceState.getString("type");
        binding.llPrompt.setVisibility(View.GONE);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            initializeDate();
            mViewModel.getMyExampleOrder("my_example_order", MMKVHelper.getUid(), type, "5", String.valueOf(page));
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new SampleAdapter(type);
        // Inflated against the RecyclerView without attaching it, so it gets RecyclerView layout
        // params before being set as the empty view.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_sample_order_empty, binding.recyclerView, false);
        mAdapter.setEmptyView(view);
        binding.recyclerView.setAdapter(mAdapter);
        loadMoreModule = mAdapter.getLoadMoreModule();
        // Example: page 1 returns 5 rows, so mTotal is 5 and the next trigger asks for page 2;
        // page 2 returning 2 rows sets mTotal to 2 and the following trigger calls loadMoreEnd.
        loadMoreModule.setOnLoadMoreListener(() -> {
            if (5 != mTotal) {
                loadMoreModule.loadMoreEnd();
            } else {
                if (!mIsError) {
                    page++;
                    mViewModel.getMyExampleOrder("my_example_order", MMKVHelper.getUid(), type, "5", String.valueOf(page));
                } else {
                    mIsError = true;
                    loadMoreModule.loadMoreFail();
                }
            }
        });

        mAdapter.OnSampleListener(new SampleAdapter.SampleListener() {
            @Override
            public void OnClickLinearListener(ExampleBean.DataBean.ListBean item) {
                // The detail and logistics listeners open the same screen and differ only in the
                // boolean argument.
                OrderDetailActivity.newInstance(getActivity(), item.getId(), item.getV(), false, REQUEST_CODE_THEME, String.valueOf(2));
            }

            @Override
            public void OnConfirmReceiptListener(ExampleBean.DataBean.ListBean item) {
                NormalSelectPopup popup = new NormalSelectPopup(getActivity());
                // The confirmation request carries this row's id, captured by the right-button
                // lambda, so no row index has to be stored.
                popup.setId(0).setTitle("确认收货").setOnLeftClickListener("取消", 0, null)
                        .setOnRightClickListener("确定", R.color.color_FF3F3F, id -> {
                            mViewModel.confirmReceiveGoods("confirm_receive_goods", MMKVHelper.getUid(), item.getId());
                        }).build();
                // Taps outside the popup do not dismiss it.
                popup.setAnimationScale().setPopupGravity(Gravity.CENTER).setOutSideDismiss(false).showPopupWindow();
            }

            @Override
            public void OnCheckLogisticsListener(ExampleBean.DataBean.ListBean item) {
                OrderDetailActivity.newInstance(getActivity(), item.getId(), item.getV(), true, REQUEST_CODE_THEME, String.valueOf(2));
            }
        });
        mViewModel.getMyExampleOrder("my_example_order", MMKVHelper.getUid(), type, "5", String.valueOf(page));
        modelViewBack();
    }

    @Override
    protected void initData() {

    }

    private void modelViewBack() {
        mViewModel.getMyExampleOrdeResponse().observe(this, res -> {
            binding.refreshLayout.finishRefresh(true);
            // Recorded for every reply so the load-more listener can tell whether the last page
            // was full.
            mTotal = res.getData().getList().size();
            if (!mIsLoadMore) {
                mIsLoadMore = true;
                info.clear();
                info.addAll(res.getData().getList());
                mAdapter.setList(info);
            } else {
                mAdapter.addData(res.getData().getList());
                loadMoreModule.loadMoreComplete();
            }
            // Re-enabled after every reply so load-more can fire again at the end of the list.
            loadMoreModule.setEnableLoadMore(true);
        });
    
        mViewModel.getConfirmReceiveResponse().observe(this, res -> {
            // Any reply to a confirm request resets paging and reloads page 1, whatever the reply
            // contains.
            initializeDate();
            mViewModel.getMyExampleOrder("my_example_order", MMKVHelper.getUid(), type, "5", String.valueOf(page));
        });
    }


    private void initializeDate() {
        // Existing rows stay on screen until the page-1 reply replaces them through setList.
        page = 1;
        mTotal = 0;
        mIsError = false;
        mIsLoadMore = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 100 from the detail screen reloads the list from page 1.
        if (requestCode == REQUEST_CODE_THEME && resultCode == 100) {
            initializeDate();
            mViewModel.getMyExampleOrder("my_example_order", MMKVHelper.getUid(), type, "5", String.valueOf(page));
        }
    }
}
