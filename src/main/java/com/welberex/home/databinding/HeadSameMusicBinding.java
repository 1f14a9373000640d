/*
 * Binds six views of the head_same_music layout to typed final fields under a RelativeLayout root:
 * a rounded cover image, three text views, a RelativeLayout looked up by id, and a play-state
 * image. inflate creates the tree and passes it to bind, which resolves each id in a fixed order
 * and throws naming the first absent one. Otherwise it returns the binding.
 */
package com.welberex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.home.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class HeadSameMusicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final TextView musicNameTv;

  @NonNull
  public final TextView musicNumTv;

  @NonNull
  public final RelativeLayout musicRl;

  @NonNull
  public final ImageView playStateIv;

  @NonNull
  public final TextView playTv;

  /**
   * Private; only bind calls it, once all six lookups succeed.
   */
  private HeadSameMusicBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivCover, @NonNull TextView musicNameTv,
      @NonNull TextView musicNumTv, @NonNull RelativeLayout musicRl,
      @NonNull ImageView playStateIv, @NonNull TextView playTv) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.musicNameTv = musicNameTv;
    this.musicNumTv = musicNumTv;
    this.musicRl = musicRl;
    this.playStateIv = playStateIv;
    this.playTv = playTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadSameMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is left detached with no container-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadSameMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching happens just when attachToParent is true,
    // and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.head_same_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadSameMusicBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Order is iv_cover, music_name_tv, music_num_tv, music_rl, play_state_iv, play_tv, and id
    // follows it. With only play_tv missing, five lookups pass and the message names play_tv.
    missingId: {
      id = R.id.iv_cover;
      RoundedImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.music_name_tv;
      TextView musicNameTv = rootView.findViewById(id);
      if (musicNameTv == null) {
        break missingId;
      }

      id = R.id.music_num_tv;
      TextView musicNumTv = rootView.findViewById(id);
      if (musicNumTv == null) {
        break missingId;
      }

      id = R.id.music_rl;
      RelativeLayout musicRl = rootView.findViewById(id);
      if (musicRl == null) {
        break missingId;
      }

      id = R.id.play_state_iv;
      ImageView playStateIv = rootView.findViewById(id);
      if (playStateIv == null) {
        break missingId;
      }

      id = R.id.play_tv;
      TextView playTv = rootView.findViewById(id);
      if (playTv == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's top element is a RelativeLayout.
      return new HeadSameMusicBinding((RelativeLayout) rootView, ivCover, musicNameTv, musicNumTv,
          musicRl, playStateIv, playTv);
    }
    // getResourceName turns the int id into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
