/*
 * Wraps the item_my_invite layout under a RelativeLayout root and exposes seven child references:
 * six looked up by id and one, myInviteRl, that is the root itself. The inflate overloads build
 * the tree and pass its root to bind, which creates the instance only when every lookup succeeds.
 * iv is a CircleImageView from an external library, so the element with that id must be of that
 * type.
 */
package com.welberex.task.databinding;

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

import com.welberex.task.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMyInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView iv;

  @NonNull
  public final ImageView ivAnchor;

  @NonNull
  public final ImageView levelIv;

  @NonNull
  public final RelativeLayout myInviteRl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final LinearLayout rightRl;

  private ItemMyInviteBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView iv,
      @NonNull ImageView ivAnchor, @NonNull ImageView levelIv,
      @NonNull RelativeLayout myInviteRl, @NonNull TextView nameTv, @NonNull TextView numTv,
      @NonNull LinearLayout rightRl) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivAnchor = ivAnchor;
    this.levelIv = levelIv;
    this.myInviteRl = myInviteRl;
    this.nameTv = nameTv;
    this.numTv = numTv;
    this.rightRl = rightRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflated root is returned. The optional addView requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_my_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyInviteBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id whose lookup failed.
    int id;
    missingId: {
      id = R.id.iv;
      CircleImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_anchor;
      ImageView ivAnchor = rootView.findViewById(id);
      if (ivAnchor == null) {
        break missingId;
      }

      id = R.id.level_iv;
      ImageView levelIv = rootView.findViewById(id);
      if (levelIv == null) {
        break missingId;
      }

      // No lookup here: the root doubles as myInviteRl, so getRoot and this field return the same
      // object. id stays at level_iv's value because this step cannot miss. A root that is not a
      // RelativeLayout fails on this cast with ClassCastException before name_tv is looked up.
      RelativeLayout myInviteRl = (RelativeLayout) rootView;

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      // rightRl is typed as LinearLayout, so the element with this id must be one.
      id = R.id.right_rl;
      LinearLayout rightRl = rootView.findViewById(id);
      if (rightRl == null) {
        break missingId;
      }

      return new ItemMyInviteBinding((RelativeLayout) rootView, iv, ivAnchor, levelIv, myInviteRl,
          nameTv, numTv, rightRl);
    }
    // Only the first missing id reaches the message, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
