/*
 * Resolves the views of a header layout once and exposes them as final fields: a Banner, a
 * TextView and a ViewPagerIndicator under a LinearLayout root. Both inflate overloads build the
 * views from the layout resource and then call bind, which also accepts views inflated elsewhere.
 * bind creates an instance only when every child is found, so a live binding never holds a null
 * view.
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

import com.welberex.common.view.ViewPagerIndicator;
import com.welberex.my.R;
import com.youth.banner.Banner;

public final class LayoutMyHomeHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so a layout whose top view is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final ViewPagerIndicator viewPagerIndicator;

  private LayoutMyHomeHeaderBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull TextView tvMore, @NonNull ViewPagerIndicator viewPagerIndicator) {
    this.rootView = rootView;
    this.banner = banner;
    this.tvMore = tvMore;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a given parent only supplies layout params. Attaching happens
    // below, so bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.layout_my_home_header, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyHomeHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.view_pager_indicator;
      ViewPagerIndicator viewPagerIndicator = rootView.findViewById(id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      return new LayoutMyHomeHeaderBinding((LinearLayout) rootView, banner, tvMore,
          viewPagerIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
