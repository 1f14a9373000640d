/*
 * Wraps the ugckit_item_video_progress_thumbnail layout, a RelativeLayout holding one image view,
 * in an object that exposes that view. The inflate methods inflate and optionally attach the root.
 * bind then finds iv_video_progress_thumbnail under it and throws a NullPointerException naming
 * the id if it is absent.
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

public final class UgckitItemVideoProgressThumbnailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVideoProgressThumbnail;

  private UgckitItemVideoProgressThumbnailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivVideoProgressThumbnail) {
    this.rootView = rootView;
    this.ivVideoProgressThumbnail = ivVideoProgressThumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgckitItemVideoProgressThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the caller attaches getRoot() itself when needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgckitItemVideoProgressThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the view returned here is always the
    // inflated layout root rather than the parent, which bind needs in order to cast it.
    View root = inflater.inflate(R.layout.ugckit_item_video_progress_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgckitItemVideoProgressThumbnailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_video_progress_thumbnail;
      ImageView ivVideoProgressThumbnail = rootView.findViewById(id);
      if (ivVideoProgressThumbnail == null) {
        break missingId;
      }

      return new UgckitItemVideoProgressThumbnailBinding((RelativeLayout) rootView,
          ivVideoProgressThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
