/*
 * Binds the fans layout, a LinearLayout root holding an ImageView and a RecyclerView, to typed
 * fields. inflate builds the view tree and forwards its root to bind, which finds both children by
 * ID and throws if either is absent.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class ActivityFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityFansBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitleLeft,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivTitleLeft = ivTitleLeft;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind receives the layout root itself; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFansBinding bind(@NonNull View rootView) {
    int id;
    // The ID lookups run in order. The first null breaks out of this block and leaves id set to
    // that view, so the message names it.
    missingId: {
      id = R.id.iv_title_left;
      ImageView ivTitleLeft = rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting the root requires the bound view to be a LinearLayout.
      return new ActivityFansBinding((LinearLayout) rootView, ivTitleLeft, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
