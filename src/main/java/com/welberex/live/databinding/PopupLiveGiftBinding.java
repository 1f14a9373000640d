/*
 * Binds the views of the popup_live_gift layout to typed public fields, so callers reach them
 * without doing their own lookups. Both inflate overloads build the tree from
 * R.layout.popup_live_gift and hand its root to bind. bind resolves eleven child ids in a fixed
 * alphabetical order, casts each one to its declared type, and passes them with the root to the
 * private constructor. bind also works on a tree inflated elsewhere, as long as its root is a
 * ConstraintLayout. A missing id ends binding with an exception, so no partly filled object is
 * returned.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welberex.live.R;

public final class PopupLiveGiftBinding implements ViewBinding {
  /**
   * Kept private with its concrete type; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBalancePrefix;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRecharge;

  @NonNull
  public final LinearLayout llRecharge;

  /**
   * Declared as AppCompatTextView, so the tv_balance view in this layout must be that class or a
   * subclass, or the cast in bind throws.
   */
  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewIndicator;

  @NonNull
  public final View viewIndicatorBg;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument; the
   * constructor only stores the references.
   */
  private PopupLiveGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBalancePrefix, @NonNull ImageView ivClose, @NonNull ImageView ivRecharge,
      @NonNull LinearLayout llRecharge, @NonNull AppCompatTextView tvBalance,
      @NonNull TextView tvRecharge, @NonNull TextView tvTitle, @NonNull View viewDivider,
      @NonNull View viewIndicator, @NonNull View viewIndicatorBg, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.ivBalancePrefix = ivBalancePrefix;
    this.ivClose = ivClose;
    this.ivRecharge = ivRecharge;
    this.llRecharge = llRecharge;
    this.tvBalance = tvBalance;
    this.tvRecharge = tvRecharge;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
    this.viewIndicator = viewIndicator;
    this.viewIndicatorBg = viewIndicatorBg;
    this.viewPager2 = viewPager2;
  }

  /**
   * Narrows the View return of ViewBinding to ConstraintLayout, so callers get the root's real
   * type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root; attaching is left false
    // here and done by addView below when asked.
    View root = inflater.inflate(R.layout.popup_live_gift, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLiveGiftBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    // Each step stores its id before the lookup, so a null result breaks out with id still on that
    // view. For example, if iv_balance_prefix and iv_close are found but iv_recharge is absent,
    // the third step breaks, the message names iv_recharge, and the later ids are never checked.
    missingId: {
      id = R.id.iv_balance_prefix;
      ImageView ivBalancePrefix = (ImageView) rootView.findViewById(id);
      if (ivBalancePrefix == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_recharge;
      ImageView ivRecharge = (ImageView) rootView.findViewById(id);
      if (ivRecharge == null) {
        break missingId;
      }

      id = R.id.ll_recharge;
      LinearLayout llRecharge = (LinearLayout) rootView.findViewById(id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      AppCompatTextView tvBalance = (AppCompatTextView) rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = (TextView) rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      View viewIndicator = rootView.findViewById(id);
      if (viewIndicator == null) {
        break missingId;
      }

      id = R.id.view_indicator_bg;
      View viewIndicatorBg = rootView.findViewById(id);
      if (viewIndicatorBg == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = (ViewPager2) rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new PopupLiveGiftBinding((ConstraintLayout) rootView, ivBalancePrefix, ivClose,
          ivRecharge, llRecharge, tvBalance, tvRecharge, tvTitle, viewDivider, viewIndicator,
          viewIndicatorBg, viewPager2);
    }
    // getResourceName turns the numeric id into its full name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
