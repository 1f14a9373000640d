/*
 * Binds the R.layout.item_stream_goods layout, rooted at a RelativeLayout, to nine typed views.
 * The root itself is held privately as rootView and exposed publicly as itemStreamGoods. inflate
 * inflates without attaching, adds the root to parent when asked, and passes it to bind. bind
 * first casts the root, then looks up the eight child ids in order and throws a
 * NullPointerException naming the first id that is not found. Only a tree that passes every check
 * reaches the private constructor.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.view.ETextView;
import com.welberex.common.view.TypefaceTextView;
import com.welberex.live.R;
import com.welberex.live.view.MaxWidthTextView;
import com.welberex.live.view.StreamCommissionViews;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A view Bindings
 */
public final class ItemStreamGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root instead of searching by id.
   */
  @NonNull
  public final RelativeLayout itemStreamGoods;

  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final ImageView ivRelative;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final ETextView tvName;

  @NonNull
  public final TypefaceTextView tvPrice;

  @NonNull
  public final MaxWidthTextView tvShopName;

  @NonNull
  public final StreamCommissionViews viewCommission;

  /**
   * Private so that instances come only from bind, with every argument already checked for
   * presence.
   */
  private ItemStreamGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemStreamGoods, @NonNull RoundedImageView iv,
      @NonNull ImageView ivRelative, @NonNull ImageView ivSelect, @NonNull LinearLayout llShop,
      @NonNull ETextView tvName, @NonNull TypefaceTextView tvPrice,
      @NonNull MaxWidthTextView tvShopName, @NonNull StreamCommissionViews viewCommission) {
    this.rootView = rootView;
    this.itemStreamGoods = itemStreamGoods;
    this.iv = iv;
    this.ivRelative = ivRelative;
    this.ivSelect = ivSelect;
    this.llShop = llShop;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvShopName = tvShopName;
    this.viewCommission = viewCommission;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the caller is responsible for placing the returned
   * root in a hierarchy.
   */
  @NonNull
  public static ItemStreamGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreamGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.item_stream_goods, parent, false);
    // Attaching calls addView on parent, so true here requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreamGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A break leaves the block with id set to the lookup that just failed. For example, if iv
    // resolves but iv_relative does not, the message names iv_relative and the later six ids are
    // not searched.
    missingId: {
      // The cast runs before any id is set; because it cannot break out of the block, id needs no
      // value yet. A root that is not a RelativeLayout throws ClassCastException here, before any
      // lookup.
      RelativeLayout itemStreamGoods = (RelativeLayout) rootView;

      id = R.id.iv;
      // The assignment casts to RoundedImageView, so a view with this id but another class throws
      // ClassCastException rather than the missing-view error.
      RoundedImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_relative;
      ImageView ivRelative = rootView.findViewById(id);
      if (ivRelative == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = rootView.findViewById(id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.tv_name;
      ETextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TypefaceTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      MaxWidthTextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.view_commission;
      StreamCommissionViews viewCommission = rootView.findViewById(id);
      if (viewCommission == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as itemStreamGoods.
      return new ItemStreamGoodsBinding((RelativeLayout) rootView, itemStreamGoods, iv, ivRelative,
          ivSelect, llShop, tvName, tvPrice, tvShopName, viewCommission);
    }
    // Builds the message from the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
