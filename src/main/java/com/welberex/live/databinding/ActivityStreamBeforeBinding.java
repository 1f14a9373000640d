/*
 * Holds typed references to the activity_stream_before layout: a CommonTabLayout, an ImageView and
 * a ViewPager2. bind resolves the three IDs in order and throws naming the first one absent, so
 * any returned binding has all fields set. This class only stores the tab layout and pager; it
 * does not connect them to each other.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.welberex.live.R;

public final class ActivityStreamBeforeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final ImageView titleBackTv;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityStreamBeforeBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout tabLayout, @NonNull ImageView titleBackTv,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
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
  public static ActivityStreamBeforeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStreamBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation. It receives the root only when
    // attachToParent is true, and then it must be non-null.
    View root = inflater.inflate(R.layout.activity_stream_before, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStreamBeforeBinding bind(@NonNull View rootView) {
    // Each ID is kept in id so the first missing view can be named in the exception.
    int id;
    // Example: if viewPager2 is missing, the tab_layout and title_back_tv checks pass, id holds
    // R.id.viewPager2, and the break jumps to the exception that names it.
    missingId: {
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

      // Reached only when all three lookups returned non-null. The cast expects a LinearLayout
      // root, the type getRoot returns.
      return new ActivityStreamBeforeBinding((LinearLayout) rootView, tabLayout, titleBackTv,
          viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
