/*
 * Binds R.layout.activity_video_editer and exposes a UGCKitVideoEdit. For the video_edit_layout
 * view it exposes a nested UgckitVideoCuttKitBinding instead of the view itself. inflate builds
 * the layout and calls bind. bind finds video_edit, then finds video_edit_layout and binds it with
 * the nested binding class, and only after that builds this object.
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
import com.tencent.qcloud.ugckit.UGCKitVideoEdit;
import com.tencent.qcloud.ugckit.databinding.UgckitVideoCuttKitBinding;

public final class ActivityVideoEditerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UGCKitVideoEdit videoEdit;

  @NonNull
  public final UgckitVideoCuttKitBinding videoEditLayout;

  private ActivityVideoEditerBinding(@NonNull RelativeLayout rootView,
      @NonNull UGCKitVideoEdit videoEdit, @NonNull UgckitVideoCuttKitBinding videoEditLayout) {
    this.rootView = rootView;
    this.videoEdit = videoEdit;
    this.videoEditLayout = videoEditLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoEditerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoEditerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_editer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoEditerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.video_edit;
      UGCKitVideoEdit videoEdit = rootView.findViewById(id);
      if (videoEdit == null) {
        break missingId;
      }

      id = R.id.video_edit_layout;
      // Looked up as a plain View because the field stores a binding over it rather than the view.
      // The null check still reports a missing video_edit_layout through the shared error path.
      View videoEditLayout = rootView.findViewById(id);
      if (videoEditLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null from this method.
      UgckitVideoCuttKitBinding binding_videoEditLayout = UgckitVideoCuttKitBinding.bind(videoEditLayout);

      return new ActivityVideoEditerBinding((RelativeLayout) rootView, videoEdit,
          binding_videoEditLayout);
    }
    // id here is either R.id.video_edit or R.id.video_edit_layout, whichever lookup returned null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
