/*
 * Binds the activity_stream_location_searchs layout with the same five view ids and field types as
 * the location search binding; the two classes differ only in the layout resource they inflate, so
 * each layout has to keep all five ids for its own binding to succeed. inflate produces the tree
 * and forwards it to bind. bind either returns the references wrapped with the LinearLayout root
 * or throws a NullPointerException that names the first missing id.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.live.R;

public final class ActivityStreamLocationSearchsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCancel;

  /**
   * Only bind calls this constructor, after all five lookups have succeeded, which keeps the
   * non-null field annotations true.
   */
  private ActivityStreamLocationSearchsBinding(@NonNull LinearLayout rootView, @NonNull EditText et,
      @NonNull ImageView ivClear, @NonNull LinearLayout llSearch, @NonNull RecyclerView rv,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.et = et;
    this.ivClear = ivClear;
    this.llSearch = llSearch;
    this.rv = rv;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStreamLocationSearchsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStreamLocationSearchsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself; when
    // attachToParent is true, the parent is then added to explicitly and must not be null.
    View root = inflater.inflate(R.layout.activity_stream_location_searchs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStreamLocationSearchsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Checks run et, iv_clear, ll_search, rv, tv_cancel: if both ll_search and rv are absent, the
    // break at ll_search fires first and that id is reported.
    missingId: {
      id = R.id.et;
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes every lookup but fails here with
      // ClassCastException.
      return new ActivityStreamLocationSearchsBinding((LinearLayout) rootView, et, ivClear,
          llSearch, rv, tvCancel);
    }
    // Converts the id left in id by the failing check into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
