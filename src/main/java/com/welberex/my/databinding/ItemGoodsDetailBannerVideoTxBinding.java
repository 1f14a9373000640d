/*
 * Binds the five views of the item_goods_detail_banner_video_tx layout under a FrameLayout root.
 * The ids match the other video banner item, but video_view is a TXCloudVideoView here. The
 * inflate overloads inflate that layout and delegate to bind. bind requires every view and throws,
 * naming the first id it cannot find.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ItemGoodsDetailBannerVideoTxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvVideoTime;

  /**
   * Typed as TXCloudVideoView. The layout's view under video_view must be that class, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final TXCloudVideoView videoView;

  /**
   * Private, so only bind creates instances, and it does so only once each lookup has returned a
   * non-null view.
   */
  private ItemGoodsDetailBannerVideoTxBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivPlay, @NonNull ProgressBar pb, @NonNull TextView tvVideoTime,
      @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivPlay = ivPlay;
    this.pb = pb;
    this.tvVideoTime = tvVideoTime;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailBannerVideoTxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailBannerVideoTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The root is added by hand only when attachToParent is
    // true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_goods_detail_banner_video_tx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailBannerVideoTxBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Lookups run iv, iv_play, pb, tv_video_time, video_view. Only the first missing id is
    // reported, even if others are missing too.
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = (ProgressBar) rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      TextView tvVideoTime = (TextView) rootView.findViewById(id);
      if (tvVideoTime == null) {
        break missingId;
      }

      id = R.id.video_view;
      // This is the only lookup whose cast differs from the other video banner binding. The rest
      // of the method is identical.
      TXCloudVideoView videoView = (TXCloudVideoView) rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The FrameLayout cast happens last, so a root of another class throws ClassCastException
      // only once all five children are found.
      return new ItemGoodsDetailBannerVideoTxBinding((FrameLayout) rootView, iv, ivPlay, pb,
          tvVideoTime, videoView);
    }
    // id holds the first id that was not found. For example, a missing pb gives a message ending
    // in package:id/pb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
