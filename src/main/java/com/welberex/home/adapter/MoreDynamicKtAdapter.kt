/*
 * Binds each row of a paged list: a cover image and a round author avatar, both showing
 * default_img80 while loading or on error, plus the author name as the title. LoadMoreModule
 * supplies the paging hook, and no row handles taps here.
 */
package com.welberex.home.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welberex.common.bean.video.ListBean
import com.welberex.home.R
import de.hdodenhof.circleimageview.CircleImageView

/***
 * 更多动态
 */
class MoreDynamicKtAdapter :
    BaseQuickAdapter<ListBean, BaseViewHolder>(R.layout.item_more_dynamic), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ListBean) {
        val imageView = holder.getView<ImageView>(R.id.imageView)
        Glide.with(context).load(item.image)
            .placeholder(R.drawable.default_img80)
            .error(R.drawable.default_img80)
            .into(imageView)
        val image = holder.getView<CircleImageView>(R.id.circle_center)
        Glide.with(context).load(item.head_image)
            .placeholder(R.drawable.default_img80)
            .error(R.drawable.default_img80)
            .into(image)
        holder.setText(R.id.tv_title, item.author)
    }
}
