/*
 * Holds typed references to the views of the activity_report_detail layout: an EditText, two
 * TextViews, a RecyclerView and the included white title bar. Callers either inflate the layout or
 * pass an existing tree to bind. bind checks the five IDs in declaration order and either returns
 * a fully set binding or throws naming the first missing ID. Fields are final, so each binding
 * stays tied to the tree it was built from.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.databinding.LayoutTitlebarWhiteBinding;
import com.welberex.live.R;

public final class ActivityReportDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final LayoutTitlebarWhiteBinding layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSurplus;

  private ActivityReportDetailBinding(@NonNull LinearLayout rootView, @NonNull EditText etReason,
      @NonNull LayoutTitlebarWhiteBinding layoutTitle, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvReason, @NonNull TextView tvSurplus) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.tvReason = tvReason;
    this.tvSurplus = tvSurplus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout parameters suited to
    // that parent. Attaching happens only below, and only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportDetailBinding bind(@NonNull View rootView) {
    // Each ID is kept in id so the first missing view can be named in the exception.
    int id;
    // Lookups run et_reason, layout_title, recyclerView, tv_reason, then tv_surplus. If only
    // tv_surplus is missing, the first four pass, the break leaves id at R.id.tv_surplus, and the
    // exception names it.
    missingId: {
      id = R.id.et_reason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The included title bar's root is wrapped in its own binding, so its inner views are
      // reached through layoutTitle rather than looked up here.
      LayoutTitlebarWhiteBinding binding_layoutTitle = LayoutTitlebarWhiteBinding.bind(layoutTitle);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_surplus;
      TextView tvSurplus = rootView.findViewById(id);
      if (tvSurplus == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root, matching getRoot. A layout with another root class
      // fails here with ClassCastException.
      return new ActivityReportDetailBinding((LinearLayout) rootView, etReason,
          binding_layoutTitle, recyclerView, tvReason, tvSurplus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
