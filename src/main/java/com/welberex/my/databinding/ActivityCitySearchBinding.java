/*
 * Wraps the activity_city_search layout in one object holding its cancel text, result recycler,
 * search field and the sreachLl container. Both inflate overloads inflate the tree and hand its
 * root to bind. bind resolves the four ids in a fixed order and constructs the instance only when
 * none is missing. The first absent id ends binding with an exception naming it. The root is a
 * RelativeLayout exposed through getRoot.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class ActivityCitySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final RecyclerView cityRv;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout sreachLl;

  private ActivityCitySearchBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelTv,
      @NonNull RecyclerView cityRv, @NonNull EditText etSearch, @NonNull LinearLayout sreachLl) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.cityRv = cityRv;
    this.etSearch = etSearch;
    this.sreachLl = sreachLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false supplies layout params from the parent. The root is attached below
    // instead, so bind gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_city_search, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCitySearchBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the thrown message names the first one missing, checking
    // cancel_tv before city_rv, et_search and sreach_ll.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.city_rv;
      RecyclerView cityRv = rootView.findViewById(id);
      if (cityRv == null) {
        break missingId;
      }

      id = R.id.et_search;
      // The result is cast to EditText on assignment, so any other view class at this id raises
      // ClassCastException.
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.sreach_ll;
      LinearLayout sreachLl = rootView.findViewById(id);
      if (sreachLl == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast fails after all lookups succeeded.
      return new ActivityCitySearchBinding((RelativeLayout) rootView, cancelTv, cityRv, etSearch,
          sreachLl);
    }
    // Converts the numeric id into its package:type/entry name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
