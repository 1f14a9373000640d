/*
 * Binds the activity_stream_maps layout, holding a map MapView, a RecyclerView, search and loading
 * rows, a location icon and three TextViews under a LinearLayout root. inflate creates the tree
 * from a LayoutInflater and passes it to bind. bind finds each of the nine views by id in a fixed
 * order and builds the object only when all of them exist; otherwise it throws a
 * NullPointerException that names the first missing id. The binding keeps only these references
 * and performs no work on the views.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.welberex.live.R;

public final class ActivityStreamMapsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Held by reference only; the binding makes no calls on the map view, so whatever it needs from
   * its host is left to the caller.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView sureTv;

  /**
   * A TextView here, although the herald update binding binds the same R.id.title_back_tv as an
   * ImageView; the tag in this layout must therefore be a TextView or a subclass.
   */
  @NonNull
  public final TextView titleBackTv;

  @NonNull
  public final TextView tv;

  /**
   * Private, so instances come only from bind; the five parameters of type TextView and
   * LinearLayout must stay in the same order as the call in bind, since a swap would still
   * compile.
   */
  private ActivityStreamMapsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLocation,
      @NonNull LinearLayout llLoading, @NonNull LinearLayout llSearch, @NonNull MapView mapView,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rv, @NonNull TextView sureTv,
      @NonNull TextView titleBackTv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.llLoading = llLoading;
    this.llSearch = llSearch;
    this.mapView = mapView;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.sureTv = sureTv;
    this.titleBackTv = titleBackTv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStreamMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStreamMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout's LinearLayout root; when
    // attachToParent is true, the parent is added to afterwards and must be non-null.
    View root = inflater.inflate(R.layout.activity_stream_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStreamMapsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Lookup order is iv_location, ll_loading, ll_search, map_view, rl_title, rv, sure_tv,
    // title_back_tv, tv. For example, with both rv and tv missing, the check for rv breaks first
    // and its name appears in the exception.
    missingId: {
      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.map_view;
      // The generic findViewById result is cast to the amap MapView on assignment, so a view of
      // another class under this id throws ClassCastException.
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      TextView sureTv = rootView.findViewById(id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.title_back_tv;
      TextView titleBackTv = rootView.findViewById(id);
      if (titleBackTv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // All nine lookups succeeded; the root is cast only now, and a root that is not a
      // LinearLayout throws ClassCastException.
      return new ActivityStreamMapsBinding((LinearLayout) rootView, ivLocation, llLoading, llSearch,
          mapView, rlTitle, rv, sureTv, titleBackTv, tv);
    }
    // id still holds the value set just before the failing lookup, so its resource name identifies
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
