/*
 * Inflates grid_password_view into a parent the caller supplies, then finds the
 * ImeDelBugFixedEditText with ID inputView inside it. There is only a parent-taking inflate,
 * because the layout's views go straight into the parent. That parent then becomes the binding's
 * root.
 */
package com.welberex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welberex.main.R;
import com.welberex.main.view.gridpass.imebugfixer.ImeDelBugFixedEditText;

public final class GridPasswordViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImeDelBugFixedEditText inputView;

  private GridPasswordViewBinding(@NonNull View rootView, @NonNull ImeDelBugFixedEditText inputView) {
    this.rootView = rootView;
    this.inputView = inputView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GridPasswordViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required, since it is both the container the views are added to and the binding's
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, so no separate addView call follows.
    inflater.inflate(R.layout.grid_password_view, parent);
    return bind(parent);
  }

  @NonNull
  public static GridPasswordViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inputView;
      ImeDelBugFixedEditText inputView = rootView.findViewById(id);
      if (inputView == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, because it is the caller's container.
      return new GridPasswordViewBinding(rootView, inputView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
