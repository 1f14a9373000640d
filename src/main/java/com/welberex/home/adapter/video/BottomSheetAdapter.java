/*
 * Renders top-level comments in a bottom sheet, each with a nested CommentItemAdapter that reveals
 * its replies ten at a time. Two fields on each comment entry carry the fold state between binds:
 * isShow marks it fully expanded, and getItemCount counts the pages revealed so far. convert
 * rebuilds the views from that state, and the toggle's click handler updates state and views
 * together, so a row rebound after scrolling reopens as it was left. Like, reply and long-press
 * actions go to the OnCommentClick passed in.
 */
package com.welberex.home.adapter.video;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.common.utils.Utils;
import com.welberex.home.R;
import com.welberex.home.bean.video.CommentBean;
import com.welberex.home.inter.OnCommentClick;

import de.hdodenhof.circleimageview.CircleImageView;

public class BottomSheetAdapter extends BaseQuickAdapter<CommentBean.DataBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    public BottomSheetAdapter(OnCommentClick onCommentClick) {
        super(R.layout.item_video_comment);
        this.onCommentClick = onCommentClick;
    }

    /**
     * May be null. Every forwarded action checks it first, and it is also handed to each nested
     * reply adapter.
     */
    private final OnCommentClick onCommentClick;

    @Override
    protected void convert(BaseViewHolder helper, CommentBean.DataBean.ListBean item) {
        CircleImageView circleImageView = helper.getView(R.id.circle_imageview);
        Glide.with(getContext())
                .load(item.getHead_image())
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(circleImageView);
        // With a non-empty reply target, the title reads "nick ▶ target", with both parts passed
        // through Utils.substringLength. Otherwise the raw nickname is shown.
        if (!StringUtils.isEmpty(item.getReply())) {
            helper.setText(R.id.tv_title, Utils.substringLength(item.getNick_name()) + " ▶ " + Utils.substringLength(item.getReply()));
        } else {
            helper.setText(R.id.tv_title, item.getNick_name());
        }
        helper.setGone(R.id.tv_author, !item.isIs_author());
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_time, item.getAdd_time());
        helper.setText(R.id.tv_like_count, item.getLike());
        AppCompatImageView likeImageView = helper.getView(R.id.iv_like);
        likeImageView.setImageResource(item.isIs_like() ? R.drawable.talk_icon_like_s : R.drawable.talk_icon_like);
        // The position is looked up with getItemPosition when the heart is tapped, not captured at
        // bind time, so it stays correct after rows above are inserted or removed.
        likeImageView.setOnClickListener(view -> {
            if (onCommentClick != null) {
                onCommentClick.addCommentLike(this.getItemPosition(item), item.getId());
            }
        });
        AppCompatTextView replyTextView = helper.getView(R.id.tv_reply);
        replyTextView.setOnClickListener(view -> {
            if (onCommentClick != null) {
                onCommentClick.onReplyComment(item.getId());
            }
        });
        // Returning false leaves the long press unconsumed.
        helper.itemView.setOnLongClickListener(v -> {
            if (onCommentClick != null) {
                onCommentClick.onCopyDelete(item.getId(), item.getContent());
            }
            return false;
        });

        // A fresh reply adapter is attached on each bind and starts at one page; the branches
        // below set its page count from the comment's stored state. The list is hidden first and
        // made visible only by the branches that show replies.
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        CommentItemAdapter commentItemAdapter = new CommentItemAdapter(onCommentClick);
        recyclerView.setAdapter(commentItemAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        commentItemAdapter.setList(item.getReply_list());
        recyclerView.setVisibility(View.GONE);
        AppCompatTextView openReplyTextView = helper.getView(R.id.tv_open_reply);
        if (item.getReply_list().size() > 0) {
            // In the fully expanded state, the stored page count is reapplied and the toggle shows
            // the collapse label with an up arrow.
            if (item.isShow()) {
                itemCount = item.getItemCount();
                commentItemAdapter.setItemCount(item.getItemCount());
                commentItemAdapter.notifyDataSetChanged();
                openReplyTextView.setText("收起");
                openReplyTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.comment_text_reply_top), null);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                // A page count of 0 means the replies were never opened or were folded back: the
                // toggle offers to expand all N replies and the list stays hidden. A positive
                // count means they are partly open: that many pages stay visible and the toggle
                // offers more.
                if (item.getItemCount() == 0) {
                    SpanUtils.with(openReplyTextView).append("展开").append(String.valueOf(item.getReply_list().size())).append("条回复").create();
                    openReplyTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.comment_text_reply_bottom), null);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    itemCount = item.getItemCount();
                    commentItemAdapter.setItemCount(item.getItemCount());
                    commentItemAdapter.notifyDataSetChanged();
                    openReplyTextView.setText("展开更多回复");
                    openReplyTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.comment_text_reply_bottom), null);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }
            openReplyTextView.setVisibility(View.VISIBLE);
            // Up to ten replies fit in one page, so the toggle only flips isShow and the list's
            // visibility, without touching the page count.
            if (item.getReply_list().size() < 11) {
                openReplyTextView.setOnClickListener(view -> {
                    item.setShow(!item.isShow());
                    if (item.isShow()) {
                        openReplyTextView.setText("收起");
                        openReplyTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.comment_text_reply_top), null);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        SpanUtils.with(openReplyTextView).append("展开").append(String.valueOf(item.getReply_list().size())).append("条回复").create();
                        openReplyTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.comment_text_reply_bottom), null);
                        recyclerView.setVisibility(View.GONE);
                    }
                });
            } else {
                // Eleven or more replies are revealed one page per tap. From the expanded state, a
                // tap folds everything and resets the page count to 0. Otherwise each tap adds a
                // page. For example, with 15 replies the first tap gives 1 page and 10 rows with
                // more to show. The second tap gives 2 pages, and since 20 ≥ 15 the entry is
                // marked expanded and all 15 show.
                openReplyTextView.setOnClickListener(view -> {
                    if (item.isShow()) {
                        item.setShow(false);
                        SpanUtils.with(openReplyTextView).append("展开").append(String.valueOf(item.getReply_list().size())).append("条回复").create();
                        openReplyTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.comment_text_reply_bottom), null);
                        recyclerView.setVisibility(View.GONE);
                        itemCount = 0;
                        item.setItemCount(0);
                    } else {
                        // continue from this comment's own page count, not another comment's
                        itemCount = item.getItemCount() + 1;
                        item.setItemCount(itemCount);
                        commentItemAdapter.setItemCount(item.getItemCount());
                        commentItemAdapter.notifyDataSetChanged();
                        if (itemCount * 10 >= commentItemAdapter.getData().size()) {
                            item.setShow(true);
                            openReplyTextView.setText("收起");
                            openReplyTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.comment_text_reply_top), null);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            item.setShow(false);
                            openReplyTextView.setText("展开更多回复");
                            openReplyTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.comment_text_reply_bottom), null);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        } else {
            openReplyTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the page count last applied by any row in this adapter. The click handler computes
     * from the entry's own count and reads this only right after setting it.
     */
    private int itemCount;
}
