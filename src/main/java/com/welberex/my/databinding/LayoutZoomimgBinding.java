/*
 * Binds a FrameLayout holding a GestureImageView and a ProgressBar and exposes both as final
 * fields. The inflate overloads create the views from the layout resource and delegate to bind,
 * which looks up img_photo and then progressBar and throws on the first absent id.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;
import com.welberex.my.view.GestureImageView;

public final class LayoutZoomimgBinding implements ViewBinding {
  /**
   * bind's cast fixes this to FrameLayout, so the layout's top view must match.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GestureImageView imgPhoto;

  @NonNull
  public final ProgressBar progressBar;

  private LayoutZoomimgBinding(@NonNull FrameLayout rootView, @NonNull GestureImageView imgPhoto,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZoomimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZoomimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated FrameLayout itself, since attachToRoot is false, even when a parent is
    // given.
    View root = inflater.inflate(R.layout.layout_zoomimg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZoomimgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_photo;
      GestureImageView imgPhoto = rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      // Checked second, so it is reported only when img_photo was found.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new LayoutZoomimgBinding((FrameLayout) rootView, imgPhoto, progressBar);
    }
    // getResourceName yields the full name of the missing id, for example package:id/progressBar,
    // and the exception message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
