/*
 * Binds the activity_stream_selects_goods layout's LinearLayout root and six required children,
 * among them a SlidingTabLayout, a ViewPager and a StreamSelectGoodsSettleViews, to final fields.
 * inflate creates the tree and delegates to bind, which checks each id in order and either
 * constructs the binding with all six references or throws naming the first absent id.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.welberex.live.R;
import com.welberex.live.view.StreamSelectGoodsSettleViews;

public final class ActivityStreamSelectsGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView sreachIv;

  /**
   * Only the reference is held; nothing in this class links tabLayout to viewPager, so any pairing
   * has to be done by the caller.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ImageView titleBackTv;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final StreamSelectGoodsSettleViews viewSettle;

  private ActivityStreamSelectsGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlTitle, @NonNull ImageView sreachIv,
      @NonNull SlidingTabLayout tabLayout, @NonNull ImageView titleBackTv,
      @NonNull ViewPager viewPager, @NonNull StreamSelectGoodsSettleViews viewSettle) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.sreachIv = sreachIv;
    this.tabLayout = tabLayout;
    this.titleBackTv = titleBackTv;
    this.viewPager = viewPager;
    this.viewSettle = viewSettle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStreamSelectsGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent ends in NullPointerException at addView; otherwise the
   * parent is used only to give the root suitable LayoutParams.
   */
  @NonNull
  public static ActivityStreamSelectsGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_stream_selects_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStreamSelectsGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A missing view breaks out of this block with id still naming it; reaching the return means
    // all six lookups succeeded.
    missingId: {
      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.sreach_iv;
      ImageView sreachIv = rootView.findViewById(id);
      if (sreachIv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_back_tv;
      ImageView titleBackTv = rootView.findViewById(id);
      if (titleBackTv == null) {
        break missingId;
      }

      // This id is spelled viewPager, not in the snake_case used by the other ids here, so the
      // layout must declare exactly that name for this line to compile.
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_settle;
      StreamSelectGoodsSettleViews viewSettle = rootView.findViewById(id);
      if (viewSettle == null) {
        break missingId;
      }

      // Casting the root means bind throws ClassCastException if the root view is not a
      // LinearLayout.
      return new ActivityStreamSelectsGoodsBinding((LinearLayout) rootView, rlTitle, sreachIv,
          tabLayout, titleBackTv, viewPager, viewSettle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
