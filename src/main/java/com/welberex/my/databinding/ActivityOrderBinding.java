/*
 * Binds the order screen's layout, exposing its root LinearLayout, an ImageView, a CommonTabLayout
 * and a ViewPager2. bind resolves those three children by id in that order, whether it is called
 * after either inflate overload or directly. It throws a NullPointerException naming the first
 * child that is absent.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.welberex.my.R;

public final class ActivityOrderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivTitleLeft;

  public final CommonTabLayout tabLayout;

  public final ViewPager2 viewPager2;

  private ActivityOrderBinding(LinearLayout rootView, ImageView ivTitleLeft,
      CommonTabLayout tabLayout, ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.ivTitleLeft = ivTitleLeft;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOrderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false, so the layout's own root is returned and bind searches it; the manual
    // addView attaches it only when requested.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOrderBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so the break leaves it naming the missing view. For example, a
    // layout lacking viewPager2 reports viewPager2 after the first two lookups succeed.
    missingId: {
      id = R.id.iv_title_left;
      ImageView ivTitleLeft = (ImageView) rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = (CommonTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = (ViewPager2) rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout's root is another type.
      return new ActivityOrderBinding((LinearLayout) rootView, ivTitleLeft, tabLayout, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
