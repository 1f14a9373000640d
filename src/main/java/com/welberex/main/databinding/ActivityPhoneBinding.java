/*
 * Collects the views of R.layout.activity_phone, including a DividerEditText and a RoundTextView,
 * into one object whose eight public fields are all non-null. An instance is made only through
 * bind, either called directly on an existing view tree or reached via the inflate methods, which
 * build the layout first. bind looks the views up in a fixed order and throws on the first one
 * that is absent, so a partly bound object never exists. getRoot returns the LinearLayout at the
 * top of the layout.
 */
package com.welberex.main.databinding;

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

import com.welberex.base.view.RoundTextView;
import com.welberex.common.view.DividerEditText;
import com.welberex.main.R;

public final class ActivityPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DividerEditText etPhone;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView titleBackTv;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAgrees;

  @NonNull
  public final RoundTextView tvNext;

  @NonNull
  public final TextView tvSelect;

  private ActivityPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull DividerEditText etPhone, @NonNull ImageView ivSelect, @NonNull RelativeLayout rlTitle,
      @NonNull ImageView titleBackTv, @NonNull TextView tvAgree, @NonNull TextView tvAgrees,
      @NonNull RoundTextView tvNext, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.ivSelect = ivSelect;
    this.rlTitle = rlTitle;
    this.titleBackTv = titleBackTv;
    this.tvAgree = tvAgree;
    this.tvAgrees = tvAgrees;
    this.tvNext = tvNext;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root has no container layout
    // parameters yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only borrows the parent's layout
    // parameters. The manual addView below then attaches the view, and that step needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break out of this block it still holds the
    // ID that failed.
    missingId: {
      id = R.id.et_phone;
      DividerEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.title_back_tv;
      ImageView titleBackTv = rootView.findViewById(id);
      if (titleBackTv == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_agrees;
      TextView tvAgrees = rootView.findViewById(id);
      if (tvAgrees == null) {
        break missingId;
      }

      id = R.id.tv_next;
      RoundTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root cast fails with ClassCastException
      // if bind is given a view that is not a LinearLayout.
      return new ActivityPhoneBinding((LinearLayout) rootView, etPhone, ivSelect, rlTitle,
          titleBackTv, tvAgree, tvAgrees, tvNext, tvSelect);
    }
    // For example, a tree that lacks tv_agrees but has every earlier view reaches here with id
    // equal to R.id.tv_agrees, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
