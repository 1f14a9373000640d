/*
 * Wraps the inflated item_video_comment layout so callers reach its views through typed final
 * fields instead of repeated lookups. Both inflate overloads create the root view and hand it to
 * bind. bind resolves eleven ids in a fixed order and builds the instance through the private
 * constructor, and callers that already hold an inflated view can call bind directly. A lookup
 * that returns null aborts construction with a NullPointerException naming that id, so an instance
 * exists only when every view was found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.home.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemVideoCommentBinding implements ViewBinding {
  /**
   * Same object as container; it stays private and is exposed only through getRoot, which
   * ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView circleImageview;

  @NonNull
  public final ConstraintLayout clLayout;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final RecyclerView recyclerView;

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

  private ItemVideoCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView circleImageview, @NonNull ConstraintLayout clLayout,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView ivLike,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvAuthor,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvLikeCount,
      @NonNull AppCompatTextView tvOpenReply, @NonNull AppCompatTextView tvReply,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.circleImageview = circleImageview;
    this.clLayout = clLayout;
    this.container = container;
    this.ivLike = ivLike;
    this.recyclerView = recyclerView;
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
  public static ItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-derived layout params until something
    // else adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; passing parent still lets the inflater build layout params suited
    // to that container, and attaching is done separately below. attachToParent true therefore
    // needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_video_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemVideoCommentBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    // Each break leaves this labeled block with id still holding the lookup that failed, skipping
    // the return and falling through to the throw. Checks run top to bottom, so only the first
    // missing view is reported; if both tv_time and tv_title are absent, the message names
    // tv_time.
    missingId: {
      id = R.id.circle_imageview;
      CircleImageView circleImageview = rootView.findViewById(id);
      if (circleImageview == null) {
        break missingId;
      }

      id = R.id.cl_layout;
      ConstraintLayout clLayout = rootView.findViewById(id);
      if (clLayout == null) {
        break missingId;
      }

      // The root itself fills container, so no lookup or null check is needed; the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_like;
      AppCompatImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      // Reached only when all eleven lookups returned non-null views.
      return new ItemVideoCommentBinding((ConstraintLayout) rootView, circleImageview, clLayout,
          container, ivLike, recyclerView, tvAuthor, tvContent, tvLikeCount, tvOpenReply, tvReply,
          tvTime, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
