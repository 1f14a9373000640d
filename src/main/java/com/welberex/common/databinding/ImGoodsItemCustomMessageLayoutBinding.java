/*
 * Binds im_goods_item_custom_message_layout: a LinearLayout root holding a rounded image and four
 * text views, like the goods message binding but with no send button. inflate builds the tree from
 * that layout and passes its root to bind. bind finds the five children in field order, casts the
 * root last, and builds the instance. The first child not found ends bind with a
 * NullPointerException naming its id.
 */
package com.welberex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ImGoodsItemCustomMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imGoodsItemCustomMessageIv;

  @NonNull
  public final TextView imGoodsItemCustomMessageTvName;

  @NonNull
  public final TextView imGoodsItemCustomMessageTvPrice;

  @NonNull
  public final TextView imGoodsItemCustomMessageTvQian;

  @NonNull
  public final TextView imGoodsItemCustomMessageTvYb;

  /**
   * Four TextView parameters in a row share a type, so the argument order in bind must match this
   * list; a swap compiles and silently wires the wrong view to a field.
   */
  private ImGoodsItemCustomMessageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imGoodsItemCustomMessageIv,
      @NonNull TextView imGoodsItemCustomMessageTvName,
      @NonNull TextView imGoodsItemCustomMessageTvPrice,
      @NonNull TextView imGoodsItemCustomMessageTvQian,
      @NonNull TextView imGoodsItemCustomMessageTvYb) {
    this.rootView = rootView;
    this.imGoodsItemCustomMessageIv = imGoodsItemCustomMessageIv;
    this.imGoodsItemCustomMessageTvName = imGoodsItemCustomMessageTvName;
    this.imGoodsItemCustomMessageTvPrice = imGoodsItemCustomMessageTvPrice;
    this.imGoodsItemCustomMessageTvQian = imGoodsItemCustomMessageTvQian;
    this.imGoodsItemCustomMessageTvYb = imGoodsItemCustomMessageTvYb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImGoodsItemCustomMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-specific layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImGoodsItemCustomMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater choose layout params for parent without
    // attaching it; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.im_goods_item_custom_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImGoodsItemCustomMessageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out here, skipping the return and reaching the throw; only a full
    // pass returns from inside.
    missingId: {
      // Each id is stored before its lookup so it still names the view after a break. Lookups stop
      // at the first null, so views after a missing one are not checked.
      id = R.id.im_goods_item_custom_message_iv;
      RoundedImageView imGoodsItemCustomMessageIv = rootView.findViewById(id);
      if (imGoodsItemCustomMessageIv == null) {
        break missingId;
      }

      id = R.id.im_goods_item_custom_message_tv_name;
      TextView imGoodsItemCustomMessageTvName = rootView.findViewById(id);
      if (imGoodsItemCustomMessageTvName == null) {
        break missingId;
      }

      id = R.id.im_goods_item_custom_message_tv_price;
      TextView imGoodsItemCustomMessageTvPrice = rootView.findViewById(id);
      if (imGoodsItemCustomMessageTvPrice == null) {
        break missingId;
      }

      id = R.id.im_goods_item_custom_message_tv_qian;
      TextView imGoodsItemCustomMessageTvQian = rootView.findViewById(id);
      if (imGoodsItemCustomMessageTvQian == null) {
        break missingId;
      }

      id = R.id.im_goods_item_custom_message_tv_yb;
      TextView imGoodsItemCustomMessageTvYb = rootView.findViewById(id);
      if (imGoodsItemCustomMessageTvYb == null) {
        break missingId;
      }

      // Cast only after all five lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ImGoodsItemCustomMessageLayoutBinding((LinearLayout) rootView,
          imGoodsItemCustomMessageIv, imGoodsItemCustomMessageTvName,
          imGoodsItemCustomMessageTvPrice, imGoodsItemCustomMessageTvQian,
          imGoodsItemCustomMessageTvYb);
    }
    // Example: if only tv_yb is missing, the four earlier lookups succeed, id holds
    // R.id.im_goods_item_custom_message_tv_yb, and the message ends in
    // "id/im_goods_item_custom_message_tv_yb".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
