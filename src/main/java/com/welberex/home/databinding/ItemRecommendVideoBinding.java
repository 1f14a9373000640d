/*
 * Binds the item_recommend_video layout, a LinearLayout root whose children include a rounded
 * image, a cover image, a play icon, a RelativeLayout, three text views and a TXCloudVideoView,
 * and exposes each through a final field. inflate builds the tree and passes it to bind. bind
 * performs eight lookups in a fixed order and throws on the first missing id, so a holder exists
 * only when all eight views are present.
 */
package com.welberex.home.databinding;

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

import com.welberex.home.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ItemRecommendVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RoundedImageView, so the layout's imageView must be that type or the assignment in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvTitle;

  /**
   * The video view is only referenced here; nothing in this class starts or stops playback.
   */
  @NonNull
  public final TXCloudVideoView videoView;

  private ItemRecommendVideoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imageView, @NonNull ImageView ivCover, @NonNull ImageView ivPlay,
      @NonNull RelativeLayout rlLayout, @NonNull TextView tvPrice, @NonNull TextView tvSales,
      @NonNull TextView tvTitle, @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.rlLayout = rlLayout;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only, and attaching is left to addView, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recommend_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup. If only video_view is absent, all seven earlier
    // checks pass and the message reports video_view.
    missingId: {
      id = R.id.imageView;
      RoundedImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = rootView.findViewById(id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = rootView.findViewById(id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_view;
      TXCloudVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new ItemRecommendVideoBinding((LinearLayout) rootView, imageView, ivCover, ivPlay,
          rlLayout, tvPrice, tvSales, tvTitle, videoView);
    }
    // Runs only after a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
