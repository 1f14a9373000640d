/*
 * Binds one cell of a creator's video grid: the cover image with a default fallback and the
 * formatted play count. Click handling is set by the parent FollowRecommendItemKtAdapter, which
 * uses this adapter's data list and the tapped position.
 */
package com.welberex.home.adapter.follow

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welberex.common.bean.video.ListBean
import com.welberex.common.utils.NumberUtils
import com.welberex.home.R
import android.widget.ImageView

class FollowRecommendListItemKtAdapter :
    BaseQuickAdapter<ListBean, BaseViewHolder>(R.layout.item_follow_recommend_item_follow) {
    override fun convert(holder: BaseViewHolder, item: ListBean) {
        val imageView = holder.getView<ImageView>(R.id.imageView)
        Glide.with(context)
            .load(item.image)
            .placeholder(R.drawable.default_img80)
            .error(R.drawable.default_img80)
            .into(imageView)
        holder.setText(R.id.tv_see, NumberUtils.formatNum(item.statistics.play, false))
    }

}
