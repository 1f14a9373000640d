/*
 * Wraps the layout_coupon_empty layout, a LinearLayout root holding a TextView with id
 * tv_empty_title. Either inflate overload inflates the layout and passes the root to bind. bind
 * finds that text view and throws if it is missing.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class LayoutCouponEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEmptyTitle;

  /**
   * Private, so instances come only from bind, after the text view has been found.
   */
  private LayoutCouponEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEmptyTitle) {
    this.rootView = rootView;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCouponEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCouponEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding the root to it happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_coupon_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCouponEmptyBinding bind(@NonNull View rootView) {
    int id = R.id.tv_empty_title;
    TextView tvEmptyTitle = rootView.findViewById(id);
    if (tvEmptyTitle == null) {
      // The resource name, of the form package:id/tv_empty_title, is what appears in the exception
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new LayoutCouponEmptyBinding((LinearLayout) rootView, tvEmptyTitle);
  }
}
