/*
 * Wraps the views of the fragment_vip_equity layout so callers reach them as typed fields instead
 * of repeated lookups. The layout's root is a RelativeLayout holding three ImageViews, a
 * LinearLayout, a TXCloudVideoView and a TextView. Callers get an instance from either inflate
 * overload, which builds the layout and hands its root to bind, or by calling bind on a root they
 * already have. bind resolves every child by ID, so a returned object never holds a null field. A
 * missing child stops construction with an exception naming that ID.
 */
package com.welberex.my.databinding;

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

import com.welberex.my.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class FragmentVipEquityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llO;

  @NonNull
  public final ImageView openIv;

  @NonNull
  public final TXCloudVideoView videoView;

  @NonNull
  public final TextView webview;

  private FragmentVipEquityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivPlay, @NonNull LinearLayout llO, @NonNull ImageView openIv,
      @NonNull TXCloudVideoView videoView, @NonNull TextView webview) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.llO = llO;
    this.openIv = openIv;
    this.videoView = videoView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipEquityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params from any container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attachment
    // is forced off here and done by addView below, so bind always receives the layout's own root,
    // not the parent. When attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_vip_equity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipEquityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break out of this block therefore leaves
    // id holding the first missing view's ID, in the order listed below.
    missingId: {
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

      id = R.id.ll_o;
      LinearLayout llO = rootView.findViewById(id);
      if (llO == null) {
        break missingId;
      }

      id = R.id.open_iv;
      ImageView openIv = rootView.findViewById(id);
      if (openIv == null) {
        break missingId;
      }

      id = R.id.video_view;
      TXCloudVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.webview;
      TextView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; any other type throws ClassCastException
      // here.
      return new FragmentVipEquityBinding((RelativeLayout) rootView, ivCover, ivPlay, llO,
          openIv, videoView, webview);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
