/*
 * Gives typed access to the activity_earnest_money layout: a LinearLayout root with title and back
 * controls, a selection image and text, and shop name, price, agreement and pay text views. The
 * static inflate methods create the tree and delegate to bind. bind checks eight ids one after
 * another and constructs the instance only if every lookup returned a view.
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

import com.welberex.my.R;

public final class ActivityEarnestMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final TextView payTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView shopNameTv;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views unchanged. No null checks are needed here because bind is the only caller and
   * has already rejected missing views.
   */
  private ActivityEarnestMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreementTv, @NonNull ImageView ivSelect, @NonNull ImageView ivTitleLeft,
      @NonNull TextView payTv, @NonNull TextView priceTv, @NonNull TextView shopNameTv,
      @NonNull TextView tvSelect, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.agreementTv = agreementTv;
    this.ivSelect = ivSelect;
    this.ivTitleLeft = ivTitleLeft;
    this.payTv = payTv;
    this.priceTv = priceTv;
    this.shopNameTv = shopNameTv;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarnestMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarnestMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for layout params but never attached by the
    // inflater. The manual addView below keeps attachment separate from binding.
    View root = inflater.inflate(R.layout.activity_earnest_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarnestMoneyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces a chain of early returns: a null lookup breaks to the shared
    // error code at the end instead of repeating the throw eight times.
    missingId: {
      id = R.id.agreement_tv;
      TextView agreementTv = (TextView) rootView.findViewById(id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = (ImageView) rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      // The iv_title_left id is also bound by the other layouts in this package. Because the
      // lookup is scoped to rootView's tree, only this layout's view is found.
      id = R.id.iv_title_left;
      ImageView ivTitleLeft = (ImageView) rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.pay_tv;
      TextView payTv = (TextView) rootView.findViewById(id);
      if (payTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = (TextView) rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.shop_name_tv;
      TextView shopNameTv = (TextView) rootView.findViewById(id);
      if (shopNameTv == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = (TextView) rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityEarnestMoneyBinding((LinearLayout) rootView, agreementTv, ivSelect,
          ivTitleLeft, payTv, priceTv, shopNameTv, tvSelect, tvTitle);
    }
    // Example: if price_tv is absent, the lookups for agreement_tv, iv_select, iv_title_left and
    // pay_tv succeed. The break leaves id at R.id.price_tv, and shop_name_tv, tv_select and
    // tv_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
