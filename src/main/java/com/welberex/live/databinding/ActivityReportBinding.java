/*
 * Holds typed references to the activity_report layout's root, its included white title bar and a
 * RecyclerView. The inflate methods build the tree and delegate to bind. bind looks up both IDs in
 * order and throws naming the first one not found, so a returned binding always has every field
 * set.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.databinding.LayoutTitlebarWhiteBinding;
import com.welberex.live.R;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitlebarWhiteBinding layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityReportBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitlebarWhiteBinding layoutTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives matching layout parameters. The root is
    // attached in the next step only when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Each ID is kept in id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The included title bar is wrapped in its own binding class, so its children are reached
      // through layoutTitle.
      LayoutTitlebarWhiteBinding binding_layoutTitle = LayoutTitlebarWhiteBinding.bind(layoutTitle);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, matching getRoot. Any other root class fails here with
      // ClassCastException.
      return new ActivityReportBinding((LinearLayout) rootView, binding_layoutTitle, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
