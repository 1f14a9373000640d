/*
 * Typed view holder for the activity_yb_shop layout. inflate builds the tree, bind resolves the
 * nine required children by id, and the private constructor stores them with the root. The generic
 * findViewById casts each result to the declared field type, so a view of another class under one
 * of these ids fails with ClassCastException rather than being reported as missing. After
 * construction every public field is final and non-null.
 */
package com.welberex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.welberex.task.R;

public final class ActivityYbShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final LinearLayout llExchange;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView tvNumCirculation;

  @NonNull
  public final TextView tvNumIngot;

  @NonNull
  public final TextView tvNumShopping;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityYbShopBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CoordinatorLayout coordinator,
      @NonNull ImageView ivTitleLeft, @NonNull LinearLayout llExchange,
      @NonNull CommonTabLayout tabLayout, @NonNull TextView tvNumCirculation,
      @NonNull TextView tvNumIngot, @NonNull TextView tvNumShopping,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.coordinator = coordinator;
    this.ivTitleLeft = ivTitleLeft;
    this.llExchange = llExchange;
    this.tabLayout = tabLayout;
    this.tvNumCirculation = tvNumCirculation;
    this.tvNumIngot = tvNumIngot;
    this.tvNumShopping = tvNumShopping;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYbShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYbShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_yb_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYbShopBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below with one
    // break, skipping the remaining lookups. Only a pass with no break reaches the return.
    missingId: {
      // Lookups run in this fixed order. If appbar_layout and tab_layout are both absent, the
      // exception reports appbar_layout and tab_layout is never checked.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.ll_exchange;
      LinearLayout llExchange = rootView.findViewById(id);
      if (llExchange == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_num_circulation;
      TextView tvNumCirculation = rootView.findViewById(id);
      if (tvNumCirculation == null) {
        break missingId;
      }

      id = R.id.tv_num_ingot;
      TextView tvNumIngot = rootView.findViewById(id);
      if (tvNumIngot == null) {
        break missingId;
      }

      id = R.id.tv_num_shopping;
      TextView tvNumShopping = rootView.findViewById(id);
      if (tvNumShopping == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound view is not a LinearLayout, for
      // example when bind is handed a child instead of the inflated root.
      return new ActivityYbShopBinding((LinearLayout) rootView, appbarLayout, coordinator,
          ivTitleLeft, llExchange, tabLayout, tvNumCirculation, tvNumIngot, tvNumShopping,
          viewPager2);
    }
    // getResourceName returns the full name, with package, type and entry, for example ending in
    // id/viewPager2. The message therefore identifies the view without anyone having to decode the
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
