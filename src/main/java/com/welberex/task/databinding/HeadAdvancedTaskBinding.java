/*
 * Binds the head_advanced_task layout: a LinearLayout root holding one FrameLayout under the
 * fragment ID, which bind requires and stores in the final fragment field.
 */
package com.welberex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.task.R;

public final class HeadAdvancedTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  /**
   * Private, so every instance comes from bind after fragment has been found non-null.
   */
  private HeadAdvancedTaskBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fragment) {
    this.rootView = rootView;
    this.fragment = fragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadAdvancedTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadAdvancedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the new root; parent, if given, only
    // supplies LayoutParams until the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.head_advanced_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadAdvancedTaskBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.fragment;
      FrameLayout fragment = rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new HeadAdvancedTaskBinding((LinearLayout) rootView, fragment);
    }
    // Only one lookup exists, so a failure here always names fragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
