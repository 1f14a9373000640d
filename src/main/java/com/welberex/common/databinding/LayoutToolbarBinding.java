/*
 * Binds the layout_toolbar tree, whose root is an AppCompat Toolbar, to a back-press image, right
 * image, right text and title text. It is used standalone through inflate and also nested, when
 * LayoutTitlebarToolbarBinding passes its included toolbar view to bind here. bind resolves the
 * four IDs under the given root and either returns them with the root or throws, naming the first
 * one absent.
 */
package com.welberex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.R;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivBackPressed;

  @NonNull
  public final ImageView ivRightImage;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvTitle;

  private LayoutToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView ivBackPressed,
      @NonNull ImageView ivRightImage, @NonNull TextView tvRightText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBackPressed = ivBackPressed;
    this.ivRightImage = ivRightImage;
    this.tvRightText = tvRightText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the Toolbar its layout parameters while attachToRoot stays false.
    // Attachment is a separate addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a failure can name the missing view.
    int id;
    // Lookups stop at the first miss: if only iv_backPressed exists, the exception names
    // iv_right_image and the two text views are never looked up.
    missingId: {
      id = R.id.iv_backPressed;
      ImageView ivBackPressed = (ImageView) rootView.findViewById(id);
      if (ivBackPressed == null) {
        break missingId;
      }

      id = R.id.iv_right_image;
      ImageView ivRightImage = (ImageView) rootView.findViewById(id);
      if (ivRightImage == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = (TextView) rootView.findViewById(id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a Toolbar; any other view type throws ClassCastException at this cast
      // once the lookups pass.
      return new LayoutToolbarBinding((Toolbar) rootView, ivBackPressed, ivRightImage, tvRightText,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
