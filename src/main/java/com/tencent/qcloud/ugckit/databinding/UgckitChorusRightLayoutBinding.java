/*
 * Binds the ugckit_chorus_right_layout layout with a LinearLayout root. bind resolves two groups:
 * a RelativeLayout with an ImageView and a TextView for beauty, and the same three for countdown.
 * It stores all six as final fields. inflate creates the tree and delegates to bind, so both entry
 * points share one lookup path.
 */
package com.tencent.qcloud.ugckit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.ugckit.R;

public final class UgckitChorusRightLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBeauty;

  @NonNull
  public final ImageView ivCountdown;

  @NonNull
  public final RelativeLayout layoutBeauty;

  @NonNull
  public final RelativeLayout layoutCountdown;

  @NonNull
  public final TextView tvBeauty;

  @NonNull
  public final TextView tvCountdown;

  private UgckitChorusRightLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBeauty, @NonNull ImageView ivCountdown,
      @NonNull RelativeLayout layoutBeauty, @NonNull RelativeLayout layoutCountdown,
      @NonNull TextView tvBeauty, @NonNull TextView tvCountdown) {
    this.rootView = rootView;
    this.ivBeauty = ivBeauty;
    this.ivCountdown = ivCountdown;
    this.layoutBeauty = layoutBeauty;
    this.layoutCountdown = layoutCountdown;
    this.tvBeauty = tvBeauty;
    this.tvCountdown = tvCountdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgckitChorusRightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root has no layout params until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgckitChorusRightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ugckit_chorus_right_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgckitChorusRightLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookup order is iv_beauty, iv_countdown, layout_beauty, layout_countdown, tv_beauty,
    // tv_countdown. If layout_beauty and tv_countdown are both absent, only layout_beauty is
    // reported.
    missingId: {
      id = R.id.iv_beauty;
      ImageView ivBeauty = rootView.findViewById(id);
      if (ivBeauty == null) {
        break missingId;
      }

      id = R.id.iv_countdown;
      ImageView ivCountdown = rootView.findViewById(id);
      if (ivCountdown == null) {
        break missingId;
      }

      id = R.id.layout_beauty;
      RelativeLayout layoutBeauty = rootView.findViewById(id);
      if (layoutBeauty == null) {
        break missingId;
      }

      id = R.id.layout_countdown;
      RelativeLayout layoutCountdown = rootView.findViewById(id);
      if (layoutCountdown == null) {
        break missingId;
      }

      id = R.id.tv_beauty;
      TextView tvBeauty = rootView.findViewById(id);
      if (tvBeauty == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root is another type.
      return new UgckitChorusRightLayoutBinding((LinearLayout) rootView, ivBeauty, ivCountdown,
          layoutBeauty, layoutCountdown, tvBeauty, tvCountdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
