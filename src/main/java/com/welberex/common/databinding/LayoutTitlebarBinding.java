/*
 * Binds the layout_titlebar tree to a back-press image, a right-side image, a right-side text and
 * a title text under a ConstraintLayout root. Either inflate overload builds the tree detached,
 * adds it to the parent on request, then passes the root to bind. bind resolves the four views and
 * fails fast with the resource name of the first one it cannot find.
 */
package com.welberex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.R;

public final class LayoutTitlebarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackPressed;

  @NonNull
  public final ImageView ivRightImage;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvTitle;

  private LayoutTitlebarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackPressed, @NonNull ImageView ivRightImage,
      @NonNull TextView tvRightText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBackPressed = ivBackPressed;
    this.ivRightImage = ivRightImage;
    this.tvRightText = tvRightText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take the parent's layout parameters
    // without being added twice; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitlebarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a failure can name the missing view.
    int id;
    // Order matters only for the error: if iv_backPressed is present but iv_right_image is absent,
    // the exception names iv_right_image and the later two IDs are never checked.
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

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException after all
      // lookups succeed.
      return new LayoutTitlebarBinding((ConstraintLayout) rootView, ivBackPressed, ivRightImage,
          tvRightText, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
