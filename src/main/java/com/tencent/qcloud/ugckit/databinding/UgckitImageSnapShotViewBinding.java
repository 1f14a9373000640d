/*
 * Binds the ugckit_image_snap_shot_view layout, whose root is a LinearLayout holding one required
 * ImageView, iv_snapshot_photo. inflate builds the layout and passes its root to bind. bind either
 * returns a binding that holds both views or throws a NullPointerException naming the missing id.
 */
package com.tencent.qcloud.ugckit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.ugckit.R;

public final class UgckitImageSnapShotViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSnapshotPhoto;

  private UgckitImageSnapShotViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSnapshotPhoto) {
    this.rootView = rootView;
    this.ivSnapshotPhoto = ivSnapshotPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgckitImageSnapShotViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgckitImageSnapShotViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root, not the parent. Attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.ugckit_image_snap_shot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgckitImageSnapShotViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_snapshot_photo;
      ImageView ivSnapshotPhoto = rootView.findViewById(id);
      if (ivSnapshotPhoto == null) {
        break missingId;
      }

      // This cast expects a LinearLayout root, unlike the other bindings here; any other root type
      // throws ClassCastException.
      return new UgckitImageSnapShotViewBinding((LinearLayout) rootView, ivSnapshotPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
