/*
 * Wraps the fragment_optimization_shop layout: a LinearLayout root with a SlidingTabLayout
 * tabLayout and a ViewPager viewPager. The inflate overloads inflate the layout and pass the root
 * to bind. bind finds both children in that order and stores them, with the root, in final fields
 * so callers can link the tab strip to the pager. The first child not found makes bind throw a
 * NullPointerException naming its id.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.welberex.my.R;

/**
 * Holds the views of fragment_optimization_shop (the layout in res/layout).
 */
public final class FragmentOptimizationShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentOptimizationShopBinding(@NonNull LinearLayout rootView, @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptimizationShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptimizationShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the root is added at most once, by the addView below;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_optimization_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptimizationShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tab_layout is searched first; if it is missing, view_pager is never looked up and only
      // tab_layout is named.
      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentOptimizationShopBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
