/*
 * Holds the fourteen views of the activity_same_music layout under a RelativeLayout root: several
 * text and image views, a RoundedImageView cover, layouts grouping them, and a RecyclerView list.
 * The inflate overloads inflate the layout and pass the root to bind. bind checks each id in
 * declaration order and constructs the binding only when all fourteen are present. A missing id
 * stops the lookups at once and is reported by resource name. The fields are final and public, so
 * callers read views directly and can never swap one out.
 */
package com.welberex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.home.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivitySameMusicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyNullLl;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final LinearLayout llO;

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

  @NonNull
  public final FrameLayout rlTitle;

  @NonNull
  public final RecyclerView sameMusicRv;

  @NonNull
  public final RelativeLayout shootRl;

  @NonNull
  public final TextView tvTitle;

  private ActivitySameMusicBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyNullLl, @NonNull ImageView imgView,
      @NonNull RoundedImageView ivCover, @NonNull ImageView ivTitleLeft,
      @NonNull LinearLayout llO, @NonNull TextView musicNameTv, @NonNull TextView musicNumTv,
      @NonNull RelativeLayout musicRl, @NonNull ImageView playStateIv, @NonNull TextView playTv,
      @NonNull FrameLayout rlTitle, @NonNull RecyclerView sameMusicRv,
      @NonNull RelativeLayout shootRl, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyNullLl = emptyNullLl;
    this.imgView = imgView;
    this.ivCover = ivCover;
    this.ivTitleLeft = ivTitleLeft;
    this.llO = llO;
    this.musicNameTv = musicNameTv;
    this.musicNumTv = musicNumTv;
    this.musicRl = musicRl;
    this.playStateIv = playStateIv;
    this.playTv = playTv;
    this.rlTitle = rlTitle;
    this.sameMusicRv = sameMusicRv;
    this.shootRl = shootRl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySameMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySameMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as this layout's root. With true it would
    // return the parent, and the RelativeLayout cast in bind would act on the wrong view.
    View root = inflater.inflate(R.layout.activity_same_music, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySameMusicBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The first of fourteen lookups. Each later one runs only if all earlier ones succeeded, so
      // the reported id is always the earliest missing one in this order.
      id = R.id.empty_null_ll;
      LinearLayout emptyNullLl = rootView.findViewById(id);
      if (emptyNullLl == null) {
        break missingId;
      }

      id = R.id.img_view;
      ImageView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundedImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.ll_o;
      LinearLayout llO = rootView.findViewById(id);
      if (llO == null) {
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

      id = R.id.rl_title;
      // The assignment casts findViewById's result to FrameLayout, so a different view class under
      // rl_title throws ClassCastException rather than breaking to missingId.
      FrameLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.same_music_rv;
      RecyclerView sameMusicRv = rootView.findViewById(id);
      if (sameMusicRv == null) {
        break missingId;
      }

      id = R.id.shoot_rl;
      RelativeLayout shootRl = rootView.findViewById(id);
      if (shootRl == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All fourteen views were found. The root is then cast to RelativeLayout, which throws if
      // the layout's root is another type.
      return new ActivitySameMusicBinding((RelativeLayout) rootView, emptyNullLl, imgView, ivCover,
          ivTitleLeft, llO, musicNameTv, musicNumTv, musicRl, playStateIv, playTv, rlTitle,
          sameMusicRv, shootRl, tvTitle);
    }
    // For example, if ll_o is missing, the first four lookups pass, the fifth breaks out, and the
    // message names ll_o.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
