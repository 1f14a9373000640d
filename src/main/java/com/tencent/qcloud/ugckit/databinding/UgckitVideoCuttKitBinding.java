/*
 * Holds the LinearLayout root inflated from ugckit_video_cutt_kit and six TextView children, with
 * ids tv_bgm, tv_filter, tv_motion, tv_paster, tv_speed and tv_subtitle. inflate produces the
 * tree, and bind resolves the six ids in that order under the root. It returns a holder only if
 * all six are found. The first id whose lookup returns null stops the search and is named in the
 * thrown NullPointerException.
 */
package com.tencent.qcloud.ugckit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.ugckit.R;

public final class UgckitVideoCuttKitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBgm;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvMotion;

  @NonNull
  public final TextView tvPaster;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSubtitle;

  private UgckitVideoCuttKitBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBgm,
      @NonNull TextView tvFilter, @NonNull TextView tvMotion, @NonNull TextView tvPaster,
      @NonNull TextView tvSpeed, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.tvBgm = tvBgm;
    this.tvFilter = tvFilter;
    this.tvMotion = tvMotion;
    this.tvPaster = tvPaster;
    this.tvSpeed = tvSpeed;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgckitVideoCuttKitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgckitVideoCuttKitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards keeps the parent's LayoutParams
    // on the root, while bind still receives the root rather than parent.
    View root = inflater.inflate(R.layout.ugckit_video_cutt_kit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgckitVideoCuttKitBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      // Each step overwrites id before the lookup, so when a break happens, id names the view that
      // was just missing.
      id = R.id.tv_bgm;
      TextView tvBgm = rootView.findViewById(id);
      if (tvBgm == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_motion;
      TextView tvMotion = rootView.findViewById(id);
      if (tvMotion == null) {
        break missingId;
      }

      id = R.id.tv_paster;
      TextView tvPaster = rootView.findViewById(id);
      if (tvPaster == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      // Example: if the first five lookups succeed and tv_subtitle is absent, this break leaves id
      // as R.id.tv_subtitle and the message names it.
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout causes a ClassCastException here.
      return new UgckitVideoCuttKitBinding((LinearLayout) rootView, tvBgm, tvFilter, tvMotion,
          tvPaster, tvSpeed, tvSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
