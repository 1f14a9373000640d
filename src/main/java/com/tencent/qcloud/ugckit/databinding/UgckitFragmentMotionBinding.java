/*
 * Gives typed access to the views of the ugckit_fragment_motion layout, so callers need no
 * findViewById calls of their own. Either inflate overload builds the layout and hands its root to
 * bind. bind looks up each required child by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. The private constructor only receives views that bind has
 * already found, so every public field is non-null once an instance exists.
 */
package com.tencent.qcloud.ugckit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.ugckit.R;

/**
 * Every field is final and assigned once, so a binding stays tied to the view tree it was built
 * from; a freshly inflated layout needs a new binding.
 */
public final class UgckitFragmentMotionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Eleven ImageButton fields follow, each resolved from its own id in bind.
   */
  @NonNull
  public final ImageButton btnDarkDream;

  @NonNull
  public final ImageButton btnGhost;

  @NonNull
  public final ImageButton btnGhostShadow;

  @NonNull
  public final ImageButton btnIllusion;

  @NonNull
  public final ImageButton btnLightning;

  @NonNull
  public final ImageButton btnMirror;

  @NonNull
  public final ImageButton btnPhantomShadow;

  @NonNull
  public final ImageButton btnRockLight;

  @NonNull
  public final ImageButton btnSoulOut;

  @NonNull
  public final ImageButton btnSplit;

  @NonNull
  public final ImageButton btnWinShadow;

  @NonNull
  public final ImageView ivUndo;

  /**
   * Eleven RelativeLayout container fields follow, each resolved from its own
   * rl_..._select_container id.
   */
  @NonNull
  public final RelativeLayout rlDarkSelectContainer;

  @NonNull
  public final RelativeLayout rlGhostSelectContainer;

  @NonNull
  public final RelativeLayout rlGhostShadowSelectContainer;

  @NonNull
  public final RelativeLayout rlIllusionSelectContainer;

  @NonNull
  public final RelativeLayout rlLightWaveSelectContainer;

  @NonNull
  public final RelativeLayout rlLightningSelectContainer;

  @NonNull
  public final RelativeLayout rlMirrorSelectContainer;

  @NonNull
  public final RelativeLayout rlPhantomShadowSelectContainer;

  @NonNull
  public final RelativeLayout rlSpiritOutSelectContainer;

  @NonNull
  public final RelativeLayout rlSplitSelectContainer;

  /**
   * Typed as HorizontalScrollView, so callers get its scrolling methods without a cast.
   */
  @NonNull
  public final HorizontalScrollView rlVoicechanger;

  @NonNull
  public final RelativeLayout rlWinShadowSelectContainer;

  /**
   * Only bind calls this constructor. Its parameter order must match the argument order in bind's
   * return statement, because many arguments share a type and a swap would still compile.
   */
  private UgckitFragmentMotionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnDarkDream, @NonNull ImageButton btnGhost,
      @NonNull ImageButton btnGhostShadow, @NonNull ImageButton btnIllusion,
      @NonNull ImageButton btnLightning, @NonNull ImageButton btnMirror,
      @NonNull ImageButton btnPhantomShadow, @NonNull ImageButton btnRockLight,
      @NonNull ImageButton btnSoulOut, @NonNull ImageButton btnSplit,
      @NonNull ImageButton btnWinShadow, @NonNull ImageView ivUndo,
      @NonNull RelativeLayout rlDarkSelectContainer,
      @NonNull RelativeLayout rlGhostSelectContainer,
      @NonNull RelativeLayout rlGhostShadowSelectContainer,
      @NonNull RelativeLayout rlIllusionSelectContainer,
      @NonNull RelativeLayout rlLightWaveSelectContainer,
      @NonNull RelativeLayout rlLightningSelectContainer,
      @NonNull RelativeLayout rlMirrorSelectContainer,
      @NonNull RelativeLayout rlPhantomShadowSelectContainer,
      @NonNull RelativeLayout rlSpiritOutSelectContainer,
      @NonNull RelativeLayout rlSplitSelectContainer,
      @NonNull HorizontalScrollView rlVoicechanger,
      @NonNull RelativeLayout rlWinShadowSelectContainer) {
    this.rootView = rootView;
    this.btnDarkDream = btnDarkDream;
    this.btnGhost = btnGhost;
    this.btnGhostShadow = btnGhostShadow;
    this.btnIllusion = btnIllusion;
    this.btnLightning = btnLightning;
    this.btnMirror = btnMirror;
    this.btnPhantomShadow = btnPhantomShadow;
    this.btnRockLight = btnRockLight;
    this.btnSoulOut = btnSoulOut;
    this.btnSplit = btnSplit;
    this.btnWinShadow = btnWinShadow;
    this.ivUndo = ivUndo;
    this.rlDarkSelectContainer = rlDarkSelectContainer;
    this.rlGhostSelectContainer = rlGhostSelectContainer;
    this.rlGhostShadowSelectContainer = rlGhostShadowSelectContainer;
    this.rlIllusionSelectContainer = rlIllusionSelectContainer;
    this.rlLightWaveSelectContainer = rlLightWaveSelectContainer;
    this.rlLightningSelectContainer = rlLightningSelectContainer;
    this.rlMirrorSelectContainer = rlMirrorSelectContainer;
    this.rlPhantomShadowSelectContainer = rlPhantomShadowSelectContainer;
    this.rlSpiritOutSelectContainer = rlSpiritOutSelectContainer;
    this.rlSplitSelectContainer = rlSplitSelectContainer;
    this.rlVoicechanger = rlVoicechanger;
    this.rlWinShadowSelectContainer = rlWinShadowSelectContainer;
  }

  /**
   * Returns the exact view passed to bind; for the inflate overloads this is the inflated layout
   * root, never the parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means the root's layout_* attributes are not resolved against any
   * container.
   */
  @NonNull
  public static UgckitFragmentMotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgckitFragmentMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return the parent,
    // while bind needs the layout root. Passing parent still gives the root layout params suited
    // to it.
    View root = inflater.inflate(R.layout.ugckit_fragment_motion, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static UgckitFragmentMotionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // findViewById searches rootView and its descendants, so an id that appears more than once
    // resolves to the first match found.
    missingId: {
      id = R.id.btn_dark_dream;
      ImageButton btnDarkDream = rootView.findViewById(id);
      if (btnDarkDream == null) {
        break missingId;
      }

      // Example: if btn_dark_dream is present but btn_ghost is absent, id holds R.id.btn_ghost at
      // the break, the remaining twenty-two lookups are skipped, and the message names btn_ghost.
      id = R.id.btn_ghost;
      ImageButton btnGhost = rootView.findViewById(id);
      if (btnGhost == null) {
        break missingId;
      }

      id = R.id.btn_ghost_shadow;
      ImageButton btnGhostShadow = rootView.findViewById(id);
      if (btnGhostShadow == null) {
        break missingId;
      }

      id = R.id.btn_illusion;
      ImageButton btnIllusion = rootView.findViewById(id);
      if (btnIllusion == null) {
        break missingId;
      }

      id = R.id.btn_lightning;
      ImageButton btnLightning = rootView.findViewById(id);
      if (btnLightning == null) {
        break missingId;
      }

      id = R.id.btn_mirror;
      ImageButton btnMirror = rootView.findViewById(id);
      if (btnMirror == null) {
        break missingId;
      }

      id = R.id.btn_phantom_shadow;
      ImageButton btnPhantomShadow = rootView.findViewById(id);
      if (btnPhantomShadow == null) {
        break missingId;
      }

      id = R.id.btn_rock_light;
      ImageButton btnRockLight = rootView.findViewById(id);
      if (btnRockLight == null) {
        break missingId;
      }

      id = R.id.btn_soul_out;
      ImageButton btnSoulOut = rootView.findViewById(id);
      if (btnSoulOut == null) {
        break missingId;
      }

      id = R.id.btn_split;
      ImageButton btnSplit = rootView.findViewById(id);
      if (btnSplit == null) {
        break missingId;
      }

      id = R.id.btn_win_shadow;
      ImageButton btnWinShadow = rootView.findViewById(id);
      if (btnWinShadow == null) {
        break missingId;
      }

      id = R.id.iv_undo;
      ImageView ivUndo = rootView.findViewById(id);
      if (ivUndo == null) {
        break missingId;
      }

      id = R.id.rl_dark_select_container;
      RelativeLayout rlDarkSelectContainer = rootView.findViewById(id);
      if (rlDarkSelectContainer == null) {
        break missingId;
      }

      id = R.id.rl_ghost_select_container;
      RelativeLayout rlGhostSelectContainer = rootView.findViewById(id);
      if (rlGhostSelectContainer == null) {
        break missingId;
      }

      id = R.id.rl_ghost_shadow_select_container;
      RelativeLayout rlGhostShadowSelectContainer = rootView.findViewById(id);
      if (rlGhostShadowSelectContainer == null) {
        break missingId;
      }

      id = R.id.rl_illusion_select_container;
      RelativeLayout rlIllusionSelectContainer = rootView.findViewById(id);
      if (rlIllusionSelectContainer == null) {
        break missingId;
      }

      id = R.id.rl_light_wave_select_container;
      RelativeLayout rlLightWaveSelectContainer = rootView.findViewById(id);
      if (rlLightWaveSelectContainer == null) {
        break missingId;
      }

      id = R.id.rl_lightning_select_container;
      RelativeLayout rlLightningSelectContainer = rootView.findViewById(id);
      if (rlLightningSelectContainer == null) {
        break missingId;
      }

      id = R.id.rl_mirror_select_container;
      RelativeLayout rlMirrorSelectContainer = rootView.findViewById(id);
      if (rlMirrorSelectContainer == null) {
        break missingId;
      }

      id = R.id.rl_phantom_shadow_select_container;
      RelativeLayout rlPhantomShadowSelectContainer = rootView.findViewById(id);
      if (rlPhantomShadowSelectContainer == null) {
        break missingId;
      }

      id = R.id.rl_spirit_out_select_container;
      RelativeLayout rlSpiritOutSelectContainer = rootView.findViewById(id);
      if (rlSpiritOutSelectContainer == null) {
        break missingId;
      }

      id = R.id.rl_split_select_container;
      RelativeLayout rlSplitSelectContainer = rootView.findViewById(id);
      if (rlSplitSelectContainer == null) {
        break missingId;
      }

      id = R.id.rl_voicechanger;
      // If the view with this id has another class, this typed assignment throws
      // ClassCastException instead of taking the missing-id path.
      HorizontalScrollView rlVoicechanger = rootView.findViewById(id);
      if (rlVoicechanger == null) {
        break missingId;
      }

      id = R.id.rl_win_shadow_select_container;
      RelativeLayout rlWinShadowSelectContainer = rootView.findViewById(id);
      if (rlWinShadowSelectContainer == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned views.
      return new UgckitFragmentMotionBinding((RelativeLayout) rootView, btnDarkDream, btnGhost,
          btnGhostShadow, btnIllusion, btnLightning, btnMirror, btnPhantomShadow, btnRockLight,
          btnSoulOut, btnSplit, btnWinShadow, ivUndo, rlDarkSelectContainer,
          rlGhostSelectContainer, rlGhostShadowSelectContainer, rlIllusionSelectContainer,
          rlLightWaveSelectContainer, rlLightningSelectContainer, rlMirrorSelectContainer,
          rlPhantomShadowSelectContainer, rlSpiritOutSelectContainer, rlSplitSelectContainer,
          rlVoicechanger, rlWinShadowSelectContainer);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, and it throws Resources.NotFoundException if the id
    // is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
