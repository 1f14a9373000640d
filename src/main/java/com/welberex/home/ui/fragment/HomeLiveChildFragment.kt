/*
 * Lists live and video items for one tag in a two-column staggered grid, loaded ten per page
 * through the adapter's load-more module. Scroll events, resume, pause and the activity-shared
 * view model's hidden flag decide playback: selectCenter picks the middle fully visible item of
 * type 4, and every other case pauses. The adapter's live-state callback passes a goods id, and
 * the rooms for it are then fetched. One room opens directly, and any other count opens a chooser
 * popup.
 */
package com.welberex.home.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.welberex.base.base.BaseFragment
import com.welberex.base.base.BaseObserver
import com.welberex.base.router.ARouterUtils
import com.welberex.base.utils.MMKVHelper
import com.welberex.home.R
import com.welberex.home.adapter.HomeRecommendAdapter
import com.welberex.home.api.Api
import com.welberex.home.bean.LiveListV3Bean
import com.welberex.home.bean.video.LiveListBean
import com.welberex.home.databinding.FragmentLiveChildBinding
import com.welberex.home.popup.GoodsMoreLiveKtPopup
import com.welberex.home.viewmodel.HomeVideoKtViewModel
import com.welberex.network.RetrofitFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HomeLiveChildFragment : BaseFragment<FragmentLiveChildBinding, HomeVideoKtViewModel>() {

    /**
     * Filled from the "tag_id" argument in initView and sent with every page request; a missing
     * bundle or key leaves it empty.
     */
    var tag_id = ""
    /**
     * Scratch list of adapter positions of video items, rebuilt on each selectCenter call.
     */
    private val mVideoList: ArrayList<Int> = ArrayList()
    /**
     * One-based page for getAllLiveListV3: raised before each load-more and lowered again on
     * failure, so the retry asks for the same page.
     */
    private var page = 1
    private val mLayoutManager: StaggeredGridLayoutManager by lazy {
        StaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.VERTICAL
        )
    }
    private val mAdapter: HomeRecommendAdapter by lazy { HomeRecommendAdapter() }

    companion object {

        fun newInstance(tag_id: String): HomeLiveChildFragment {
            val fragment = HomeLiveChildFragment()
            val bundle = Bundle().apply {
                putString("tag_id", tag_id)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getContentView(): View {
        binding = FragmentLiveChildBinding.inflate(layoutInflater)
        return binding!!.root
    }

    /**
     * Scoped to the activity, so every child fragment shares one HomeVideoKtViewModel and sees the
     * same mHiddenFragment value.
     */
    override fun getViewModel(): HomeVideoKtViewModel {
        return ViewModelProvider(
            requireActivity(),
            obtainViewModelFactory()
        )[HomeVideoKtViewModel::class.java]
    }

    override fun initView(bundle: Bundle?) {
        tag_id = bundle?.getString("tag_id", "").orEmpty()
        setLoadSir(binding!!.refreshLayout)
        // Both refresh-layout gestures are off, so paging runs only through the adapter's
        // load-more module.
        binding?.refreshLayout?.setEnableRefresh(false)
        binding?.refreshLayout?.setEnableLoadMore(false)
        binding?.recyclerView?.layoutManager = mLayoutManager
        val emptyView = getEmptyView()
        val img = emptyView.findViewById<ImageView>(R.id.iv_emptys)
        val des = emptyView.findViewById<TextView>(R.id.tv_contents)
        des.text = "没有发现任何商品\n要不要去其他分类看看呢～"
        img.setImageResource(R.drawable.default_empty_goods_com)
        mAdapter.setEmptyView(emptyView)
        binding?.recyclerView?.adapter = mAdapter

        mAdapter.loadMoreModule.setOnLoadMoreListener {
            page++
            getAllLiveListV3()
        }
        // The first page loads here because initData is empty.
        getAllLiveListV3()
        mAdapter.setLiveStateViewListener {
            getLiveListByGoods(it)
        }


        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Holds the previous scroll state so the listener can tell when a fling stops
            // settling.
            private var mCurrentState = RecyclerView.SCROLL_STATE_IDLE
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // A fling that ends (settling to idle or to a new drag) picks the centre item
                // once.
                if (mCurrentState == RecyclerView.SCROLL_STATE_SETTLING && newState != RecyclerView.SCROLL_STATE_SETTLING) {
                    selectCenter()
                }
                mCurrentState = newState
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Playback pauses during a fling, while drag or idle scroll steps re-pick the
                // centre item each time.
                if (mCurrentState == RecyclerView.SCROLL_STATE_SETTLING) {
                    mAdapter.pausePlay()
                } else {
                    selectCenter()
                }
            }
        })

        mViewModel.mHiddenFragment.observe(this) {
            // Playback runs only when the fragment is shown and resumed; any other case pauses it.
            if (!it && lifecycle.currentState == Lifecycle.State.RESUMED) {
                selectCenter()
            } else {
                mAdapter.pausePlay()
            }
        }
    }

    override fun initData() {
    }

    // Plays the middle one of the completely visible video items
    private fun selectCenter() {
        val mStaggeredGridLayoutManager: StaggeredGridLayoutManager =
            mLayoutManager
        val firstVisibleItemPositionArray: IntArray? =
            mStaggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(null)
        val lastVisibleItemPositionArray: IntArray? =
            mStaggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(null)

        val dataList = mAdapter.data
        // A span with no fully visible item reports -1 (RecyclerView.NO_POSITION), so both span
        // entries must be valid or nothing changes.
        if (firstVisibleItemPositionArray!![0] >= 0 && lastVisibleItemPositionArray!![0] >= 0 && firstVisibleItemPositionArray[1] >= 0 &&
            lastVisibleItemPositionArray[1] >= 0
        ) {
            if (!mAdapter.data.isEmpty()) {
                mVideoList.clear()
                // Each span's range runs from its first to its last fully visible position, capped
                // at the last data index. The ranges can overlap: spans 2..5 and 3..6 with videos
                // at 3 and 5 give [3, 5, 3, 5].
                for (i in 0 until mStaggeredGridLayoutManager.spanCount) {
                    val start: Int = firstVisibleItemPositionArray[i]
                    for (j in start..Math.min(
                        lastVisibleItemPositionArray[i],
                        dataList.size - 1
                    )) {
                        // item type 4 is a video item
                        if (dataList[j].itemType == 4) {
                            mVideoList.add(j)
                        }
                    }
                }
                if (mVideoList.isEmpty()) {
                    mAdapter.pausePlay()
                } else {
                    // Integer division picks the lower middle: 4 entries give index (4-1)/2 = 1,
                    // so [3, 5, 3, 5] plays position 5, and 3 entries also give index 1.
                    val position: Int = mVideoList[(mVideoList.size - 1) / 2]
                    mAdapter.setPlayPosition(position)
                }
            }
        }

    }

    private fun getAllLiveListV3() {
        RetrofitFactory.getInstance().create(Api::class.java)
            .getAllLiveListV3("type_device_key", "all_live_list_v3", tag_id, MMKVHelper.getUid(), page, 10)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<LiveListV3Bean>() {
                override fun onSucceed(result: LiveListV3Bean) {
                    // Page 1 replaces the adapter data, and later pages append to it.
                    if (page == 1) {
                        mAdapter.setList(result.data.list)
                    } else {
                        mAdapter.addData(result.data.list)
                    }
                    mAdapter.loadMoreModule.loadMoreComplete()
                    // Paging ends when the server reports zero pages or returns its last page,
                    // e.g. page 3 of page_count 3.
                    if (result.data.page_info.page_count == 0 || result.data.page_info.page == result.data.page_info.page_count) {
                        mAdapter.loadMoreModule.loadMoreEnd(false)
                    }
                    showContent()
                }

                override fun onFail(msg: String) {
                    // Undoes the load-more increment, and page never drops below 1.
                    if (page > 1) page--
                    mAdapter.loadMoreModule.loadMoreFail()
                }

                override fun onError(msg: String?) {
                    if (page > 1) page--
                    mAdapter.loadMoreModule.loadMoreFail()
                }
            })
    }

    private fun getLiveListByGoods(good_id: String) {
        // A loading view covers the lookup, and each callback dismisses it.
        showLoadView()
        RetrofitFactory.getInstance().create(Api::class.java)
            .getLiveListByGoods("type_device_key", "live_list_by_goods", good_id)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<LiveListBean>() {
                override fun onSucceed(result: LiveListBean?) {
                    dismissLoadView()
                    result?.data?.let { showGoodLiveList(it) }
                }

                override fun onFail(msg: String) {
                    dismissLoadView()
                    ToastUtils.showShort(msg)
                }

                override fun onError(msg: String) {
                    dismissLoadView()
                }
            })
    }

    private fun showGoodLiveList(dataBean: List<LiveListBean.DataBean>) {
        // Exactly one room opens its live_room_id directly, while an empty or longer list goes to
        // the popup.
        if (dataBean.size == 1) {
            ARouterUtils.startLiveActivity(dataBean[0].live_room_id)
        } else {
            GoodsMoreLiveKtPopup(mContext)
                .setLiveListData(dataBean)
                .setListener {
                    ARouterUtils.startLiveActivity(it)
                }
                .build()
                .setAnimationScale()
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow()
        }
    }


    override fun onResume() {
        super.onResume()

        // Only a fragment that is not hidden restarts playback on resume.
        if (!isHidden) {
            selectCenter()
        }
    }

    override fun onPause() {
        super.onPause()
        mAdapter.pausePlay()
    }
    private fun getEmptyView(): View {
        return LayoutInflater.from(requireActivity()).inflate(R.layout.recyclerview_empty_views, binding!!.recyclerView, false)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is held by the fragment and outlives its view, so playback is stopped when
        // the view is destroyed.
        mAdapter.stopPlay()
    }


}
