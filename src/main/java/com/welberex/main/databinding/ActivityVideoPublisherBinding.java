/*
 * Gives typed access to the activity_video_publisher layout, whose RelativeLayout root holds a
 * UGCKitVideoPublish found by ID. The one-argument inflate calls the three-argument form, which
 * inflates, attaches if asked and then calls bind. bind can also wrap a tree inflated elsewhere.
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
import com.tencent.qcloud.ugckit.UGCKitVideoPublish;

public final class ActivityVideoPublisherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UGCKitVideoPublish videoPublishLayout;

  private ActivityVideoPublisherBinding(@NonNull RelativeLayout rootView,
      @NonNull UGCKitVideoPublish videoPublishLayout) {
    this.rootView = rootView;
    this.videoPublishLayout = videoPublishLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPublisherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPublisherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_publisher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPublisherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.video_publish_layout;
      UGCKitVideoPublish videoPublishLayout = rootView.findViewById(id);
      if (videoPublishLayout == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; a layout with any other root type throws
      // ClassCastException here.
      return new ActivityVideoPublisherBinding((RelativeLayout) rootView, videoPublishLayout);
    }
    // Reached only after the publish view was not found, so id still holds its ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
