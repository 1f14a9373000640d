/*
 * Inflates or wraps the popup_task_sucess layout and exposes five views beside its RelativeLayout
 * root: two TextViews, two ImageViews and a TypefaceTextView. bind looks them up in field order
 * and only constructs the binding when every one is found. Otherwise it throws with the first
 * missing id. Fields are final and non-null for the life of the instance.
 */
package com.welberex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.view.TypefaceTextView;
import com.welberex.task.R;

public final class PopupTaskSucessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain TextView, so any TextView or subclass with the btn_ok id binds here.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TypefaceTextView tvContent;

  @NonNull
  public final TextView tvTip;

  private PopupTaskSucessBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnOk,
      @NonNull ImageView ivBg, @NonNull ImageView ivIcon, @NonNull TypefaceTextView tvContent,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTaskSucessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTaskSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned. The parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.popup_task_sucess, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTaskSucessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // The result is cast to TypefaceTextView, so a plain TextView carrying the tv_content id
      // throws ClassCastException instead of breaking out.
      TypefaceTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // A top view that is not a RelativeLayout fails this cast.
      return new PopupTaskSucessBinding((RelativeLayout) rootView, btnOk, ivBg, ivIcon, tvContent,
          tvTip);
    }
    // id holds the first failed lookup. For example, if iv_icon and tv_tip are both missing, only
    // iv_icon is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
