/*
 * Wraps the item_recharge layout: a linear-layout root, also exposed as llRoot, with two text
 * views found by ID. bind casts the root, then looks up tv_diamond and tv_money, and returns a
 * binding only when both exist.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class ItemRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvMoney;

  private ItemRechargeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull TextView tvDiamond, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvDiamond = tvDiamond;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent serves only for layout params; attaching, if asked for, happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any ID is checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_diamond;
      TextView tvDiamond = rootView.findViewById(id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      return new ItemRechargeBinding((LinearLayout) rootView, llRoot, tvDiamond, tvMoney);
    }
    // id still holds the ID of the failed lookup, e.g. R.id.tv_money if only tv_diamond was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
