/*
 * Binds the popup_live layout to typed final fields: a LinearLayout root holding a close row, a
 * content area, a SlidingTabLayout, a ViewPager and two divider views. inflate builds the view
 * tree and passes its root to bind, and bind can also be called alone on a tree inflated
 * elsewhere. Lookups run in a fixed order and stop at the first ID not found, whose resource name
 * goes into a NullPointerException message. The tab layout and pager are only exposed here;
 * nothing in this class links them, so any pairing is up to the caller.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.welberex.live.R;

public final class PopupLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Typed as plain View, so this ID may name any view class in the layout without breaking the
   * lookup.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewStatusDivider;

  private PopupLiveBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llContent, @NonNull SlidingTabLayout tabLayout,
      @NonNull View viewDivider, @NonNull ViewPager viewPager,
      @NonNull View viewStatusDivider) {
    this.rootView = rootView;
    this.llClose = llClose;
    this.llContent = llContent;
    this.tabLayout = tabLayout;
    this.viewDivider = viewDivider;
    this.viewPager = viewPager;
    this.viewStatusDivider = viewStatusDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root, which bind casts to
    // LinearLayout; the parent still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.popup_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLiveBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.ll_close;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // findViewById is generic, so its result lands in a SlidingTabLayout variable; a view of
      // another class under this ID fails with ClassCastException on this line, not with the
      // missing-view error.
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_status_divider;
      View viewStatusDivider = rootView.findViewById(id);
      if (viewStatusDivider == null) {
        break missingId;
      }

      // The cast succeeds only when the root is a LinearLayout. Passing a child view or another
      // layout's root to bind fails here, even if all six IDs were found in its tree.
      return new PopupLiveBinding((LinearLayout) rootView, llClose, llContent, tabLayout,
          viewDivider, viewPager, viewStatusDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
