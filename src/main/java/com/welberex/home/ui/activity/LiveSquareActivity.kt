/*
 * Shows a two-column grid of live broadcasts that loads page by page. Pull-to-refresh resets to
 * page one, and the adapter's load-more module moves to the next page. The shared `page` field
 * decides whether a response replaces the list or adds to it, and a failed later page steps it
 * back so the next load-more asks for the same page again. After each successful first-page load,
 * hot tags are fetched and put in as a header item at position 0. Tapping a live-state control
 * asks for the lives tied to that goods id, then opens the single room or shows a popup to choose
 * one.
 */
package com.welberex.home.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.welberex.base.base.BaseActivity
import com.welberex.base.base.BaseObserver
import com.welberex.base.base.BaseViewModel
import com.welberex.base.router.ARouterUtils
import com.welberex.home.R
import com.welberex.home.adapter.live.HomeLiveChildAdapter
import com.welberex.home.api.Api
import com.welberex.home.bean.live.AllLiveV2Bean
import com.welberex.home.bean.live.TagHotBean
import com.welberex.home.bean.video.LiveListBean
import com.welberex.home.databinding.ActivityLiveSquareBinding
import com.welberex.home.popup.GoodsMoreLiveKtPopup
import com.welberex.network.RetrofitFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

//直播广场
class LiveSquareActivity : BaseActivity<ActivityLiveSquareBinding, BaseViewModel>() {

    /**
     * The page being requested: refresh sets it to 1, load-more adds one, a failed later page
     * takes one off, and the success callback reads it to choose between replacing and appending.
     */
    private var page = 1
    private val mAdapter by lazy { HomeLiveChildAdapter() }

    override fun getViewModel(): Nothing? = null

    override fun getContentView(): View = ActivityLiveSquareBinding.inflate(layoutInflater).also { binding = it }.root

    override fun initView(view: Bundle?) {
        setLoadSir(binding.refreshLayout)
        setStatusBarColor(R.color.color_white, true)

        binding.layoutTitle.tvTitle.text = "直播广场"
        binding.layoutTitle.ivBackPressed.setOnClickListener { onBackPressed() }

        // Paging is driven by the adapter's loadMoreModule below, so the refresh layout's own
        // load-more stays off.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)

        // Each read of the emptyView property inflates a new layout, so one instance is kept here
        // to set up and then pass to the adapter.
        val emptyView = emptyView
        if (emptyView != null) {
            val imageView = emptyView.findViewById<ImageView>(R.id.iv_emptys)
            emptyView.findViewById<TextView>(R.id.tv_contents).text = "竟然没有任何主播开启直播呢~"
            imageView.setImageResource(R.drawable.default_live_empty_img)
        }
        mAdapter.setEmptyView(emptyView!!)
        binding.recyclerView.adapter = mAdapter
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            getAllLiveList()
        }
        // The page is raised before the request; if the request fails, onAllLiveListFailed takes
        // it back down.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            page++
            getAllLiveList()
        }
        mAdapter.setOnLiveStateClickListener { good_id->
            getLiveListByGoods(good_id)
        }
        // First load, with page still 1.
        getAllLiveList()
    }

    override fun initData() {

    }

    /**
     * Asks for ten items of the page held in `page`, runs the call on an io thread and delivers
     * results on the main thread.
     */
    private fun getAllLiveList() {
        RetrofitFactory.instance.create(Api::class.java)
            .getAllLiveList("type_device_key", "all_live_list_v2", "0", page, 10)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<AllLiveV2Bean?>() {
                override fun onSucceed(result: AllLiveV2Bean?) {
                    // Page 1 (first load or refresh) replaces the whole list and ends the refresh
                    // spinner, while later pages are appended; a null data body appends nothing.
                    if (page == 1) {
                        mAdapter.setList(result?.data?.list)
                        binding.refreshLayout.finishRefresh(true)
                    } else {
                        result?.data?.let {
                            mAdapter.addData(it.list)
                        }
                    }
                    mAdapter.loadMoreModule.loadMoreComplete()
                    result?.data?.let {
                        // Load-more stops when the server reports no pages or the last page, e.g.
                        // page 3 of page_count 3 ends it, while page 2 of 3 leaves it open.
                        if (it.page_info.page_count == 0 || it.page_info.page == it.page_info.page_count) {
                            mAdapter.loadMoreModule.loadMoreEnd()
                        }
                    }
                    showContent()
                    // The hot-tag header is fetched only after a first-page load, and setList has
                    // just replaced the list, so an earlier header is gone before the new one is
                    // inserted.
                    if (page == 1) {
                        getTagHot()
                    }
                }

                override fun onFail(msg: String?) {
                    onAllLiveListFailed()
                }

                override fun onError(msg: String?) {
                    onAllLiveListFailed()
                }
            })
    }

    /**
     * Both onFail and onError land here, so either kind of failure is handled the same way.
     */
    private fun onAllLiveListFailed() {
        if (page == 1) {
            binding.refreshLayout.finishRefresh(false)
        } else {
            // Undoes the increment from the load-more listener, so the next load-more asks for the
            // same page again.
            page--
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }

    /**
     * Only onSucceed is overridden, so failures of this call are left to BaseObserver's own
     * handling.
     */
    private fun getTagHot() {
        RetrofitFactory.instance.create(Api::class.java)
            .getTagHot("type_device_key", "tag_hot")
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<TagHotBean?>() {
                override fun onSucceed(result: TagHotBean?) {
                    // Only a non-empty tag list produces a header item.
                    if (result!!.data.size > 0) {
                        val listBean: AllLiveV2Bean.DataBean.ListBean =
                            AllLiveV2Bean.DataBean.ListBean()
                        // The header-flagged item carries the tag list; it goes in at index 0
                        // above the live entries, and the grid scrolls to the top so it is
                        // visible.
                        listBean.setHeader(true)
                        listBean.setDataBeans(result.data)
                        mAdapter.addData(0, listBean)
                        binding.recyclerView.scrollToPosition(0)
                    }
                }
            })
    }

    private fun getLiveListByGoods(good_id: String) {
        // Every callback below dismisses this loading view again.
        showLoadView()
        RetrofitFactory.instance.create(Api::class.java)
            .getLiveListByGoods("type_device_key", "live_list_by_goods", good_id)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<LiveListBean>(){
                override fun onSucceed(result: LiveListBean?) {
                    dismissLoadView()
                    result?.let {
                        showGoodLiveList(it.data) }
                }
                override fun onFail(msg: String?) {
                    dismissLoadView()
                    // Only onFail shows the message to the user; onError just dismisses the
                    // loading view.
                    ToastUtils.showShort(msg)
                }

                override fun onError(msg: String?) {
                    dismissLoadView()
                }
            })
    }

    private fun showGoodLiveList(dataBean: List<LiveListBean.DataBean>) {
        // Exactly one live opens its room directly; any other count, including zero, goes to the
        // choice popup.
        if (dataBean.size == 1) {
            ARouterUtils.startLiveActivity(dataBean[0].live_room_id)
        } else {
            GoodsMoreLiveKtPopup(this)
                .setLiveListData(dataBean)
                .setListener { live_id: String ->
                    ARouterUtils.startLiveActivity(live_id)
                }
                .build()
                .setAnimationScale()
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow()
        }
    }

    /**
     * Inflated against the RecyclerView for its layout params without being attached, giving a new
     * view on each access.
     */
    private val emptyView: View?
        get() {
            val view = LayoutInflater.from(this)
                .inflate(R.layout.recyclerview_empty_views, binding.recyclerView, false)
            return view
        }

}
