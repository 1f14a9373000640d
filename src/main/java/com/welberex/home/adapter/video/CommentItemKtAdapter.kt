/*
 * Binds the replies under one comment into item_video_comment_item rows and caps how many rows
 * RecyclerView sees through a page count that BottomSheetKtAdapter sets. setCount must be followed
 * by notifyDataSetChanged, as the parent does, because changing count alone does not refresh the
 * list. Like, reply and long-press events go to the same OnCommentClick as the parent rows.
 */
package com.welberex.home.adapter.video

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welberex.common.utils.NumberUtils
import com.welberex.common.utils.Utils
import com.welberex.home.R
import com.welberex.home.bean.video.CommentBean
import com.welberex.home.inter.OnCommentClick

import de.hdodenhof.circleimageview.CircleImageView

class CommentItemKtAdapter(private var onCommentClick: OnCommentClick? = null):BaseQuickAdapter<CommentBean.DataBean.ListBean.ReplyListBean, BaseViewHolder>(R.layout.item_video_comment_item) {

    /**
     * Number of ten-reply pages to show; it only matters once the list has ten or more replies.
     */
    private var count = 0

    fun setCount(count: Int) {
        this.count = count
    }

    /**
     * Lists under ten replies always show in full. Otherwise the result is pages times ten while
     * that stays within the list: 25 replies show 20 with count 2, fall back to all 25 with count
     * 3 (30), and show none with count 0.
     */
    override fun getItemCount(): Int {
        if (data.size >= 10) {
            if (count * 10 <= data.size) {
                return count * 10
            }
        }
        return super.getItemCount()
    }

    override fun convert(holder: BaseViewHolder, item: CommentBean.DataBean.ListBean.ReplyListBean) {
        var circle_imageview=holder.getView<CircleImageView>(R.id.circle_imageview)
        Glide.with(context)
            .load(item.head_image)
            .placeholder(R.drawable.default_img80)
            .error(R.drawable.default_img80)
            .into(circle_imageview)
        // Replies whose level is "2" show only the shortened nickname and may carry the author
        // badge. Other replies never show the badge and add the reply target after an arrow when
        // one is set.
        if (item.level == "2") {
            holder.setGone(R.id.tv_author,!item.is_author)
            holder.setText(R.id.tv_title,Utils.substringLength(item.nick_name))
        } else {
            holder.setGone(R.id.tv_author,true)
            if (StringUtils.isEmpty(item.reply)) {
                holder.setText(R.id.tv_title,Utils.substringLength(item.nick_name))
            }else{
                holder.setText(R.id.tv_title,Utils.substringLength(item.nick_name).toString()+" ▶ "+Utils.substringLength(item.reply))
            }
        }
        holder.setText(R.id.tv_content,item.content)
        holder.setText(R.id.tv_time,item.add_time)
        holder.setText(R.id.tv_like_count,NumberUtils.formatNum(item.like,false))

        var iv_like=holder.getView<AppCompatImageView>(R.id.iv_like)
        iv_like.setImageResource(
            if (item.is_like) {
                R.drawable.talk_icon_like_s
            } else {
                R.drawable.talk_icon_like
            }
        )
        iv_like.setOnClickListener {
            // The position passed is this child adapter's index, not the parent comment's.
            onCommentClick?.addCommentLike(getItemPosition(item), item.id)
        }
        var tv_reply= holder.getView<AppCompatTextView>(R.id.tv_reply)
        tv_reply.setOnClickListener {
            onCommentClick?.onReplyComment(item.id)
        }

        holder.itemView.setOnLongClickListener {
            onCommentClick?.onCopyDelete(item.id, item.content)
            false
        }

    }
}
