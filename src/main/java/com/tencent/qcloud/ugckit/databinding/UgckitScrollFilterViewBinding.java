/*
 * Gives typed access to the scroll-filter view: a RelativeLayout root, a FrameLayout with id mask
 * and a filter text view. The inflate overloads build it from R.layout.ugckit_scroll_filter_view
 * and pass the root to bind. bind checks that both children exist before building the instance.
 */
package com.tencent.qcloud.ugckit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.ugckit.R;

public final class UgckitScrollFilterViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout mask;

  @NonNull
  public final TextView tvFilter;

  private UgckitScrollFilterViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout mask, @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.mask = mask;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgckitScrollFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgckitScrollFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so bind receives the layout root. Attaching needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.ugckit_scroll_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgckitScrollFilterViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // mask is looked up first, so when both children are absent the error names mask, not
      // tv_filter.
      id = R.id.mask;
      FrameLayout mask = rootView.findViewById(id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      // The root is cast only after both lookups, so a root that is not a RelativeLayout but has
      // both children throws ClassCastException here.
      return new UgckitScrollFilterViewBinding((RelativeLayout) rootView, mask, tvFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
