/*
 * Binds each product entry to an item_live row: Glide loads the picture, with default_img80 shown
 * while loading and on failure, the title and price are set, and tapping the row opens the goods
 * page through ARouterUtils.
 */
package com.welberex.home.adapter.live

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welberex.base.router.ARouterUtils
import com.welberex.common.utils.SpannablePriceUtils
import com.welberex.common.utils.TypefaceUtil
import com.welberex.home.R
import com.welberex.home.bean.live.NewZoneBean

class LiveKtAdapter:BaseQuickAdapter<NewZoneBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_live) {

    override fun convert(holder: BaseViewHolder, item: NewZoneBean.DataBean.ListBean) {
        val imageView=holder.getView<ImageView>(R.id.imageView)
        var tv_price=holder.getView<TextView>(R.id.tv_price)
        Glide.with(context)
            .load(item.pic)
            .placeholder(R.drawable.default_img80)
            .error(R.drawable.default_img80)
            .into(imageView)

        holder.setText(R.id.tv_title,item.goods_name)
        // The price is built as a span by SpannablePriceUtils rather than set as plain text, and
        // the bold typeface is applied to the same view afterwards.
        tv_price.text = SpannablePriceUtils.spannablePriceSymbol(item.price)
        tv_price.typeface = TypefaceUtil.getBoldTypeface()

        holder.itemView.setOnClickListener {
            // goods_id is asserted non-null and parsed to Int when the tap happens, not at bind
            // time; the other arguments are fixed literals.
            ARouterUtils.startMallGoodActivity(item.goods_id!!.toInt(), "1", "", "")
        }

    }

}
