/*
 * Binds the open-anchor screen's layout, exposing its root LinearLayout and thirteen child views
 * as final fields, among them a CarouselViews and a TXCloudVideoView. Both inflate overloads lead
 * to bind, which looks up the children in a fixed order and constructs the binding only once every
 * one has been found. A missing child ends construction with a NullPointerException that names it.
 * Callers that already hold an inflated tree can call bind directly.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;
import com.welberex.my.view.CarouselViews;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActivityOpenAnchorBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CarouselViews carouselView;

  public final TextView goodsPrice;

  public final ImageView ivCover;

  public final ImageView ivPlay;

  public final LinearLayout llO;

  public final LinearLayout llOne;

  public final RelativeLayout openAnchorRl;

  public final ImageView openIv;

  public final TextView originalPrice;

  public final RelativeLayout rlTitle;

  public final ImageView titleBackTv;

  public final TXCloudVideoView videoView;

  /**
   * webview is declared and looked up as a TextView, so code using this field gets only TextView
   * methods.
   */
  public final TextView webview;

  private ActivityOpenAnchorBinding(LinearLayout rootView, CarouselViews carouselView,
      TextView goodsPrice, ImageView ivCover, ImageView ivPlay, LinearLayout llO,
      LinearLayout llOne, RelativeLayout openAnchorRl, ImageView openIv, TextView originalPrice,
      RelativeLayout rlTitle, ImageView titleBackTv, TXCloudVideoView videoView, TextView webview) {
    this.rootView = rootView;
    this.carouselView = carouselView;
    this.goodsPrice = goodsPrice;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.llO = llO;
    this.llOne = llOne;
    this.openAnchorRl = openAnchorRl;
    this.openIv = openIv;
    this.originalPrice = originalPrice;
    this.rlTitle = rlTitle;
    this.titleBackTv = titleBackTv;
    this.videoView = videoView;
    this.webview = webview;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the returned root has no parent and the caller must
   * place it in a window or container itself.
   */
  public static ActivityOpenAnchorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOpenAnchorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false, so the layout's own root comes back; attaching afterwards with addView
    // means bind always searches that root rather than the parent's other children.
    View root = inflater.inflate(R.layout.activity_open_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOpenAnchorBinding bind(View rootView) {
    int id;
    // Checks thirteen children in declaration order, and id always holds the last id tried, so a
    // break reports exactly the first absent view. For example, if carouselView and goods_price
    // resolve but iv_cover does not, the message names iv_cover.
    missingId: {
      id = R.id.carouselView;
      CarouselViews carouselView = (CarouselViews) rootView.findViewById(id);
      if (carouselView == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = (TextView) rootView.findViewById(id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_o;
      LinearLayout llO = (LinearLayout) rootView.findViewById(id);
      if (llO == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = (LinearLayout) rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.open_anchor_rl;
      RelativeLayout openAnchorRl = (RelativeLayout) rootView.findViewById(id);
      if (openAnchorRl == null) {
        break missingId;
      }

      id = R.id.open_iv;
      ImageView openIv = (ImageView) rootView.findViewById(id);
      if (openIv == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = (TextView) rootView.findViewById(id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.title_back_tv;
      ImageView titleBackTv = (ImageView) rootView.findViewById(id);
      if (titleBackTv == null) {
        break missingId;
      }

      id = R.id.video_view;
      // The cast succeeds only if the view carrying video_view is a TXCloudVideoView or a
      // subclass. Otherwise a ClassCastException escapes bind, not the NullPointerException used
      // for missing views.
      TXCloudVideoView videoView = (TXCloudVideoView) rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.webview;
      TextView webview = (TextView) rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Casting the root to LinearLayout matches getRoot's return type; a different root type
      // throws ClassCastException here even though all lookups succeeded.
      return new ActivityOpenAnchorBinding((LinearLayout) rootView, carouselView, goodsPrice,
          ivCover, ivPlay, llO, llOne, openAnchorRl, openIv, originalPrice, rlTitle, titleBackTv,
          videoView, webview);
    }
    // getResourceName converts the id left by the break into its package:type/entry name so the
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
