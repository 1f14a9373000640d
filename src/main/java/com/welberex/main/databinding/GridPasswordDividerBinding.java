/*
 * Wraps the grid_password_divider layout, which exposes no child views, so the binding holds only
 * the root as a plain View. inflate builds the tree and attaches it if asked, then bind wraps it.
 */
package com.welberex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.main.R;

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
    // The parent supplies layout parameters without attaching the view; addView does the
    // attaching.
    View root = inflater.inflate(R.layout.grid_password_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridPasswordDividerBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure case, and the message is the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GridPasswordDividerBinding(rootView);
  }
}
