/*
 * Binds the popup_share layout, whose ConstraintLayout root holds a close image, four LinearLayout
 * rows and one text view. Callers create it through inflate, which inflates the layout and
 * forwards the root to bind, or through bind on an existing view. bind looks up six ids in a fixed
 * order and returns an instance only when all are found; getRoot then gives the ConstraintLayout
 * to attach or show.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.R;

public final class PopupShareBinding implements ViewBinding {
  /**
   * Unlike most of the other bindings here, the root is a ConstraintLayout, so bind and getRoot
   * use that type, and a layout with another root class fails at the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llLink;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llTimeline;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final AppCompatTextView text;

  private PopupShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llLink,
      @NonNull LinearLayout llSave, @NonNull LinearLayout llTimeline,
      @NonNull LinearLayout llWechat, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llLink = llLink;
    this.llSave = llSave;
    this.llTimeline = llTimeline;
    this.llWechat = llWechat;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root, not the parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_link;
      LinearLayout llLink = rootView.findViewById(id);
      if (llLink == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = rootView.findViewById(id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_timeline;
      LinearLayout llTimeline = rootView.findViewById(id);
      if (llTimeline == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = rootView.findViewById(id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.text;
      // text is read as AppCompatTextView. If the view under this id is not an AppCompatTextView,
      // the assignment throws ClassCastException instead of taking the missing-view path.
      AppCompatTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new PopupShareBinding((ConstraintLayout) rootView, ivClose, llLink, llSave, llTimeline,
          llWechat, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
