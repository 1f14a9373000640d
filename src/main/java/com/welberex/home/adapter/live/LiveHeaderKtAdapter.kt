/*
 * Binds a hot-tag cell in the live header grid: a circular picture with a default fallback and the
 * tag name. Tapping the cell calls MoreLiveActivity.newInstance with the tag's name and id.
 * HomeLiveChildAdapter creates a new instance of this adapter for each header row it binds.
 */
package com.welberex.home.adapter.live

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welberex.home.R
import com.welberex.home.bean.live.TagHotBean
import com.welberex.home.ui.activity.MoreLiveActivity
import de.hdodenhof.circleimageview.CircleImageView

class LiveHeaderKtAdapter :
    BaseQuickAdapter<TagHotBean.DataBean, BaseViewHolder>(R.layout.item_header_live_item) {
    override fun convert(holder: BaseViewHolder, item: TagHotBean.DataBean) {
        val imageView = holder.getView<CircleImageView>(R.id.circle_imageview)
        Glide.with(context)
            .load(item.pic)
            .placeholder(R.drawable.default_img80)
            .error(R.drawable.default_img80)
            .into(imageView)
        holder.setText(R.id.tv_title, item.getName())
        holder.itemView.setOnClickListener(View.OnClickListener {
           MoreLiveActivity.newInstance(item.getName(), item.getId(), true)
        })
    }

}
