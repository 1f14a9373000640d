/*
 * Gives typed access to the single UGCKitPicturePicker in R.layout.activity_ugc_video_list, with
 * the LinearLayout root returned by getRoot. The inflate methods build the layout and call bind,
 * which succeeds only if the view with ID picture_choose is found.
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
import com.tencent.qcloud.ugckit.UGCKitPicturePicker;

public final class ActivityUgcVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UGCKitPicturePicker pictureChoose;

  private ActivityUgcVideoListBinding(@NonNull LinearLayout rootView,
      @NonNull UGCKitPicturePicker pictureChoose) {
    this.rootView = rootView;
    this.pictureChoose = pictureChoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUgcVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUgcVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a null parent is accepted here. The view is added to the
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ugc_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUgcVideoListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.picture_choose;
      UGCKitPicturePicker pictureChoose = rootView.findViewById(id);
      if (pictureChoose == null) {
        break missingId;
      }

      return new ActivityUgcVideoListBinding((LinearLayout) rootView, pictureChoose);
    }
    // With only one lookup, reaching this point always means picture_choose was absent, and its
    // resource name goes into the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
