/*
 * Renders the top-level comments of a video comment sheet, declares LoadMoreModule so the
 * library's load-more support applies, and nests a CommentItemKtAdapter inside each row for that
 * comment's replies. Like, reply and long-press events go to the optional OnCommentClick with the
 * comment id. The expand state of each reply list lives on the comment bean itself (isShow and
 * itemCount), so when a recycled row is bound again, convert rebuilds the child adapter and
 * restores that state. The child turns itemCount into a visible row count of itemCount times ten,
 * and three private helpers pick the toggle label under the replies.
 */
package com.welberex.home.adapter.video

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welberex.common.utils.NumberUtils
import com.welberex.common.utils.Utils
import com.welberex.home.R
import com.welberex.home.bean.video.CommentBean
import com.welberex.home.inter.OnCommentClick

import de.hdodenhof.circleimageview.CircleImageView

class BottomSheetKtAdapter(private var onCommentClick: OnCommentClick? = null):BaseQuickAdapter<CommentBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_video_comment), LoadMoreModule {

    private var count = 0

    override fun convert(holder: BaseViewHolder, item: CommentBean.DataBean.ListBean) {
        var circle_imageview=holder.getView<CircleImageView>(R.id.circle_imageview)
        Glide.with(context)
            .load(item.head_image)
            .placeholder(R.drawable.default_img80)
            .error(R.drawable.default_img80)
            .into(circle_imageview)
        if (StringUtils.isEmpty(item.reply)) {
            holder.setText(R.id.tv_title,item.nick_name)
        }else{
            // With a reply target, the title joins both shortened names with an arrow; otherwise
            // it shows the raw nickname.
            holder.setText(R.id.tv_title,Utils.substringLength(item.nick_name).toString()+" ▶ "+Utils.substringLength(item.reply))
        }
        // The author badge is hidden unless the commenter is the author.
        holder.setGone(R.id.tv_author,!item.is_author)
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
            // getItemPosition runs inside the listener, so the callback gets the comment's index
            // in this adapter's data at click time, not at bind time.
            onCommentClick?.addCommentLike(getItemPosition(item), item.id)
        }
        var tv_reply= holder.getView<AppCompatTextView>(R.id.tv_reply)
        tv_reply.setOnClickListener {
            onCommentClick?.onReplyComment(item.id)
        }

        holder.itemView.setOnLongClickListener {
            onCommentClick?.onCopyDelete(item.id, item.content)
            // Returning false reports the long press as not consumed.
            false
        }
        var recyclerView=holder.getView<RecyclerView>(R.id.recyclerView)
        // A fresh child adapter is built on every bind, so reply rows never carry over from the
        // comment the recycled view showed before.
        var itemAdapter=CommentItemKtAdapter(onCommentClick)
        recyclerView.adapter=itemAdapter
        recyclerView.layoutManager=LinearLayoutManager(context)

        itemAdapter.setList(item.reply_list)
        // Starts hidden; the branches below decide whether the reply list is shown.
        recyclerView.visibility = View.GONE

        var tv_open_reply=holder.getView<AppCompatTextView>(R.id.tv_open_reply)
        if (item.reply_list.size > 0) {
            val size: Int = item.reply_list.size

            // 计算应显示多少条数据
            if (item.isShow) {
                // Fully expanded before: restore the saved page count so the child shows the same
                // replies as before, and show the collapse label.
                count = item.itemCount
                itemAdapter.setCount(item.itemCount)
                itemAdapter.notifyDataSetChanged()
                setVisibility(tv_open_reply,recyclerView)
            } else {
                // Collapsed with no pages opened: the list stays hidden and the label offers all N
                // replies.
                if (item.itemCount == 0) {
                    setVisibilityGone(tv_open_reply,recyclerView,item)
                } else {
                    // Partly expanded: restore the page count and show the list with the
                    // more-replies label.
                    count = item.itemCount
                    itemAdapter.setCount(item.itemCount)
                    itemAdapter.notifyDataSetChanged()
                    setVisibilityMore(tv_open_reply,recyclerView)
                }
            }

            tv_open_reply.visibility=View.VISIBLE

            // Lists of up to ten replies are toggled whole. The click only flips isShow and never
            // touches itemCount, because the child shows every row of a list under ten whatever
            // its count.
            if (size < 11) {
                tv_open_reply.setOnClickListener {

                    item.isShow = !item.isShow
                    if (item.isShow) {
                        setVisibility(tv_open_reply,recyclerView)
                    } else {
                        setVisibilityGone(tv_open_reply,recyclerView,item)
                    }
                }

            } else {
                // Longer lists open ten more replies per click until all fit. With 25 replies,
                // click one sets itemCount 1 and shows 10 with the more label, and click two shows
                // 20. Click three gives 30, which the child caps at 25 and which passes the check
                // below, so isShow becomes true. The next click collapses the list and resets
                // itemCount to 0.
                tv_open_reply.setOnClickListener {
                    if (item.isShow) {
                        item.isShow = false
                        setVisibilityGone(tv_open_reply,recyclerView,item)
                        count = 0
                        item.itemCount = 0
                    } else {
                        count = item.itemCount + 1
                        item.itemCount = count
                        itemAdapter.setCount(count)
                        itemAdapter.notifyDataSetChanged()
                        if (count * 10 >= itemAdapter.data.size) {
                            item.isShow = true
                            setVisibility(tv_open_reply,recyclerView)
                        } else {
                            item.isShow = false
                            setVisibilityMore(tv_open_reply,recyclerView)
                        }
                    }
                }
            }

        } else {
            tv_open_reply.visibility=View.GONE
        }
    }


    /**
     * Fully expanded state: the collapse label with the comment_text_reply_top drawable at the
     * end, and the list visible.
     */
    private fun setVisibility(tv_open_reply:AppCompatTextView,recyclerView: RecyclerView){
        tv_open_reply.text="收起"
        tv_open_reply.setCompoundDrawablesWithIntrinsicBounds(null,null,ContextCompat.getDrawable(context , R.drawable.comment_text_reply_top),null)
        recyclerView.visibility=View.VISIBLE
    }

    /**
     * Collapsed state: SpanUtils builds the label around the total reply count, and the list is
     * hidden.
     */
    private fun setVisibilityGone(tv_open_reply:AppCompatTextView,recyclerView: RecyclerView,item: CommentBean.DataBean.ListBean){
        SpanUtils.with(tv_open_reply).append("展开").append(item.reply_list.size.toString()).append("条回复").create()
        tv_open_reply.setCompoundDrawablesWithIntrinsicBounds(null,null,ContextCompat.getDrawable(context , R.drawable.comment_text_reply_bottom),null)
        recyclerView.visibility=View.GONE
    }

    /**
     * Partly expanded state: the more-replies label with the comment_text_reply_bottom drawable,
     * and the list kept visible.
     */
    private fun setVisibilityMore(tv_open_reply:AppCompatTextView,recyclerView: RecyclerView) {
        tv_open_reply.text = "展开更多回复"
        tv_open_reply.setCompoundDrawablesWithIntrinsicBounds(null,null,ContextCompat.getDrawable(context , R.drawable.comment_text_reply_bottom),null)
        recyclerView.visibility = View.VISIBLE
    }

}
