/*
 * Binds the views of the item_stream_shop layout, whose root is a LinearLayout, to typed fields so
 * callers can reach them without repeated lookups. Both inflate methods build the view tree and
 * pass its root to bind. bind finds each required child by id, casts it and hands them all to the
 * private constructor; a missing child stops binding with a NullPointerException naming its id.
 * The finished object holds fixed references and no other state.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.view.TypefaceTextView;
import com.welberex.live.R;
import com.welberex.live.view.MaxWidthTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemStreamShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemStreamShop;

  @NonNull
  public final CircleImageView iv;

  @NonNull
  public final RoundedImageView ivGoods1;

  @NonNull
  public final RoundedImageView ivGoods2;

  @NonNull
  public final RoundedImageView ivGoods3;

  @NonNull
  public final LinearLayout llGoods1;

  @NonNull
  public final LinearLayout llGoods2;

  @NonNull
  public final LinearLayout llGoods3;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final MaxWidthTextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TypefaceTextView tvPrice1;

  @NonNull
  public final TypefaceTextView tvPrice2;

  @NonNull
  public final TypefaceTextView tvPrice3;

  /**
   * Private so that bind is the only way to build an instance; bind checks every child for null
   * first, so each field of a built instance is non-null.
   */
  private ItemStreamShopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemStreamShop, @NonNull CircleImageView iv,
      @NonNull RoundedImageView ivGoods1, @NonNull RoundedImageView ivGoods2,
      @NonNull RoundedImageView ivGoods3, @NonNull LinearLayout llGoods1,
      @NonNull LinearLayout llGoods2, @NonNull LinearLayout llGoods3, @NonNull TextView tvFansNum,
      @NonNull TextView tvGoodsNum, @NonNull MaxWidthTextView tvName, @NonNull TextView tvName1,
      @NonNull TextView tvName2, @NonNull TextView tvName3, @NonNull TypefaceTextView tvPrice1,
      @NonNull TypefaceTextView tvPrice2, @NonNull TypefaceTextView tvPrice3) {
    this.rootView = rootView;
    this.itemStreamShop = itemStreamShop;
    this.iv = iv;
    this.ivGoods1 = ivGoods1;
    this.ivGoods2 = ivGoods2;
    this.ivGoods3 = ivGoods3;
    this.llGoods1 = llGoods1;
    this.llGoods2 = llGoods2;
    this.llGoods3 = llGoods3;
    this.tvFansNum = tvFansNum;
    this.tvGoodsNum = tvGoodsNum;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreamShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreamShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent only supplies layout params.
    // Attaching is done below because attaching inflate would return the parent, and bind needs
    // the layout's own root.
    View root = inflater.inflate(R.layout.item_stream_shop, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreamShopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. For
    // example, if iv and iv_goods1 are found but iv_goods2 is absent, id is left at R.id.iv_goods2
    // and that name is reported.
    missingId: {
      // If the root is not a LinearLayout, this cast throws ClassCastException before any child
      // lookup.
      LinearLayout itemStreamShop = (LinearLayout) rootView;

      id = R.id.iv;
      // findViewById searches the root and all its descendants; a view of another class carrying
      // this id makes the cast throw ClassCastException instead of taking the missing-view path.
      CircleImageView iv = (CircleImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_goods1;
      RoundedImageView ivGoods1 = (RoundedImageView) rootView.findViewById(id);
      if (ivGoods1 == null) {
        break missingId;
      }

      id = R.id.iv_goods2;
      RoundedImageView ivGoods2 = (RoundedImageView) rootView.findViewById(id);
      if (ivGoods2 == null) {
        break missingId;
      }

      id = R.id.iv_goods3;
      RoundedImageView ivGoods3 = (RoundedImageView) rootView.findViewById(id);
      if (ivGoods3 == null) {
        break missingId;
      }

      id = R.id.ll_goods1;
      LinearLayout llGoods1 = (LinearLayout) rootView.findViewById(id);
      if (llGoods1 == null) {
        break missingId;
      }

      id = R.id.ll_goods2;
      LinearLayout llGoods2 = (LinearLayout) rootView.findViewById(id);
      if (llGoods2 == null) {
        break missingId;
      }

      id = R.id.ll_goods3;
      LinearLayout llGoods3 = (LinearLayout) rootView.findViewById(id);
      if (llGoods3 == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = (TextView) rootView.findViewById(id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = (TextView) rootView.findViewById(id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // Unlike tvName1 to tvName3, which are plain TextViews, this one must be a MaxWidthTextView
      // for the cast to succeed.
      MaxWidthTextView tvName = (MaxWidthTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = (TextView) rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = (TextView) rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name3;
      TextView tvName3 = (TextView) rootView.findViewById(id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_price1;
      TypefaceTextView tvPrice1 = (TypefaceTextView) rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      TypefaceTextView tvPrice2 = (TypefaceTextView) rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_price3;
      TypefaceTextView tvPrice3 = (TypefaceTextView) rootView.findViewById(id);
      if (tvPrice3 == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view; the root is passed twice, once as
      // rootView and once as itemStreamShop.
      return new ItemStreamShopBinding((LinearLayout) rootView, itemStreamShop, iv, ivGoods1,
          ivGoods2, ivGoods3, llGoods1, llGoods2, llGoods3, tvFansNum, tvGoodsNum, tvName, tvName1,
          tvName2, tvName3, tvPrice1, tvPrice2, tvPrice3);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry)
    // for the message. It throws Resources.NotFoundException if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
