/*
 * Binds the views of one layout: inflate inflates it, optionally adds it to a parent, then passes
 * the root to bind. bind looks up the empty-state layout, the refresh layout and the RecyclerView
 * by id and wraps them with the root in one object. It fails on the first missing view and names
 * that view's resource id.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welberex.my.R;

/**
 * Holds the views of fragment_advance_college (the layout in res/layout).
 */
public final class FragmentAdvanceCollegeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  private FragmentAdvanceCollegeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutEmpty, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdvanceCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvanceCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the layout's own root view comes
    // back; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_advance_college, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdvanceCollegeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so on a break id names the view that was missing; with
    // refresh_layout absent, for example, id is R.id.refresh_layout and the message reports that
    // name.
    missingId: {
      id = R.id.layout_empty;
      LinearLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentAdvanceCollegeBinding((LinearLayout) rootView, layoutEmpty, refreshLayout, rv);
    }
    // Turns the int id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
