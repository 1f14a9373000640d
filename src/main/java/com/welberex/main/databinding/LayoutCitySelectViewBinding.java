/*
 * Holds typed references to the layout_city_select_view layout: a ConstraintLayout root with an
 * EditText, a FastIndexView, a RecyclerView and two TextViews. bind searches for the five children
 * in a fixed order: ed_search, fastIndexView, recyclerView, tv_cancel, tv_index. It stops at the
 * first one absent. Both inflate overloads defer to bind, so every path checks the same IDs.
 */
package com.welberex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.utils.selectbank.view.FastIndexView;
import com.welberex.main.R;

public final class LayoutCitySelectViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final FastIndexView fastIndexView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvIndex;

  private LayoutCitySelectViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edSearch, @NonNull FastIndexView fastIndexView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCancel, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.fastIndexView = fastIndexView;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCitySelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCitySelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout parameters from parent even when it is not attached to it.
    View root = inflater.inflate(R.layout.layout_city_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCitySelectViewBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being searched, so on a break it names the missing one. For
    // instance, if the first three are found but tv_cancel is absent, id equals R.id.tv_cancel
    // when control leaves the block.
    int id;
    missingId: {
      id = R.id.ed_search;
      EditText edSearch = rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.fastIndexView;
      FastIndexView fastIndexView = rootView.findViewById(id);
      if (fastIndexView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast further requires a ConstraintLayout root.
      return new LayoutCitySelectViewBinding((ConstraintLayout) rootView, edSearch, fastIndexView,
          recyclerView, tvCancel, tvIndex);
    }
    // Any missing view yields one NullPointerException carrying its resource name. The failure
    // therefore shows up at bind time, not on later use of a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
