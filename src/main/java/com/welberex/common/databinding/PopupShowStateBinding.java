/*
 * Binds the popup_show_state layout: an image, a title and the LinearLayout root. inflate builds
 * the layout and hands the root to bind, which looks up the two children and throws, naming the
 * first one that is missing.
 */
package com.welberex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.R;

public final class PopupShowStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * llLayout is the same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  private PopupShowStateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull LinearLayout llLayout,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.llLayout = llLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShowStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShowStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_show_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShowStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // There is no lookup here: llLayout is the root cast to LinearLayout. So id still holds
      // imageView's id, and this field can never be reported as missing. A root of another type
      // throws ClassCastException at this cast.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupShowStateBinding((LinearLayout) rootView, imageView, llLayout, tvTitle);
    }
    // Reached only through break, with id set to either imageView or tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
