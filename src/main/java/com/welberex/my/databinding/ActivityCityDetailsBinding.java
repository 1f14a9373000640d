/*
 * Wraps the activity_city_details layout in one object that holds a non-null, typed reference to
 * each of its eight required child views, so callers skip their own lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up the ids one by one and
 * builds an instance only if all of them are found. Otherwise it throws with the name of the first
 * missing id. The root is kept private and returned through getRoot.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.view.AttachButton;
import com.welberex.my.R;

public final class ActivityCityDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to RelativeLayout, so the layout's top element must
   * be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AttachButton attachButton;

  @NonNull
  public final RecyclerView cityRv;

  @NonNull
  public final TextView cityStatusTv;

  @NonNull
  public final TextView cityTypeTv;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView serviceDistrictTv;

  @NonNull
  public final ImageView titleBackTv;

  @NonNull
  public final TextView titleTv;

  private ActivityCityDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AttachButton attachButton, @NonNull RecyclerView cityRv,
      @NonNull TextView cityStatusTv, @NonNull TextView cityTypeTv,
      @NonNull RelativeLayout rlTitle, @NonNull TextView serviceDistrictTv,
      @NonNull ImageView titleBackTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.attachButton = attachButton;
    this.cityRv = cityRv;
    this.cityStatusTv = cityStatusTv;
    this.cityTypeTv = cityTypeTv;
    this.rlTitle = rlTitle;
    this.serviceDistrictTv = serviceDistrictTv;
    this.titleBackTv = titleBackTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching. Attaching is done separately, so the value given to bind is the layout's own root
    // and not the parent.
    View root = inflater.inflate(R.layout.activity_city_details, parent, false);
    if (attachToParent) {
      // A caller that asks for attachment must supply a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityDetailsBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so when a lookup fails and the block is left, it names
    // the first missing view.
    int id;
    missingId: {
      id = R.id.attach_button;
      // findViewById searches rootView and its descendants, and its generic return is cast on
      // assignment, so a view of another class at this id raises ClassCastException.
      AttachButton attachButton = rootView.findViewById(id);
      if (attachButton == null) {
        break missingId;
      }

      id = R.id.city_rv;
      RecyclerView cityRv = rootView.findViewById(id);
      if (cityRv == null) {
        break missingId;
      }

      id = R.id.city_status_tv;
      TextView cityStatusTv = rootView.findViewById(id);
      if (cityStatusTv == null) {
        break missingId;
      }

      id = R.id.city_type_tv;
      TextView cityTypeTv = rootView.findViewById(id);
      if (cityTypeTv == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.service_district_tv;
      TextView serviceDistrictTv = rootView.findViewById(id);
      if (serviceDistrictTv == null) {
        break missingId;
      }

      id = R.id.title_back_tv;
      ImageView titleBackTv = rootView.findViewById(id);
      if (titleBackTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; a root of any type other than
      // RelativeLayout fails this cast.
      return new ActivityCityDetailsBinding((RelativeLayout) rootView, attachButton, cityRv,
          cityStatusTv, cityTypeTv, rlTitle, serviceDistrictTv, titleBackTv, titleTv);
    }
    // getResourceName gives the package:type/entry form of the numeric id; for example, a missing
    // recycler ends in id/city_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
