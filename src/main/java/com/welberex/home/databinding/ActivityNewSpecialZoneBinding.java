/*
 * Binds the activity_new_special_zone layout: a LinearLayout root with a standard title bar
 * include, a RecyclerView and a SmartRefreshLayout. Both inflate overloads end in bind. bind
 * checks the three ids in order and either returns a binding with every field set or throws for
 * the first one missing.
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

import com.welberex.common.databinding.LayoutTitlebarBinding;
import com.welberex.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityNewSpecialZoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitlebarBinding layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityNewSpecialZoneBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitlebarBinding layoutTitle, @NonNull RecyclerView recyclerView,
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
  public static ActivityNewSpecialZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSpecialZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of this call so the returned view is always this layout's root,
    // which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_new_special_zone, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSpecialZoneBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Binds the include's inner views; a failure there surfaces from this call rather than
      // through missingId.
      LayoutTitlebarBinding binding_layoutTitle = LayoutTitlebarBinding.bind(layoutTitle);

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

      // Runs only after every lookup passes. ClassCastException follows if rootView is not a
      // LinearLayout.
      return new ActivityNewSpecialZoneBinding((LinearLayout) rootView, binding_layoutTitle,
          recyclerView, refreshLayout);
    }
    // id names the first failed lookup; with only recyclerView absent, the message shows the
    // recyclerView resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
