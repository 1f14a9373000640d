/*
 * Binds the ugckit_aspect_view layout. inflate creates the tree and passes its root to bind, which
 * resolves nine child views by id and stores them in final fields. The fields cover five
 * ImageViews, two RelativeLayout containers and a TextView. The binding keeps no state beyond
 * these references and the RelativeLayout root that getRoot returns.
 */
package com.tencent.qcloud.ugckit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.ugckit.R;

public final class UgckitAspectViewBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; the field type fixes the layout root to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is non-null once bind returns, because bind throws instead of building a
   * binding with a gap.
   */
  @NonNull
  public final ImageView ivAspect;

  @NonNull
  public final ImageView ivAspectFirst;

  @NonNull
  public final ImageView ivAspectFourth;

  @NonNull
  public final ImageView ivAspectMask;

  @NonNull
  public final ImageView ivAspectSecond;

  @NonNull
  public final ImageView ivAspectThird;

  @NonNull
  public final RelativeLayout layoutAspectSelect;

  @NonNull
  public final RelativeLayout layoutAspectShow;

  @NonNull
  public final TextView tvAspect;

  private UgckitAspectViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAspect,
      @NonNull ImageView ivAspectFirst, @NonNull ImageView ivAspectFourth,
      @NonNull ImageView ivAspectMask, @NonNull ImageView ivAspectSecond,
      @NonNull ImageView ivAspectThird, @NonNull RelativeLayout layoutAspectSelect,
      @NonNull RelativeLayout layoutAspectShow, @NonNull TextView tvAspect) {
    this.rootView = rootView;
    this.ivAspect = ivAspect;
    this.ivAspectFirst = ivAspectFirst;
    this.ivAspectFourth = ivAspectFourth;
    this.ivAspectMask = ivAspectMask;
    this.ivAspectSecond = ivAspectSecond;
    this.ivAspectThird = ivAspectThird;
    this.layoutAspectSelect = layoutAspectSelect;
    this.layoutAspectShow = layoutAspectShow;
    this.tvAspect = tvAspect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgckitAspectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root carries no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgckitAspectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params, and addView attaches
    // afterwards. This means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.ugckit_aspect_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgckitAspectViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in alphabetical order of id, not in the order the suffixes suggest: first,
    // fourth, mask, second, third. For example, if iv_aspect_second and iv_aspect_fourth are both
    // missing, the error names iv_aspect_fourth.
    missingId: {
      id = R.id.iv_aspect;
      // findViewById searches the root and all its descendants, so a view with this id may sit at
      // any depth below rootView.
      ImageView ivAspect = rootView.findViewById(id);
      if (ivAspect == null) {
        break missingId;
      }

      id = R.id.iv_aspect_first;
      ImageView ivAspectFirst = rootView.findViewById(id);
      if (ivAspectFirst == null) {
        break missingId;
      }

      id = R.id.iv_aspect_fourth;
      ImageView ivAspectFourth = rootView.findViewById(id);
      if (ivAspectFourth == null) {
        break missingId;
      }

      id = R.id.iv_aspect_mask;
      ImageView ivAspectMask = rootView.findViewById(id);
      if (ivAspectMask == null) {
        break missingId;
      }

      id = R.id.iv_aspect_second;
      ImageView ivAspectSecond = rootView.findViewById(id);
      if (ivAspectSecond == null) {
        break missingId;
      }

      id = R.id.iv_aspect_third;
      ImageView ivAspectThird = rootView.findViewById(id);
      if (ivAspectThird == null) {
        break missingId;
      }

      id = R.id.layout_aspect_select;
      RelativeLayout layoutAspectSelect = rootView.findViewById(id);
      if (layoutAspectSelect == null) {
        break missingId;
      }

      id = R.id.layout_aspect_show;
      RelativeLayout layoutAspectShow = rootView.findViewById(id);
      if (layoutAspectShow == null) {
        break missingId;
      }

      id = R.id.tv_aspect;
      TextView tvAspect = rootView.findViewById(id);
      if (tvAspect == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException if the layout's root is any
      // other type.
      return new UgckitAspectViewBinding((RelativeLayout) rootView, ivAspect, ivAspectFirst,
          ivAspectFourth, ivAspectMask, ivAspectSecond, ivAspectThird, layoutAspectSelect,
          layoutAspectShow, tvAspect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
