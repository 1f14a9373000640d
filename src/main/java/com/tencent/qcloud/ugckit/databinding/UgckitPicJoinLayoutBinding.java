/*
 * Binds the picture-join screen: a LinearLayout root holding a VideoPlayLayout, a
 * PictureTransitionLayout and a TitleBarLayout. inflate builds ugckit_pic_join_layout and passes
 * its root to bind. bind looks up picture_play_layout, picture_transition_layout and
 * titleBar_layout in that order and throws a NullPointerException naming the first one absent.
 * Only a complete binding is ever created, so its three public fields are non-null.
 */
package com.tencent.qcloud.ugckit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.ugckit.R;
import com.tencent.qcloud.ugckit.component.TitleBarLayout;
import com.tencent.qcloud.ugckit.module.cut.VideoPlayLayout;
import com.tencent.qcloud.ugckit.module.picturetransition.PictureTransitionLayout;

public final class UgckitPicJoinLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VideoPlayLayout picturePlayLayout;

  @NonNull
  public final PictureTransitionLayout pictureTransitionLayout;

  @NonNull
  public final TitleBarLayout titleBarLayout;

  private UgckitPicJoinLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull VideoPlayLayout picturePlayLayout,
      @NonNull PictureTransitionLayout pictureTransitionLayout,
      @NonNull TitleBarLayout titleBarLayout) {
    this.rootView = rootView;
    this.picturePlayLayout = picturePlayLayout;
    this.pictureTransitionLayout = pictureTransitionLayout;
    this.titleBarLayout = titleBarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgckitPicJoinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgckitPicJoinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, with attachToRoot false, so root is the
    // inflated LinearLayout. The later addView attaches it and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ugckit_pic_join_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgckitPicJoinLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.picture_play_layout;
      VideoPlayLayout picturePlayLayout = rootView.findViewById(id);
      if (picturePlayLayout == null) {
        break missingId;
      }

      id = R.id.picture_transition_layout;
      PictureTransitionLayout pictureTransitionLayout = rootView.findViewById(id);
      if (pictureTransitionLayout == null) {
        break missingId;
      }

      // Looked up last, so if this view and an earlier one are both absent, the message names the
      // earlier one.
      id = R.id.titleBar_layout;
      TitleBarLayout titleBarLayout = rootView.findViewById(id);
      if (titleBarLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after all lookups, so a wrong root type shows up as
      // ClassCastException, not as a missing-id error.
      return new UgckitPicJoinLayoutBinding((LinearLayout) rootView, picturePlayLayout,
          pictureTransitionLayout, titleBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
