/*
 * Binds the personal show-case layout, R.layout.activity_show_case_personal, whose root is a
 * RelativeLayout holding seventeen required views. These include an AppBarLayout inside a
 * CoordinatorLayout, a CommonTabLayout, a ViewPager2 and a CircleImageView. Either inflate
 * overload builds the tree and passes it to bind. bind looks the views up one by one and either
 * constructs the binding with all of them non-null or throws a NullPointerException naming the
 * first one that is absent. Callers may also call bind on a tree inflated elsewhere, provided its
 * root is a RelativeLayout.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.welberex.common.view.TextDrawable;
import com.welberex.my.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityShowCasePersonalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout clNewbornZone;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Requires the head_image view to be a CircleImageView or subclass; another type fails with
   * ClassCastException during bind.
   */
  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final ImageView imgSet;

  @NonNull
  public final ImageView imgSub;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llIsSub;

  @NonNull
  public final LinearLayout llLinear;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView tvFans;

  /**
   * The tv_is_sub view must be a TextDrawable; bind's assignment casts findViewById's result to
   * that type.
   */
  @NonNull
  public final TextDrawable tvIsSub;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvSubs;

  /**
   * Typed as plain View, so any widget under view_divider satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityShowCasePersonalBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ConstraintLayout clNewbornZone,
      @NonNull CoordinatorLayout coordinator, @NonNull CircleImageView headImage,
      @NonNull ImageView imgSet, @NonNull ImageView imgSub, @NonNull ImageView ivImage,
      @NonNull LinearLayout llIsSub, @NonNull LinearLayout llLinear, @NonNull TextView nickName,
      @NonNull CommonTabLayout tabLayout, @NonNull TextView tvFans,
      @NonNull TextDrawable tvIsSub, @NonNull TextView tvLikes, @NonNull TextView tvSubs,
      @NonNull View viewDivider, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.clNewbornZone = clNewbornZone;
    this.coordinator = coordinator;
    this.headImage = headImage;
    this.imgSet = imgSet;
    this.imgSub = imgSub;
    this.ivImage = ivImage;
    this.llIsSub = llIsSub;
    this.llLinear = llLinear;
    this.nickName = nickName;
    this.tabLayout = tabLayout;
    this.tvFans = tvFans;
    this.tvIsSub = tvIsSub;
    this.tvLikes = tvLikes;
    this.tvSubs = tvSubs;
    this.viewDivider = viewDivider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowCasePersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout_* attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowCasePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the RelativeLayout root rather than the
    // parent, which bind needs for its cast; the parent is still passed for layout params.
    View root = inflater.inflate(R.layout.activity_show_case_personal, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowCasePersonalBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // With seventeen lookups, this order decides which id is reported when several are absent:
    // appbar_layout is checked first and view_Pager last.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.cl_newborn_zone;
      ConstraintLayout clNewbornZone = rootView.findViewById(id);
      if (clNewbornZone == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so views nested inside coordinator or the app bar
      // are still found from the root.
      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.head_image;
      CircleImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.img_set;
      ImageView imgSet = rootView.findViewById(id);
      if (imgSet == null) {
        break missingId;
      }

      id = R.id.img_sub;
      ImageView imgSub = rootView.findViewById(id);
      if (imgSub == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_is_sub;
      LinearLayout llIsSub = rootView.findViewById(id);
      if (llIsSub == null) {
        break missingId;
      }

      id = R.id.ll_linear;
      LinearLayout llLinear = rootView.findViewById(id);
      if (llLinear == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = rootView.findViewById(id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_is_sub;
      TextDrawable tvIsSub = rootView.findViewById(id);
      if (tvIsSub == null) {
        break missingId;
      }

      id = R.id.tv_likes;
      TextView tvLikes = rootView.findViewById(id);
      if (tvLikes == null) {
        break missingId;
      }

      id = R.id.tv_subs;
      TextView tvSubs = rootView.findViewById(id);
      if (tvSubs == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The id is view_Pager with a capital P; a layout id differing in case would not match this
      // R.id field.
      id = R.id.view_Pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityShowCasePersonalBinding((RelativeLayout) rootView, appbarLayout,
          clNewbornZone, coordinator, headImage, imgSet, imgSub, ivImage, llIsSub, llLinear,
          nickName, tabLayout, tvFans, tvIsSub, tvLikes, tvSubs, viewDivider, viewPager);
    }
    // id still holds the failed lookup, so the message names that view's resource, for example
    // ending in id/tab_layout when the tab bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
