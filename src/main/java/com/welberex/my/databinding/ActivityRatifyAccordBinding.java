/*
 * Binds the activity_ratify_accord layout, whose LinearLayout root must contain one required
 * ImageView, iv_title_left. inflate creates the tree and bind looks up that single id, throwing
 * with its name if it is absent.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class ActivityRatifyAccordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleLeft;

  private ActivityRatifyAccordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitleLeft) {
    this.rootView = rootView;
    this.ivTitleLeft = ivTitleLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRatifyAccordBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRatifyAccordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the returned view; when attachToParent is true, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_ratify_accord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRatifyAccordBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With a single lookup, iv_title_left is the only id that can be reported missing.
    missingId: {
      id = R.id.iv_title_left;
      ImageView ivTitleLeft = rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityRatifyAccordBinding((LinearLayout) rootView, ivTitleLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
