/*
 * Ties the activity_select_bank layout to typed fields for its CitySelectView, RelativeLayout
 * title bar and ImageView. Either inflate overload inflates the layout and passes the root to
 * bind. bind fetches the three IDs one by one and throws on the first missing ID, using its
 * resource name. Otherwise it casts the root to LinearLayout and builds the binding.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.utils.selectbank.view.CitySelectView;
import com.welberex.my.R;

public final class ActivitySelectBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CitySelectView cityView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView titleBackTv;

  private ActivitySelectBankBinding(@NonNull LinearLayout rootView,
      @NonNull CitySelectView cityView, @NonNull RelativeLayout rlTitle,
      @NonNull ImageView titleBackTv) {
    this.rootView = rootView;
    this.cityView = cityView;
    this.rlTitle = rlTitle;
    this.titleBackTv = titleBackTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), with no container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_bank, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBankBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error message.
    int id;
    // findViewById searches the whole subtree under rootView, so these views may sit at any depth.
    // A view that has the right ID but a different class fails at its cast with
    // ClassCastException, not at the null check.
    missingId: {
      id = R.id.city_view;
      CitySelectView cityView = (CitySelectView) rootView.findViewById(id);
      if (cityView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.title_back_tv;
      ImageView titleBackTv = (ImageView) rootView.findViewById(id);
      if (titleBackTv == null) {
        break missingId;
      }

      return new ActivitySelectBankBinding((LinearLayout) rootView, cityView, rlTitle, titleBackTv);
    }
    // Only reached through a break, while id still names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
