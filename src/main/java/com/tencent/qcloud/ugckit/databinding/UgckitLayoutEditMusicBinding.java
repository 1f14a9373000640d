/*
 * Wraps the ugckit_layout_edit_music layout, a RelativeLayout root, exposing twelve children as
 * fields: a RangeSlider, three image views, a LinearLayout, a nested RelativeLayout, two SeekBars
 * and four text views. The inflate methods create the root, optionally attach it, and pass it to
 * bind. bind resolves the twelve ids in the order of the constructor parameters. The binding is
 * built only when every lookup returns a view, so all twelve fields are non-null for its whole
 * life and need no checks at use.
 */
package com.tencent.qcloud.ugckit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.ugckit.R;
import com.tencent.qcloud.ugckit.component.slider.RangeSlider;

public final class UgckitLayoutEditMusicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RangeSlider bgmRangeSlider;

  @NonNull
  public final ImageView btnBgmDelete;

  @NonNull
  public final ImageView btnBgmReplace;

  @NonNull
  public final ImageView ivMusicIcon;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * rlBgmOperation is a RelativeLayout nested under the root, distinct from rootView though of the
   * same type.
   */
  @NonNull
  public final RelativeLayout rlBgmOperation;

  @NonNull
  public final SeekBar seekbarBgmVolume;

  @NonNull
  public final SeekBar seekbarMicVolume;

  @NonNull
  public final TextView tvBgmStartTime;

  @NonNull
  public final TextView tvBgmVolume;

  @NonNull
  public final TextView tvMicVolume;

  @NonNull
  public final TextView txMusicName;

  private UgckitLayoutEditMusicBinding(@NonNull RelativeLayout rootView,
      @NonNull RangeSlider bgmRangeSlider, @NonNull ImageView btnBgmDelete,
      @NonNull ImageView btnBgmReplace, @NonNull ImageView ivMusicIcon,
      @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout rlBgmOperation,
      @NonNull SeekBar seekbarBgmVolume, @NonNull SeekBar seekbarMicVolume,
      @NonNull TextView tvBgmStartTime, @NonNull TextView tvBgmVolume,
      @NonNull TextView tvMicVolume, @NonNull TextView txMusicName) {
    this.rootView = rootView;
    this.bgmRangeSlider = bgmRangeSlider;
    this.btnBgmDelete = btnBgmDelete;
    this.btnBgmReplace = btnBgmReplace;
    this.ivMusicIcon = ivMusicIcon;
    this.layoutBottom = layoutBottom;
    this.rlBgmOperation = rlBgmOperation;
    this.seekbarBgmVolume = seekbarBgmVolume;
    this.seekbarMicVolume = seekbarMicVolume;
    this.tvBgmStartTime = tvBgmStartTime;
    this.tvBgmVolume = tvBgmVolume;
    this.tvMicVolume = tvMicVolume;
    this.txMusicName = txMusicName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgckitLayoutEditMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgckitLayoutEditMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand means the inflater returns the layout root, not
    // the parent, so bind receives the view it must cast to RelativeLayout. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.ugckit_layout_edit_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgckitLayoutEditMusicBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bgm_range_slider;
      // findViewById searches the whole subtree of rootView, so these children may sit at any
      // depth under the root, not only as its direct children.
      RangeSlider bgmRangeSlider = rootView.findViewById(id);
      if (bgmRangeSlider == null) {
        break missingId;
      }

      id = R.id.btn_bgm_delete;
      ImageView btnBgmDelete = rootView.findViewById(id);
      if (btnBgmDelete == null) {
        break missingId;
      }

      id = R.id.btn_bgm_replace;
      ImageView btnBgmReplace = rootView.findViewById(id);
      if (btnBgmReplace == null) {
        break missingId;
      }

      id = R.id.iv_music_icon;
      ImageView ivMusicIcon = rootView.findViewById(id);
      if (ivMusicIcon == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.rl_bgm_operation;
      RelativeLayout rlBgmOperation = rootView.findViewById(id);
      if (rlBgmOperation == null) {
        break missingId;
      }

      id = R.id.seekbar_bgm_volume;
      // Both SeekBars must be declared as SeekBar or a subclass. A different view type under
      // seekbar_bgm_volume or seekbar_mic_volume fails the assignment cast instead of reaching the
      // missing-view path.
      SeekBar seekbarBgmVolume = rootView.findViewById(id);
      if (seekbarBgmVolume == null) {
        break missingId;
      }

      id = R.id.seekbar_mic_volume;
      SeekBar seekbarMicVolume = rootView.findViewById(id);
      if (seekbarMicVolume == null) {
        break missingId;
      }

      id = R.id.tv_bgm_start_time;
      TextView tvBgmStartTime = rootView.findViewById(id);
      if (tvBgmStartTime == null) {
        break missingId;
      }

      id = R.id.tv_bgm_volume;
      TextView tvBgmVolume = rootView.findViewById(id);
      if (tvBgmVolume == null) {
        break missingId;
      }

      id = R.id.tv_mic_volume;
      TextView tvMicVolume = rootView.findViewById(id);
      if (tvMicVolume == null) {
        break missingId;
      }

      id = R.id.tx_music_name;
      TextView txMusicName = rootView.findViewById(id);
      if (txMusicName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. With, say, tv_mic_volume missing, control
      // leaves the block at the eleventh lookup and tx_music_name is never checked.
      return new UgckitLayoutEditMusicBinding((RelativeLayout) rootView, bgmRangeSlider, btnBgmDelete,
          btnBgmReplace, ivMusicIcon, layoutBottom, rlBgmOperation, seekbarBgmVolume,
          seekbarMicVolume, tvBgmStartTime, tvBgmVolume, tvMicVolume, txMusicName);
    }
    // id still holds the last value assigned, which is the one whose lookup returned null, so the
    // message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
