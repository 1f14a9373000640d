/*
 * Binds the recyclerview_empty_views layout, a LinearLayout root with an image and a text view, to
 * typed fields. Callers either inflate it, which forwards the new root to bind, or call bind on a
 * view already inflated from this layout. In both cases the object exists only if iv_emptys and
 * tv_contents are both found.
 */
package com.welberex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.R;

public final class RecyclerviewEmptyViewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmptys;

  @NonNull
  public final TextView tvContents;

  private RecyclerviewEmptyViewsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmptys, @NonNull TextView tvContents) {
    this.rootView = rootView;
    this.ivEmptys = ivEmptys;
    this.tvContents = tvContents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_width and layout_height are not turned into layout params,
   * so the view takes a parent's default params when it is later added with addView.
   */
  @NonNull
  public static RecyclerviewEmptyViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewEmptyViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_empty_views, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewEmptyViewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_emptys;
      ImageView ivEmptys = rootView.findViewById(id);
      if (ivEmptys == null) {
        break missingId;
      }

      id = R.id.tv_contents;
      TextView tvContents = rootView.findViewById(id);
      if (tvContents == null) {
        break missingId;
      }

      // The root is cast after both lookups, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      return new RecyclerviewEmptyViewsBinding((LinearLayout) rootView, ivEmptys, tvContents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
