/*
 * Shows a paged two-column grid of new-user items under a header, with pull-to-refresh and
 * adapter-driven load-more, fed by NewZoneKtViewModel's mDataBean LiveData. Refresh and initData
 * reset paging through initializeDate and request page 1, while load-more increments page and
 * requests the next one. The observer replaces the list for the first response after a reset,
 * tracked by mIsLoadMore, and appends later ones. On a status other than 1 it either rolls back
 * page or shows the failure view. mTotal, the size of the latest page, decides whether more pages
 * are fetched.
 */
package com.welberex.home.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.welberex.base.base.BaseActivity
import com.welberex.home.R
import com.welberex.home.adapter.NewSpecialZoneAdapter
import com.welberex.home.bean.live.NewZoneBean
import com.welberex.home.databinding.ActivityNewSpecialZoneBinding
import com.welberex.home.viewmodel.NewZoneKtViewModel

/**
 * @描述: 新人专区
 */
class NewSpecialZoneKtActivity : BaseActivity<ActivityNewSpecialZoneBinding, NewZoneKtViewModel>() {

    private var page = 1
    private var mIsError = false
    private var mIsLoadMore = false
    /**
     * Item count of the most recent successful response; load-more continues only when it equals
     * 10.
     */
    private var mTotal = 0
    private val mAdapter: NewSpecialZoneAdapter by lazy { NewSpecialZoneAdapter() }

    /**
     * Holds the first page's items; it is cleared and refilled on each reset before being passed
     * to setList.
     */
    private val info = java.util.ArrayList<NewZoneBean.DataBean.ListBean>()

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun getViewModel(): NewZoneKtViewModel {
        return ViewModelProvider(this, obtainViewModelFactory()).get(NewZoneKtViewModel::class.java)
    }

    override fun getContentView(): View {
        binding = ActivityNewSpecialZoneBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        setLoadSir(binding.refreshLayout)
        binding.layoutTitle.tvTitle.text = "新人专区"
        binding.layoutTitle.ivBackPressed.setOnClickListener { onBackPressed() }
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            this@NewSpecialZoneKtActivity.initializeDate()
            mViewModel.goodsListNews("", "", "", "", "desc", "desc", "", page)
        }
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.adapter = mAdapter
        mAdapter.addHeaderView(headerView)
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // A page with other than 10 items is taken as the last one. For example, a response
            // with 7 items sets mTotal to 7, so the next scroll to the end shows the end state
            // instead of sending a request.
            if (10 != mTotal) {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                if (!mIsError) {
                    page++
                    mViewModel.goodsListNews("", "", "", "", "desc", "desc", "", page)
                } else {
                    mIsError = true
                    mAdapter.loadMoreModule.loadMoreFail()
                }
            }
        }
        binding.refreshLayout.setEnableLoadMore(false)
        // Replaces the listener set above; both reset paging and request page 1.
        binding.refreshLayout.setOnRefreshListener { initData() }
        mViewModel.mDataBean.observe(this,
            { bean ->
                binding.refreshLayout.finishRefresh(true)
                // bean!! throws if the LiveData ever holds null.
                if (bean!!.status == 1) {
                    mTotal = bean.data.list.size
                    // mIsLoadMore false means this is the first page after initializeDate, so the
                    // list is replaced; later responses are appended.
                    if (!mIsLoadMore) {
                        mIsLoadMore = true
                        info.clear()
                        info.addAll(bean.data.list)
                        mAdapter.setList(info)
                    } else {
                        mAdapter.addData(bean.data.list)
                        mAdapter.loadMoreModule.loadMoreComplete()
                    }
                    mAdapter.loadMoreModule.setEnableLoadMore(true)
                    showContent()
                } else if (mIsLoadMore) {
                    // Undoes the page++ from the load-more listener so a retry asks for the same
                    // page again.
                    page--
                    mAdapter.loadMoreModule.loadMoreFail()
                } else {
                    showFailure(bean.msg)
                }
            })
    }

    override fun initData() {
        this@NewSpecialZoneKtActivity.initializeDate()
        mViewModel.goodsListNews("", "", "", "", "desc", "desc", "", page)
    }

    /**
     * Inflated without a parent, so the root's XML layout params are not applied; each access
     * creates a new view.
     */
    private val headerView: View
        get() = LayoutInflater.from(this).inflate(R.layout.layout_header_new_special_zone, null)

    /**
     * Must run before page 1 is requested so the observer treats the response as a fresh list
     * rather than appending it.
     */
    private fun initializeDate() {
        page = 1
        mTotal = 0
        mIsError = false
        mIsLoadMore = false
        binding.recyclerView.scrollToPosition(0)
    }
}
