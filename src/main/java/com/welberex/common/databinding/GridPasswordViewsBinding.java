/*
 * Binds grid_password_views, whose contents are inflated straight into a parent given by the
 * caller, so that parent becomes the binding's root. Only inputViews is looked up. If it is
 * absent, bind throws a NullPointerException naming its id.
 */
package com.welberex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.R;
import com.welberex.common.view.gridpass.imebugfixer.ImeDelBugFixedEditTexts;

public final class GridPasswordViewsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImeDelBugFixedEditTexts inputViews;

  private GridPasswordViewsBinding(@NonNull View rootView,
      @NonNull ImeDelBugFixedEditTexts inputViews) {
    this.rootView = rootView;
    this.inputViews = inputViews;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GridPasswordViewsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the content to parent. That is why there is no
    // attachToParent flag and why bind receives parent itself, then searches it for inputViews.
    inflater.inflate(R.layout.grid_password_views, parent);
    return bind(parent);
  }

  @NonNull
  public static GridPasswordViewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inputViews;
      ImeDelBugFixedEditTexts inputViews = rootView.findViewById(id);
      if (inputViews == null) {
        break missingId;
      }

      return new GridPasswordViewsBinding(rootView, inputViews);
    }
    // Converts the failed id into its resource name so the message names inputViews rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
