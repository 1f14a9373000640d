/*
 * Popup listing live rooms in a RecyclerView and reporting the chosen room's id. Callers chain
 * setLiveListData and setListener, then call build, which attaches the adapter, loads the stored
 * list and caps the list height. Tapping a row requests a delayed dismissal and passes that row's
 * live_room_id to the listener inside the dismissal callback. The close icon only dismisses.
 */
package com.welberex.home.popup

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.welberex.common.basepopup.BasePopup
import com.welberex.common.utils.DensityUtils
import com.welberex.home.R
import com.welberex.home.adapter.video.GoodMoreLiveKtAdapter
import com.welberex.home.bean.video.LiveListBean
import com.welberex.home.databinding.PopupMoreLiveGoodsBinding

class GoodsMoreLiveKtPopup(context: Context) : BasePopup<PopupMoreLiveGoodsBinding>(context) {
    private lateinit var listener : (String) ->Unit
    private val mAdapter by lazy { GoodMoreLiveKtAdapter()}
    /**
     * Held until build copies it into the adapter; null if setLiveListData was never called.
     */
    private var dataBeans : List<LiveListBean.DataBean>?= null

    override fun getLayoutId(): Int {
        return R.layout.popup_more_live_goods
    }

    override fun initPopup() {
        binding.ivClose.setOnClickListener { delayDismiss() }
    }

    fun setLiveListData(data: List<LiveListBean.DataBean>): GoodsMoreLiveKtPopup {
        this.dataBeans = data
        return this
    }

    fun setListener(listener: (String) -> Unit): GoodsMoreLiveKtPopup {
        this.listener = listener
        return this
    }

    /**
     * Must run after setLiveListData, since the list is read only here; later calls to
     * setLiveListData do not refresh the adapter.
     */
    fun build(): GoodsMoreLiveKtPopup {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mAdapter
        mAdapter.setList(dataBeans)
        notifyWithLimitItemNumb()
        // The listener is read only at click time, so setListener must have been called by then or
        // the lateinit read throws.
        mAdapter.setOnItemClickListener { _, _, i ->
            delayDismissWith(50){
                listener.invoke(mAdapter.data[i].live_room_id)
            }
        }
        return this
    }

    private fun notifyWithLimitItemNumb() {
        //根据条数更改高度
        val layoutParams = binding.recyclerView.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Up to three rows the list sizes to its content; beyond that it is fixed to three rows of
        // 65.5 dp each. For example, if dp2px returns 131 for 65.5 dp, the height becomes 393 px
        // and the rest scrolls.
        layoutParams.height = if (mAdapter.itemCount <= 3)
            ViewGroup.LayoutParams.WRAP_CONTENT
        else
            DensityUtils.dp2px(context, (21.5 + 44).toFloat()) * 3
        binding.recyclerView.layoutParams = layoutParams
    }
}
