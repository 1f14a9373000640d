/*
 * Binds each ListBean of a paged video feed to the item_video layout: the avatar with its live
 * ring, the text and counters, an optional location strip, an optional goods card, the music label
 * and the like, follow, comment and share controls. Most taps are forwarded to one
 * OnVideoPlayerKtClickListener, set through setOnVideoPlayerKtClickListener, with the item's
 * current position or ids. Others open screens directly through ARouterUtils or the activities'
 * newInstance calls. Items with is_creation allow liking and commenting only when audit is "1",
 * and show a toast otherwise.
 */
package com.welberex.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welberex.base.router.ARouterUtils
import com.welberex.common.bean.video.ListBean
import com.welberex.common.utils.GaudeUtils
import com.welberex.common.utils.NumberUtils
import com.welberex.common.utils.Utils
import com.welberex.common.view.AnimationImageView
import com.welberex.common.view.love.LoveView
import com.welberex.home.R
import com.welberex.home.inter.OnVideoPlayerKtClickListener
import com.welberex.home.ui.activity.SameMusicActivity
import com.welberex.home.ui.activity.VideoLocationActivity
import com.makeramen.roundedimageview.RoundedImageView

class VideoKtAdapter : BaseQuickAdapter<ListBean, BaseViewHolder>(R.layout.item_video), LoadMoreModule {

    /**
     * Every call on this goes through ?., so taps that need the listener do nothing until it is
     * set.
     */
    private var listener: OnVideoPlayerKtClickListener? = null
    /**
     * BaseQuickAdapter calls this for every bind, including recycled holders, so visibility and
     * images are set on every path rather than only when a feature is present.
     */
    override fun convert(holder: BaseViewHolder, itemData: ListBean) {
        val userView = holder.getView<AnimationImageView>(R.id.user_photo_view)
        Glide.with(context).load(itemData.head_image).circleCrop().into(userView.imageView)
        // is_live drives both the animation flag and the ring drawable; only the live branch also
        // sets animatorCircleView.
        userView.setEnablePlay(itemData.is_live)
        if (itemData.is_live) {
            userView.circleView.setImageResource(R.drawable.shape_bg_animation_circle)
            userView.animatorCircleView.setImageResource(R.drawable.shape_bg_animation_circle)
        } else {
            userView.circleView.setImageResource(R.drawable.shape_bg_animation_circle_white)
        }
        holder.setText(R.id.tv_author, "@" + itemData.author)
        holder.setText(R.id.tv_content, itemData.title)
        holder.setText(R.id.tv_comment, NumberUtils.formatNum(itemData.statistics.comment, false))
        holder.setText(R.id.tv_like_count, NumberUtils.formatNum(itemData.statistics.like, false))
        // For a creation, the share count is blanked and the icon becomes "more", which matches
        // the onMore route taken by the share click further down.
        holder.setText(
            R.id.tv_share,
            if (itemData.is_creation) "" else NumberUtils.formatNum(itemData.statistics.share, false)
        )
        holder.setImageResource(
            R.id.iv_share,
            if (itemData.is_creation) R.drawable.video_btn_more else R.drawable.video_btn_share
        )

        //位置或附近地点
        val mLinearLocation = holder.getView<LinearLayout>(R.id.ll_video_location)
        // Only city_area decides whether the strip shows, and address, lat and lng are not
        // checked. SpanUtils builds address at 13sp white, then " | ", city_area and the
        // GaudeUtils distance at 11sp grey.
        mLinearLocation.visibility = if (!StringUtils.isEmpty(itemData.city_area)) View.VISIBLE else View.GONE
        if (!StringUtils.isEmpty(itemData.city_area)) {
            SpanUtils.with(holder.getView(R.id.tv_video_location)).append(itemData.address)
                .setFontSize(13, true)
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_white))
                .append(" | ")
                .append(itemData.city_area)
                .setFontSize(11, true)
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_cccccc))
                .append(" " + GaudeUtils.calculateLineDistance(itemData.lat, itemData.lng))
                .setFontSize(11, true)
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_cccccc))
                .create()
            mLinearLocation.setOnClickListener { VideoLocationActivity.newInstance(itemData.address) }
        }

        //商品橱窗
        val mShoppingLayout = holder.getView<LinearLayout>(R.id.ll_video_shopping)
        val mShoppingIcon = holder.getView<RoundedImageView>(R.id.iv_shopping_image)
        val mShoppingTitle = holder.getView<TextView>(R.id.tv_shop_title)
        val mShoppingPrice = holder.getView<TextView>(R.id.tv_money)
        // A goods_id of "0" counts as no goods, even when a goods object is present.
        mShoppingLayout.visibility = if (itemData.goods_id != "0" && itemData.goods != null) View.VISIBLE else View.GONE
        // Content is only filled in when goods is present, and the layout is shown only then.
        if (itemData.goods_id != "0" && itemData.goods != null) {
            Glide.with(context).load(itemData.goods.pic).placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80).into(mShoppingIcon)
            mShoppingTitle.text = itemData.goods.goods_name
            SpanUtils.with(mShoppingPrice).append("¥ ").append(itemData.goods.goods_price).create()
            mShoppingLayout.setOnClickListener {
                val goodsId=itemData.goods_id
                // The goods id is parsed to Int here, and the fixed "5", member_id and the empty
                // string are passed unchanged.
                ARouterUtils.startMallGoodActivity(goodsId.toInt(),"5",itemData.member_id,"")
            }
        }

        val mLikeView = holder.getView<ImageView>(R.id.iv_video_like)
        val mFollowView = holder.getView<ImageView>(R.id.iv_follow)
        // The status label follows is_live, and the follow button is hidden once is_fav is true.
        holder.setVisible(R.id.tv_status, itemData.is_live)
        mFollowView.visibility = if (itemData.is_fav) View.GONE else View.VISIBLE
        mLikeView.setImageResource(if (itemData.is_like) R.drawable.video_btn_like_s else R.drawable.video_btn_like)
        // The button sends onLikeGive whatever is_like is, so any toggling is left to the
        // listener. The double tap below only ever likes.
        mLikeView.setOnClickListener {
            if (ARouterUtils.isLogin()) {
                if (itemData.is_creation) {
                    if (itemData.audit == "1") {
                        // The position is looked up at tap time, so it matches the list even after
                        // items have been inserted or removed since binding.
                        listener?.onLikeGive(getItemPosition(itemData), itemData.id)
                    } else ToastUtils.showShort("此视频暂不支持点赞")
                } else {
                    listener?.onLikeGive(getItemPosition(itemData), itemData.id)
                }
            }
        }
        mFollowView.setOnClickListener {
            if (ARouterUtils.isLogin()) listener?.onFollow(itemData.member_id)
        }
        holder.getView<LoveView>(R.id.love_view).setEventOnClickListener(object : LoveView.EventClickListener {
            // A single tap on the video area passes the position and url so the listener can pause
            // or resume that item.
            override fun oneClick() {
                listener?.onPausePlay(getItemPosition(itemData), itemData.url)
            }

            override fun doubleClick() {
                // Double taps are dropped whenever Utils.isFast() reports true, before login is
                // checked.
                if (Utils.isFast()) {
                    return
                }
                if (ARouterUtils.isLogin()) {
                    if (itemData.is_creation) {
                        if (itemData.audit == "1") {
                            // For example, when is_like is already true, a double tap sends
                            // nothing, while the like button would still call onLikeGive.
                            if (!itemData.is_like) {
                                listener?.onLikeGive(getItemPosition(itemData), itemData.id)
                            }
                        } else ToastUtils.showShort("此视频暂不支持点赞")
                    } else {
                        if (!itemData.is_like) {
                            listener?.onLikeGive(getItemPosition(itemData), itemData.id)
                        }
                    }
                }
            }
        })
        // Unlike like, follow and share, opening comments is not gated on ARouterUtils.isLogin().
        // The current comment count is passed along.
        holder.getView<LinearLayout>(R.id.ll_comment).setOnClickListener {
            if (itemData.is_creation) {
                if (itemData.audit == "1") {
                    listener?.onSheetComment(itemData.id, itemData.statistics.comment)
                } else ToastUtils.showShort("此视频暂不支持评论")
            } else {
                listener?.onSheetComment(itemData.id, itemData.statistics.comment)
            }
        }
        // For a live user, a tap opens the room only when live exists and has a non-empty
        // live_room_id, and does nothing otherwise. For anyone else it opens the profile through
        // the listener.
        userView.setOnClickListener {
            if (itemData.is_live) {
                //直播间
                if (itemData.live != null && !StringUtils.isEmpty(itemData.live.live_room_id)) {
                    ARouterUtils.startLiveActivity(itemData.live.live_room_id, itemData.live.live_cover)
                }
            } else {
                listener?.onPersonal(itemData.member_id)
            }
        }
        // Share needs a login. Creations go to onMore with their audit state so the listener can
        // offer owner actions, and other videos go to onShare.
        holder.getView<LinearLayout>(R.id.ll_share).setOnClickListener {
            if (ARouterUtils.isLogin()) {
                if (itemData.is_creation) {
                    listener?.onMore(itemData.is_creation, itemData.audit, itemData.id, itemData.member_id)
                } else listener?.onShare(itemData.id, itemData.member_id)
            }
        }

        val tvMusicName = holder.getView<TextView>(R.id.tv_music)
        // The label is shown only when music_id and music_name are both non-empty.
        if (!StringUtils.isEmpty(itemData.music_id) && !StringUtils.isEmpty(itemData.music_name)) {
            tvMusicName.text = itemData.music_name
            tvMusicName.visibility = View.VISIBLE
            tvMusicName.setOnClickListener {
                SameMusicActivity.newInstance(itemData.music_id)
            }
        } else tvMusicName.visibility = View.GONE
    }

    /**
     * Replaces any earlier listener, and later binds and taps use the new one.
     */
    fun setOnVideoPlayerKtClickListener(listener: OnVideoPlayerKtClickListener) {
        this.listener = listener
    }
}
