/*
 * Builds a feed screen whose content comes from three requests chained in a fixed order: live
 * list, then more dynamics, then recommendations. Each observer adds its group to `data` only when
 * the group is non-empty, then triggers the next request. The last observer hands the combined
 * list to the adapter and ends the refresh. `initData` starts the chain for logged-in users,
 * `isRefreshLayout` keeps a second refresh from starting another chain midway, and logged-out
 * users get a not-logged-in view whose reload opens login.
 */
package com.welberex.home.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welberex.base.base.BaseFragment;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.ScreenAdapterUtils;
import com.welberex.common.utils.DensityUtils;
import com.welberex.home.adapter.follow.FollowAdapter;
import com.welberex.home.bean.BaseCustomViewModel;
import com.welberex.home.databinding.FragmentFollowBinding;
import com.welberex.home.viewmodel.FollowViewModel;

import java.util.ArrayList;
import java.util.List;

public class FollowFragment extends BaseFragment<FragmentFollowBinding, FollowViewModel> {

    private FollowAdapter mAdapter;
    private final List<BaseCustomViewModel> data = new ArrayList<>();
    /**
     * True from the start of a chain until the recommendation response arrives.
     */
    private boolean isRefreshLayout = false;

    public static FollowFragment newInstance() {
        return new FollowFragment();
    }

    @Override
    protected View getContentView() {
        binding = FragmentFollowBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected FollowViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(FollowViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        int actionBarSize = ScreenAdapterUtils.getActionBarSize(mContext);
        int statusBarSize = ScreenAdapterUtils.getStatusBarSize(getActivity());
        ViewGroup.LayoutParams layoutParams = binding.viewDivider.getLayoutParams();
        // The divider's height is the status bar plus the action bar plus 5dp, which keeps the
        // list below the top bars.
        layoutParams.height = statusBarSize + actionBarSize + DensityUtils.dp2px(mContext, 5.0F);
        binding.viewDivider.setLayoutParams(layoutParams);
        setLoadSir(binding.refreshLayout);
        // Only pull-to-refresh is used. Every refresh reloads all three groups, so load-more is
        // turned off.
        binding.refreshLayout.setEnableLoadMore(false);
        mAdapter = new FollowAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setAdapter(mAdapter);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> initData());
        mViewModel.mLiveBean.observe(this, (dataBeans) -> {
            // The list is cleared only here, at the start of a chain, so the later groups append
            // after the live group.
            data.clear();
            if (dataBeans.getData().size() > 0) {
                data.add(dataBeans);
            }
            mViewModel.getMoreDynamic();
        });
        mViewModel.mMoreNewBean.observe(this, (dataBeans) -> {
            if (dataBeans.getData().size() > 0) {
                data.add(dataBeans);
            }
            mViewModel.getRecommend();
        });
        mViewModel.mRecommendBean.observe(this, (dataBeans) -> {
            if (dataBeans.getData().size() > 0) {
                data.add(dataBeans);
            }
            // The adapter gets the list only after the third response, so groups appear together
            // and in order.
            mAdapter.setList(data);
            binding.refreshLayout.finishRefresh(true);
            isRefreshLayout = false;
            showContent();
        });
    }

    @Override
    protected void initData() {
        if (!ARouterUtils.isLogin(false)) {
            showNotLogin();
        } else {
            // A refresh during a running chain only stops the refresh indicator. The running chain
            // still delivers the data.
            if (!isRefreshLayout) {
                isRefreshLayout = true;
                mViewModel.getLiveList();
            } else {
                binding.refreshLayout.finishRefresh(true);
            }
        }
    }

    @Override
    protected void onReloadClick() {
        // Reload is only offered in the not-logged-in state, so it opens the login screen.
        ARouterUtils.startLoginActivity();
    }

}
