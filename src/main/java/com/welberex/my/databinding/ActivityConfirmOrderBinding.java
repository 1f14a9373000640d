/*
 * Holds typed references to the views of the activity_confirm_order layout, whose root is a
 * RelativeLayout. Callers obtain an instance from one of the inflate methods, which inflate the
 * layout and call bind, or by calling bind on a tree they already have. bind looks up each
 * required view by id in a fixed order, stopping at the first one that is absent. On success all
 * references go through the private constructor into final fields. On failure it throws a
 * NullPointerException that names the missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.view.RoundTextView;
import com.welberex.common.view.TypefaceTextView;
import com.welberex.my.R;

public final class ActivityConfirmOrderBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts its argument to RelativeLayout, so the
   * layout root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final RelativeLayout reTitle;

  /**
   * Declared as LinearLayout, so the view under rl_bottom must be a LinearLayout even though its
   * id begins with rl.
   */
  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RoundTextView tvBtnBuy;

  @NonNull
  public final TextView tvPayFreight;

  /**
   * Typed as the project's TypefaceTextView, so tv_pay_money must be declared with that class or a
   * subclass in the layout.
   */
  @NonNull
  public final TypefaceTextView tvPayMoney;

  @NonNull
  public final TextView tvPayMoneyTitle;

  @NonNull
  public final TextView tvWing;

  private ActivityConfirmOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTitleLeft, @NonNull RelativeLayout reTitle,
      @NonNull LinearLayout rlBottom, @NonNull RecyclerView rv, @NonNull RoundTextView tvBtnBuy,
      @NonNull TextView tvPayFreight, @NonNull TypefaceTextView tvPayMoney,
      @NonNull TextView tvPayMoneyTitle, @NonNull TextView tvWing) {
    this.rootView = rootView;
    this.ivTitleLeft = ivTitleLeft;
    this.reTitle = reTitle;
    this.rlBottom = rlBottom;
    this.rv = rv;
    this.tvBtnBuy = tvBtnBuy;
    this.tvPayFreight = tvPayFreight;
    this.tvPayMoney = tvPayMoney;
    this.tvPayMoneyTitle = tvPayMoneyTitle;
    this.tvWing = tvWing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView does it afterwards when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_title_left;
      ImageView ivTitleLeft = rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.re_title;
      RelativeLayout reTitle = rootView.findViewById(id);
      if (reTitle == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      // Assigning to a LinearLayout local casts the found view, so a RelativeLayout under
      // rl_bottom throws ClassCastException rather than being reported missing.
      LinearLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_btn_buy;
      RoundTextView tvBtnBuy = rootView.findViewById(id);
      if (tvBtnBuy == null) {
        break missingId;
      }

      id = R.id.tv_pay_freight;
      TextView tvPayFreight = rootView.findViewById(id);
      if (tvPayFreight == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TypefaceTextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_money_title;
      TextView tvPayMoneyTitle = rootView.findViewById(id);
      if (tvPayMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_wing;
      TextView tvWing = rootView.findViewById(id);
      if (tvWing == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the RelativeLayout cast fails with
      // ClassCastException for any other root class.
      return new ActivityConfirmOrderBinding((RelativeLayout) rootView, ivTitleLeft, reTitle,
          rlBottom, rv, tvBtnBuy, tvPayFreight, tvPayMoney, tvPayMoneyTitle, tvWing);
    }
    // The id still holds the failed lookup, so a missing tv_wing yields a message ending in
    // :id/tv_wing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
