/*
 * Binds the activity_yopush_window layout, whose ConstraintLayout root is also its only named
 * view. It exposes that root through both getRoot and the yopushWindow field.
 */
package com.welberex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.R;

public final class ActivityYopushWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout yopushWindow;

  private ActivityYopushWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout yopushWindow) {
    this.rootView = rootView;
    this.yopushWindow = yopushWindow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYopushWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the XML root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYopushWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and attached by addView below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_yopush_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYopushWindowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ConstraintLayout.
    ConstraintLayout yopushWindow = (ConstraintLayout) rootView;

    return new ActivityYopushWindowBinding((ConstraintLayout) rootView, yopushWindow);
  }
}
