/*
 * Inflates or wraps the popup_contract_today_get layout and exposes five descendant views beside
 * its RelativeLayout root. These are a RoundTextView, a LinearLayout and three TextViews. bind
 * looks them up in declaration order and throws at the first miss, so a returned binding always
 * has every field set. The inflate overloads only add inflation and optional attachment to a
 * parent.
 */
package com.welberex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.view.RoundTextView;
import com.welberex.task.R;

public final class PopupContractTodayGetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RoundTextView, so the lookup in bind throws ClassCastException if the btn_ok view in
   * this layout has another class.
   */
  @NonNull
  public final RoundTextView btnOk;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  private PopupContractTodayGetBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView btnOk, @NonNull LinearLayout llNum, @NonNull TextView tvNum,
      @NonNull TextView tvTip, @NonNull TextView tvTip2) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.llNum = llNum;
    this.tvNum = tvNum;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupContractTodayGetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupContractTodayGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. The parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.popup_contract_today_get, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupContractTodayGetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_ok;
      RoundTextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = rootView.findViewById(id);
      if (llNum == null) {
        break missingId;
      }

      // tv_num is searched from the root, not from llNum, so it is found wherever it sits in the
      // tree.
      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Example: with only tv_tip2 missing, four lookups succeed first and the exception names
      // R.id.tv_tip2.
      id = R.id.tv_tip2;
      TextView tvTip2 = rootView.findViewById(id);
      if (tvTip2 == null) {
        break missingId;
      }

      // A top view that is not a RelativeLayout fails this cast with ClassCastException.
      return new PopupContractTodayGetBinding((RelativeLayout) rootView, btnOk, llNum, tvNum,
          tvTip, tvTip2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
