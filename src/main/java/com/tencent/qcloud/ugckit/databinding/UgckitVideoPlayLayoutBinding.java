/*
 * Wraps a FrameLayout inflated from ugckit_video_play_layout. layoutPlayer is the root view itself
 * rather than a child, so bind performs no id lookup.
 */
package com.tencent.qcloud.ugckit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.ugckit.R;

public final class UgckitVideoPlayLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutPlayer;

  private UgckitVideoPlayLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutPlayer) {
    this.rootView = rootView;
    this.layoutPlayer = layoutPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgckitVideoPlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgckitVideoPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ugckit_video_play_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgckitVideoPlayLayoutBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected here with
    // the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting instead of finding by id means no missing-view error can occur. A root that is not a
    // FrameLayout throws ClassCastException instead.
    FrameLayout layoutPlayer = (FrameLayout) rootView;

    return new UgckitVideoPlayLayoutBinding((FrameLayout) rootView, layoutPlayer);
  }
}
