/*
 * Binds the popup_live_explain_goods_detail layout, whose RelativeLayout root is itself the goods
 * block, to typed fields for an image, a cart icon, a top row and name and price texts. inflate
 * builds the tree and calls bind. bind finds five IDs with findViewById and sets rlGoods from the
 * root without a lookup. So rlGoods and getRoot return the same object, and a change made through
 * one shows through the other. If any of the five IDs is missing, bind ends with a
 * NullPointerException naming it.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welberex.live.R;

public final class PopupLiveExplainGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlGoods;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  private PopupLiveExplainGoodsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iv, @NonNull ImageView ivCart, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlGoods, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivCart = ivCart;
    this.llTop = llTop;
    this.rlGoods = rlGoods;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLiveExplainGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLiveExplainGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's RelativeLayout root, which bind
    // relies on for both of its casts.
    View root = inflater.inflate(R.layout.popup_live_explain_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLiveExplainGoodsDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = rootView.findViewById(id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      // rl_goods is the root view itself
      RelativeLayout rlGoods = (RelativeLayout) rootView;

      // rl_goods gets no lookup, so id never holds it; a failure after this point names tv_name or
      // tv_price, never rl_goods.
      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast twice. A root that is not a RelativeLayout therefore fails with
      // ClassCastException at the earlier rlGoods cast, once iv, iv_cart and ll_top have been
      // found.
      return new PopupLiveExplainGoodsDetailBinding((RelativeLayout) rootView, iv, ivCart, llTop,
          rlGoods, tvName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
