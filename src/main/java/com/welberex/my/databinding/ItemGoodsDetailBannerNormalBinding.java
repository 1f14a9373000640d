/*
 * Binds the image and the text view of the item_goods_detail_banner_normal layout under a
 * FrameLayout root. The inflate overloads inflate the layout and defer to bind. bind requires both
 * views and otherwise throws, naming the first missing one.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class ItemGoodsDetailBannerNormalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvBannerPicNumber;

  private ItemGoodsDetailBannerNormalBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvBannerPicNumber) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvBannerPicNumber = tvBannerPicNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailBannerNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailBannerNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater. The root is added below only when asked, and that
    // case requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_goods_detail_banner_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailBannerNormalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.iv;
      // findViewById matches rootView or any nested child. If iv is missing, tv_banner_pic_number
      // is not looked up, so only iv is reported.
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_banner_pic_number;
      TextView tvBannerPicNumber = (TextView) rootView.findViewById(id);
      if (tvBannerPicNumber == null) {
        break missingId;
      }

      // The FrameLayout cast follows both lookups, so a root of another class throws
      // ClassCastException here.
      return new ItemGoodsDetailBannerNormalBinding((FrameLayout) rootView, iv, tvBannerPicNumber);
    }
    // id still holds the last id tried. For example, a missing tv_banner_pic_number yields a
    // message ending in package:id/tv_banner_pic_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
