/*
 * Wraps an inflated empty_dialog_coupon layout whose root must be a FrameLayout and which exposes
 * no child views, only the root through getRoot. inflate creates the tree and delegates to bind.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class EmptyDialogCouponBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private EmptyDialogCouponBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyDialogCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyDialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is applied by addView below; a true flag with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.empty_dialog_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyDialogCouponBinding bind(@NonNull View rootView) {
    // Because casting null to FrameLayout succeeds and no lookup touches rootView, this check is
    // what stops a null argument from yielding a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyDialogCouponBinding((FrameLayout) rootView);
  }
}
