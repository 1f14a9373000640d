/*
 * Binds the fragment_hotlist layout, whose top element is a SmartRefreshLayout wrapping an app
 * bar, tabs, a ViewPager and an empty-state view. inflate builds the tree and passes its root to
 * bind. bind looks up fifteen child ids in order and returns a binding only when every one is
 * found. smartRefreshLayout is not looked up by id: bind takes it from the root itself, so getRoot
 * and that field return the same object.
 */
package com.welberex.hotlist.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.welberex.hotlist.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * Every field is final and non-null once the object exists, because the private constructor is
 * only called at the end of bind.
 */
public final class FragmentHotlistBinding implements ViewBinding {
  /**
   * This is the same instance as smartRefreshLayout below, and getRoot exposes it.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout clNewbornZone;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ImageView ivEmptyImage;

  @NonNull
  public final ImageView ivO;

  @NonNull
  public final ImageView ivT;

  @NonNull
  public final LinearLayout linearEdit;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final ClassicsHeader refreshHeader;

  /**
   * Filled by casting the root rather than by an id lookup, so bind does not depend on the root
   * having an id.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ViewPager viewPager;

  private FragmentHotlistBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ConstraintLayout clNewbornZone,
      @NonNull RelativeLayout container, @NonNull CoordinatorLayout coordinator,
      @NonNull ImageView imgView, @NonNull ImageView ivEmptyImage, @NonNull ImageView ivO,
      @NonNull ImageView ivT, @NonNull LinearLayout linearEdit, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llEmptyView, @NonNull ClassicsHeader refreshHeader,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView tvContent, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.clNewbornZone = clNewbornZone;
    this.container = container;
    this.coordinator = coordinator;
    this.imgView = imgView;
    this.ivEmptyImage = ivEmptyImage;
    this.ivO = ivO;
    this.ivT = ivT;
    this.linearEdit = linearEdit;
    this.llEdit = llEdit;
    this.llEmptyView = llEmptyView;
    this.refreshHeader = refreshHeader;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabLayout = tabLayout;
    this.tvContent = tvContent;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching happens after inflating, so
    // bind always gets the SmartRefreshLayout root.
    View root = inflater.inflate(R.layout.fragment_hotlist, parent, false);
    // When attachToParent is true, parent must be non-null, or this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotlistBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so it names the failed view when control leaves the block
    // below.
    int id;
    // The first missing view ends the block. For example, if refresh_header and tv_content are
    // both missing, the message names refresh_header because its check runs first.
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

      id = R.id.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.img_view;
      ImageView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.iv_empty_image;
      ImageView ivEmptyImage = rootView.findViewById(id);
      if (ivEmptyImage == null) {
        break missingId;
      }

      id = R.id.iv_o;
      ImageView ivO = rootView.findViewById(id);
      if (ivO == null) {
        break missingId;
      }

      id = R.id.iv_t;
      ImageView ivT = rootView.findViewById(id);
      if (ivT == null) {
        break missingId;
      }

      id = R.id.linear_edit;
      LinearLayout linearEdit = rootView.findViewById(id);
      if (linearEdit == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_empty_view;
      LinearLayout llEmptyView = rootView.findViewById(id);
      if (llEmptyView == null) {
        break missingId;
      }

      // The refresh header is found by id anywhere under the root, like the other children.
      id = R.id.refresh_header;
      ClassicsHeader refreshHeader = rootView.findViewById(id);
      if (refreshHeader == null) {
        break missingId;
      }

      // This cast runs partway through the lookups. If the root is not a SmartRefreshLayout, it
      // throws ClassCastException before tab_layout, tv_content and view_Pager are checked, so a
      // missing view among those is then never reported.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_Pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // By the time this second cast of the root runs, the same cast above has already succeeded,
      // so this one cannot fail.
      return new FragmentHotlistBinding((SmartRefreshLayout) rootView, appbarLayout, clNewbornZone,
          container, coordinator, imgView, ivEmptyImage, ivO, ivT, linearEdit, llEdit, llEmptyView,
          refreshHeader, smartRefreshLayout, tabLayout, tvContent, viewPager);
    }
    // Reached only by a break; the id's resource name gives the message a readable name for the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
