/*
 * Binds the activity_video_record layout. bind finds the UGCKitVideoRecord by its ID under a
 * RelativeLayout root and returns a holder exposing both, or throws if that view is absent. The
 * inflate overloads build the tree first and then call bind.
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
import com.tencent.qcloud.ugckit.UGCKitVideoRecord;

public final class ActivityVideoRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UGCKitVideoRecord videoRecordLayout;

  private ActivityVideoRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull UGCKitVideoRecord videoRecordLayout) {
    this.rootView = rootView;
    this.videoRecordLayout = videoRecordLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_record, parent, false);
    // Attaching here rather than in the inflate call means the inflater returns the inflated
    // layout itself and not the parent. When it attaches, the inflater returns the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.video_record_layout;
      UGCKitVideoRecord videoRecordLayout = rootView.findViewById(id);
      // A null result means no view with that ID exists under rootView, so control jumps past the
      // return to build the error.
      if (videoRecordLayout == null) {
        break missingId;
      }

      return new ActivityVideoRecordBinding((RelativeLayout) rootView, videoRecordLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
