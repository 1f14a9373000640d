/*
 * Binds the item_video_comment_item layout: its ConstraintLayout root plus nine required child
 * views, an avatar, a like icon and seven text views. Both inflate overloads end in bind, which
 * resolves ids in declaration order. It either returns a fully populated instance or throws a
 * NullPointerException naming the first missing id. Unlike the item_video_comment binding, it
 * exposes no nested RecyclerView, no cl_layout and no container alias of the root.
 */
package com.welberex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welberex.home.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemVideoCommentItemBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; this binding has no public field aliasing the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView circleImageview;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvLikeCount;

  @NonNull
  public final AppCompatTextView tvOpenReply;

  @NonNull
  public final AppCompatTextView tvReply;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemVideoCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView circleImageview, @NonNull AppCompatImageView ivLike,
      @NonNull AppCompatTextView tvAuthor, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvLikeCount, @NonNull AppCompatTextView tvOpenReply,
      @NonNull AppCompatTextView tvReply, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.circleImageview = circleImageview;
    this.ivLike = ivLike;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
    this.tvOpenReply = tvOpenReply;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent: the root is created detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so parent only shapes layout params. The
    // optional addView below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_video_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCommentItemBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out with id set to that lookup, so the throw below reports the
    // first missing view. For example, if tv_reply is missing, the tv_time and tv_title lookups
    // never run.
    missingId: {
      id = R.id.circle_imageview;
      CircleImageView circleImageview = rootView.findViewById(id);
      if (circleImageview == null) {
        break missingId;
      }

      id = R.id.iv_like;
      AppCompatImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.tv_author;
      AppCompatTextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      AppCompatTextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_open_reply;
      AppCompatTextView tvOpenReply = rootView.findViewById(id);
      if (tvOpenReply == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      AppCompatTextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine lookups succeeded; the root cast fails with ClassCastException if the layout root
      // is not a ConstraintLayout.
      return new ItemVideoCommentItemBinding((ConstraintLayout) rootView, circleImageview, ivLike,
          tvAuthor, tvContent, tvLikeCount, tvOpenReply, tvReply, tvTime, tvTitle);
    }
    // Converts the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
