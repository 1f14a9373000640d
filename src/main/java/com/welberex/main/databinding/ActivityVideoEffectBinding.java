/*
 * Binds R.layout.activity_video_effect, whose LinearLayout root holds one UGCKitVideoEffect with
 * the ID video_effect_layout. Both inflate methods build the layout and hand it to bind. bind
 * returns an instance only when that view exists and the root is a LinearLayout.
 */
package com.welberex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.main.R;
import com.tencent.qcloud.ugckit.UGCKitVideoEffect;

public final class ActivityVideoEffectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UGCKitVideoEffect videoEffectLayout;

  private ActivityVideoEffectBinding(@NonNull LinearLayout rootView,
      @NonNull UGCKitVideoEffect videoEffectLayout) {
    this.rootView = rootView;
    this.videoEffectLayout = videoEffectLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root has no container layout parameters until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root for bind. addView
    // then attaches that root to the parent when requested.
    View root = inflater.inflate(R.layout.activity_video_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoEffectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.video_effect_layout;
      UGCKitVideoEffect videoEffectLayout = rootView.findViewById(id);
      if (videoEffectLayout == null) {
        break missingId;
      }

      return new ActivityVideoEffectBinding((LinearLayout) rootView, videoEffectLayout);
    }
    // Builds the message from the resource name of video_effect_layout, the only ID looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
