/*
 * Binds the two views of the popup_payment_password layout, a grid named gvPass and a close image,
 * to a binding whose root is a LinearLayout. The inflate overloads inflate the layout and delegate
 * to bind. bind finds both children by id or throws, naming the missing one.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class PopupPaymentPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvPass;

  @NonNull
  public final ImageView ivClose;

  private PopupPaymentPasswordBinding(@NonNull LinearLayout rootView, @NonNull GridView gvPass,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.gvPass = gvPass;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPaymentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPaymentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is attached in the next step, and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_payment_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPaymentPasswordBinding bind(@NonNull View rootView) {
    int id;
    // gv_pass is searched first and iv_close second. A break keeps the id that failed, so only the
    // first missing view of the two is reported.
    missingId: {
      id = R.id.gv_pass;
      GridView gvPass = rootView.findViewById(id);
      if (gvPass == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      return new PopupPaymentPasswordBinding((LinearLayout) rootView, gvPass, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
