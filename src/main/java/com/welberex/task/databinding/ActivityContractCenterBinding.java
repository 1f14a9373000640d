/*
 * Gives typed access to the views of the activity_contract_center layout, whose LinearLayout root
 * has among its descendants a CoordinatorLayout, an AppBarLayout, a CommonTabLayout, a ViewPager2
 * and several TextViews. The two inflate overloads differ only in whether a parent is supplied.
 * Both inflate R.layout.activity_contract_center and hand the resulting root to bind. bind checks
 * eleven ids one after another and builds the binding only when all were found, so every public
 * field of an instance is non-null.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.welberex.task.R;

public final class ActivityContractCenterBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout instead of a plain View, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView buyYuanbaoTv;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView surplusTv;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final ImageView titleBackTv;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final TextView yuanbaoNumTv;

  @NonNull
  public final TextView yuanbaoTv;

  /**
   * Receives views already checked for null by bind and stores them in the same order.
   */
  private ActivityContractCenterBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull TextView buyYuanbaoTv,
      @NonNull CoordinatorLayout coordinator, @NonNull TextView dayTv,
      @NonNull RelativeLayout rlTitle, @NonNull TextView surplusTv,
      @NonNull CommonTabLayout tabLayout, @NonNull ImageView titleBackTv,
      @NonNull ViewPager2 viewPager2, @NonNull TextView yuanbaoNumTv,
      @NonNull TextView yuanbaoTv) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.buyYuanbaoTv = buyYuanbaoTv;
    this.coordinator = coordinator;
    this.dayTv = dayTv;
    this.rlTitle = rlTitle;
    this.surplusTv = surplusTv;
    this.tabLayout = tabLayout;
    this.titleBackTv = titleBackTv;
    this.viewPager2 = viewPager2;
    this.yuanbaoNumTv = yuanbaoNumTv;
    this.yuanbaoTv = yuanbaoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. The root is attached after inflation
    // when attachToParent is true, which then requires a non-null parent, or the addView call
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_contract_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById searches the whole subtree under rootView, so these ids may sit at any depth.
    // The order here also fixes which id is reported when several are missing, since the first
    // null breaks out. For example, with both day_tv and tab_layout absent, only day_tv appears in
    // the message.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.buy_yuanbao_tv;
      TextView buyYuanbaoTv = rootView.findViewById(id);
      if (buyYuanbaoTv == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.day_tv;
      TextView dayTv = rootView.findViewById(id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.surplus_tv;
      TextView surplusTv = rootView.findViewById(id);
      if (surplusTv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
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

      id = R.id.yuanbao_num_tv;
      TextView yuanbaoNumTv = rootView.findViewById(id);
      if (yuanbaoNumTv == null) {
        break missingId;
      }

      id = R.id.yuanbao_tv;
      TextView yuanbaoTv = rootView.findViewById(id);
      if (yuanbaoTv == null) {
        break missingId;
      }

      // Only reached after all eleven checks passed. The cast requires rootView to be a
      // LinearLayout.
      return new ActivityContractCenterBinding((LinearLayout) rootView, appbarLayout, buyYuanbaoTv,
          coordinator, dayTv, rlTitle, surplusTv, tabLayout, titleBackTv, viewPager2, yuanbaoNumTv,
          yuanbaoTv);
    }
    // id holds the value set just before the failed lookup, and getResourceName expands it into
    // the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
