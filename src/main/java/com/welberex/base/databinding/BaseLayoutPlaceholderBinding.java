/*
 * Binds base_layout_placeholder, whose LinearLayout root is its only named view. It exposes the
 * root through both getRoot and llPlaceholder.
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

public final class BaseLayoutPlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout llPlaceholder;

  private BaseLayoutPlaceholderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPlaceholder) {
    this.rootView = rootView;
    this.llPlaceholder = llPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attaching off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_layout_placeholder, parent, false);
    // The parent must be non-null here; attaching is done by hand after inflating detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutPlaceholderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout llPlaceholder = (LinearLayout) rootView;

    return new BaseLayoutPlaceholderBinding((LinearLayout) rootView, llPlaceholder);
  }
}
