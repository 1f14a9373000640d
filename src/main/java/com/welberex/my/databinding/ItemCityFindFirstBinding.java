/*
 * Binds item_city_find_first, a LinearLayout root holding a RecyclerView and a title TextView.
 * inflate builds the tree and hands it to bind. bind looks up each child by ID and throws as soon
 * as one is absent, so a constructed binding holds only non-null views.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class ItemCityFindFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cityRv;

  @NonNull
  public final TextView titleTv;

  private ItemCityFindFirstBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView cityRv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cityRv = cityRv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityFindFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityFindFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only to shape the root's layout params. Attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_city_find_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityFindFirstBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits on the first missing view, and id still holds that view's ID, so
    // the exception after the block names it. For example, if city_rv is found but title_tv is
    // absent, id stays R.id.title_tv and the message ends with its full resource name.
    missingId: {
      id = R.id.city_rv;
      // findViewById searches the root's whole subtree, not only its direct children.
      RecyclerView cityRv = rootView.findViewById(id);
      if (cityRv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; any other root type throws ClassCastException.
      return new ItemCityFindFirstBinding((LinearLayout) rootView, cityRv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
