/*
 * Wraps the item_experiences layout under a RelativeLayout root and exposes three required
 * children: two TextViews and an ImageView. inflate produces the tree and passes it to bind. bind
 * confirms each child by id and builds the instance, or throws naming the first id it could not
 * find.
 */
package com.welberex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.task.R;

public final class ItemExperiencesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final ImageView integralImage;

  @NonNull
  public final TextView tvExperience;

  private ItemExperiencesBinding(@NonNull RelativeLayout rootView, @NonNull TextView dayTv,
      @NonNull ImageView integralImage, @NonNull TextView tvExperience) {
    this.rootView = rootView;
    this.dayTv = dayTv;
    this.integralImage = integralImage;
    this.tvExperience = tvExperience;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExperiencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row detached, with no container to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExperiencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the inflated root. The manual addView below
    // covers the attach case and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_experiences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExperiencesBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id whose lookup failed.
    int id;
    // Lookup order is day_tv, integral_image, tv_experience; the first null ends the block.
    missingId: {
      id = R.id.day_tv;
      TextView dayTv = rootView.findViewById(id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.integral_image;
      ImageView integralImage = rootView.findViewById(id);
      if (integralImage == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = rootView.findViewById(id);
      if (tvExperience == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemExperiencesBinding((RelativeLayout) rootView, dayTv, integralImage,
          tvExperience);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
