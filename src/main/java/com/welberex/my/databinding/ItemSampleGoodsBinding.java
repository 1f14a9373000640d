/*
 * Wraps the item_sample_goods layout: a linear-layout root with six child views (one image view
 * and five text views) located by ID. bind is the only path that builds an instance. It checks
 * attr_price_tv, goods_iv, goods_name_tv, link_info_tv, num_tv and seven_day_tv in order and
 * throws on the first one missing.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class ItemSampleGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attrPriceTv;

  /**
   * Declared as plain ImageView, so subclasses under goods_iv also satisfy the lookup.
   */
  @NonNull
  public final ImageView goodsIv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final TextView linkInfoTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView sevenDayTv;

  private ItemSampleGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView attrPriceTv,
      @NonNull ImageView goodsIv, @NonNull TextView goodsNameTv, @NonNull TextView linkInfoTv,
      @NonNull TextView numTv, @NonNull TextView sevenDayTv) {
    this.rootView = rootView;
    this.attrPriceTv = attrPriceTv;
    this.goodsIv = goodsIv;
    this.goodsNameTv = goodsNameTv;
    this.linkInfoTv = linkInfoTv;
    this.numTv = numTv;
    this.sevenDayTv = sevenDayTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSampleGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSampleGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent, if any, only sets up layout params for
    // the root.
    View root = inflater.inflate(R.layout.item_sample_goods, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSampleGoodsBinding bind(@NonNull View rootView) {
    // Set before each lookup so the exception below reports the last attempted ID.
    int id;
    // Labeled block; any break skips the constructor call.
    missingId: {
      id = R.id.attr_price_tv;
      TextView attrPriceTv = rootView.findViewById(id);
      if (attrPriceTv == null) {
        break missingId;
      }

      id = R.id.goods_iv;
      ImageView goodsIv = rootView.findViewById(id);
      if (goodsIv == null) {
        break missingId;
      }

      id = R.id.goods_name_tv;
      TextView goodsNameTv = rootView.findViewById(id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.link_info_tv;
      TextView linkInfoTv = rootView.findViewById(id);
      if (linkInfoTv == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.seven_day_tv;
      TextView sevenDayTv = rootView.findViewById(id);
      if (sevenDayTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemSampleGoodsBinding((LinearLayout) rootView, attrPriceTv, goodsIv, goodsNameTv,
          linkInfoTv, numTv, sevenDayTv);
    }
    // For example, a layout lacking both num_tv and seven_day_tv breaks at num_tv, so only num_tv
    // is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
