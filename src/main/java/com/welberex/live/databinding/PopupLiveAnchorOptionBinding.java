/*
 * Gives typed access to the views of the popup_live_anchor_option layout: a LinearLayout root
 * holding camera, flash-light and mirror rows, their icons and the flash-light label. Callers can
 * inflate the layout through either inflate overload, both of which end in bind, or they can pass
 * an already inflated root straight to bind. bind looks up every view once by ID and keeps it in a
 * final field, so later code reads the fields instead of calling findViewById again. If the layout
 * lacks any of the six IDs, bind throws a NullPointerException naming the first absent ID, instead
 * of failing later at first use.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.live.R;

public final class PopupLiveAnchorOptionBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind casts the view it receives to
   * LinearLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFlashLight;

  @NonNull
  public final ImageView ivMirror;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llFlashLight;

  @NonNull
  public final LinearLayout llMirror;

  @NonNull
  public final TextView tvFlashLight;

  private PopupLiveAnchorOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFlashLight, @NonNull ImageView ivMirror,
      @NonNull LinearLayout llCamera, @NonNull LinearLayout llFlashLight,
      @NonNull LinearLayout llMirror, @NonNull TextView tvFlashLight) {
    this.rootView = rootView;
    this.ivFlashLight = ivFlashLight;
    this.ivMirror = ivMirror;
    this.llCamera = llCamera;
    this.llFlashLight = llFlashLight;
    this.llMirror = llMirror;
    this.tvFlashLight = tvFlashLight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLiveAnchorOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies LayoutParams for the root and the view is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLiveAnchorOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that match it; attachToRoot
    // stays false so the call returns the layout's own root, not the parent, which is what bind
    // needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.popup_live_anchor_option, parent, false);
    // A true attachToParent requires a non-null parent; addView runs before bind, so the view is
    // already in the parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLiveAnchorOptionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.iv_flash_light;
      ImageView ivFlashLight = rootView.findViewById(id);
      if (ivFlashLight == null) {
        break missingId;
      }

      id = R.id.iv_mirror;
      ImageView ivMirror = rootView.findViewById(id);
      if (ivMirror == null) {
        break missingId;
      }

      id = R.id.ll_camera;
      LinearLayout llCamera = rootView.findViewById(id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.ll_flash_light;
      LinearLayout llFlashLight = rootView.findViewById(id);
      if (llFlashLight == null) {
        break missingId;
      }

      id = R.id.ll_mirror;
      LinearLayout llMirror = rootView.findViewById(id);
      if (llMirror == null) {
        break missingId;
      }

      id = R.id.tv_flash_light;
      TextView tvFlashLight = rootView.findViewById(id);
      if (tvFlashLight == null) {
        break missingId;
      }

      return new PopupLiveAnchorOptionBinding((LinearLayout) rootView, ivFlashLight, ivMirror,
          llCamera, llFlashLight, llMirror, tvFlashLight);
    }
    // id still holds the last ID tried, which is the one not found; getResourceName turns it into
    // its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
