/*
 * Holds the RelativeLayout root inflated from ugckit_video_cut_kit with its ImageView, TextView
 * and VideoCutView children. inflate builds the tree and passes its root to bind. bind looks up
 * the three ids in field order and constructs the holder only if all are found; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.tencent.qcloud.ugckit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.ugckit.R;
import com.tencent.qcloud.ugckit.component.slider.VideoCutView;

public final class UgckitVideoCutKitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final TextView tvChooseDuration;

  @NonNull
  public final VideoCutView videoEditView;

  private UgckitVideoCutKitBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRotate,
      @NonNull TextView tvChooseDuration, @NonNull VideoCutView videoEditView) {
    this.rootView = rootView;
    this.ivRotate = ivRotate;
    this.tvChooseDuration = tvChooseDuration;
    this.videoEditView = videoEditView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgckitVideoCutKitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgckitVideoCutKitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand only after inflating with attach false, so the returned view is
    // the inflated root that bind expects.
    View root = inflater.inflate(R.layout.ugckit_video_cut_kit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgckitVideoCutKitBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.iv_rotate;
      // findViewById searches the root and every descendant, and returns null when no view carries
      // the id.
      ImageView ivRotate = rootView.findViewById(id);
      if (ivRotate == null) {
        break missingId;
      }

      id = R.id.tv_choose_duration;
      TextView tvChooseDuration = rootView.findViewById(id);
      if (tvChooseDuration == null) {
        break missingId;
      }

      id = R.id.video_edit_view;
      VideoCutView videoEditView = rootView.findViewById(id);
      if (videoEditView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when all three
      // children exist.
      return new UgckitVideoCutKitBinding((RelativeLayout) rootView, ivRotate, tvChooseDuration,
          videoEditView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
