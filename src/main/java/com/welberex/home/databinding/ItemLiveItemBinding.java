/*
 * Binds the live grid item layout, whose root is a ConstraintLayout, to typed fields. inflate
 * builds the layout and passes the root to bind. bind finds animationImageView and cl_top, takes
 * itemPlayRl by casting the root, then finds tv_status and tv_title. Any missing id ends the
 * binding with a NullPointerException naming it. itemPlayRl and getRoot return the same view.
 */
package com.welberex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.view.AnimationImageView;
import com.welberex.home.R;

public final class ItemLiveItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimationImageView animationImageView;

  /**
   * A nested ConstraintLayout found by id, distinct from the root field unless the root itself
   * carries that id, since findViewById checks the root before its children.
   */
  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Same reference as the root view, assigned by cast in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout itemPlayRl;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private: only bind creates instances, after every required view was found.
   */
  private ItemLiveItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimationImageView animationImageView, @NonNull ConstraintLayout clTop,
      @NonNull ConstraintLayout itemPlayRl, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.animationImageView = animationImageView;
    this.clTop = clTop;
    this.itemPlayRl = itemPlayRl;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned because attachToRoot is false; the optional attach happens
    // manually afterwards.
    View root = inflater.inflate(R.layout.item_live_item, parent, false);
    // Precondition: attachToParent true requires a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.animationImageView;
      AnimationImageView animationImageView = rootView.findViewById(id);
      if (animationImageView == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, after
      // animationImageView and cl_top were already found. It never breaks out, so id keeps
      // cl_top's value until the next lookup.
      ConstraintLayout itemPlayRl = (ConstraintLayout) rootView;

      id = R.id.tv_status;
      AppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for the root field; both casts yield the same object.
      return new ItemLiveItemBinding((ConstraintLayout) rootView, animationImageView, clTop,
          itemPlayRl, tvStatus, tvTitle);
    }
    // With tv_status and tv_title both missing, the message names tv_status, since it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
