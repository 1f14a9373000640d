/*
 * Binds one live-room card in the horizontal live strip: it loads the avatar, shows a status badge
 * and the nickname, and opens the live screen on tap. A tap passes every room in this adapter's
 * list, not just the tapped one, with the tapped item's index.
 */
package com.welberex.home.adapter.follow

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welberex.base.livebean.LiveDetailBean
import com.welberex.base.router.ARouterUtils
import com.welberex.common.view.AnimationImageView
import com.welberex.home.R
import com.welberex.home.bean.live.AllLiveBean

class FollowLiveItemKtAdapter : BaseQuickAdapter<AllLiveBean.DataBean, BaseViewHolder>(R.layout.item_live_item) {
    override fun convert(holder: BaseViewHolder, item: AllLiveBean.DataBean) {

        val view = holder.getView<AnimationImageView>(R.id.animationImageView)

        Glide.with(context).load(item.head_image)
            .circleCrop()
            .placeholder(R.drawable.default_img80)
            .error(R.drawable.default_img80)
            .into(view.imageView)

        // Status "1" shows the live badge with playback enabled. Status "2" shows replay with a
        // different background. Any other value, including null, falls through to the preview
        // badge.
        when (item.live_status) {
            "1" -> {
                holder.setText(R.id.tv_status, "直播中")
                holder.setBackgroundResource(R.id.tv_status,R.drawable.shape_main_follow_live_bg_radius_1)
                view.setEnablePlay(true)
            }

            "2" -> {
                holder.setText(R.id.tv_status, "回放")
                holder.setBackgroundResource(R.id.tv_status,R.drawable.shape_main_follow_live_bg_radius_2)
                view.setEnablePlay(false)
            }

            else -> {
                holder.setText(R.id.tv_status, "预告")
                holder.setBackgroundResource(R.id.tv_status,R.drawable.shape_main_follow_live_bg_radius_1)
                view.setEnablePlay(false)
            }
        }

        holder.setText(R.id.tv_title,item.nick_name)

        // The list is built when the card is tapped, not when it is bound, so it reflects the
        // adapter's data at tap time.
        holder.itemView.setOnClickListener {
            val list = ArrayList<LiveDetailBean>()
            // Only the room id and cover are copied into each LiveDetailBean. Index j lines up
            // with adapter positions, so getItemPosition(item) points at the tapped room inside
            // this list.
            for (j in 0..data.size-1 step 1) {
                val bean = LiveDetailBean()
                bean.live_room_id = data[j].live_room_id
                bean.live_cover = data[j].live_cover
                list.add(bean)
            }
            ARouterUtils.startLiveActivity(list,getItemPosition(item))
        }

    }


}
