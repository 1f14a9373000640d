/*
 * Binds the item_shop_cart_goods layout, whose root is a SwipeMenuLayout, to typed fields for its
 * images, containers, text views and divider. inflate builds the tree and delegates to bind. bind
 * looks up twelve children by ID, reuses the root itself for one more field, and passes them all
 * to the private constructor. Any missing child ends the build with a single exception, so bind
 * never returns a partly filled instance.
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

import com.welberex.base.viewmodel.TitleLayout;
import com.welberex.common.view.TypefaceTextView;
import com.welberex.my.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemShopCartGoodsBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final RoundedImageView ivGoodsImg;

  @NonNull
  public final ImageView ivGoodsSelect;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llSub;

  @NonNull
  public final RelativeLayout reLayout;

  @NonNull
  public final RelativeLayout rlGoods;

  /**
   * This is the same object as rootView, because bind assigns the root to both, so swItem and
   * getRoot() return one view.
   */
  @NonNull
  public final SwipeMenuLayout swItem;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TitleLayout tvGoodsName;

  @NonNull
  public final TypefaceTextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvSize;

  /**
   * It is typed as plain View, so any view class that carries this ID in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Several parameters share a type, such as the TextViews and the two LinearLayouts. Swapping two
   * arguments of the same type in bind's call still compiles and silently binds the wrong views,
   * so the order has to match the field order.
   */
  private ItemShopCartGoodsBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull RoundedImageView ivGoodsImg, @NonNull ImageView ivGoodsSelect,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout llSub, @NonNull RelativeLayout reLayout,
      @NonNull RelativeLayout rlGoods, @NonNull SwipeMenuLayout swItem, @NonNull TextView tvDelete,
      @NonNull TitleLayout tvGoodsName, @NonNull TypefaceTextView tvGoodsPrice,
      @NonNull TextView tvGoodsType, @NonNull TextView tvSize, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivGoodsImg = ivGoodsImg;
    this.ivGoodsSelect = ivGoodsSelect;
    this.llAdd = llAdd;
    this.llSub = llSub;
    this.reLayout = reLayout;
    this.rlGoods = rlGoods;
    this.swItem = swItem;
    this.tvDelete = tvDelete;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsType = tvGoodsType;
    this.tvSize = tvSize;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCartGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have nothing to resolve against, and the
    // caller must attach the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCartGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The parent only provides layout params, and
    // attachToParent true needs a non-null parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_shop_cart_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCartGoodsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is updated before every lookup, so on a break it holds the ID of the first view that was
    // not found.
    missingId: {
      id = R.id.iv_goods_img;
      RoundedImageView ivGoodsImg = rootView.findViewById(id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.iv_goods_select;
      ImageView ivGoodsSelect = rootView.findViewById(id);
      if (ivGoodsSelect == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_sub;
      LinearLayout llSub = rootView.findViewById(id);
      if (llSub == null) {
        break missingId;
      }

      id = R.id.re_layout;
      RelativeLayout reLayout = rootView.findViewById(id);
      if (reLayout == null) {
        break missingId;
      }

      id = R.id.rl_goods;
      RelativeLayout rlGoods = rootView.findViewById(id);
      if (rlGoods == null) {
        break missingId;
      }

      // This step does no lookup and no null check, and id keeps R.id.rl_goods until the next
      // step. A root of another type fails here with ClassCastException.
      SwipeMenuLayout swItem = (SwipeMenuLayout) rootView;

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TitleLayout tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TypefaceTextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_type;
      TextView tvGoodsType = rootView.findViewById(id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is cast again for the first argument. Both casts yield the same reference that
      // swItem holds.
      return new ItemShopCartGoodsBinding((SwipeMenuLayout) rootView, ivGoodsImg, ivGoodsSelect,
          llAdd, llSub, reLayout, rlGoods, swItem, tvDelete, tvGoodsName, tvGoodsPrice, tvGoodsType,
          tvSize, viewLine);
    }
    // The message carries the resolved name, for example one ending in id/tv_size when that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
