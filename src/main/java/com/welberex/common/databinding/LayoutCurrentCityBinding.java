/*
 * Binds the layout_current_city view tree to typed fields. The inflate overloads build the tree
 * and hand its root to bind, which looks up the current-city and retry-location text views and
 * wraps them together with the root. The resulting object holds only final references, so it stays
 * tied to that one inflated tree.
 */
package com.welberex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.R;

public final class LayoutCurrentCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCurrentCity;

  @NonNull
  public final TextView tvRetryLocation;

  private LayoutCurrentCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCurrentCity, @NonNull TextView tvRetryLocation) {
    this.rootView = rootView;
    this.tvCurrentCity = tvCurrentCity;
    this.tvRetryLocation = tvRetryLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCurrentCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout parameters that match it;
   * attaching is done by hand afterward. With attachToParent true, parent must be non-null or
   * addView throws.
   */
  @NonNull
  public static LayoutCurrentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_current_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCurrentCityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a failure can name the missing view.
    int id;
    // Lookups run in field order and stop at the first miss; for example, if tv_current_city is
    // found but tv_retry_location is not, id still holds tv_retry_location when the exception is
    // built.
    missingId: {
      id = R.id.tv_current_city;
      TextView tvCurrentCity = (TextView) rootView.findViewById(id);
      if (tvCurrentCity == null) {
        break missingId;
      }

      id = R.id.tv_retry_location;
      TextView tvRetryLocation = (TextView) rootView.findViewById(id);
      if (tvRetryLocation == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even though both
      // text views were found.
      return new LayoutCurrentCityBinding((ConstraintLayout) rootView, tvCurrentCity,
          tvRetryLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
