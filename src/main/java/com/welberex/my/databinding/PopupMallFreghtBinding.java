/*
 * Binds the five views of the popup_mall_freght layout, a tip container, a close image, an icon
 * and two text labels, to non-null fields on a binding with a LinearLayout root. inflate builds
 * the tree and passes the root to bind. bind looks up each child in a fixed order. It throws a
 * NullPointerException that names the first id it cannot find, and otherwise returns the filled
 * binding.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class PopupMallFreghtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTip;

  @NonNull
  public final ImageView imgClosed;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private PopupMallFreghtBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTip,
      @NonNull ImageView imgClosed, @NonNull ImageView ivIcon, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flTip = flTip;
    this.imgClosed = imgClosed;
    this.ivIcon = ivIcon;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMallFreghtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMallFreghtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater uses the parent only to create layout params. The root is
    // added by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_mall_freght, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMallFreghtBinding bind(@NonNull View rootView) {
    int id;
    // The id variable always holds the id being searched for, so breaking out on a null result
    // passes the missing id to the throw. For example, a tree without iv_icon reports iv_icon even
    // if tv_tip is also absent.
    missingId: {
      id = R.id.fl_tip;
      FrameLayout flTip = rootView.findViewById(id);
      if (flTip == null) {
        break missingId;
      }

      id = R.id.img_closed;
      ImageView imgClosed = rootView.findViewById(id);
      if (imgClosed == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root of the tree passed in is
      // another type, even after every child has been found.
      return new PopupMallFreghtBinding((LinearLayout) rootView, flTip, imgClosed, ivIcon, tvTip,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
