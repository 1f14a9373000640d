/*
 * Binds item_evaluate_msg, a LinearLayout root with a background View, a CircleImageView, an
 * ImageView, three RelativeLayouts and three TextViews. inflate builds the tree and calls bind,
 * which resolves nine IDs in order and throws a NullPointerException naming the first one absent.
 * rootLayout is not looked up: it is the root view, so it and getRoot point to the same
 * LinearLayout.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemEvaluateMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View circleBgV;

  @NonNull
  public final CircleImageView commentIv;

  @NonNull
  public final RelativeLayout commentRl;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final RelativeLayout deletRl;

  @NonNull
  public final ImageView headCommentIv;

  @NonNull
  public final TextView itemCommentMsgTv;

  @NonNull
  public final TextView itemCommentTitleTv;

  @NonNull
  public final RelativeLayout llO;

  @NonNull
  public final LinearLayout rootLayout;

  private ItemEvaluateMsgBinding(@NonNull LinearLayout rootView, @NonNull View circleBgV,
      @NonNull CircleImageView commentIv, @NonNull RelativeLayout commentRl,
      @NonNull TextView commentTime, @NonNull RelativeLayout deletRl,
      @NonNull ImageView headCommentIv, @NonNull TextView itemCommentMsgTv,
      @NonNull TextView itemCommentTitleTv, @NonNull RelativeLayout llO,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.circleBgV = circleBgV;
    this.commentIv = commentIv;
    this.commentRl = commentRl;
    this.commentTime = commentTime;
    this.deletRl = deletRl;
    this.headCommentIv = headCommentIv;
    this.itemCommentMsgTv = itemCommentMsgTv;
    this.itemCommentTitleTv = itemCommentTitleTv;
    this.llO = llO;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluateMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluateMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. The root is added by hand afterwards, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_evaluate_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluateMsgBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, and the first null result leaves the block, so later
    // lookups never run. For example, if comment_rl is missing, the message names comment_rl and
    // comment_time onward are never searched.
    missingId: {
      id = R.id.circle_bg_v;
      // Typed as plain View, so any widget with this ID satisfies the check.
      View circleBgV = rootView.findViewById(id);
      if (circleBgV == null) {
        break missingId;
      }

      id = R.id.comment_iv;
      // A view with this ID that is not a CircleImageView throws ClassCastException here instead
      // of being reported as missing.
      CircleImageView commentIv = rootView.findViewById(id);
      if (commentIv == null) {
        break missingId;
      }

      id = R.id.comment_rl;
      RelativeLayout commentRl = rootView.findViewById(id);
      if (commentRl == null) {
        break missingId;
      }

      id = R.id.comment_time;
      TextView commentTime = rootView.findViewById(id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.delet_rl;
      RelativeLayout deletRl = rootView.findViewById(id);
      if (deletRl == null) {
        break missingId;
      }

      id = R.id.head_comment_iv;
      ImageView headCommentIv = rootView.findViewById(id);
      if (headCommentIv == null) {
        break missingId;
      }

      id = R.id.item_comment_msg_tv;
      TextView itemCommentMsgTv = rootView.findViewById(id);
      if (itemCommentMsgTv == null) {
        break missingId;
      }

      id = R.id.item_comment_title_tv;
      TextView itemCommentTitleTv = rootView.findViewById(id);
      if (itemCommentTitleTv == null) {
        break missingId;
      }

      id = R.id.ll_o;
      RelativeLayout llO = rootView.findViewById(id);
      if (llO == null) {
        break missingId;
      }

      // The root itself, cast without a lookup. A root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // Arguments follow the constructor's parameter order. commentRl, deletRl and llO share one
      // type, as do the three TextViews, so a swap would compile but bind the wrong views.
      return new ItemEvaluateMsgBinding((LinearLayout) rootView, circleBgV, commentIv, commentRl,
          commentTime, deletRl, headCommentIv, itemCommentMsgTv, itemCommentTitleTv, llO,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
