/*
 * Exposes the views of the activity_navigation layout: a route LinearLayout, an AMap MapView, a
 * title RelativeLayout with a back ImageView, and two text views, all under a LinearLayout root.
 * inflate always delegates to bind. bind looks up all six ids in a fixed order, stops at the first
 * null, and reports it by resource name, so a returned binding never holds a null view.
 */
package com.welberex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.welberex.common.view.ETextView;
import com.welberex.home.R;

public final class ActivityNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoute;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView titleBackTv;

  @NonNull
  public final ETextView tvAddress;

  @NonNull
  public final TextView tvLocation;

  private ActivityNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoute, @NonNull MapView mapView, @NonNull RelativeLayout rlTitle,
      @NonNull ImageView titleBackTv, @NonNull ETextView tvAddress, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.llRoute = llRoute;
    this.mapView = mapView;
    this.rlTitle = rlTitle;
    this.titleBackTv = titleBackTv;
    this.tvAddress = tvAddress;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the layout root that bind expects rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_navigation, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // ll_route is checked first, so if several views are absent, the error names ll_route before
      // any later id.
      id = R.id.ll_route;
      LinearLayout llRoute = rootView.findViewById(id);
      if (llRoute == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.title_back_tv;
      ImageView titleBackTv = rootView.findViewById(id);
      if (titleBackTv == null) {
        break missingId;
      }

      id = R.id.tv_address;
      ETextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      // All six views were found. The root is cast to LinearLayout, which fails if the layout's
      // root is another type.
      return new ActivityNavigationBinding((LinearLayout) rootView, llRoute, mapView, rlTitle,
          titleBackTv, tvAddress, tvLocation);
    }
    // Turns the failed id into its resource name for the exception message, e.g. a missing
    // tv_location after five successful lookups reports tv_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
