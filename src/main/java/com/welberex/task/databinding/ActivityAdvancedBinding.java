/*
 * Holds typed references to the views of the activity_advanced layout. inflate turns the layout
 * into a view tree and hands its root to bind, which looks up the one required child, a
 * FrameLayout, and wraps both in an instance. getRoot then returns the LinearLayout root.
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

public final class ActivityAdvancedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerFl;

  private ActivityAdvancedBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerFl) {
    this.rootView = rootView;
    this.containerFl = containerFl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but false keeps
    // it detached. Attaching happens below only when asked, and a null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.activity_advanced, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvancedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.container_fl;
      FrameLayout containerFl = rootView.findViewById(id);
      if (containerFl == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the given view is a LinearLayout.
      return new ActivityAdvancedBinding((LinearLayout) rootView, containerFl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
