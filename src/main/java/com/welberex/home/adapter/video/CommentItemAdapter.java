/*
 * Lists the replies under one comment, capping the visible rows by a page count of ten rows per
 * page that BottomSheetAdapter sets. Each row shows avatar, title, text, time and like count, and
 * forwards like, reply and long-press actions to the shared OnCommentClick.
 */
package com.welberex.home.adapter.video;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.common.utils.Utils;
import com.welberex.home.R;
import com.welberex.home.bean.video.CommentBean;
import com.welberex.home.inter.OnCommentClick;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentItemAdapter extends BaseQuickAdapter<CommentBean.DataBean.ListBean.ReplyListBean, BaseViewHolder> {
    public CommentItemAdapter(OnCommentClick onCommentClick) {
        super(R.layout.item_video_comment_item);
        this.onCommentClick=onCommentClick;
    }
    /**
     * Number of pages to show. It starts at 1, so a new adapter shows at most ten rows until
     * setItemCount changes it.
     */
    private int itemCount=1;
    private final OnCommentClick onCommentClick;
    /**
     * The cap applies only when there are at least ten replies and the pages do not exceed them.
     * For example, with 25 replies, 1 page gives 10 rows and 2 pages give 20; 3 pages give 30,
     * which exceeds 25, so all 25 show. With 7 replies, all 7 always show.
     */
    @Override
    public int getItemCount() {
        if (getData().size()>=10&&itemCount*10<=getData().size()){
            return itemCount*10;
        }else {
            return super.getItemCount();
        }
    }

    /**
     * Does not refresh the list; the callers shown follow it with notifyDataSetChanged.
     */
    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentBean.DataBean.ListBean.ReplyListBean item) {
        CircleImageView circleImageView = holder.getView(R.id.circle_imageview);
        Glide.with(getContext())
                .load(item.getHead_image())
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(circleImageView);
        // level must be non-null. Level "2" shows the author tag and the nickname only. Other
        // levels show "nick ▶ target" when a reply target exists and hide the author tag.
        if (item.getLevel().equals("2")){
            holder.setGone(R.id.tv_author,!item.isIs_author());
            holder.setText(R.id.tv_title, Utils.substringLength(item.getNick_name()));
        }else {
            holder.setGone(R.id.tv_author,true);
            if (!StringUtils.isEmpty(item.getReply())) {
                holder.setText(R.id.tv_title, Utils.substringLength(item.getNick_name()) + " ▶ " + Utils.substringLength(item.getReply()));
            } else {
                holder.setText(R.id.tv_title, Utils.substringLength(item.getNick_name()));
            }
        }
        holder.setText(R.id.tv_content, item.getContent());
        holder.setText(R.id.tv_time, item.getAdd_time());
        holder.setText(R.id.tv_like_count, item.getLike());
        AppCompatImageView likeImageView = holder.getView(R.id.iv_like);
        likeImageView.setImageResource(item.isIs_like() ? R.drawable.talk_icon_like_s : R.drawable.talk_icon_like);
        // The position is looked up at tap time and is the index within this reply list, not
        // within the outer comment list.
        likeImageView.setOnClickListener(view -> {
            if (onCommentClick != null) {
                onCommentClick.addCommentLike(this.getItemPosition(item), item.getId());
            }
        });
        AppCompatTextView replyTextView = holder.getView(R.id.tv_reply);
        replyTextView.setOnClickListener(view -> {
            if (onCommentClick != null) {
                onCommentClick.onReplyComment(item.getId());
            }
        });
        // Returning false leaves the long press unconsumed.
        holder.itemView.setOnLongClickListener(v -> {
            if (onCommentClick != null) {
                onCommentClick.onCopyDelete(item.getId(), item.getContent());
            }
            return false;
        });
    }
}
