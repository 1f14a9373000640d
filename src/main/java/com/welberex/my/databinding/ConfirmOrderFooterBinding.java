/*
 * Gives typed, direct access to the ten views of the confirm_order_footer layout. inflate creates
 * the tree from R.layout.confirm_order_footer and passes the root to bind. bind resolves every
 * required child by id in a fixed order and, when all resolve, stores them through the private
 * constructor. The first failed lookup stops the process with a NullPointerException naming that
 * id. Nothing is cached beyond the final fields, so each bind call performs a fresh set of lookups
 * on the given view.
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

import com.welberex.common.view.TextDrawable;
import com.welberex.my.R;

public final class ConfirmOrderFooterBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the incoming view to LinearLayout, so any other root class
   * makes bind throw ClassCastException after all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llCouponMoney;

  @NonNull
  public final LinearLayout llInvoice;

  @NonNull
  public final LinearLayout taxLl;

  /**
   * The lookup result is cast to TextDrawable, so a view with this id of a different class makes
   * bind fail.
   */
  @NonNull
  public final TextDrawable textTax;

  @NonNull
  public final TextView tvCoupon;

  /**
   * Also cast to TextDrawable in bind, with the same failure if the view with this id is of
   * another class.
   */
  @NonNull
  public final TextDrawable tvCouponMoney;

  /**
   * Cast to TextDrawable in bind as well.
   */
  @NonNull
  public final TextDrawable tvFreight;

  @NonNull
  public final TextView tvGoodsMoney;

  @NonNull
  public final TextView tvInvoice;

  private ConfirmOrderFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCoupon, @NonNull LinearLayout llCouponMoney,
      @NonNull LinearLayout llInvoice, @NonNull LinearLayout taxLl, @NonNull TextDrawable textTax,
      @NonNull TextView tvCoupon, @NonNull TextDrawable tvCouponMoney,
      @NonNull TextDrawable tvFreight, @NonNull TextView tvGoodsMoney, @NonNull TextView tvInvoice) {
    // Stores references only. Nothing in this class reassigns or replaces them afterwards.
    this.rootView = rootView;
    this.llCoupon = llCoupon;
    this.llCouponMoney = llCouponMoney;
    this.llInvoice = llInvoice;
    this.taxLl = taxLl;
    this.textTax = textTax;
    this.tvCoupon = tvCoupon;
    this.tvCouponMoney = tvCouponMoney;
    this.tvFreight = tvFreight;
    this.tvGoodsMoney = tvGoodsMoney;
    this.tvInvoice = tvInvoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmOrderFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmOrderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attach false to the inflater in every case, so the result is the footer's own root.
    // When attachToParent is true, addView adds it to the parent, which must then be non-null or
    // the call throws.
    View root = inflater.inflate(R.layout.confirm_order_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmOrderFooterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each step records the id before searching, so the break always leaves id pointing at the
    // missing view. For example, if ll_coupon, ll_coupon_money and ll_invoice exist but tax_ll
    // does not, the exception names tax_ll and no later ids are searched.
    missingId: {
      id = R.id.ll_coupon;
      LinearLayout llCoupon = rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_coupon_money;
      LinearLayout llCouponMoney = rootView.findViewById(id);
      if (llCouponMoney == null) {
        break missingId;
      }

      id = R.id.ll_invoice;
      LinearLayout llInvoice = rootView.findViewById(id);
      if (llInvoice == null) {
        break missingId;
      }

      id = R.id.tax_ll;
      LinearLayout taxLl = rootView.findViewById(id);
      if (taxLl == null) {
        break missingId;
      }

      id = R.id.text_tax;
      TextDrawable textTax = rootView.findViewById(id);
      if (textTax == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_money;
      TextDrawable tvCouponMoney = rootView.findViewById(id);
      if (tvCouponMoney == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextDrawable tvFreight = rootView.findViewById(id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_goods_money;
      TextView tvGoodsMoney = rootView.findViewById(id);
      if (tvGoodsMoney == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      TextView tvInvoice = rootView.findViewById(id);
      if (tvInvoice == null) {
        break missingId;
      }

      return new ConfirmOrderFooterBinding((LinearLayout) rootView, llCoupon, llCouponMoney,
          llInvoice, taxLl, textTax, tvCoupon, tvCouponMoney, tvFreight, tvGoodsMoney, tvInvoice);
    }
    // getResourceName converts the id into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
