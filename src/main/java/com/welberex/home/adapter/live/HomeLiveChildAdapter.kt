/*
 * Home live-tab list that mixes three kinds of rows from one ListBean list: a header of hot tags,
 * live-stream cards, and goods sold in live rooms. The init block maps each item type to a layout,
 * and convert branches on the holder's view type to bind the matching fields. Header rows host a
 * nested two-column LiveHeaderKtAdapter. Tapping a live card rebuilds the list of all live cards
 * and opens the one tapped. Goods rows open the goods page, and their live badge forwards to a
 * listener the host registers.
 */
package com.welberex.home.adapter.live

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welberex.base.livebean.LiveDetailBean
import com.welberex.base.router.ARouterUtils
import com.welberex.base.viewmodel.TitleLayout
import com.welberex.common.utils.TypefaceUtil
import com.welberex.common.view.LiveStateView
import com.welberex.home.R
import com.welberex.home.bean.live.AllLiveV2Bean.DataBean.ListBean
import de.hdodenhof.circleimageview.CircleImageView
import java.util.ArrayList

/**
 *
 * @ClassName HomeLiveChildAdapter
 * @Description 直播首页的适配
 */
class HomeLiveChildAdapter() :
    BaseMultiItemQuickAdapter<ListBean, BaseViewHolder>(null), LoadMoreModule {
    /**
     * Null until the host registers one; while it is null, the live badge on goods rows does
     * nothing.
     */
    private var mListener: OnLiveStateClickListener? = null
    override fun convert(helper: BaseViewHolder, item: ListBean) {
        // The type comes from each ListBean's itemType and is matched against the ids registered
        // in init.
        val itemType = helper.itemViewType
        if (itemType == HEADER_LIVE_VIEW) { //标签
            val headerRecyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
            val tvTag = helper.getView<TextView>(R.id.tv_hot)
            tvTag.typeface = TypefaceUtil.getBoldTypeface()
            val liveHeaderKtAdapter = LiveHeaderKtAdapter()
            headerRecyclerView.adapter = liveHeaderKtAdapter
            // Each header bind creates a new adapter, so the tag grid always shows this item's
            // getDataBeans().
            headerRecyclerView.layoutManager = GridLayoutManager(context, 2)
            liveHeaderKtAdapter.setList(item.getDataBeans())
        } else if (itemType == CONTENT_LIVE_VIEW) { //直播的封面
            val ivCover = helper.getView<ImageView>(R.id.imageView)
            Glide.with(context)
                .load(item.live_cover)
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(ivCover)
            //圆形头像
            val ivHead = helper.getView<CircleImageView>(R.id.circle_center)
            Glide.with(context)
                .load(item.head_image)
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(ivHead)
            helper.setText(R.id.tv_title, item.nick_name)
            helper.setText(R.id.tv_content, item.live_name)
            val liveStateView = helper.getView<LiveStateView>(R.id.live_state_view)
            // A status of "1" shows the live viewer count and "2" shows the playback count; any
            // other value makes no call on the view.
            if (item.live_status == "1") {
                liveStateView.setLiveState(item.virtual_live_num)
            } else if (item.live_status == "2") {
                liveStateView.setPlayback(item.playback_see_num)
            }
            // liveList holds only type-2 entries, so pos must index into it. pos starts at this
            // item's adapter position and drops by one for each non-live row before it in data.
            // Example: with a header at 0 and lives at 1 to 3, tapping position 2 opens index 1.
            helper.itemView.setOnClickListener(View.OnClickListener {
                val liveList = ArrayList<LiveDetailBean>()
                var pos = getItemPosition(item)
                for (i in data.indices) {
                    // The literal 2 equals CONTENT_LIVE_VIEW as declared, so only live cards enter
                    // liveList, in data order.
                    if (data[i].itemType == 2) {
                        val liveDetailBean = LiveDetailBean()
                        liveDetailBean.live_room_id = data[i].live_room_id
                        liveDetailBean.live_cover = data[i].live_cover
                        liveList.add(liveDetailBean)
                    }
                    //位置减去之前的非直播项
                    if (data[i].itemType != 2 && i < getItemPosition(item)) {
                        pos--
                    }
                }
                ARouterUtils.startLiveActivity(liveList, pos)
            })
        } else if (itemType == GOODS_LIVE_VIEW) { //直播间商品
            val ivHead = helper.getView<ImageView>(R.id.imageView)
            Glide.with(context)
                .load(item.pic)
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(ivHead)
            val layoutTitle = helper.getView<TitleLayout>(R.id.layout_title)
            layoutTitle.setText(item.goods_name, item.service_label_id)
            // Builds "¥" plus the price, then shrinks the ¥ and the last two characters to 0.76
            // size. For a price of "59.90" the text is "¥59.90", with ¥ and "90" smaller. The end
            // span needs at least one character after ¥, so that its start index is not negative.
            val str = String.format("¥%s", item.goods_price)
            val spannable: Spannable = SpannableString(str)
            val mRelativeSizeSpan = RelativeSizeSpan(0.76f) //前缀。后缀占14号字，siz值需乘14
            spannable.setSpan(mRelativeSizeSpan, 0, 1, SPAN_INCLUSIVE_EXCLUSIVE)
            spannable.setSpan(
                RelativeSizeSpan(0.76f),
                spannable.length - 2,
                spannable.length,
                SPAN_INCLUSIVE_EXCLUSIVE
            )
            helper.setText(R.id.tv_price, spannable)
            // The original price is struck through over its whole length, ¥ included.
            val originalStr: CharSequence = "¥" + item.original_price
            val oPriceString = SpannableString(originalStr)
            oPriceString.setSpan(
                StrikethroughSpan(),
                0,
                oPriceString.length,
                SPAN_INCLUSIVE_EXCLUSIVE
            )
            helper.setText(R.id.tv_original_price, oPriceString)
            helper.setText(R.id.tv_sales, "已售" + item.virtual_sales + "件")
            //直播间信息
            val liveStateView = helper.getView<LiveStateView>(R.id.live_state_view)
            // Only an is_living value of "1" shows the badge with the current viewer count; any
            // other value hides it.
            if (item.is_living == "1") {
                liveStateView.setLiveState(item.now_see_live_num)
                liveStateView.visibility = View.VISIBLE
            } else {
                liveStateView.visibility = View.GONE
            }
            // Forwards goods_id to the host listener; a null goods_id throws at the !!.
            liveStateView.setOnClickListener(View.OnClickListener {
                if (mListener != null) {
                    val goods_id = item.goods_id
                    mListener!!.onLiveState(goods_id!!)
                }
            })
            helper.itemView.setOnClickListener(View.OnClickListener {
                val goods_id = item.goods_id
                // goods_id must parse as an integer, because toInt throws NumberFormatException
                // otherwise.
                ARouterUtils.startMallGoodActivity(goods_id.toInt(), "1", "", "")
            })
        }
    }

    fun setOnLiveStateClickListener(listener: OnLiveStateClickListener) {
        this.mListener = listener
    }

    /**
     * Implemented by the host to handle taps on the live badge of goods rows; it receives the
     * goods id.
     */
    interface OnLiveStateClickListener {
        fun onLiveState(good_id: String?)
    }

    /**
     * Each type id declared in LiveItemKtType gets its layout here before any binding, and the
     * branches in convert assume these same ids.
     */
    init {
        //标签
        addItemType(HEADER_LIVE_VIEW, R.layout.item_header_live_child)
        //视频封面
        addItemType(CONTENT_LIVE_VIEW, R.layout.item_home_live_tab_layout)
        //商品
        addItemType(GOODS_LIVE_VIEW, R.layout.item_live_more_goods)
    }
}
