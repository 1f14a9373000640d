/*
 * Holds the RelativeLayout root inflated from ugckit_video_edit_layout with its TitleBarLayout and
 * VideoPlayLayout children. inflate builds the tree, and bind checks both ids in order under that
 * root. The holder is made only when each view is found; otherwise bind throws a
 * NullPointerException naming the first missing one.
 */
package com.tencent.qcloud.ugckit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.ugckit.R;
import com.tencent.qcloud.ugckit.component.TitleBarLayout;
import com.tencent.qcloud.ugckit.module.cut.VideoPlayLayout;

public final class UgckitVideoEditLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TitleBarLayout titleBarLayout;

  @NonNull
  public final VideoPlayLayout videoPlayLayout;

  private UgckitVideoEditLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TitleBarLayout titleBarLayout, @NonNull VideoPlayLayout videoPlayLayout) {
    this.rootView = rootView;
    this.titleBarLayout = titleBarLayout;
    this.videoPlayLayout = videoPlayLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgckitVideoEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgckitVideoEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build the root's LayoutParams. The explicit addView does
    // the attaching, so bind gets the inflated root.
    View root = inflater.inflate(R.layout.ugckit_video_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgckitVideoEditLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.titleBar_layout;
      // Searches the root and all its descendants. The same titleBar_layout id in other layouts
      // does not interfere, because the search stays within this tree.
      TitleBarLayout titleBarLayout = rootView.findViewById(id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.video_play_layout;
      VideoPlayLayout videoPlayLayout = rootView.findViewById(id);
      if (videoPlayLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new UgckitVideoEditLayoutBinding((RelativeLayout) rootView, titleBarLayout,
          videoPlayLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
