/*
 * Binds the scroll tip layout by inflating layout_live_scroll_tip or by taking a view that already
 * holds it, then looks up ten child views by id and keeps them in final fields beside the
 * FrameLayout root. Both inflate overloads end in bind, so every instance passes the same presence
 * checks however it was obtained. bind returns a binding only when every listed view is found.
 * Otherwise it throws a NullPointerException naming the first absent id, so no partly filled
 * binding ever escapes.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.live.R;
import com.welberex.live.view.MaxWidthTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutLiveScrollTipBinding implements ViewBinding {
  /**
   * This is the view handed to bind or produced by inflate, and getRoot returns it. Every public
   * field was found by searching this view with findViewById.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView ivEnter;

  @NonNull
  public final CircleImageView ivOrder;

  @NonNull
  public final ImageView ivSuffixEnter;

  @NonNull
  public final ImageView ivSuffixOrder;

  @NonNull
  public final RelativeLayout rlEnter;

  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final TextView tvInfoEnter;

  @NonNull
  public final TextView tvInfoOrder;

  @NonNull
  public final MaxWidthTextView tvNameEnter;

  @NonNull
  public final MaxWidthTextView tvNameOrder;

  private LayoutLiveScrollTipBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView ivEnter, @NonNull CircleImageView ivOrder,
      @NonNull ImageView ivSuffixEnter, @NonNull ImageView ivSuffixOrder,
      @NonNull RelativeLayout rlEnter, @NonNull RelativeLayout rlOrder,
      @NonNull TextView tvInfoEnter, @NonNull TextView tvInfoOrder,
      @NonNull MaxWidthTextView tvNameEnter, @NonNull MaxWidthTextView tvNameOrder) {
    this.rootView = rootView;
    this.ivEnter = ivEnter;
    this.ivOrder = ivOrder;
    this.ivSuffixEnter = ivSuffixEnter;
    this.ivSuffixOrder = ivSuffixOrder;
    this.rlEnter = rlEnter;
    this.rlOrder = rlOrder;
    this.tvInfoEnter = tvInfoEnter;
    this.tvInfoOrder = tvInfoOrder;
    this.tvNameEnter = tvNameEnter;
    this.tvNameOrder = tvNameOrder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveScrollTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveScrollTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. attachToRoot
    // stays false because attaching through inflate would return the parent rather than the
    // layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.layout_live_scroll_tip, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveScrollTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its findViewById call, so a break leaves id naming the view just
    // missed. The checks run in a fixed order, so if both iv_order and tv_info_enter are absent
    // the message names iv_order.
    missingId: {
      id = R.id.iv_enter;
      CircleImageView ivEnter = rootView.findViewById(id);
      if (ivEnter == null) {
        break missingId;
      }

      id = R.id.iv_order;
      CircleImageView ivOrder = rootView.findViewById(id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.iv_suffix_enter;
      ImageView ivSuffixEnter = rootView.findViewById(id);
      if (ivSuffixEnter == null) {
        break missingId;
      }

      id = R.id.iv_suffix_order;
      ImageView ivSuffixOrder = rootView.findViewById(id);
      if (ivSuffixOrder == null) {
        break missingId;
      }

      id = R.id.rl_enter;
      RelativeLayout rlEnter = rootView.findViewById(id);
      if (rlEnter == null) {
        break missingId;
      }

      id = R.id.rl_order;
      RelativeLayout rlOrder = rootView.findViewById(id);
      if (rlOrder == null) {
        break missingId;
      }

      id = R.id.tv_info_enter;
      TextView tvInfoEnter = rootView.findViewById(id);
      if (tvInfoEnter == null) {
        break missingId;
      }

      id = R.id.tv_info_order;
      TextView tvInfoOrder = rootView.findViewById(id);
      if (tvInfoOrder == null) {
        break missingId;
      }

      id = R.id.tv_name_enter;
      MaxWidthTextView tvNameEnter = rootView.findViewById(id);
      if (tvNameEnter == null) {
        break missingId;
      }

      id = R.id.tv_name_order;
      MaxWidthTextView tvNameOrder = rootView.findViewById(id);
      if (tvNameOrder == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout. Otherwise this cast throws ClassCastException even
      // when all ten children were found.
      return new LayoutLiveScrollTipBinding((FrameLayout) rootView, ivEnter, ivOrder, ivSuffixEnter,
          ivSuffixOrder, rlEnter, rlOrder, tvInfoEnter, tvInfoOrder, tvNameEnter, tvNameOrder);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
