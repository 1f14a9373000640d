/*
 * Binds the activity_pay_result_ok layout to six final fields. Its RelativeLayout root holds a
 * RoundTextView back button, an order text view, a title bar with a left image, and two more text
 * views. inflate creates the tree and delegates to bind, which resolves the six ids one after
 * another. The binding is built only if all six exist; otherwise bind throws with the name of the
 * first missing id.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.view.RoundTextView;
import com.welberex.my.R;

public final class ActivityPayResultOkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTextView btnBack;

  @NonNull
  public final TextView btnOrder;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final RelativeLayout reTitle;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvTip;

  private ActivityPayResultOkBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView btnBack, @NonNull TextView btnOrder, @NonNull ImageView ivTitleLeft,
      @NonNull RelativeLayout reTitle, @NonNull TextView tvOrder, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnOrder = btnOrder;
    this.ivTitleLeft = ivTitleLeft;
    this.reTitle = reTitle;
    this.tvOrder = tvOrder;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayResultOkBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayResultOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only shapes the root's layout parameters here. Attaching happens
    // separately below, which keeps root pointing at the inflated RelativeLayout.
    View root = inflater.inflate(R.layout.activity_pay_result_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayResultOkBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups stop at the first null. For instance, if btn_order is missing, btn_back is found, id
    // is left at R.id.btn_order, and the break skips the return so the code after the block
    // reports btn_order.
    missingId: {
      id = R.id.btn_back;
      RoundTextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_order;
      TextView btnOrder = rootView.findViewById(id);
      if (btnOrder == null) {
        break missingId;
      }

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

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast to RelativeLayout matches getRoot's return type; a root of any other type throws
      // ClassCastException.
      return new ActivityPayResultOkBinding((RelativeLayout) rootView, btnBack, btnOrder,
          ivTitleLeft, reTitle, tvOrder, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown, never returned, so bind cannot yield a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
