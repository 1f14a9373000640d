/*
 * Binds eleven views of the fragment_home_live layout to typed final fields under a RelativeLayout
 * root. Among them are an app bar, a coordinator, a sliding tab row, a pull-to-refresh container,
 * a list and a ViewPager. An inflate overload creates the tree and gives its root to bind, which
 * resolves each id in a fixed order and throws on the first one missing. Only when all eleven
 * exist is the binding constructed, so every field is non-null for the binding's lifetime.
 */
package com.welberex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.welberex.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHomeLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout clNewbornZone;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivO;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewNewbornZone;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private and only called from bind, with arguments in the same order bind finds them.
   */
  private FragmentHomeLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ConstraintLayout clNewbornZone,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView imageView,
      @NonNull ImageView ivO, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SlidingTabLayout tabLayout,
      @NonNull View viewDivider, @NonNull View viewNewbornZone, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.clNewbornZone = clNewbornZone;
    this.coordinator = coordinator;
    this.imageView = imageView;
    this.ivO = ivO;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.viewDivider = viewDivider;
    this.viewNewbornZone = viewNewbornZone;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no container-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but joins it only when attachToParent is true, which
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_home_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeLiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // id is reassigned before each of the eleven lookups, so a break leaves it on the first
    // missing one. With all present except viewPager, ten lookups pass and the error names
    // viewPager.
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

      // findViewById searches rootView and all its descendants, so each id resolves however deeply
      // it sits in the layout.
      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_o;
      ImageView ivO = rootView.findViewById(id);
      if (ivO == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_newborn_zone;
      View viewNewbornZone = rootView.findViewById(id);
      if (viewNewbornZone == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the layout's top element is a RelativeLayout.
      return new FragmentHomeLiveBinding((RelativeLayout) rootView, appbarLayout, clNewbornZone,
          coordinator, imageView, ivO, recyclerView, refreshLayout, tabLayout, viewDivider,
          viewNewbornZone, viewPager);
    }
    // getResourceName yields the id's full package:type/entry name, placed after the fixed prefix
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
