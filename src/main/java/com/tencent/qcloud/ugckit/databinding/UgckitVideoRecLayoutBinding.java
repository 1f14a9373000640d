/*
 * Holds typed references to the views of the video recording layout so callers skip repeated
 * lookups. Both inflate overloads create the layout unattached and pass its root to bind. bind
 * looks up each of the nine required children by resource ID in a fixed order and builds the
 * holder only if all are found. The first missing child stops the lookup and raises a
 * NullPointerException naming that resource, so a layout edit that drops or renames one of these
 * IDs fails at bind time instead of later.
 */
package com.tencent.qcloud.ugckit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.liteav.demo.beauty.view.BeautyPanel;
import com.tencent.qcloud.ugckit.R;
import com.tencent.qcloud.ugckit.component.TitleBarLayout;
import com.tencent.qcloud.ugckit.module.effect.bgm.view.SoundEffectsPannel;
import com.tencent.qcloud.ugckit.module.record.ImageSnapShotView;
import com.tencent.qcloud.ugckit.module.record.RecordBottomLayout;
import com.tencent.qcloud.ugckit.module.record.RecordMusicPannel;
import com.tencent.qcloud.ugckit.module.record.RecordRightLayout;
import com.tencent.qcloud.ugckit.module.record.ScrollFilterView;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Instances come only from bind, since the constructor is private; every public field is final and
 * non-null once the holder exists.
 */
public final class UgckitVideoRecLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BeautyPanel beautyPannel;

  @NonNull
  public final ImageSnapShotView imageSnapshotView;

  @NonNull
  public final RecordBottomLayout recordBottomLayout;

  @NonNull
  public final RecordMusicPannel recordMusicPannel;

  @NonNull
  public final RecordRightLayout recordRightLayout;

  @NonNull
  public final ScrollFilterView scrollFilterView;

  @NonNull
  public final SoundEffectsPannel soundEffectPannel;

  @NonNull
  public final TitleBarLayout titleBarLayout;

  @NonNull
  public final TXCloudVideoView videoView;

  private UgckitVideoRecLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull BeautyPanel beautyPannel, @NonNull ImageSnapShotView imageSnapshotView,
      @NonNull RecordBottomLayout recordBottomLayout,
      @NonNull RecordMusicPannel recordMusicPannel, @NonNull RecordRightLayout recordRightLayout,
      @NonNull ScrollFilterView scrollFilterView, @NonNull SoundEffectsPannel soundEffectPannel,
      @NonNull TitleBarLayout titleBarLayout, @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.beautyPannel = beautyPannel;
    this.imageSnapshotView = imageSnapshotView;
    this.recordBottomLayout = recordBottomLayout;
    this.recordMusicPannel = recordMusicPannel;
    this.recordRightLayout = recordRightLayout;
    this.scrollFilterView = scrollFilterView;
    this.soundEffectPannel = soundEffectPannel;
    this.titleBarLayout = titleBarLayout;
    this.videoView = videoView;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgckitVideoRecLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgckitVideoRecLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root; the parent
    // only supplies layout params, and attaching is done by hand below so bind always receives
    // that root rather than the parent.
    View root = inflater.inflate(R.layout.ugckit_video_rec_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgckitVideoRecLayoutBinding bind(@NonNull View rootView) {
    // Holds the resource ID of the lookup in progress, so after a break it still names the view
    // that was not found.
    int id;
    // Each lookup breaks out of this labeled block on null, and the return inside is reached only
    // when all nine succeed. Example: if the ScrollFilterView lookup returns null, id still equals
    // R.id.scrollFilterView when control lands on the error path.
    missingId: {
      id = R.id.beauty_pannel;
      BeautyPanel beautyPannel = rootView.findViewById(id);
      if (beautyPannel == null) {
        break missingId;
      }

      id = R.id.image_snapshot_view;
      ImageSnapShotView imageSnapshotView = rootView.findViewById(id);
      if (imageSnapshotView == null) {
        break missingId;
      }

      id = R.id.record_bottom_layout;
      RecordBottomLayout recordBottomLayout = rootView.findViewById(id);
      if (recordBottomLayout == null) {
        break missingId;
      }

      id = R.id.record_music_pannel;
      RecordMusicPannel recordMusicPannel = rootView.findViewById(id);
      if (recordMusicPannel == null) {
        break missingId;
      }

      id = R.id.record_right_layout;
      RecordRightLayout recordRightLayout = rootView.findViewById(id);
      if (recordRightLayout == null) {
        break missingId;
      }

      id = R.id.scrollFilterView;
      ScrollFilterView scrollFilterView = rootView.findViewById(id);
      if (scrollFilterView == null) {
        break missingId;
      }

      id = R.id.sound_effect_pannel;
      SoundEffectsPannel soundEffectPannel = rootView.findViewById(id);
      if (soundEffectPannel == null) {
        break missingId;
      }

      id = R.id.titleBar_layout;
      TitleBarLayout titleBarLayout = rootView.findViewById(id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.video_view;
      TXCloudVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind needs a root of that type; any other view type
      // throws ClassCastException here.
      return new UgckitVideoRecLayoutBinding((RelativeLayout) rootView, beautyPannel,
          imageSnapshotView, recordBottomLayout, recordMusicPannel, recordRightLayout,
          scrollFilterView, soundEffectPannel, titleBarLayout, videoView);
    }
    // getResourceName gives the full name of the ID (package, type and entry), so the exception
    // message points at the exact XML id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
