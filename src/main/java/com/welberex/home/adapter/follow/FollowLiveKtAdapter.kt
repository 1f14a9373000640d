/*
 * Provider for the live row of the follow feed. Each bind casts the row to AllLiveBean, puts a new
 * FollowLiveItemKtAdapter on the row's RecyclerView with a horizontal layout, and fills it with
 * the bean's rooms.
 */
package com.welberex.home.adapter.follow

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welberex.home.R
import com.welberex.home.bean.BaseCustomViewModel
import com.welberex.home.bean.live.AllLiveBean
import com.welberex.home.ui.activity.MoreLiveActivity

class FollowLiveKtAdapter(private val itemViewType: Int, private val layoutId: Int) :
    BaseItemProvider<BaseCustomViewModel>() {

    override fun getItemViewType(): Int {
        return itemViewType
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun convert(helper: BaseViewHolder, item: BaseCustomViewModel) {
        // The cast holds only because FollowKtAdapter routes AllLiveBean rows to this provider's
        // view type.
        val bean = item as AllLiveBean

        // A new inner adapter and layout manager are created on every bind, replacing whatever a
        // recycled row held before.
        val adapter = FollowLiveItemKtAdapter()
        val view = helper.getView<RecyclerView>(R.id.recyclerView)
        view.adapter = adapter

        view.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)

        adapter.setList(bean.data)

        helper.getView<AppCompatTextView>(R.id.tv_more).setOnClickListener {
            // The "more" link calls MoreLiveActivity.newInstance with empty strings and false.
            MoreLiveActivity.newInstance("","",false)
        }
    }
}
