/*
 * Binds the five views of the item_goods_detail_banner_video layout under a FrameLayout root. They
 * are an image, a play image, a progress bar, a time label and a FullScreenVideoView. Both inflate
 * overloads inflate that layout and pass it to bind. bind checks each id in order and constructs
 * the binding only when all are present.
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
import com.welberex.my.view.FullScreenVideoView;

public final class ItemGoodsDetailBannerVideoBinding implements ViewBinding {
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
   * The view under video_view is cast to FullScreenVideoView. The
   * item_goods_detail_banner_video_tx layout uses the same ids but a TXCloudVideoView here.
   */
  @NonNull
  public final FullScreenVideoView videoView;

  /**
   * Only bind calls this, after rejecting null for every argument.
   */
  private ItemGoodsDetailBannerVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivPlay, @NonNull ProgressBar pb, @NonNull TextView tvVideoTime,
      @NonNull FullScreenVideoView videoView) {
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
  public static ItemGoodsDetailBannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailBannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching. Attaching happens by hand below, and with
    // attachToParent true a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_goods_detail_banner_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailBannerVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Ids are tried as iv, iv_play, pb, tv_video_time, video_view. The first lookup that returns
    // null ends the search.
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
      // A view under video_view of another class throws ClassCastException here instead of
      // reaching the null check.
      FullScreenVideoView videoView = (FullScreenVideoView) rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all five children are found.
      return new ItemGoodsDetailBannerVideoBinding((FrameLayout) rootView, iv, ivPlay, pb,
          tvVideoTime, videoView);
    }
    // For example, if only video_view is missing, the four earlier lookups pass, id stays
    // R.id.video_view, and the message ends with package:id/video_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
