/*
 * Binds im_goods_custom_message_layout: a LinearLayout root holding a rounded image, a button and
 * four text views. inflate builds that tree and hands its root to bind. bind finds the six
 * children by id in a fixed order, casts the root, and calls the private constructor. Every field
 * is non-null once an instance exists. The first child that cannot be found ends bind with a
 * NullPointerException naming that child's id.
 */
package com.welberex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ImGoodsCustomMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imGoodsCustomMessageIv;

  @NonNull
  public final Button imGoodsCustomMessageSendBtn;

  @NonNull
  public final TextView imGoodsCustomMessageTvName;

  @NonNull
  public final TextView imGoodsCustomMessageTvPrice;

  @NonNull
  public final TextView imGoodsCustomMessageTvQian;

  @NonNull
  public final TextView imGoodsCustomMessageTvYb;

  /**
   * The four TextView parameters sit next to each other and share a type, so their order must
   * match the call in bind exactly. A swap would still compile and would, for instance, put the
   * price view into the name field.
   */
  private ImGoodsCustomMessageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imGoodsCustomMessageIv,
      @NonNull Button imGoodsCustomMessageSendBtn,
      @NonNull TextView imGoodsCustomMessageTvName,
      @NonNull TextView imGoodsCustomMessageTvPrice,
      @NonNull TextView imGoodsCustomMessageTvQian, @NonNull TextView imGoodsCustomMessageTvYb) {
    this.rootView = rootView;
    this.imGoodsCustomMessageIv = imGoodsCustomMessageIv;
    this.imGoodsCustomMessageSendBtn = imGoodsCustomMessageSendBtn;
    this.imGoodsCustomMessageTvName = imGoodsCustomMessageTvName;
    this.imGoodsCustomMessageTvPrice = imGoodsCustomMessageTvPrice;
    this.imGoodsCustomMessageTvQian = imGoodsCustomMessageTvQian;
    this.imGoodsCustomMessageTvYb = imGoodsCustomMessageTvYb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImGoodsCustomMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent-specific layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImGoodsCustomMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but passing false fits layout params to parent without attaching; addView
    // below attaches only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.im_goods_custom_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImGoodsCustomMessageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Nothing is cast before the lookups here, so a missing child is reported first even when the
    // root type is also wrong.
    missingId: {
      // id is set before each lookup so that after a break it names the view that failed. The scan
      // stops at the first miss: with tv_price missing, tv_qian and tv_yb are never checked.
      id = R.id.im_goods_custom_message_iv;
      RoundedImageView imGoodsCustomMessageIv = rootView.findViewById(id);
      if (imGoodsCustomMessageIv == null) {
        break missingId;
      }

      id = R.id.im_goods_custom_message_send_btn;
      Button imGoodsCustomMessageSendBtn = rootView.findViewById(id);
      if (imGoodsCustomMessageSendBtn == null) {
        break missingId;
      }

      id = R.id.im_goods_custom_message_tv_name;
      TextView imGoodsCustomMessageTvName = rootView.findViewById(id);
      if (imGoodsCustomMessageTvName == null) {
        break missingId;
      }

      id = R.id.im_goods_custom_message_tv_price;
      TextView imGoodsCustomMessageTvPrice = rootView.findViewById(id);
      if (imGoodsCustomMessageTvPrice == null) {
        break missingId;
      }

      id = R.id.im_goods_custom_message_tv_qian;
      TextView imGoodsCustomMessageTvQian = rootView.findViewById(id);
      if (imGoodsCustomMessageTvQian == null) {
        break missingId;
      }

      id = R.id.im_goods_custom_message_tv_yb;
      TextView imGoodsCustomMessageTvYb = rootView.findViewById(id);
      if (imGoodsCustomMessageTvYb == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all six lookups succeed; a root of another type
      // throws ClassCastException here.
      return new ImGoodsCustomMessageLayoutBinding((LinearLayout) rootView,
          imGoodsCustomMessageIv, imGoodsCustomMessageSendBtn, imGoodsCustomMessageTvName,
          imGoodsCustomMessageTvPrice, imGoodsCustomMessageTvQian, imGoodsCustomMessageTvYb);
    }
    // getResourceName gives the "package:type/entry" form, so with tv_price missing the message
    // ends in "id/im_goods_custom_message_tv_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
