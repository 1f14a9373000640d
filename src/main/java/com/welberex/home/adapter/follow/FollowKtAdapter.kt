/*
 * Sorts the follow feed's mixed list into three row kinds and hands each kind to its own item
 * provider. The registered providers handle live rows, paged fresh-video rows and recommended
 * rows. Each provider is keyed by the type constant that getItemType returns for that bean class.
 */
package com.welberex.home.adapter.follow

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.welberex.home.R
import com.welberex.home.bean.BaseCustomViewModel
import com.welberex.home.bean.follow.MoreNewsBean
import com.welberex.home.bean.follow.RecommendBean
import com.welberex.home.bean.live.AllLiveBean

class FollowKtAdapter : BaseProviderMultiAdapter<BaseCustomViewModel>() {
    init {
        addItemProvider(FollowLiveKtAdapter(TOP_LIVE_VIEW, R.layout.item_follow_live))
        addItemProvider(FollowMoreKtAdapter(MORE_NEWS_VIEW, R.layout.item_follow_more))
        addItemProvider(FollowRecommendKtAdapter(RECOMMEND_VIEW, R.layout.item_follow_recommend))
    }

    /**
     * The type is chosen by the item's runtime class, checked in this order, so each constant must
     * match the one passed to the provider above.
     */
    override fun getItemType(data: MutableList<out BaseCustomViewModel>, position: Int): Int {
        return if (data[position] is AllLiveBean) {
            TOP_LIVE_VIEW
        } else if (data[position] is MoreNewsBean) {
            MORE_NEWS_VIEW
        } else if (data[position] is RecommendBean) {
            RECOMMEND_VIEW
        } else {
            -1
        }
    }
}
