/*
 * Inflates the item_report_detail_img layout, whose root is a SquareLayout, and keeps final
 * references to its picture and delete images. The inflate overloads create the view tree and call
 * bind, which also accepts a tree that already exists. bind looks up the delete image first and
 * then the picture, and throws a NullPointerException naming the first one that is missing.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.view.SquareLayout;
import com.welberex.live.R;

public final class ItemReportDetailImgBinding implements ViewBinding {
  @NonNull
  private final SquareLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPic;

  private ItemReportDetailImgBinding(@NonNull SquareLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public SquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportDetailImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportDetailImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params; addView attaches
    // afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_report_detail_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportDetailImgBinding bind(@NonNull View rootView) {
    // id keeps the ID of the current lookup so the error path can report it.
    int id;
    missingId: {
      // iv_delete is checked before iv_pic, so it is reported first when both are missing.
      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = (ImageView) rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      // The root must be a SquareLayout for this cast to succeed.
      return new ItemReportDetailImgBinding((SquareLayout) rootView, ivDelete, ivPic);
    }
    // Turns the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
