/*
 * Item provider that renders a RecommendBean block as a vertical list of recommended creators,
 * with each row bound by FollowRecommendItemKtAdapter. A new inner adapter and layout manager are
 * set on every bind.
 */
package com.welberex.home.adapter.follow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welberex.home.R
import com.welberex.home.bean.BaseCustomViewModel
import com.welberex.home.bean.follow.RecommendBean

class FollowRecommendKtAdapter constructor(
    override val itemViewType: Int,
    override val layoutId: Int
) : BaseItemProvider<BaseCustomViewModel>() {

    override fun convert(helper: BaseViewHolder, item: BaseCustomViewModel) {
        // The cast requires every item reaching this provider to be a RecommendBean; any other
        // type throws ClassCastException.
        val FollowRecommendBean = item as RecommendBean
        val followRecommendAdapter = FollowRecommendItemKtAdapter()
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = followRecommendAdapter
        followRecommendAdapter.setList(FollowRecommendBean.data)
    }

}
