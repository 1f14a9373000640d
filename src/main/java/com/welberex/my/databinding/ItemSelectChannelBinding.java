/*
 * Wraps the item_select_channel layout: a relative-layout root, also exposed as itemSelectChannel,
 * and four children found by ID (two CircleImageViews, a text view and a RelativeLayout). bind
 * casts the root first, then checks iv, iv_state, name_tv and rl_o in order, throwing on the first
 * one missing.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSelectChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView rather than a child.
   */
  @NonNull
  public final RelativeLayout itemSelectChannel;

  @NonNull
  public final CircleImageView iv;

  @NonNull
  public final CircleImageView ivState;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RelativeLayout rlO;

  private ItemSelectChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemSelectChannel, @NonNull CircleImageView iv,
      @NonNull CircleImageView ivState, @NonNull TextView nameTv, @NonNull RelativeLayout rlO) {
    this.rootView = rootView;
    this.itemSelectChannel = itemSelectChannel;
    this.iv = iv;
    this.ivState = ivState;
    this.nameTv = nameTv;
    this.rlO = rlO;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params; attaching, if requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectChannelBinding bind(@NonNull View rootView) {
    // Holds the current lookup's ID for the error message below.
    int id;
    missingId: {
      // Done first and without a null check, so a root that is not a RelativeLayout fails with
      // ClassCastException before any ID is checked.
      RelativeLayout itemSelectChannel = (RelativeLayout) rootView;

      id = R.id.iv;
      CircleImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_state;
      CircleImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.rl_o;
      RelativeLayout rlO = rootView.findViewById(id);
      if (rlO == null) {
        break missingId;
      }

      return new ItemSelectChannelBinding((RelativeLayout) rootView, itemSelectChannel, iv, ivState,
          nameTv, rlO);
    }
    // id holds the failing ID, e.g. R.id.iv_state when iv was found but iv_state was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
