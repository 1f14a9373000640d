/*
 * Binds base_layout_timeout, whose LinearLayout root is its only named view. It exposes the root
 * both as getRoot and as llTimeout.
 */
package com.welberex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.R;

public final class BaseLayoutTimeoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout llTimeout;

  private BaseLayoutTimeoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTimeout) {
    this.rootView = rootView;
    this.llTimeout = llTimeout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_layout_timeout, parent, false);
    // A true attachToParent needs a non-null parent or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutTimeoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout llTimeout = (LinearLayout) rootView;

    return new BaseLayoutTimeoutBinding((LinearLayout) rootView, llTimeout);
  }
}
