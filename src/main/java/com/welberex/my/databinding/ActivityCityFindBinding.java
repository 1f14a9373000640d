/*
 * Wraps the activity_city_find layout in one object with non-null references to its recycler, find
 * image, title bar and back image. Inflation and manual binding both end in bind, which checks the
 * four ids in order, builds the instance only when all are present and otherwise throws with the
 * missing id's resource name. getRoot returns the LinearLayout at the top of the tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class ActivityCityFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cityRv;

  @NonNull
  public final ImageView findCityIv;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView titleBackTv;

  private ActivityCityFindBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView cityRv,
      @NonNull ImageView findCityIv, @NonNull RelativeLayout rlTitle,
      @NonNull ImageView titleBackTv) {
    this.rootView = rootView;
    this.cityRv = cityRv;
    this.findCityIv = findCityIv;
    this.rlTitle = rlTitle;
    this.titleBackTv = titleBackTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityFindBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized by a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params while bind still
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_city_find, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityFindBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after an early exit it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.city_rv;
      RecyclerView cityRv = rootView.findViewById(id);
      if (cityRv == null) {
        break missingId;
      }

      id = R.id.find_city_iv;
      ImageView findCityIv = rootView.findViewById(id);
      if (findCityIv == null) {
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

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityCityFindBinding((LinearLayout) rootView, cityRv, findCityIv, rlTitle,
          titleBackTv);
    }
    // A missing view is reported by resource name, for example one ending in id/find_city_iv, not
    // by its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
