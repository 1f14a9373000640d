/*
 * Inflates the adapter_order_coupon layout and holds typed references to its LinearLayout root and
 * eight views found inside it by id. Both inflate overloads end in bind, and bind is the only
 * caller of the private constructor, so every instance has all of its fields looked up and
 * non-null. bind tries the ids one after another and throws on the first one that is absent,
 * naming it, so a caller gets either a complete binding or an exception.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.view.TypefaceTextView;
import com.welberex.my.R;

public final class AdapterOrderCouponBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llCouponAmount;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TypefaceTextView tvCouponAmount;

  @NonNull
  public final TextView tvSaleTip;

  private AdapterOrderCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llCouponAmount, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvCount, @NonNull TypefaceTextView tvCouponAmount,
      @NonNull TextView tvSaleTip) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llCouponAmount = llCouponAmount;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCount = tvCount;
    this.tvCouponAmount = tvCouponAmount;
    this.tvSaleTip = tvSaleTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root has no parent to build layout params from and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used by LayoutInflater only to build the root's layout params. Attaching
    // is left to the next step, so the root is added once. With attachToParent true the parent
    // must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_order_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so after a break id holds the first
    // missing id. For example, if tv2 and tvCount are both absent, the checks stop at tv2 and the
    // message names tv2.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_coupon_amount;
      LinearLayout llCouponAmount = rootView.findViewById(id);
      if (llCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount;
      TypefaceTextView tvCouponAmount = rootView.findViewById(id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_sale_tip;
      TextView tvSaleTip = rootView.findViewById(id);
      if (tvSaleTip == null) {
        break missingId;
      }

      return new AdapterOrderCouponBinding((LinearLayout) rootView, ivSelect, llCouponAmount, tv1,
          tv2, tv3, tvCount, tvCouponAmount, tvSaleTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
