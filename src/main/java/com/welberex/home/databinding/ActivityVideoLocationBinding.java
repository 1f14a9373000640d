/*
 * Provides typed fields for the activity_video_location layout: a RelativeLayout root with two
 * LinearLayouts, a title FrameLayout with an ImageView and a TextView, and a RecyclerView. Both
 * inflate overloads hand the inflated root to bind. bind checks the six ids one after another,
 * stops at the first null, and throws with its resource name. An instance is therefore only ever
 * created with every view present.
 */
package com.welberex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.home.R;

public final class ActivityVideoLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyNullLl;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final LinearLayout llO;

  @NonNull
  public final FrameLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView videoLocationRv;

  private ActivityVideoLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyNullLl, @NonNull ImageView ivTitleLeft,
      @NonNull LinearLayout llO, @NonNull FrameLayout rlTitle, @NonNull TextView tvTitle,
      @NonNull RecyclerView videoLocationRv) {
    this.rootView = rootView;
    this.emptyNullLl = emptyNullLl;
    this.ivTitleLeft = ivTitleLeft;
    this.llO = llO;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
    this.videoLocationRv = videoLocationRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root with no parent, so it has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root. Passing parent still lets the root's layout
    // params be built for that container.
    View root = inflater.inflate(R.layout.activity_video_location, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoLocationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order empty_null_ll, iv_title_left, ll_o, rl_title, tv_title,
      // video_location_rv. The first miss decides the error message.
      id = R.id.empty_null_ll;
      LinearLayout emptyNullLl = rootView.findViewById(id);
      if (emptyNullLl == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.ll_o;
      LinearLayout llO = rootView.findViewById(id);
      if (llO == null) {
        break missingId;
      }

      id = R.id.rl_title;
      FrameLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_location_rv;
      RecyclerView videoLocationRv = rootView.findViewById(id);
      if (videoLocationRv == null) {
        break missingId;
      }

      // All six lookups succeeded. The cast requires the layout's root to be a RelativeLayout.
      return new ActivityVideoLocationBinding((RelativeLayout) rootView, emptyNullLl, ivTitleLeft,
          llO, rlTitle, tvTitle, videoLocationRv);
    }
    // For example, with ll_o present but rl_title missing, id holds rl_title and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
