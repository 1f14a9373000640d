/*
 * Binds a layout that is inflated straight into a parent given by the caller and has no root of
 * its own. inflate adds the views of ugckit_mix_record_player_view to the parent and then binds
 * the parent itself. bind looks up an ImageView and a TXCloudVideoView under the given view, and
 * getRoot returns that view unchanged.
 */
package com.tencent.qcloud.ugckit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.ugckit.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.Objects;

public final class UgckitMixRecordPlayerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TXCloudVideoView mixPlayerView;

  private UgckitMixRecordPlayerViewBinding(@NonNull View rootView, @NonNull ImageView cover,
      @NonNull TXCloudVideoView mixPlayerView) {
    this.rootView = rootView;
    this.cover = cover;
    this.mixPlayerView = mixPlayerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UgckitMixRecordPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.ugckit_mix_record_player_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UgckitMixRecordPlayerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.mix_player_view;
      TXCloudVideoView mixPlayerView = rootView.findViewById(id);
      if (mixPlayerView == null) {
        break missingId;
      }

      // No cast is needed, since the root is kept as a plain View, which here is the parent passed
      // to inflate.
      return new UgckitMixRecordPlayerViewBinding(rootView, cover, mixPlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
