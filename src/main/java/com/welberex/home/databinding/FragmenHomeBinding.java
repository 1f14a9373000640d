/*
 * Wraps the views of the fragmen_home layout in typed final fields. An inflate overload builds the
 * tree from that layout and hands its root to bind. bind finds each required child by id, throws
 * on the first one absent, and otherwise builds the binding. getRoot returns the top
 * ConstraintLayout, and the fields are set once and never reassigned.
 */
package com.welberex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.welberex.home.R;

public final class FragmenHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flShareContainer;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final CommonTabLayout tabLayoutCommon;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so an instance only comes out of bind, after all five children were found non-null.
   */
  private FragmenHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flShareContainer, @NonNull AppCompatImageView ivSearch,
      @NonNull CommonTabLayout tabLayoutCommon, @NonNull View viewDivider,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flShareContainer = flShareContainer;
    this.ivSearch = ivSearch;
    this.tabLayoutCommon = tabLayoutCommon;
    this.viewDivider = viewDivider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmenHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left unattached and gets no container-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmenHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching waits for the next step, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragmen_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmenHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first missing view. If
    // fl_share_container is found but iv_search is not, the error names iv_search and later ids
    // are never looked up.
    missingId: {
      id = R.id.fl_share_container;
      FrameLayout flShareContainer = rootView.findViewById(id);
      if (flShareContainer == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tab_layout_common;
      CommonTabLayout tabLayoutCommon = rootView.findViewById(id);
      if (tabLayoutCommon == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Assumes the layout's top element is a ConstraintLayout; any other root fails here with a
      // ClassCastException.
      return new FragmenHomeBinding((ConstraintLayout) rootView, flShareContainer, ivSearch,
          tabLayoutCommon, viewDivider, viewPager);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
