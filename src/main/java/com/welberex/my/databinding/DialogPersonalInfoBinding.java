/*
 * Binds the dialog_personal_info layout, whose root is a RelativeLayout, to typed references for
 * its fifteen required child views. inflate builds the tree from the layout and passes its root to
 * bind. bind resolves each id in alphabetical order of the id names and calls the private
 * constructor only when every lookup succeeds. The first absent id aborts binding with a
 * NullPointerException naming that id, so no binding with missing views is returned. Unlike
 * DialogPayNewBinding and the other LinearLayout-rooted bindings, getRoot and the root cast here
 * use RelativeLayout.
 */
package com.welberex.my.databinding;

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

import com.welberex.my.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView iv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivTags;

  @NonNull
  public final ImageView labelIv;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llSub;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWechat;

  /**
   * Private, so bind is the only caller. It passes the fifteen views in field order after checking
   * each for null.
   */
  private DialogPersonalInfoBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView iv,
      @NonNull ImageView ivClose, @NonNull ImageView ivFollow, @NonNull ImageView ivTags,
      @NonNull ImageView labelIv, @NonNull LinearLayout llFollow, @NonNull LinearLayout llInvite,
      @NonNull LinearLayout llSub, @NonNull LinearLayout llTop, @NonNull LinearLayout llWechat,
      @NonNull TextView tvDesc, @NonNull TextView tvFollow, @NonNull TextView tvInvite,
      @NonNull TextView tvName, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivClose = ivClose;
    this.ivFollow = ivFollow;
    this.ivTags = ivTags;
    this.labelIv = labelIv;
    this.llFollow = llFollow;
    this.llInvite = llInvite;
    this.llSub = llSub;
    this.llTop = llTop;
    this.llWechat = llWechat;
    this.tvDesc = tvDesc;
    this.tvFollow = tvFollow;
    this.tvInvite = tvInvite;
    this.tvName = tvName;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies LayoutParams for the root, because attachToRoot is always
    // false here.
    View root = inflater.inflate(R.layout.dialog_personal_info, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonalInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv;
      // The view at this id must be a CircleImageView. A plain ImageView there fails with
      // ClassCastException at the assignment instead of taking the missing-id branch.
      CircleImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = rootView.findViewById(id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_tags;
      ImageView ivTags = rootView.findViewById(id);
      if (ivTags == null) {
        break missingId;
      }

      id = R.id.label_iv;
      ImageView labelIv = rootView.findViewById(id);
      if (labelIv == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_invite;
      LinearLayout llInvite = rootView.findViewById(id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.ll_sub;
      LinearLayout llSub = rootView.findViewById(id);
      if (llSub == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      // The names ll_wechat and tv_wechat are also bound by DialogPayNewBinding. Ids in R are
      // shared across layouts, so which view a lookup finds depends only on the tree held by
      // rootView.
      id = R.id.ll_wechat;
      LinearLayout llWechat = rootView.findViewById(id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout. A tree that contains every id under some other root
      // class throws ClassCastException here.
      return new DialogPersonalInfoBinding((RelativeLayout) rootView, iv, ivClose, ivFollow, ivTags,
          labelIv, llFollow, llInvite, llSub, llTop, llWechat, tvDesc, tvFollow, tvInvite, tvName,
          tvWechat);
    }
    // Resolves the id of the first missing view to its package:type/entry name. For example, a
    // tree lacking only tv_name yields a message ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
