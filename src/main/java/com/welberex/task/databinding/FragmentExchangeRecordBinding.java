/*
 * Gives typed access to the fragment_exchange_record layout: a LinearLayout root with a
 * RecyclerView and a SmartRefreshLayout from the scwang SmartRefresh library. The inflate
 * overloads build the tree from the layout and pass its root to bind. bind resolves both children
 * by ID and returns an immutable binding, or throws naming the first ID it could not find. Callers
 * attach an adapter to recyclerView and use refreshLayout for pull-to-refresh and load-more around
 * the list.
 */
package com.welberex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.task.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentExchangeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentExchangeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; the root joins parent through addView below,
    // and only when attachToParent is true, so that flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_exchange_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The layout IDs mix styles, recycler_view here and refreshLayout below, while both fields
      // are camel case, so renaming an ID in the layout changes which constant this lookup must
      // use.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Checked after the list, so if both views are missing the message names recycler_view.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the root is not a LinearLayout.
      return new FragmentExchangeRecordBinding((LinearLayout) rootView, recyclerView,
          refreshLayout);
    }
    // id still holds the ID whose lookup failed, turned into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
