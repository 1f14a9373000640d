/*
 * Gives typed, non-null access to the ten named views of the activity_big_dial layout, among them
 * a CarouselView and a NewLuckView. Callers get an instance through either inflate, which inflates
 * the layout and passes its root to bind, or by calling bind directly on a view tree that already
 * holds the layout. bind resolves each id in a fixed order and either returns a fully populated
 * binding or throws, so code holding an instance can use every field without null checks.
 */
package com.welberex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.task.R;
import com.welberex.task.view.CarouselView;
import com.welberex.task.view.luckview.NewLuckView;

public final class ActivityBigDialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adShowV;

  @NonNull
  public final CarouselView carouselView;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final LinearLayout llO;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final NewLuckView luckView;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final RelativeLayout rlO;

  @NonNull
  public final ImageView titleIv;

  @NonNull
  public final View viewDivider;

  /**
   * Only reachable from bind, which has already checked every argument for null.
   */
  private ActivityBigDialBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adShowV,
      @NonNull CarouselView carouselView, @NonNull ImageView ivTitleLeft,
      @NonNull LinearLayout llO, @NonNull LinearLayout llOne, @NonNull NewLuckView luckView,
      @NonNull TextView numTv, @NonNull RelativeLayout rlO, @NonNull ImageView titleIv,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.adShowV = adShowV;
    this.carouselView = carouselView;
    this.ivTitleLeft = ivTitleLeft;
    this.llO = llO;
    this.llOne = llOne;
    this.luckView = luckView;
    this.numTv = numTv;
    this.rlO = rlO;
    this.titleIv = titleIv;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigDialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_big_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigDialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so when a view is missing, id still names it
    // after the break. For example, if luck_view is absent, the search stops at the sixth check,
    // the five views already found are dropped, and the message names luck_view.
    missingId: {
      id = R.id.ad_show_v;
      ImageView adShowV = rootView.findViewById(id);
      if (adShowV == null) {
        break missingId;
      }

      id = R.id.carouselView;
      CarouselView carouselView = rootView.findViewById(id);
      if (carouselView == null) {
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

      id = R.id.ll_one;
      LinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.luck_view;
      NewLuckView luckView = rootView.findViewById(id);
      if (luckView == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.rl_o;
      RelativeLayout rlO = rootView.findViewById(id);
      if (rlO == null) {
        break missingId;
      }

      id = R.id.title_iv;
      ImageView titleIv = rootView.findViewById(id);
      if (titleIv == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the passed view is the layout's RelativeLayout
      // root.
      return new ActivityBigDialBinding((RelativeLayout) rootView, adShowV, carouselView,
          ivTitleLeft, llO, llOne, luckView, numTv, rlO, titleIv, viewDivider);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name string for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
