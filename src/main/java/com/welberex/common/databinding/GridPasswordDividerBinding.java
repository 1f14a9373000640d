/*
 * Wraps a layout that has no child views the code needs, so the binding holds only its root.
 * inflate builds the view from grid_password_divider, attaches it to parent only when asked, and
 * passes it to bind. bind checks for null and stores the view as the root.
 */
package com.welberex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.R;

public final class GridPasswordDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private GridPasswordDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GridPasswordDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridPasswordDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but passing false fits the layout params to parent without attaching; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.grid_password_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridPasswordDividerBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so this check fails early with the
    // parameter's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GridPasswordDividerBinding(rootView);
  }
}
