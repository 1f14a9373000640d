/*
 * Wraps the activity_big_dials layout in an object whose fourteen public fields point at its
 * required views, including a WheelSurfView, a GifImageView and a CarouselView, while the private
 * field keeps the RelativeLayout root. Both inflate overloads end in bind, and bind is also the
 * entry point for a tree inflated elsewhere. An instance exists only after every lookup succeeded,
 * so its fields are never null. A layout in which one of these ids is absent makes bind throw at
 * runtime rather than yield a partial binding.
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
import com.welberex.task.utils.wheelview.WheelSurfView;
import com.welberex.task.view.CarouselView;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityBigDialsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityRuleTv;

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
  public final RelativeLayout myPrizeRl;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final RelativeLayout rlO;

  @NonNull
  public final RelativeLayout rlWheel;

  @NonNull
  public final ImageView titleIv;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final WheelSurfView wheelSurfView2;

  @NonNull
  public final GifImageView zhuanpanEdgeGif;

  /**
   * The parameter order matches the order in which bind looks up the views, and each argument is
   * stored as given.
   */
  private ActivityBigDialsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityRuleTv, @NonNull ImageView adShowV,
      @NonNull CarouselView carouselView, @NonNull ImageView ivTitleLeft,
      @NonNull LinearLayout llO, @NonNull LinearLayout llOne,
      @NonNull RelativeLayout myPrizeRl, @NonNull TextView numTv, @NonNull RelativeLayout rlO,
      @NonNull RelativeLayout rlWheel, @NonNull ImageView titleIv, @NonNull View viewDivider,
      @NonNull WheelSurfView wheelSurfView2, @NonNull GifImageView zhuanpanEdgeGif) {
    this.rootView = rootView;
    this.activityRuleTv = activityRuleTv;
    this.adShowV = adShowV;
    this.carouselView = carouselView;
    this.ivTitleLeft = ivTitleLeft;
    this.llO = llO;
    this.llOne = llOne;
    this.myPrizeRl = myPrizeRl;
    this.numTv = numTv;
    this.rlO = rlO;
    this.rlWheel = rlWheel;
    this.titleIv = titleIv;
    this.viewDivider = viewDivider;
    this.wheelSurfView2 = wheelSurfView2;
    this.zhuanpanEdgeGif = zhuanpanEdgeGif;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigDialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigDialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root pick up layout params suited
    // to that parent. The addView call below performs the attachment separately, so passing
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_big_dials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigDialsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single exit for failures. Every null check breaks out to the
    // code after it with id set to the lookup that failed, while the success path returns from
    // inside the block. With fourteen lookups, a missing zhuanpan_edge_gif, the last one, is only
    // found after thirteen others succeed, and the message then names that last id.
    missingId: {
      id = R.id.activity_rule_tv;
      TextView activityRuleTv = rootView.findViewById(id);
      if (activityRuleTv == null) {
        break missingId;
      }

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

      id = R.id.my_prize_rl;
      RelativeLayout myPrizeRl = rootView.findViewById(id);
      if (myPrizeRl == null) {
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

      id = R.id.rl_wheel;
      RelativeLayout rlWheel = rootView.findViewById(id);
      if (rlWheel == null) {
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

      id = R.id.wheelSurfView2;
      WheelSurfView wheelSurfView2 = rootView.findViewById(id);
      if (wheelSurfView2 == null) {
        break missingId;
      }

      id = R.id.zhuanpan_edge_gif;
      GifImageView zhuanpanEdgeGif = rootView.findViewById(id);
      if (zhuanpanEdgeGif == null) {
        break missingId;
      }

      // Here all fourteen lookups returned views. The cast of rootView assumes the caller passed
      // the layout's RelativeLayout root, not a child of it.
      return new ActivityBigDialsBinding((RelativeLayout) rootView, activityRuleTv, adShowV,
          carouselView, ivTitleLeft, llO, llOne, myPrizeRl, numTv, rlO, rlWheel, titleIv,
          viewDivider, wheelSurfView2, zhuanpanEdgeGif);
    }
    // The resource name comes from the view's own resources. The NullPointerException signals a
    // layout that does not match this binding rather than a null argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
