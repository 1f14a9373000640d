/*
 * Shows a two-column grid of dynamic posts for the user id from MMKVHelper, ten per page.
 * Pull-to-refresh resets to page one and the adapter's load-more moves to the next page. Whether a
 * response replaces or appends depends on the page number the server sends back in page_info, not
 * on the local page field. Tapping an item opens the video dynamic screen with the whole loaded
 * list as JSON, the tapped position and the current page.
 */
package com.welberex.home.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.welberex.base.base.BaseActivity
import com.welberex.base.base.BaseObserver
import com.welberex.base.base.BaseViewModel
import com.welberex.base.router.ARouterUtils
import com.welberex.base.utils.MMKVHelper
import com.welberex.home.R
import com.welberex.home.adapter.MoreDynamicKtAdapter
import com.welberex.home.api.Api
import com.welberex.home.bean.follow.MoreListBean
import com.welberex.home.databinding.ActivityMoreDynamicBinding
import com.welberex.network.RetrofitFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

//更多动态
class MoreDynamicKtActivity : BaseActivity<ActivityMoreDynamicBinding, BaseViewModel>() {

    private val mAdapter: MoreDynamicKtAdapter by lazy { MoreDynamicKtAdapter() }
    /**
     * The page to request: refresh sets it to 1 and load-more adds one; only onSucceed is
     * overridden below, so a failed request leaves it as it was set.
     */
    private var page = 1

    override fun getViewModel(): Nothing? = null

    override fun getContentView(): View = ActivityMoreDynamicBinding.inflate(layoutInflater).also { binding = it }.root

    override fun initView(view: Bundle?) {
        setLoadSir(binding.refreshLayout)
        setStatusBarColor(R.color.color_white, true)

        binding.layoutTitle.tvTitle.text = "更多动态"
        binding.layoutTitle.ivBackPressed.setOnClickListener { onBackPressed() }

        // Paging is driven by the adapter's loadMoreModule, so the refresh layout's own load-more
        // stays off.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)

        // The emptyView property inflates a new view on each read, so it is read once here and the
        // same view is set up and given to the adapter.
        val emptyView = emptyView
        emptyView.findViewById<ImageView>(R.id.iv_empty_image).setImageResource(R.drawable.default_live_empty_img)
        emptyView.findViewById<TextView>(R.id.tv_content).text = "您关注的好友暂无动态哦~"
        mAdapter.setEmptyView(emptyView)
        binding.recyclerView.adapter = mAdapter
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            getAllMoreDynamic()
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            page++
            getAllMoreDynamic()
        }
        // The adapter's full data is turned into JSON, so the opened screen receives every loaded
        // item as well as the tapped position and page.
        mAdapter.setOnItemClickListener { _, _, position ->
            ARouterUtils.startVideoDynamicActivity(GsonUtils.toJson(mAdapter.data), position, 4097, page)
        }
        getAllMoreDynamic()
    }

    override fun initData() {

    }

    /**
     * Inflated with the RecyclerView as parent for layout params but not attached; each access
     * builds a new view.
     */
    private val emptyView: View
        get() {
            val view = LayoutInflater.from(this)
                .inflate(R.layout.recyclerview_empty_view, binding.recyclerView, false)
            return view
        }

    /**
     * Asks for ten dynamic posts of the page held in `page` for the stored uid, on an io thread,
     * with results on the main thread.
     */
    private fun getAllMoreDynamic() {
        RetrofitFactory.instance.create(Api::class.java)
            .getAllMoreDynamic("type_device_key", "dynamic_list", MMKVHelper.getUid(), page, 10)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<MoreListBean>() {
                override fun onSucceed(result: MoreListBean) {
                    // Called on every success, including load-more pages, and ends any refresh in
                    // progress.
                    binding.refreshLayout.finishRefresh(true)
                    // A server-reported page of 1 replaces the list; any other page is appended.
                    if (result.data.page_info.page == 1) {
                        mAdapter.setList(result.data.list)
                    } else {
                        mAdapter.addData(result.data.list)
                    }
                    loadMoreComplte(result.data.page_info.page, result.data.page_info.page_count)
                    showContent()
                }
            })
    }

    /**
     * Marks the current load as done and ends load-more when page equals pageCount, e.g. page 4 of
     * 4 stops further requests, while page 2 of 4 keeps them going.
     */
    private fun loadMoreComplte(page: Int, pageCount: Int) {
        mAdapter.loadMoreModule.loadMoreComplete()
        if (page == pageCount) {
            mAdapter.loadMoreModule.loadMoreEnd()
        }
    }

}
