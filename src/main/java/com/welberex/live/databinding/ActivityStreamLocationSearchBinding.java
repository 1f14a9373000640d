/*
 * Binds the activity_stream_location_search layout. inflate builds the tree from a LayoutInflater
 * and passes it to bind. bind looks up an EditText, an ImageView, a LinearLayout, a RecyclerView
 * and a TextView by id and wraps them together with the LinearLayout root. The first of the five
 * ids that cannot be found stops construction with a NullPointerException that names it; otherwise
 * the returned object just holds the references.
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

public final class ActivityStreamLocationSearchBinding implements ViewBinding {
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
   * The private constructor is called only from bind once all five lookups have succeeded, so
   * every public field is non-null for the life of the object.
   */
  private ActivityStreamLocationSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText et,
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
  public static ActivityStreamLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStreamLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout's own root, which the
    // LinearLayout cast in bind relies on; attaching is done by hand afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_stream_location_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStreamLocationSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Lookups run in the order et, iv_clear, ll_search, rv, tv_cancel, so when several are absent
    // the earliest in this order is the one reported.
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

      // Reached only when all five lookups succeed; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new ActivityStreamLocationSearchBinding((LinearLayout) rootView, et, ivClear,
          llSearch, rv, tvCancel);
    }
    // The resource name of the last id tried becomes the exception message, for example the
    // tv_cancel id when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
