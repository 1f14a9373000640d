/*
 * Binds R.layout.activity_video_cut, a RelativeLayout root that contains one UGCKitVideoCut with
 * the ID video_cutter_layout. inflate builds the layout and calls bind, which throws unless that
 * view is present.
 */
package com.welberex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.main.R;
import com.tencent.qcloud.ugckit.UGCKitVideoCut;

public final class ActivityVideoCutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UGCKitVideoCut videoCutterLayout;

  private ActivityVideoCutBinding(@NonNull RelativeLayout rootView,
      @NonNull UGCKitVideoCut videoCutterLayout) {
    this.rootView = rootView;
    this.videoCutterLayout = videoCutterLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. The view is added to it below when
    // attachToParent is true, and in that case the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_video_cut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.video_cutter_layout;
      UGCKitVideoCut videoCutterLayout = rootView.findViewById(id);
      if (videoCutterLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ActivityVideoCutBinding((RelativeLayout) rootView, videoCutterLayout);
    }
    // Only video_cutter_layout is looked up, so this message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
