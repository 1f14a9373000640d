/*
 * Wraps a layout with no bound children, so the binding carries only its LinearLayout root.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class LayoutWebLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutWebLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and nothing attached: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_web_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebLoadingBinding bind(@NonNull View rootView) {
    // With no child ids to check, a null root is the one failure bind guards against explicitly,
    // and the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts without a type check, so a root that is not a LinearLayout throws ClassCastException.
    return new LayoutWebLoadingBinding((LinearLayout) rootView);
  }
}
