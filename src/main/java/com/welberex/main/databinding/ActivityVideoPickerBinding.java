/*
 * Holds typed references to the activity_video_picker layout: its LinearLayout root and the
 * UGCKitVideoPicker found by ID inside it. Both inflate overloads build the tree and pass it to
 * bind, which does the lookup and builds the holder.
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
import com.tencent.qcloud.ugckit.UGCKitVideoPicker;

public final class ActivityVideoPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UGCKitVideoPicker videoChooseLayout;

  private ActivityVideoPickerBinding(@NonNull LinearLayout rootView,
      @NonNull UGCKitVideoPicker videoChooseLayout) {
    this.rootView = rootView;
    this.videoChooseLayout = videoChooseLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater apply that container's layout
    // parameters. The addView below attaches the view only when asked.
    View root = inflater.inflate(R.layout.activity_video_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPickerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup, so a break out of this block leaves it naming the missing view.
    missingId: {
      id = R.id.video_choose_layout;
      UGCKitVideoPicker videoChooseLayout = rootView.findViewById(id);
      if (videoChooseLayout == null) {
        break missingId;
      }

      return new ActivityVideoPickerBinding((LinearLayout) rootView, videoChooseLayout);
    }
    // Turns the failed ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
