/*
 * Gives typed access to the right-hand record panel: a LinearLayout root holding an AspectView
 * plus image, text and container views for three feature groups. Both inflate overloads build the
 * tree from R.layout.ugckit_record_right_layout and hand the root to bind. bind resolves all
 * twelve children by id in a fixed order and stops at the first absent one. The resulting fields
 * are final and non-null, so callers can use them without checks for as long as they hold the
 * binding.
 */
package com.tencent.qcloud.ugckit.databinding;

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

import com.tencent.qcloud.ugckit.R;
import com.tencent.qcloud.ugckit.module.record.AspectView;

public final class UgckitRecordRightLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AspectView aspectView;

  @NonNull
  public final ImageView ivBeauty;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivMusicMask;

  @NonNull
  public final ImageView ivSoundEffect;

  @NonNull
  public final ImageView ivSoundEffectMask;

  @NonNull
  public final RelativeLayout layoutBeauty;

  @NonNull
  public final RelativeLayout layoutMusic;

  @NonNull
  public final RelativeLayout layoutSoundEffect;

  @NonNull
  public final TextView tvBeauty;

  @NonNull
  public final TextView tvMusic;

  @NonNull
  public final TextView tvSoundEffect;

  private UgckitRecordRightLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AspectView aspectView, @NonNull ImageView ivBeauty, @NonNull ImageView ivMusic,
      @NonNull ImageView ivMusicMask, @NonNull ImageView ivSoundEffect,
      @NonNull ImageView ivSoundEffectMask, @NonNull RelativeLayout layoutBeauty,
      @NonNull RelativeLayout layoutMusic, @NonNull RelativeLayout layoutSoundEffect,
      @NonNull TextView tvBeauty, @NonNull TextView tvMusic, @NonNull TextView tvSoundEffect) {
    this.rootView = rootView;
    this.aspectView = aspectView;
    this.ivBeauty = ivBeauty;
    this.ivMusic = ivMusic;
    this.ivMusicMask = ivMusicMask;
    this.ivSoundEffect = ivSoundEffect;
    this.ivSoundEffectMask = ivSoundEffectMask;
    this.layoutBeauty = layoutBeauty;
    this.layoutMusic = layoutMusic;
    this.layoutSoundEffect = layoutSoundEffect;
    this.tvBeauty = tvBeauty;
    this.tvMusic = tvMusic;
    this.tvSoundEffect = tvSoundEffect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed to the constructor; it is not looked up again.
    return rootView;
  }

  @NonNull
  public static UgckitRecordRightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params from a container; the caller must add it
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgckitRecordRightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout root itself with parent's
    // layout params. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.ugckit_record_right_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgckitRecordRightLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // findViewById takes its type from the assignment, so a view with this id that is not an
      // AspectView throws ClassCastException instead of reaching the missing-view path.
      id = R.id.aspect_view;
      AspectView aspectView = rootView.findViewById(id);
      if (aspectView == null) {
        break missingId;
      }

      id = R.id.iv_beauty;
      ImageView ivBeauty = rootView.findViewById(id);
      if (ivBeauty == null) {
        break missingId;
      }

      id = R.id.iv_music;
      ImageView ivMusic = rootView.findViewById(id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.iv_music_mask;
      ImageView ivMusicMask = rootView.findViewById(id);
      if (ivMusicMask == null) {
        break missingId;
      }

      id = R.id.iv_sound_effect;
      ImageView ivSoundEffect = rootView.findViewById(id);
      if (ivSoundEffect == null) {
        break missingId;
      }

      id = R.id.iv_sound_effect_mask;
      ImageView ivSoundEffectMask = rootView.findViewById(id);
      if (ivSoundEffectMask == null) {
        break missingId;
      }

      id = R.id.layout_beauty;
      RelativeLayout layoutBeauty = rootView.findViewById(id);
      if (layoutBeauty == null) {
        break missingId;
      }

      id = R.id.layout_music;
      RelativeLayout layoutMusic = rootView.findViewById(id);
      if (layoutMusic == null) {
        break missingId;
      }

      id = R.id.layout_sound_effect;
      RelativeLayout layoutSoundEffect = rootView.findViewById(id);
      if (layoutSoundEffect == null) {
        break missingId;
      }

      id = R.id.tv_beauty;
      TextView tvBeauty = rootView.findViewById(id);
      if (tvBeauty == null) {
        break missingId;
      }

      id = R.id.tv_music;
      TextView tvMusic = rootView.findViewById(id);
      if (tvMusic == null) {
        break missingId;
      }

      id = R.id.tv_sound_effect;
      TextView tvSoundEffect = rootView.findViewById(id);
      if (tvSoundEffect == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twelve lookups succeed, so a wrong root
      // type surfaces here rather than as a missing-view error.
      return new UgckitRecordRightLayoutBinding((LinearLayout) rootView, aspectView, ivBeauty,
          ivMusic, ivMusicMask, ivSoundEffect, ivSoundEffectMask, layoutBeauty, layoutMusic,
          layoutSoundEffect, tvBeauty, tvMusic, tvSoundEffect);
    }
    // Trace: if iv_music_mask is absent, aspect_view, iv_beauty and iv_music are found and id
    // becomes R.id.iv_music_mask. The block is then left, and the exception text ends with the
    // full package:id/iv_music_mask name. Later ids are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
