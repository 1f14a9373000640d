/*
 * Wraps the item_create_posters layout and exposes its child views and its own root as final
 * fields. The inflate overloads produce the tree and pass it to bind, which finds six children by
 * ID and then builds the binding. shareBgRl is not looked up but taken from the root, so it and
 * getRoot return the same object. Any missing child stops bind with an exception naming its ID.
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

public final class ItemCreatePostersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgShareIv;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final LinearLayout llO;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final ImageView qrcodeIv;

  /**
   * Same object as rootView, so changes made through it, such as background or visibility, act on
   * the whole item.
   */
  @NonNull
  public final RelativeLayout shareBgRl;

  /**
   * Private, so instances come only from bind after all lookups have succeeded.
   */
  private ItemCreatePostersBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgShareIv,
      @NonNull CircleImageView ivHeader, @NonNull LinearLayout llO, @NonNull TextView nameTv,
      @NonNull TextView phoneTv, @NonNull ImageView qrcodeIv, @NonNull RelativeLayout shareBgRl) {
    this.rootView = rootView;
    this.bgShareIv = bgShareIv;
    this.ivHeader = ivHeader;
    this.llO = llO;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
    this.qrcodeIv = qrcodeIv;
    this.shareBgRl = shareBgRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreatePostersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, and no layout params are derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreatePostersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root even when a parent is given, while the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_create_posters, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreatePostersBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The order of lookups decides which ID is reported when several are missing; with both ll_o
    // and name_tv absent, the break comes at ll_o.
    missingId: {
      id = R.id.bg_share_iv;
      ImageView bgShareIv = rootView.findViewById(id);
      if (bgShareIv == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_o;
      LinearLayout llO = rootView.findViewById(id);
      if (llO == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.qrcode_iv;
      ImageView qrcodeIv = rootView.findViewById(id);
      if (qrcodeIv == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root; if the root is not a RelativeLayout,
      // bind therefore fails with ClassCastException rather than the missing-view message.
      RelativeLayout shareBgRl = (RelativeLayout) rootView;

      return new ItemCreatePostersBinding((RelativeLayout) rootView, bgShareIv, ivHeader, llO,
          nameTv, phoneTv, qrcodeIv, shareBgRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, with id holding the first lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
