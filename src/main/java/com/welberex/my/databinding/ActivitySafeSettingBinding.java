/*
 * Gives typed access to the seven required child views of the activity_safe_setting layout, held
 * in public final fields. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each ID in a fixed order and stops at the first one not found, throwing with that
 * ID's resource name. When all seven are found, bind passes the root and the children to the
 * private constructor, and getRoot returns that same root.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class ActivitySafeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCancellation;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llUpdatePass;

  @NonNull
  public final LinearLayout llWeixin;

  @NonNull
  public final ImageView titleBackTv;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWechat;

  /**
   * Only stores references. bind is its only caller and checks every argument for null first, so
   * no field of a built binding is null.
   */
  private ActivitySafeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCancellation, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llUpdatePass, @NonNull LinearLayout llWeixin,
      @NonNull ImageView titleBackTv, @NonNull TextView tvPhone, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.llCancellation = llCancellation;
    this.llPhone = llPhone;
    this.llUpdatePass = llUpdatePass;
    this.llWeixin = llWeixin;
    this.titleBackTv = titleBackTv;
    this.tvPhone = tvPhone;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout parameters are built for it. Attachment stays
    // false so the inflater returns the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_safe_setting, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error message.
    int id;
    // Each break skips the return and goes to the error path below, so reaching the return means
    // all seven lookups found a view. findViewById searches the root and all its descendants.
    missingId: {
      id = R.id.ll_cancellation;
      LinearLayout llCancellation = (LinearLayout) rootView.findViewById(id);
      if (llCancellation == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = (LinearLayout) rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_update_pass;
      LinearLayout llUpdatePass = (LinearLayout) rootView.findViewById(id);
      if (llUpdatePass == null) {
        break missingId;
      }

      id = R.id.ll_weixin;
      LinearLayout llWeixin = (LinearLayout) rootView.findViewById(id);
      if (llWeixin == null) {
        break missingId;
      }

      id = R.id.title_back_tv;
      ImageView titleBackTv = (ImageView) rootView.findViewById(id);
      if (titleBackTv == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = (TextView) rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySafeSettingBinding((LinearLayout) rootView, llCancellation, llPhone,
          llUpdatePass, llWeixin, titleBackTv, tvPhone, tvWechat);
    }
    // Example: if ll_cancellation is found but ll_phone is not, id still holds R.id.ll_phone and
    // the message names that entry. An ID with no resource entry would make getResourceName throw
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
