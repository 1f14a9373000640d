/*
 * Shows a paged list of stream notices that the view model loads with type "4", and reports the
 * ongoing and overdue counts to the parent tab. initView issues the first request for page 1, and
 * the adapter's load-more listener asks for later pages. One observer on the view model's success
 * flag handles both cases: the loading field tells it whether to replace the list or append to it.
 * mPage and mPageCount come from each successful response and decide when paging stops.
 */
package com.welberex.live.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.live.R;
import com.welberex.live.adapter.StreamHeraldAdapter;
import com.welberex.live.bean.StreamHerald;
import com.welberex.live.bean.StreamHeraldBean;
import com.welberex.live.databinding.FragmentStreamHeraldOverdueBinding;
import com.welberex.live.viewmodel.StreamHeraldIngViewModel;

public class StreamHeraldOverdueFragment extends BaseFragment<FragmentStreamHeraldOverdueBinding, StreamHeraldIngViewModel> {

    /**
     * Last page number returned by the server; the next load-more request asks for mPage + 1.
     */
    private int mPage;
    private int mPageCount;
    /**
     * True only for the first load, when the response replaces the list and updates the parent's
     * counts; false for load-more responses, which append.
     */
    private boolean loading;
    private StreamHeraldAdapter mAdapter;

    public static StreamHeraldOverdueFragment newInstance() {
        StreamHeraldOverdueFragment fragment = new StreamHeraldOverdueFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getContentView() {
        binding = FragmentStreamHeraldOverdueBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected StreamHeraldIngViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(StreamHeraldIngViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new StreamHeraldAdapter(false);
        View myEmptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_stream_before_herald_empty, binding.rv, false);
        mAdapter.setEmptyView(myEmptyView);
        BaseLoadMoreModule loadMoreModule = mAdapter.getLoadMoreModule();
        //加载更多
        loadMoreModule.setOnLoadMoreListener(() -> {
            if (mPage < mPageCount) {
                loading = false;
                request(false);
            } else {
                loadMoreModule.loadMoreEnd();
            }
        });
        binding.rv.setAdapter(mAdapter);
        // Set before the first request so the first response is treated as a full replacement.
        loading = true;
        request(true);

        mViewModel.getCodeSuccess().observe(getViewLifecycleOwner(), success -> {
            if (success) {
                // Page and page count are refreshed on every success so the load-more check uses
                // the latest server values.
                mPage = mViewModel.getBaseResponse().getValue().getData().getPage();
                mPageCount = mViewModel.getBaseResponse().getValue().getData().getPageCount();
                if (loading) {
                    notifyTitleNum(mViewModel.getBaseResponse().getValue().getData());
                    mAdapter.setList(mViewModel.getBaseResponse().getValue().getData().getList());
                } else {
                    loadMoreModule.loadMoreComplete();
                    mAdapter.addData(mViewModel.getBaseResponse().getValue().getData().getList());
                }
            } else {
                // A failed response marks load-more as failed, so the adapter can offer a retry.
                loadMoreModule.loadMoreFail();
            }
        });
    }

    @Override
    protected void initData() {

    }


    /**
     * The parameter shadows the field: true always asks for page 1, and false asks for the page
     * after mPage.
     */
    private void request(boolean loading) {
        mViewModel.noticeLiveList("notice_live_list", "4", String.valueOf(loading ? 1 : mPage + 1), MMKVHelper.getUid());
    }

    private void notifyTitleNum(StreamHerald herald) {
        // Counts are pushed only when this fragment is hosted inside StreamHeraldFragment. Empty
        // count strings are sent as "0".
        if (getParentFragment() != null && getParentFragment() instanceof StreamHeraldFragment) {
            StreamHeraldFragment parentFragment = (StreamHeraldFragment) getParentFragment();
            parentFragment.setTitleNum(
                    TextUtils.isEmpty(herald.getIngCount()) ? "0" : herald.getIngCount(),
                    TextUtils.isEmpty(herald.getOverdueCount()) ? "0" : herald.getOverdueCount()
            );

        }
    }
}
