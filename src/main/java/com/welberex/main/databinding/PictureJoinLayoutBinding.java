/*
 * Wraps the picture_join_layout layout, whose RelativeLayout root holds a UGCKitPictureJoin under
 * the ID picture_transition. bind finds it and returns the holder, or throws with the resource
 * name if it is absent. The inflate overloads inflate the tree and then call bind.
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
import com.tencent.qcloud.ugckit.UGCKitPictureJoin;

public final class PictureJoinLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name follows the view's ID, picture_transition, not its UGCKitPictureJoin type.
   */
  @NonNull
  public final UGCKitPictureJoin pictureTransition;

  private PictureJoinLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull UGCKitPictureJoin pictureTransition) {
    this.rootView = rootView;
    this.pictureTransition = pictureTransition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureJoinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureJoinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picture_join_layout, parent, false);
    // When attachToParent is true, a parent must be given, since it is the container the root is
    // added to.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureJoinLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set first so the error path can name this ID.
      id = R.id.picture_transition;
      UGCKitPictureJoin pictureTransition = rootView.findViewById(id);
      if (pictureTransition == null) {
        break missingId;
      }

      return new PictureJoinLayoutBinding((RelativeLayout) rootView, pictureTransition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
