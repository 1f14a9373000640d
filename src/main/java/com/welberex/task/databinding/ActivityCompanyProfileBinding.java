/*
 * Binds the activity_company_profile layout: a LinearLayout root holding a title bar, a cover
 * image, a play image and a TXCloudVideoView. inflate creates the tree and delegates to bind,
 * which resolves the five child ids in order and throws on the first one it cannot find, so an
 * instance always has every view. Callers reach the root through getRoot and the children through
 * the public final fields.
 */
package com.welberex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.task.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActivityCompanyProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView titleBackTv;

  @NonNull
  public final TXCloudVideoView videoView;

  /**
   * Private, so instances come only from bind after all five views were found.
   */
  private ActivityCompanyProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCover, @NonNull ImageView ivPlay, @NonNull RelativeLayout rlTitle,
      @NonNull ImageView titleBackTv, @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.rlTitle = rlTitle;
    this.titleBackTv = titleBackTv;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the inflated root has no parent layout
    // params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_company_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If video_view, the fifth and last id, is missing, the four views found before it are
    // discarded and id still holds R.id.video_view when the exception is built.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.title_back_tv;
      ImageView titleBackTv = rootView.findViewById(id);
      if (titleBackTv == null) {
        break missingId;
      }

      id = R.id.video_view;
      TXCloudVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityCompanyProfileBinding((LinearLayout) rootView, ivCover, ivPlay, rlTitle,
          titleBackTv, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
