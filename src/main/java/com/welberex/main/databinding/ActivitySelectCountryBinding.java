/*
 * Wraps R.layout.activity_select_country, giving typed access to its CitySelectView, its title
 * RelativeLayout and its back ImageView. The inflate methods build the layout and pass the result
 * to bind, which also accepts any view tree already inflated. bind returns an instance only when
 * all three views are present; otherwise it throws.
 */
package com.welberex.main.databinding;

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
import com.welberex.main.R;

public final class ActivitySelectCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CitySelectView countryView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView titleBackTv;

  private ActivitySelectCountryBinding(@NonNull LinearLayout rootView,
      @NonNull CitySelectView countryView, @NonNull RelativeLayout rlTitle,
      @NonNull ImageView titleBackTv) {
    this.rootView = rootView;
    this.countryView = countryView;
    this.rlTitle = rlTitle;
    this.titleBackTv = titleBackTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here and attaching happens in the next step,
    // so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCountryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run through country_view, rl_title and title_back_tv in that order. id tracks the
    // current one, so the error below names the first missing view.
    missingId: {
      id = R.id.country_view;
      CitySelectView countryView = rootView.findViewById(id);
      if (countryView == null) {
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

      return new ActivitySelectCountryBinding((LinearLayout) rootView, countryView, rlTitle,
          titleBackTv);
    }
    // getResourceName turns the numeric ID back into a readable resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
