/*
 * Binds the activity_anchor_area layout: a LinearLayout root plus five required children, among
 * them a CommonTabLayout from the flyco tablayout library and a ViewPager2. Inflation goes through
 * bind, which finds each child by id in field order and only then builds the immutable instance.
 * The class only holds references and sets no adapters or listeners on the tab layout or the
 * pager.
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
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.welberex.my.R;

public final class ActivityAnchorAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final ImageView titleBackTv;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityAnchorAreaBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSearch,
      @NonNull RelativeLayout rlTitle, @NonNull CommonTabLayout tabLayout,
      @NonNull ImageView titleBackTv, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.imgSearch = imgSearch;
    this.rlTitle = rlTitle;
    this.tabLayout = tabLayout;
    this.titleBackTv = titleBackTv;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnchorAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnchorAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_anchor_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnchorAreaBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A null from any of the five lookups breaks out here, for example a missing tab_layout after
    // img_search and rl_title were found.
    missingId: {
      id = R.id.img_search;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The assignment casts to CommonTabLayout, so a different view type under tab_layout fails
      // with ClassCastException instead.
      CommonTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_back_tv;
      ImageView titleBackTv = rootView.findViewById(id);
      if (titleBackTv == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout.
      return new ActivityAnchorAreaBinding((LinearLayout) rootView, imgSearch, rlTitle, tabLayout,
          titleBackTv, viewPager2);
    }
    // The message is built from the resource name of the failed id, such as the one for
    // viewPager2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
