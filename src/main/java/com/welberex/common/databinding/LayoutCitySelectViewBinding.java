/*
 * Binds the layout_city_select_view layout: a ConstraintLayout root holding a search EditText, a
 * FastIndexView, a RecyclerView and two TextViews. The inflate overloads build the tree and pass
 * the root to bind, which resolves all five children by ID in field order. A binding is returned
 * only when every child exists, and the first missing ID is reported by name. Callers then reach
 * the views through the public fields without repeating lookups.
 */
package com.welberex.common.databinding;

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

import com.welberex.common.R;
import com.welberex.common.utils.selectbank.view.FastIndexView;

public final class LayoutCitySelectViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edSearch;

  /**
   * findViewById returns a value cast to FastIndexView on assignment, so a fastIndexView node of
   * another class throws ClassCastException in bind.
   */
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
    // Parent only supplies layout params here; addView below attaches when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_city_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCitySelectViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ed_search;
      EditText edSearch = rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      // Order decides the report: if both fastIndexView and tv_index are absent, the break here
      // fires first and the message names fastIndexView.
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

      // All five children were found; the root is cast only now, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new LayoutCitySelectViewBinding((ConstraintLayout) rootView, edSearch, fastIndexView,
          recyclerView, tvCancel, tvIndex);
    }
    // id is the ID assigned just before the failed lookup, turned by getResourceName into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
