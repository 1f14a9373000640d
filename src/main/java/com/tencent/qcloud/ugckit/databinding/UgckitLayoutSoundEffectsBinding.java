/*
 * Holds direct references to the sound-effects panel's views so callers can reach them without
 * repeated lookups. Either inflate method builds the layout ugckit_layout_sound_effects and hands
 * its root to bind. bind finds every required child by id in a fixed order, and at the first one
 * absent it throws a NullPointerException that names that id. An instance is only constructed once
 * every view has been found, so every public field is non-null once an object exists. The root
 * must be a LinearLayout, because bind casts it before calling the private constructor.
 */
package com.tencent.qcloud.ugckit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.ugckit.R;

/**
 * All fields are final and set once by the private constructor, so an instance never changes; a
 * layout that is inflated again needs a new binding.
 */
public final class UgckitLayoutSoundEffectsBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot; bind receives it as a plain View and
   * casts it before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReverb;

  @NonNull
  public final TextView btnReverb1;

  @NonNull
  public final TextView btnReverb2;

  @NonNull
  public final TextView btnReverb3;

  @NonNull
  public final TextView btnReverb4;

  @NonNull
  public final TextView btnReverb5;

  @NonNull
  public final TextView btnReverb6;

  @NonNull
  public final TextView btnReverbDefault;

  @NonNull
  public final Button btnVoicechange;

  @NonNull
  public final TextView btnVoicechanger1;

  @NonNull
  public final TextView btnVoicechanger10;

  @NonNull
  public final TextView btnVoicechanger11;

  @NonNull
  public final TextView btnVoicechanger2;

  @NonNull
  public final TextView btnVoicechanger3;

  @NonNull
  public final TextView btnVoicechanger4;

  /**
   * The voice-changer fields cover suffixes 1 to 4 and 6 to 11, plus a default; bind looks up no
   * id with suffix 5.
   */
  @NonNull
  public final TextView btnVoicechanger6;

  @NonNull
  public final TextView btnVoicechanger7;

  @NonNull
  public final TextView btnVoicechanger8;

  @NonNull
  public final TextView btnVoicechanger9;

  @NonNull
  public final TextView btnVoicechangerDefault;

  @NonNull
  public final Button btnVolume;

  @NonNull
  public final HorizontalScrollView layoutReverbType;

  @NonNull
  public final HorizontalScrollView layoutVoicechanger;

  @NonNull
  public final LinearLayout layoutVolume;

  @NonNull
  public final SeekBar seekbarMicVolume;

  @NonNull
  public final TextView tvMicVolume;

  /**
   * Private so that only bind can create an instance, after every lookup has succeeded; the
   * constructor stores its arguments without checks, so the non-null guarantee rests entirely on
   * bind.
   */
  private UgckitLayoutSoundEffectsBinding(@NonNull LinearLayout rootView, @NonNull Button btnReverb,
      @NonNull TextView btnReverb1, @NonNull TextView btnReverb2, @NonNull TextView btnReverb3,
      @NonNull TextView btnReverb4, @NonNull TextView btnReverb5, @NonNull TextView btnReverb6,
      @NonNull TextView btnReverbDefault, @NonNull Button btnVoicechange,
      @NonNull TextView btnVoicechanger1, @NonNull TextView btnVoicechanger10,
      @NonNull TextView btnVoicechanger11, @NonNull TextView btnVoicechanger2,
      @NonNull TextView btnVoicechanger3, @NonNull TextView btnVoicechanger4,
      @NonNull TextView btnVoicechanger6, @NonNull TextView btnVoicechanger7,
      @NonNull TextView btnVoicechanger8, @NonNull TextView btnVoicechanger9,
      @NonNull TextView btnVoicechangerDefault, @NonNull Button btnVolume,
      @NonNull HorizontalScrollView layoutReverbType,
      @NonNull HorizontalScrollView layoutVoicechanger, @NonNull LinearLayout layoutVolume,
      @NonNull SeekBar seekbarMicVolume, @NonNull TextView tvMicVolume) {
    this.rootView = rootView;
    this.btnReverb = btnReverb;
    this.btnReverb1 = btnReverb1;
    this.btnReverb2 = btnReverb2;
    this.btnReverb3 = btnReverb3;
    this.btnReverb4 = btnReverb4;
    this.btnReverb5 = btnReverb5;
    this.btnReverb6 = btnReverb6;
    this.btnReverbDefault = btnReverbDefault;
    this.btnVoicechange = btnVoicechange;
    this.btnVoicechanger1 = btnVoicechanger1;
    this.btnVoicechanger10 = btnVoicechanger10;
    this.btnVoicechanger11 = btnVoicechanger11;
    this.btnVoicechanger2 = btnVoicechanger2;
    this.btnVoicechanger3 = btnVoicechanger3;
    this.btnVoicechanger4 = btnVoicechanger4;
    this.btnVoicechanger6 = btnVoicechanger6;
    this.btnVoicechanger7 = btnVoicechanger7;
    this.btnVoicechanger8 = btnVoicechanger8;
    this.btnVoicechanger9 = btnVoicechanger9;
    this.btnVoicechangerDefault = btnVoicechangerDefault;
    this.btnVolume = btnVolume;
    this.layoutReverbType = layoutReverbType;
    this.layoutVoicechanger = layoutVoicechanger;
    this.layoutVolume = layoutVolume;
    this.seekbarMicVolume = seekbarMicVolume;
    this.tvMicVolume = tvMicVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgckitLayoutSoundEffectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgckitLayoutSoundEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ugckit_layout_sound_effects, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it directly
    // and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgckitLayoutSoundEffectsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each failed lookup breaks out with id still holding the id just tried, and the code after
    // the block turns it into a readable resource name.
    missingId: {
      id = R.id.btn_reverb;
      Button btnReverb = rootView.findViewById(id);
      if (btnReverb == null) {
        break missingId;
      }

      id = R.id.btn_reverb_1;
      TextView btnReverb1 = rootView.findViewById(id);
      if (btnReverb1 == null) {
        break missingId;
      }

      id = R.id.btn_reverb_2;
      TextView btnReverb2 = rootView.findViewById(id);
      if (btnReverb2 == null) {
        break missingId;
      }

      id = R.id.btn_reverb_3;
      TextView btnReverb3 = rootView.findViewById(id);
      if (btnReverb3 == null) {
        break missingId;
      }

      id = R.id.btn_reverb_4;
      TextView btnReverb4 = rootView.findViewById(id);
      if (btnReverb4 == null) {
        break missingId;
      }

      id = R.id.btn_reverb_5;
      TextView btnReverb5 = rootView.findViewById(id);
      if (btnReverb5 == null) {
        break missingId;
      }

      id = R.id.btn_reverb_6;
      TextView btnReverb6 = rootView.findViewById(id);
      if (btnReverb6 == null) {
        break missingId;
      }

      id = R.id.btn_reverb_default;
      TextView btnReverbDefault = rootView.findViewById(id);
      if (btnReverbDefault == null) {
        break missingId;
      }

      id = R.id.btn_voicechange;
      Button btnVoicechange = rootView.findViewById(id);
      if (btnVoicechange == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_1;
      TextView btnVoicechanger1 = rootView.findViewById(id);
      if (btnVoicechanger1 == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_10;
      TextView btnVoicechanger10 = rootView.findViewById(id);
      if (btnVoicechanger10 == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_11;
      TextView btnVoicechanger11 = rootView.findViewById(id);
      if (btnVoicechanger11 == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_2;
      TextView btnVoicechanger2 = rootView.findViewById(id);
      if (btnVoicechanger2 == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_3;
      TextView btnVoicechanger3 = rootView.findViewById(id);
      if (btnVoicechanger3 == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_4;
      TextView btnVoicechanger4 = rootView.findViewById(id);
      if (btnVoicechanger4 == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_6;
      TextView btnVoicechanger6 = rootView.findViewById(id);
      if (btnVoicechanger6 == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_7;
      TextView btnVoicechanger7 = rootView.findViewById(id);
      if (btnVoicechanger7 == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_8;
      TextView btnVoicechanger8 = rootView.findViewById(id);
      if (btnVoicechanger8 == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_9;
      TextView btnVoicechanger9 = rootView.findViewById(id);
      if (btnVoicechanger9 == null) {
        break missingId;
      }

      id = R.id.btn_voicechanger_default;
      TextView btnVoicechangerDefault = rootView.findViewById(id);
      if (btnVoicechangerDefault == null) {
        break missingId;
      }

      id = R.id.btn_volume;
      Button btnVolume = rootView.findViewById(id);
      if (btnVolume == null) {
        break missingId;
      }

      id = R.id.layout_reverb_type;
      HorizontalScrollView layoutReverbType = rootView.findViewById(id);
      if (layoutReverbType == null) {
        break missingId;
      }

      id = R.id.layout_voicechanger;
      HorizontalScrollView layoutVoicechanger = rootView.findViewById(id);
      if (layoutVoicechanger == null) {
        break missingId;
      }

      id = R.id.layout_volume;
      LinearLayout layoutVolume = rootView.findViewById(id);
      if (layoutVolume == null) {
        break missingId;
      }

      id = R.id.seekbar_mic_volume;
      SeekBar seekbarMicVolume = rootView.findViewById(id);
      if (seekbarMicVolume == null) {
        break missingId;
      }

      id = R.id.tv_mic_volume;
      TextView tvMicVolume = rootView.findViewById(id);
      if (tvMicVolume == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout, even though all the children were found.
      return new UgckitLayoutSoundEffectsBinding((LinearLayout) rootView, btnReverb, btnReverb1,
          btnReverb2, btnReverb3, btnReverb4, btnReverb5, btnReverb6, btnReverbDefault,
          btnVoicechange, btnVoicechanger1, btnVoicechanger10, btnVoicechanger11,
          btnVoicechanger2, btnVoicechanger3, btnVoicechanger4, btnVoicechanger6,
          btnVoicechanger7, btnVoicechanger8, btnVoicechanger9, btnVoicechangerDefault, btnVolume,
          layoutReverbType, layoutVoicechanger, layoutVolume, seekbarMicVolume, tvMicVolume);
    }
    // getResourceName gives the package-qualified name of the missing id, so the message shows
    // which layout entry was absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reaches the caller of bind or inflate; nothing here catches it, and no partial
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
