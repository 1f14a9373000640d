/*
 * Binds a list of live and replay rooms: the cover, host avatar, host nickname, room title and a
 * badge with live or replay counts. Tapping a row opens the live screen with every loaded room and
 * the tapped index, so that screen can move between rooms.
 */
package com.welberex.home.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welberex.base.livebean.LiveDetailBean
import com.welberex.base.router.ARouterUtils
import com.welberex.common.view.LiveStateView
import com.welberex.home.R
import com.welberex.home.bean.live.AllLiveBean
import de.hdodenhof.circleimageview.CircleImageView
import android.widget.ImageView
import java.util.ArrayList

/***
 * 更多直播更多回放
 */
class MoreLiveKtAdapter : BaseQuickAdapter<AllLiveBean.DataBean, BaseViewHolder>(R.layout.item_home_live_tab_layout) {
    override fun convert(holder: BaseViewHolder, item: AllLiveBean.DataBean) {
        val imageView = holder.getView<ImageView>(R.id.imageView)
        Glide.with(context).load(item.live_cover)//直播封面图
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(imageView)
        //主播头像
        val civCenter = holder.getView<CircleImageView>(R.id.circle_center)
        Glide.with(context).load(item.head_image)
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(civCenter)

        holder.setText(R.id.tv_title, item.nick_name)//用户名称
        holder.setText(R.id.tv_content, item.live_name)//直播标题

        val liveStateView = holder.getView<LiveStateView>(R.id.live_state_view)
        // live_status "1" shows the live viewer count and "2" the replay view count; any other
        // value leaves the badge as the recycled row last set it.
        if (item.live_status == "1"){
            //直播中
            liveStateView.setLiveState(item.virtual_live_num)
        }else if (item.live_status == "2"){
            //回放中
            liveStateView.setPlayback(item.playback_see_num)
        }
        holder.itemView.setOnClickListener {
            // The list is built at tap time from the current data, so rooms loaded after binding
            // are included. Example: with 8 rooms loaded and the third one tapped, 8 beans holding
            // room id and cover are sent with index 2.
            val liveDetailBeanList = ArrayList<LiveDetailBean>()
            //直播间Id
            for (i in 0..(data.size - 1)) {
                val bean = LiveDetailBean()
                bean.live_room_id = data[i].live_room_id
                bean.live_cover = data[i].live_cover
                liveDetailBeanList.add(bean)
            }
            ARouterUtils.startLiveActivity(liveDetailBeanList, getItemPosition(item))
        }
    }
}
