/*
 * Gives typed access to the views of one R.layout.item_my_coupon tree so callers do not have to
 * look them up repeatedly. The inflate overloads build the tree and pass it to bind. bind finds
 * twelve descendants by ID in a fixed order, then either calls the private constructor or throws
 * naming the first ID it could not find. The root RelativeLayout is held twice, as rootView and as
 * rlCouponContainer, so both refer to one object.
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

public final class ItemMyCouponBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same instance as rlCouponContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDirection;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llCouponAmount;

  /**
   * Not looked up by ID. bind fills it with the root view cast to RelativeLayout, so it is
   * identical to getRoot().
   */
  @NonNull
  public final RelativeLayout rlCouponContainer;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvCouponExplain;

  @NonNull
  public final TextView tvCouponExplainDetail;

  @NonNull
  public final TextView tvCouponMinUse;

  @NonNull
  public final TextView tvCouponTime;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final View viewExpandLine;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private ItemMyCouponBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDirection,
      @NonNull ImageView ivState, @NonNull LinearLayout llCouponAmount,
      @NonNull RelativeLayout rlCouponContainer, @NonNull TextView tvCouponAmount,
      @NonNull TextView tvCouponExplain, @NonNull TextView tvCouponExplainDetail,
      @NonNull TextView tvCouponMinUse, @NonNull TextView tvCouponTime,
      @NonNull TextView tvCouponTitle, @NonNull TextView tvUse, @NonNull View viewExpandLine,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivDirection = ivDirection;
    this.ivState = ivState;
    this.llCouponAmount = llCouponAmount;
    this.rlCouponContainer = rlCouponContainer;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponExplain = tvCouponExplain;
    this.tvCouponExplainDetail = tvCouponExplainDetail;
    this.tvCouponMinUse = tvCouponMinUse;
    this.tvCouponTime = tvCouponTime;
    this.tvCouponTitle = tvCouponTitle;
    this.tvUse = tvUse;
    this.viewExpandLine = viewExpandLine;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so layout_*
    // attributes on the item's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater give the root
    // layout params that match the parent's type, and the addView below does the actual attaching.
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_my_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before calling findViewById. When a lookup returns null, the
    // break jumps past the return with id still holding the missing view's ID, and the code after
    // the block reports it. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.iv_direction;
      // findViewById is generic, so this assignment casts implicitly. If the view with this ID is
      // some other class, a ClassCastException is thrown here instead of the missing-view
      // exception.
      ImageView ivDirection = rootView.findViewById(id);
      if (ivDirection == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ll_coupon_amount;
      LinearLayout llCouponAmount = rootView.findViewById(id);
      if (llCouponAmount == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException. That only
      // happens after iv_direction, iv_state and ll_coupon_amount were all found, because a
      // missing one of those breaks out first.
      RelativeLayout rlCouponContainer = (RelativeLayout) rootView;

      id = R.id.tv_coupon_amount;
      TextView tvCouponAmount = rootView.findViewById(id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_explain;
      TextView tvCouponExplain = rootView.findViewById(id);
      if (tvCouponExplain == null) {
        break missingId;
      }

      id = R.id.tv_coupon_explain_detail;
      TextView tvCouponExplainDetail = rootView.findViewById(id);
      if (tvCouponExplainDetail == null) {
        break missingId;
      }

      id = R.id.tv_coupon_min_use;
      TextView tvCouponMinUse = rootView.findViewById(id);
      if (tvCouponMinUse == null) {
        break missingId;
      }

      id = R.id.tv_coupon_time;
      TextView tvCouponTime = rootView.findViewById(id);
      if (tvCouponTime == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = rootView.findViewById(id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.view_expand_line;
      View viewExpandLine = rootView.findViewById(id);
      if (viewExpandLine == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemMyCouponBinding((RelativeLayout) rootView, ivDirection, ivState,
          llCouponAmount, rlCouponContainer, tvCouponAmount, tvCouponExplain, tvCouponExplainDetail,
          tvCouponMinUse, tvCouponTime, tvCouponTitle, tvUse, viewExpandLine, viewLine);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a name of the form
    // package:id/entry, so a missing tv_use gives a message ending in ":id/tv_use".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
