/*
 * Binds the two views of the video timeline layout, a slider ImageView and a VideoProgressView, to
 * typed final fields. inflate creates the layout unattached, adds it to the parent only when
 * asked, and passes the root to bind. bind checks each ID in order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.tencent.qcloud.ugckit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.ugckit.R;
import com.tencent.qcloud.ugckit.component.timeline.VideoProgressView;

public final class UgckitVideoTimelineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlayerSlider;

  @NonNull
  public final VideoProgressView videoProgressView;

  private UgckitVideoTimelineBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPlayerSlider, @NonNull VideoProgressView videoProgressView) {
    this.rootView = rootView;
    this.ivPlayerSlider = ivPlayerSlider;
    this.videoProgressView = videoProgressView;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgckitVideoTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgckitVideoTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout root that bind expects; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.ugckit_video_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgckitVideoTimelineBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the failed lookup; for example, a layout without video_progress_view
    // passes the slider check and fails with that name.
    missingId: {
      id = R.id.iv_player_slider;
      ImageView ivPlayerSlider = rootView.findViewById(id);
      if (ivPlayerSlider == null) {
        break missingId;
      }

      id = R.id.video_progress_view;
      VideoProgressView videoProgressView = rootView.findViewById(id);
      if (videoProgressView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new UgckitVideoTimelineBinding((RelativeLayout) rootView, ivPlayerSlider,
          videoProgressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
