/*
 * Binds the two ImageViews of the item_feedback_photo layout under a FrameLayout root. Either
 * inflate overload inflates the layout and passes it to bind, which finds both views or throws,
 * naming the first one missing.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class ItemFeedbackPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDelete;

  private ItemFeedbackPhotoBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching. The root is added to parent below only on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feedback_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackPhotoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.iv;
      // The lookup also searches nested descendants. If iv is missing, ivDelete is never looked
      // up.
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after both children are found, so a different root
      // type throws ClassCastException at this point.
      return new ItemFeedbackPhotoBinding((FrameLayout) rootView, iv, ivDelete);
    }
    // getResourceName turns the stored int id into a readable package:id/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
