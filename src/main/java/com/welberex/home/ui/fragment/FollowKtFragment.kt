/*
 * Shows a followed-content feed built from three view-model requests run one after another: the
 * live list, then more dynamics, then recommendations. Each LiveData observer starts the next
 * request, so the order is fixed. Each non-empty result is added to one shared list, which reaches
 * the adapter only after the third reply; at that point the refresh spinner stops and content is
 * shown. A flag keeps a second chain from starting while one is running. Users who are not logged
 * in see a not-logged-in state, and its reload action opens login.
 */
package com.welberex.home.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.welberex.base.base.BaseFragment
import com.welberex.base.router.ARouterUtils
import com.welberex.base.utils.ScreenAdapterUtils
import com.welberex.common.utils.DensityUtils
import com.welberex.home.adapter.follow.FollowKtAdapter
import com.welberex.home.bean.BaseCustomViewModel
import com.welberex.home.databinding.FragmentFollowBinding
import com.welberex.home.viewmodel.FollowKtViewModel

class FollowKtFragment : BaseFragment<FragmentFollowBinding, FollowKtViewModel>() {
    /**
     * True while a three-step load chain is running; only the recommendation observer clears it,
     * so a pull-to-refresh during loading just closes the spinner.
     */
    private var isRefreshLayout = false
    private val mAdapter: FollowKtAdapter by lazy { FollowKtAdapter() }
    private val data = ArrayList<BaseCustomViewModel>()

    override fun getContentView(): View {
        binding = FragmentFollowBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun getViewModel(): FollowKtViewModel {
        return ViewModelProvider(this, obtainViewModelFactory()).get(
            FollowKtViewModel::class.java
        )
    }

    override fun initView(bundle: Bundle?) {
        // Divider height covers the status bar and the action bar
        val actionBarSize = ScreenAdapterUtils.getActionBarSize(mContext)
        val statusBarSize: Int = ScreenAdapterUtils.getStatusBarSize(activity)
        val constraintLayout = binding!!.viewDivider
        val layoutParams = constraintLayout.layoutParams
        layoutParams.height = statusBarSize + actionBarSize + DensityUtils.dp2px(mContext, 5f)
        constraintLayout.setLayoutParams(layoutParams)
        setLoadSir(binding!!.refreshLayout)
        binding!!.refreshLayout.setEnableLoadMore(false)
        binding!!.recyclerView.setLayoutManager(LinearLayoutManager(mContext))
        binding!!.recyclerView.setAdapter(mAdapter)

        binding!!.refreshLayout.setOnRefreshListener {
            initData()
        }

        mViewModel.mLiveBean.observe(this) {
            // Clearing at the first step rebuilds the list from scratch for each chain, in the
            // order live, more, recommend; empty sections are skipped, so an empty live list
            // leaves the adapter with just two items.
            data.clear()
            if (it.data.size > 0) {
                data.add(it)
            }
            mViewModel.getMoreDynamic()
        }
        mViewModel.mMoreNewBean.observe(this) {
            if (it.data.size > 0) {
                data.add(it)
            }
            mViewModel.getRecommend()
        }
        mViewModel.mRecommendBean.observe(this) {
            if (it.data.size > 0) {
                data.add(it)
            }
            mAdapter.setList(data)
            binding!!.refreshLayout.finishRefresh(true)
            isRefreshLayout = false
            showContent()
        }
    }

    override fun initData() {
        if (!ARouterUtils.isLogin(false)) {
            showNotLogin()
        } else {
            if (!isRefreshLayout) {
                isRefreshLayout = true
                mViewModel.getLiveList()
            } else {
                binding!!.refreshLayout.finishRefresh(true)
            }
        }
    }

    override fun onReloadClick() {
        ARouterUtils.startLoginActivity()
    }
}
