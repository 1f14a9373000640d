/*
 * Binds item_city_search, a LinearLayout root containing a city-name TextView. bind requires only
 * that TextView by ID. itemCityLl is not looked up; it is the root cast, so it and getRoot refer
 * to the same view.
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

public final class ItemCitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityNameTv;

  @NonNull
  public final LinearLayout itemCityLl;

  private ItemCitySearchBinding(@NonNull LinearLayout rootView, @NonNull TextView cityNameTv,
      @NonNull LinearLayout itemCityLl) {
    this.rootView = rootView;
    this.cityNameTv = cityNameTv;
    this.itemCityLl = itemCityLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. The root is added by hand afterwards, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_city_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup can fail, so on exit id is always R.id.city_name_tv and the message names
    // that view.
    missingId: {
      id = R.id.city_name_tv;
      TextView cityNameTv = rootView.findViewById(id);
      if (cityNameTv == null) {
        break missingId;
      }

      // No ID check: this is the root itself, and a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout itemCityLl = (LinearLayout) rootView;

      return new ItemCitySearchBinding((LinearLayout) rootView, cityNameTv, itemCityLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
