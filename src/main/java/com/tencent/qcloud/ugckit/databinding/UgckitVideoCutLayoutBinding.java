/*
 * Holds the LinearLayout root inflated from ugckit_video_cut_layout with a TitleBarLayout, a
 * VideoCutLayout and a VideoPlayLayout child. inflate creates the tree, and bind resolves the
 * three ids under that root in order. The holder is built only when all three are present;
 * otherwise bind throws a NullPointerException that names the first missing id. Nothing is kept
 * beyond the final fields, so each bind call makes a fresh holder.
 */
package com.tencent.qcloud.ugckit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.ugckit.R;
import com.tencent.qcloud.ugckit.component.TitleBarLayout;
import com.tencent.qcloud.ugckit.module.cut.VideoCutLayout;
import com.tencent.qcloud.ugckit.module.cut.VideoPlayLayout;

public final class UgckitVideoCutLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarLayout titleBarLayout;

  @NonNull
  public final VideoCutLayout videoCutLayout;

  @NonNull
  public final VideoPlayLayout videoPlayLayout;

  private UgckitVideoCutLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarLayout titleBarLayout, @NonNull VideoCutLayout videoCutLayout,
      @NonNull VideoPlayLayout videoPlayLayout) {
    this.rootView = rootView;
    this.titleBarLayout = titleBarLayout;
    this.videoCutLayout = videoCutLayout;
    this.videoPlayLayout = videoPlayLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgckitVideoCutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes produce no LayoutParams, and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgckitVideoCutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ugckit_video_cut_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgckitVideoCutLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.titleBar_layout;
      // The titleBar_layout id is also bound by the edit and effect layout holders. The lookup is
      // confined to this root's subtree, so only a title bar inside this layout matches.
      TitleBarLayout titleBarLayout = rootView.findViewById(id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.video_cut_layout;
      VideoCutLayout videoCutLayout = rootView.findViewById(id);
      if (videoCutLayout == null) {
        break missingId;
      }

      id = R.id.video_play_layout;
      VideoPlayLayout videoPlayLayout = rootView.findViewById(id);
      if (videoPlayLayout == null) {
        break missingId;
      }

      return new UgckitVideoCutLayoutBinding((LinearLayout) rootView, titleBarLayout, videoCutLayout,
          videoPlayLayout);
    }
    // getResourceName turns the int id into its package:type/entry name, for example ending in
    // video_play_layout when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
