/*
 * Pages of a ViewPager2 that each show two videos side by side. Page p draws data[2p] on the left
 * and data[2p+1] on the right, so the page count is the item count rounded up to pairs. A tap on
 * either half opens the video screen with the whole list as JSON and that video's index in it.
 */
package com.welberex.home.adapter.follow

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welberex.base.router.ARouterUtils
import com.welberex.common.bean.video.ListBean
import com.welberex.common.view.RoundRelativeLayout
import com.welberex.home.R
import de.hdodenhof.circleimageview.CircleImageView
import android.widget.ImageView

class FollowMoreItemKtAdapter : BaseQuickAdapter<ListBean, BaseViewHolder>(R.layout.item_follow_more_item) {
    /**
     * ViewPager2 requires each page to fill the pager, so the inflated root is forced to
     * MATCH_PARENT in both directions.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_follow_more_item, parent, false)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return BaseViewHolder(view)
    }
    /**
     * This is the ceiling of size/2. For example, 5 videos give 2 + 1 = 3 pages, and 4 give 2
     * pages.
     */
    override fun getItemCount(): Int {
        return (if (data.size % 2 == 0) 0 else 1) + data.size / 2
    }
    override fun convert(holder: BaseViewHolder, item: ListBean) {
        // The index of the bound item in data serves as the page number. The first getItemCount
        // entries of data are bound, and only the pair offsets below pick what is drawn.
        val position = getItemPosition(item)
        // This skips pages whose left slot would run past the list. It cannot happen while the
        // count stays ceil(size/2), but it guards the indexing below.
        if (position * 2 >= data.size) return

        val view = holder.getView<ImageView>(R.id.imageView)
        Glide.with(context).load(data[position * 2].image)
            .placeholder(R.drawable.default_img80)
            .error(R.drawable.default_img80)
            .into(view)

        val view1 = holder.getView<CircleImageView>(R.id.circle_center)
        Glide.with(context).load(data[position * 2].head_image)
            .placeholder(R.drawable.default_img80)
            .error(R.drawable.default_img80)
            .into(view1)

        holder.setText(R.id.tv_title, data[position * 2].author)

        holder.getView<RoundRelativeLayout>(R.id.rl_video).setOnClickListener {
            ARouterUtils.startVideoDynamicActivity(GsonUtils.toJson(data), position * 2, 4097)
        }

        val position1 = position * 2 + 1
        // On the last page of an odd-sized list the right slot has no video. For example, with 5
        // items page 2 has left index 4 and right index 5, which is at least 5, so the slot is
        // hidden. INVISIBLE keeps its space so the left card does not stretch.
        if (position1 >= data.size) {
            holder.getView<RoundRelativeLayout>(R.id.rl_layout).visibility = View.INVISIBLE
        } else {
            // This must be reset to VISIBLE because a recycled holder may come from a hidden last
            // page.
            holder.getView<RoundRelativeLayout>(R.id.rl_layout).visibility = View.VISIBLE

            val view2 = holder.getView<ImageView>(R.id.imageView_1)
            Glide.with(context).load(data[position1].image)
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(view2)

            val view3 = holder.getView<CircleImageView>(R.id.circle_center_1)
            Glide.with(context).load(data[position1].head_image)
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(view3)

            holder.setText(R.id.tv_title_1, data[position1].author)

            holder.getView<RoundRelativeLayout>(R.id.rl_layout).setOnClickListener {
                ARouterUtils.startVideoDynamicActivity(GsonUtils.toJson(data), position * 2 + 1, 4097)
            }
        }
    }


}
