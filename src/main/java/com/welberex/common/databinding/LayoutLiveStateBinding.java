/*
 * Binds the layout_live_state views, which are inflated straight into a caller-supplied parent
 * rather than under a root of their own. inflate adds the layout's children to that parent and
 * then binds against the parent, so getRoot returns the parent and all five lookups search the
 * parent's whole subtree. No standalone overload exists, so a parent is always required.
 */
package com.welberex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.R;
import com.welberex.common.view.LiveView;

import java.util.Objects;

public final class LayoutLiveStateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivHuifang;

  @NonNull
  public final LiveView liveView;

  @NonNull
  public final LinearLayout llPlayback;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPlayback;

  private LayoutLiveStateBinding(@NonNull View rootView, @NonNull ImageView ivHuifang,
      @NonNull LiveView liveView, @NonNull LinearLayout llPlayback, @NonNull TextView tvNum,
      @NonNull TextView tvPlayback) {
    this.rootView = rootView;
    this.ivHuifang = ivHuifang;
    this.liveView = liveView;
    this.llPlayback = llPlayback;
    this.tvNum = tvNum;
    this.tvPlayback = tvPlayback;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message "parent". The two-argument inflate
    // attaches the inflated views to a non-null root, which is why bind then receives the parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_live_state, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutLiveStateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a failure can name the missing view.
    int id;
    // Each view is looked up in field order, and the first one absent ends the block. If the
    // parent's subtree already holds another view with one of these IDs, findViewById returns
    // whichever match it reaches first.
    missingId: {
      id = R.id.iv_huifang;
      ImageView ivHuifang = (ImageView) rootView.findViewById(id);
      if (ivHuifang == null) {
        break missingId;
      }

      id = R.id.live_view;
      LiveView liveView = (LiveView) rootView.findViewById(id);
      if (liveView == null) {
        break missingId;
      }

      id = R.id.ll_playback;
      LinearLayout llPlayback = (LinearLayout) rootView.findViewById(id);
      if (llPlayback == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_playback;
      TextView tvPlayback = (TextView) rootView.findViewById(id);
      if (tvPlayback == null) {
        break missingId;
      }

      return new LayoutLiveStateBinding(rootView, ivHuifang, liveView, llPlayback, tvNum,
          tvPlayback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
