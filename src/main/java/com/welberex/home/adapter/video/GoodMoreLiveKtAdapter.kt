/*
 * Fills each item_popup_more_live row with the host avatar, loaded by Glide with default_img80 as
 * placeholder and error image, the live name and a viewer count.
 */
package com.welberex.home.adapter.video

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welberex.home.R
import com.welberex.home.bean.video.LiveListBean

import de.hdodenhof.circleimageview.CircleImageView

class GoodMoreLiveKtAdapter:BaseQuickAdapter<LiveListBean.DataBean, BaseViewHolder>(R.layout.item_popup_more_live) {

    override fun convert(holder: BaseViewHolder, item: LiveListBean.DataBean) {

        var circle_imageview=holder.getView<CircleImageView>(R.id.circle_imageview)
        Glide.with(context)
            .load(item.head_image)
            .placeholder(R.drawable.default_img80)
            .error(R.drawable.default_img80)
            .into(circle_imageview)

        holder.setText(R.id.tv_name, item.live_name)
        // virtual_live_num is joined to a fixed suffix as it is, with no number formatting, unlike
        // the like counts in the comment adapters.
        holder.setText(R.id.tv_see_num,item.virtual_live_num+ "人观看")


    }


}
