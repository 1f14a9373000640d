/*
 * Binds a mixed feed in which items with itemType 1 become short-video cards and items with
 * itemType 2 become live-room cards, with convert choosing the binder. Video cards show the
 * author, counters, location, linked goods, music and like/follow state. Their taps either go to
 * one shared OnVideoPlayerKtClickListener or open screens straight through ARouterUtils and
 * activity helpers. The listener is nullable, so taps routed to it do nothing until
 * setOnVideoPlayerKtClickListener has been called. LoadMoreModule adds paging support to the list.
 */
package com.welberex.home.adapter.video

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welberex.base.router.ARouterUtils
import com.welberex.common.bean.video.ListBean
import com.welberex.common.bean.video.LiveBean
import com.welberex.common.utils.GaudeUtils
import com.welberex.common.utils.NumberUtils
import com.welberex.common.utils.SpannablePriceUtils
import com.welberex.common.utils.TypefaceUtil
import com.welberex.common.utils.Utils
import com.welberex.common.view.AnimationImageView
import com.welberex.common.view.love.LoveView
import com.welberex.home.R
import com.welberex.home.inter.OnVideoPlayerKtClickListener
import com.welberex.home.ui.activity.SameMusicActivity
import com.welberex.home.ui.activity.VideoLocationActivity
import com.makeramen.roundedimageview.RoundedImageView

class HomeVideoKtAdapter : BaseMultiItemQuickAdapter<ListBean, BaseViewHolder>(), LoadMoreModule {


    /**
     * Each itemType value is mapped to its own row layout, and convert must branch on the same two
     * values.
     */
    init {
        addItemType(1, R.layout.item_home_video_recyclerview)
        addItemType(2, R.layout.item_home_live_recyclerview)
    }

    /**
     * Any itemType other than 1 or 2 falls through both branches, so convert binds nothing for it.
     */
    override fun convert(holder: BaseViewHolder, item: ListBean) {
        if (item.itemType == 1) {
            homeVideoPlayer(holder, item)
        } else if (item.itemType == 2) {
            homeVideoLive(holder, item.live)
        }
    }

    private fun homeVideoPlayer(holder: BaseViewHolder, item: ListBean) {
        val user_photo_view = holder.getView<AnimationImageView>(R.id.user_photo_view)
        Glide.with(context).load(item.head_image).circleCrop().into(user_photo_view.imageView)
        // A live author gets the animated avatar with both rings set to the animation shape.
        // Otherwise only the static ring is switched to the white variant.
        user_photo_view.setEnablePlay(item.isIs_live)
        if (item.isIs_live) {
            user_photo_view.circleView.setImageResource(R.drawable.shape_bg_animation_circle)
            user_photo_view.animatorCircleView.setImageResource(R.drawable.shape_bg_animation_circle)
        } else {
            user_photo_view.circleView.setImageResource(R.drawable.shape_bg_animation_circle_white)
        }
        val tv_author = holder.getView<TextView>(R.id.tv_author)
        tv_author.typeface = TypefaceUtil.getBoldTypeface()
        // The author line is built as "@" followed by the author name.
        SpanUtils.with(tv_author).append("@").append(item.author).create()
        tv_author.setOnClickListener { listener?.onPersonal(item.member_id) }
        holder.setText(R.id.tv_content,item.title)
        holder.setText(R.id.tv_share, NumberUtils.formatNum(item.statistics.share,false))
        holder.setText(R.id.tv_comment, NumberUtils.formatNum(item.statistics.comment,false))
        holder.setText(R.id.tv_like_count, NumberUtils.formatNum(item.statistics.like,false))
        val ll_video_location = holder.getView<LinearLayout>(R.id.ll_video_location)
        // The location row is shown only when city_area is non-empty, and the same check guards
        // binding. The text is the address at 13 in white, then " | ", the area and the distance
        // from GaudeUtils.calculateLineDistance(lat, lng), both at 11 in grey.
        ll_video_location.visibility =
            if (StringUtils.isEmpty(item.city_area)) View.GONE else View.VISIBLE
        if (!StringUtils.isEmpty(item.city_area)) {
            SpanUtils.with(holder.getView<TextView>(R.id.tv_video_location)).append(item.address).setFontSize(13, true)
                    .setForegroundColor(ContextCompat.getColor(context, R.color.color_white)).append(" | ").append(item.city_area).setFontSize(11, true)
                    .setForegroundColor(ContextCompat.getColor(context,R.color.color_cccccc)).append(" " + GaudeUtils.calculateLineDistance(item.lat,item.lng)).setFontSize(11, true)
                    .setForegroundColor(ContextCompat.getColor(context,R.color.color_cccccc)).create()
            ll_video_location.setOnClickListener { VideoLocationActivity.newInstance(item.address) }
        }
        val ll_video_shopping = holder.getView<LinearLayout>(R.id.ll_video_shopping)
        val iv_shopping_image = holder.getView<RoundedImageView>(R.id.iv_shopping_image)
        val tv_shop_title = holder.getView<TextView>(R.id.tv_shop_title)
        val tv_money = holder.getView<TextView>(R.id.tv_money)
        // The goods row needs both a goods_id other than "0" and a non-null goods object. The
        // condition is repeated below so that binding and the click handler run only when the row
        // is visible.
        ll_video_shopping.visibility = if (item.goods_id != "0" && item.goods != null) View.VISIBLE else View.GONE
        if (item.goods_id != "0" && item.goods != null) {
            Glide.with(context).load(item.goods!!.pic)
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(iv_shopping_image)
            tv_shop_title.text = item.goods!!.goods_name
            tv_money.text = SpannablePriceUtils.spannablePrice(item.goods!!.goods_price)
            // goods_id is parsed to Int at click time, not at bind time.
            ll_video_shopping.setOnClickListener { ARouterUtils.startMallGoodActivity(item.goods_id.toInt(), "5", item.member_id, "") }
        }
        val iv_video_like = holder.getView<ImageView>(R.id.iv_video_like)
        // The like icon follows isIs_like, and the follow button is hidden once isIs_fav is true.
        iv_video_like.setImageResource(if (item.isIs_like) R.drawable.video_btn_like_s else R.drawable.video_btn_like)
        val iv_follow = holder.getView<ImageView>(R.id.iv_follow)
        iv_follow.visibility = if (item.isIs_fav) View.GONE else View.VISIBLE
        holder.setVisible(R.id.tv_status,item.isIs_live)
        iv_video_like.setOnClickListener { //点赞
            if (ARouterUtils.isLogin()) {
                // getItemPosition(item) runs when the tap happens, not at bind time, so the
                // position stays current after rows above are inserted or removed.
                listener?.onLikeGive(getItemPosition(item), item.id)
            }
        }
        iv_follow.setOnClickListener { //关注
            if (ARouterUtils.isLogin()) {
                listener?.onFollow(item.member_id)
            }
        }

        // LoveView separates single taps from double taps.
        holder.getView<LoveView>(R.id.love_view).setEventOnClickListener(object : LoveView.EventClickListener {
            override fun oneClick() {
                // A single tap passes the current position and the video url to the listener to
                // toggle playback.
                listener?.onPausePlay(getItemPosition(item), item.url)
            }

            override fun doubleClick() {
                // Double taps reported too soon after a previous one, as judged by Utils.isFast,
                // are ignored.
                if (Utils.isFast()) return
                //点赞
                if (ARouterUtils.isLogin()) {
                    // A double tap can only add a like, never remove one, and does nothing if the
                    // item is already liked or the user is not logged in.
                    if (!item.isIs_like) {
                        listener?.onLikeGive(getItemPosition(item), item.id)
                    }
                }
            }
        })
        //评论
        holder.getView<LinearLayout>(R.id.ll_comment).setOnClickListener { listener?.onSheetComment(item.id, item.statistics.comment) }
        //头像
        user_photo_view.setOnClickListener{
            // Tapping the avatar of a live author opens the live room when a live object is
            // attached, and does nothing when it is null. Tapping any other author opens that
            // member's personal page.
            if (item.isIs_live){
                if (item.live != null)
                ARouterUtils.startLiveActivity(item.live!!.live_room_id, item.live!!.live_cover)
            } else {
                listener?.onPersonal(item.member_id)
            }
        }
        //分享
        holder.getView<LinearLayout>(R.id.ll_share).setOnClickListener {
            if (ARouterUtils.isLogin()) {
                listener?.onShare(item.id, item.member_id)
            }
        }

        //相同音乐
        val tvMusic = holder.getView<TextView>(R.id.tv_music)
        // The music row needs both a music_id and a music_name. If either is empty, the row is
        // hidden and keeps no fresh click handler.
        if (!StringUtils.isEmpty(item.music_id) && !StringUtils.isEmpty(item.music_name)) {
            tvMusic.text = item.music_name
            tvMusic.visibility = View.VISIBLE
            tvMusic.setOnClickListener {
                SameMusicActivity.newInstance(item.music_id)
            }
        } else {
            tvMusic.visibility = View.GONE
        }
    }



    /**
     * 直播
     */
    private fun homeVideoLive(holder: BaseViewHolder,liveBean: LiveBean) {
        // Binds a live-room card from the LiveBean nested in the list item.
        val image = holder.getView<ImageView>(R.id.image)
        Glide.with(context).load(liveBean.live_cover).into(image)
        // The viewer count is shown as now_see_num joined to a fixed suffix.
        holder.setText(R.id.tv_live_num,liveBean.now_see_num+"人观看")
        holder.setText(R.id.tv_author,"@"+liveBean.nick_name)
        holder.setText(R.id.tv_content,liveBean.live_name)
        // A tap anywhere on the card opens the live room with its cover.
        holder.getView<ConstraintLayout>(R.id.cl_live).setOnClickListener {
            ARouterUtils.startLiveActivity(liveBean.live_room_id, liveBean.live_cover)
        }
    }

    /**
     * Only one listener is held at a time, and each call to the setter replaces the previous one.
     */
    private var listener: OnVideoPlayerKtClickListener? = null
    fun setOnVideoPlayerKtClickListener(listener: OnVideoPlayerKtClickListener) {
        this.listener = listener
    }


}
