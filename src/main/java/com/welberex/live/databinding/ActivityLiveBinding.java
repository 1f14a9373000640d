/*
 * Binds the activity_live layout's two required views, a share container FrameLayout and a
 * ViewPager2, to final fields. inflate builds the tree and passes its root to bind. bind looks up
 * fl_share_container and then view_pager2 and throws a NullPointerException naming the first ID it
 * cannot find. Otherwise the private constructor stores both views along with the ConstraintLayout
 * root that getRoot returns.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welberex.live.R;

public final class ActivityLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flShareContainer;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flShareContainer, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.flShareContainer = flShareContainer;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is done by hand; attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // If fl_share_container is missing, id still holds it when the block is left, so the message
    // names it even when view_pager2 is also gone.
    missingId: {
      id = R.id.fl_share_container;
      FrameLayout flShareContainer = rootView.findViewById(id);
      if (flShareContainer == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout; another root type makes this cast throw
      // ClassCastException.
      return new ActivityLiveBinding((ConstraintLayout) rootView, flShareContainer, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
