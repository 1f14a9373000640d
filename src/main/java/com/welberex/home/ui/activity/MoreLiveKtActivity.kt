/*
 * Shows a two-column grid of live streams, fetched either from a tag's hot-live list or from the
 * followed-streamers list, with pull-to-refresh and a custom empty view. newInstance packs title,
 * tag_id and is_hot into a Bundle and starts the activity. initView reads those keys and sets up
 * the title, grid and empty view. initData and each pull-to-refresh then call refreshLiveList,
 * which picks the request by isHot. Both requests run on the IO scheduler and deliver to the main
 * thread, where success ends the refresh, replaces the adapter list and shows content.
 */
package com.welberex.home.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.welberex.base.base.BaseActivity
import com.welberex.base.base.BaseObserver
import com.welberex.base.utils.MMKVHelper
import com.welberex.home.R
import com.welberex.home.adapter.MoreLiveKtAdapter
import com.welberex.home.api.Api
import com.welberex.home.bean.live.AllLiveBean
import com.welberex.home.databinding.ActivityMoreLiveBinding
import com.welberex.network.RetrofitFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * @描述: 更多直播
 */
class MoreLiveKtActivity : BaseActivity<ActivityMoreLiveBinding, Nothing>() {

    companion object {
        /**
         * The keys written here ("title", "tag_id", "is_hot") must match the ones read in
         * initView, or the values arrive as null or false.
         */
        fun newInstance(title: String?, tag_id: String?, isHot: Boolean) {
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("tag_id", tag_id)
            bundle.putBoolean("is_hot", isHot)
            ActivityUtils.startActivity(bundle, MoreLiveKtActivity::class.java)
        }
    }

    private val mAdapter: MoreLiveKtAdapter by lazy { MoreLiveKtAdapter() }

    /**
     * Passed as the tag argument of the hot-list request, and stays null unless initView reads it.
     */
    private var tag_id: String? = null
    /**
     * Selects the request, the title text and the empty message; false, the default, means the
     * followed-streamers list.
     */
    private var isHot = false

    override fun getContentView(): View {
        binding = ActivityMoreLiveBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getViewModel(): Nothing? {
        return null
    }

    override fun initView(savedInstanceState: Bundle?) {
        // All three values are read from savedInstanceState only; when it is null, title and
        // tag_id stay null and isHot keeps false.
        val title = savedInstanceState?.getString("title")
        if (savedInstanceState != null) {
            tag_id = savedInstanceState.getString("tag_id")
            isHot = savedInstanceState.getBoolean("is_hot")
        }
        setLoadSir(binding.refreshLayout)
        setStatusBarColor(R.color.color_white, true)
        // With isHot false the passed title is not used and the fixed text is shown instead.
        binding.layoutTitle.tvTitle.text = if (isHot) title else "更多直播"
        binding.layoutTitle.ivBackPressed.setOnClickListener { this@MoreLiveKtActivity.onBackPressed() }
        // Only pull-to-refresh is enabled, because each request fetches the whole list at once and
        // there is no paging.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        // The emptyView getter inflates a new view on every access, so it is read once here and
        // that same instance gets the image and text and is handed to the adapter.
        val emptyView = emptyView
        val ivEmptyImage = emptyView.findViewById<ImageView>(R.id.iv_empty_image)
        val tvContent = emptyView.findViewById<TextView>(R.id.tv_content)
        ivEmptyImage.setImageResource(R.drawable.default_live_empty_img)
        tvContent.text = if (isHot) "竟然没有任何主播开启直播呢~" else "您关注的主播尚未开播哦~"
        mAdapter.setEmptyView(emptyView)
        binding.recyclerView.adapter = mAdapter
        binding.refreshLayout.setOnRefreshListener { refreshLiveList() }
    }

    override fun initData() {
        refreshLiveList()
    }

    private fun refreshLiveList() {
        // 如果是热门标签
        if (isHot) {
            getTagHotLiveList()
        } else {
            getAllLiveList()
        }
    }

    /**
     * Inflated with the RecyclerView as parent so its layout params apply, but not attached
     * (attachToRoot false); the adapter shows it once set.
     */
    private val emptyView: View
        get() = LayoutInflater.from(this).inflate(R.layout.recyclerview_empty_view, binding.recyclerView, false)

    /**
     * 标签下的热门直播
     */
    private fun getTagHotLiveList() {
        RetrofitFactory.getInstance().create(Api::class.java)
            .getTagHotLiveList("type_device_key", "tag_hot_live_list", tag_id)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<AllLiveBean>() {

                // setList replaces every item, so a response with an empty list brings up the
                // configured empty view.
                override fun onSucceed(result: AllLiveBean) {
                    binding.refreshLayout.finishRefresh(true)
                    mAdapter.setList(result.data)
                    showContent()
                }

                // Only the hot-list request overrides onFail, showing the server message in the
                // load-state view.
                override fun onFail(result: AllLiveBean, status: Int, msg: String) {
                    showFailure(msg)
                }

            })
    }

    /**
     * 关注的主播直播
     */
    private fun getAllLiveList() {
        // Requests the followed list with the fixed "sub" argument and the current user's id from
        // MMKVHelper.
        RetrofitFactory.getInstance().create(Api::class.java)
            .getLiveList("type_device_key", "more_live_list", "sub", MMKVHelper.getUid())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<AllLiveBean>() {
                override fun onSucceed(result: AllLiveBean) {
                    binding.refreshLayout.finishRefresh(true)
                    mAdapter.setList(result.data)
                    showContent()
                }
            })
    }
}
