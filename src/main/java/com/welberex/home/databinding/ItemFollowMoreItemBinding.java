/*
 * Binds item_follow_more_item, a ConstraintLayout root holding pairs of views whose names differ
 * by a 1 suffix (circleCenter, imageView, tvTitle), plus the two RoundRelativeLayouts rlLayout and
 * rlVideo. bind looks up eight children by ID and takes clLayout from the root itself. The private
 * constructor then stores all nine references. Both inflate overloads route through bind.
 */
package com.welberex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.view.RoundRelativeLayout;
import com.welberex.home.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFollowMoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView circleCenter;

  @NonNull
  public final CircleImageView circleCenter1;

  /**
   * Refers to the same ConstraintLayout as rootView, so getRoot and this field return one object.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final RoundRelativeLayout rlLayout;

  @NonNull
  public final RoundRelativeLayout rlVideo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  private ItemFollowMoreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView circleCenter, @NonNull CircleImageView circleCenter1,
      @NonNull ConstraintLayout clLayout, @NonNull ImageView imageView,
      @NonNull ImageView imageView1, @NonNull RoundRelativeLayout rlLayout,
      @NonNull RoundRelativeLayout rlVideo, @NonNull TextView tvTitle, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.circleCenter = circleCenter;
    this.circleCenter1 = circleCenter1;
    this.clLayout = clLayout;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.rlLayout = rlLayout;
    this.rlVideo = rlVideo;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only for layout params. The root is added to parent by the
   * addView call below when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static ItemFollowMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_follow_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowMoreItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.circle_center;
      CircleImageView circleCenter = rootView.findViewById(id);
      if (circleCenter == null) {
        break missingId;
      }

      // circle_center and circle_center_1 are distinct IDs, so each CircleImageView field gets its
      // own view even though both share a type.
      id = R.id.circle_center_1;
      CircleImageView circleCenter1 = rootView.findViewById(id);
      if (circleCenter1 == null) {
        break missingId;
      }

      // The root view itself is the cl_layout container.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      // The root cast above sits between lookups. A root that is not a ConstraintLayout therefore
      // throws ClassCastException after both circle lookups pass and before imageView is searched.
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView_1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RoundRelativeLayout rlLayout = rootView.findViewById(id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RoundRelativeLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // rootView is cast again here for the constructor's root argument. It is the same object
      // already stored as clLayout.
      return new ItemFollowMoreItemBinding((ConstraintLayout) rootView, circleCenter, circleCenter1,
          clLayout, imageView, imageView1, rlLayout, rlVideo, tvTitle, tvTitle1);
    }
    // If only imageView_1 is missing, circle_center, circle_center_1 and imageView are found, id
    // is R.id.imageView_1 at the break, and the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
