/*
 * Binds the activity_advance_college layout, exposing its LinearLayout root and two required
 * children as final fields. Both inflate overloads hand the inflated tree to bind, which looks up
 * rl_title and then title_back_tv and constructs the instance only if both exist.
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

import com.welberex.my.R;

public final class ActivityAdvanceCollegeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView titleBackTv;

  private ActivityAdvanceCollegeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlTitle, @NonNull ImageView titleBackTv) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.titleBackTv = titleBackTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvanceCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvanceCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; addView below does that when requested and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_advance_college, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvanceCollegeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // With only two lookups, a break here means either rl_title is missing or, if that was found,
    // title_back_tv is.
    missingId: {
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

      // Throws ClassCastException when the root is not a LinearLayout.
      return new ActivityAdvanceCollegeBinding((LinearLayout) rootView, rlTitle, titleBackTv);
    }
    // The id still set from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
