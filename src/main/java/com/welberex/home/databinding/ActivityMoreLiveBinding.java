/*
 * Gives typed access to the activity_more_live layout: a LinearLayout root holding a white title
 * bar include, a RecyclerView and a SmartRefreshLayout. Inflation always funnels through bind.
 * bind resolves the views in declaration order and builds the instance only when none is missing;
 * otherwise it throws with the name of the first absent id.
 */
package com.welberex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.databinding.LayoutTitlebarWhiteBinding;
import com.welberex.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMoreLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitlebarWhiteBinding layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityMoreLiveBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitlebarWhiteBinding layoutTitle, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching is done by hand below so that the
    // layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_more_live, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreLiveBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // If the include's own required views are missing, this nested bind throws before
      // recyclerView is checked.
      LayoutTitlebarWhiteBinding binding_layoutTitle = LayoutTitlebarWhiteBinding.bind(layoutTitle);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must be a LinearLayout or the cast
      // fails here.
      return new ActivityMoreLiveBinding((LinearLayout) rootView, binding_layoutTitle, recyclerView,
          refreshLayout);
    }
    // getResourceName throws Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
