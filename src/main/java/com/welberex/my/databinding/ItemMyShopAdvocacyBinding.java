/*
 * Gives typed access to nineteen views inside one R.layout.item_my_shop_advocacy tree, plus its
 * RelativeLayout root. Several of those views have specific required classes: RoundedImageView,
 * CircleImageView, CardView and the module's ShopHomeContentTextView. inflate creates the tree and
 * calls bind. bind resolves every view by ID in declaration order and then calls the private
 * constructor. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException carrying its resource name, so a partly bound object is never produced.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;
import com.welberex.my.view.ShopHomeContentTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMyShopAdvocacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardGoods;

  /**
   * bind assigns the view with ID iv1 to a RoundedImageView, so the layout must use that class or
   * a subclass for it. The same holds for iv2 and iv3.
   */
  @NonNull
  public final RoundedImageView iv1;

  @NonNull
  public final RoundedImageView iv2;

  @NonNull
  public final RoundedImageView iv3;

  @NonNull
  public final ImageView ivGoods;

  /**
   * Must be a CircleImageView in the layout, because bind assigns the iv_header lookup directly to
   * this type.
   */
  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ImageView ivLike;

  /**
   * bind assigns the ll_goods lookup to a RelativeLayout. The layout must declare that ID on a
   * RelativeLayout or subclass, or ClassCastException is thrown.
   */
  @NonNull
  public final RelativeLayout llGoods;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llShare;

  /**
   * bind requires the view with ID tv_content to be this custom text view class.
   */
  @NonNull
  public final ShopHomeContentTextView tvContent;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLine;

  /**
   * Private, and bind is its only caller. bind passes arguments in field declaration order, so
   * adding or removing a view means changing the field, this parameter list and the call in bind
   * together.
   */
  private ItemMyShopAdvocacyBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardGoods, @NonNull RoundedImageView iv1, @NonNull RoundedImageView iv2,
      @NonNull RoundedImageView iv3, @NonNull ImageView ivGoods, @NonNull CircleImageView ivHeader,
      @NonNull ImageView ivLike, @NonNull RelativeLayout llGoods, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llShare, @NonNull ShopHomeContentTextView tvContent,
      @NonNull TextView tvGoodsName, @NonNull TextView tvLike, @NonNull TextView tvName,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice, @NonNull TextView tvSales,
      @NonNull TextView tvTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cardGoods = cardGoods;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivGoods = ivGoods;
    this.ivHeader = ivHeader;
    this.ivLike = ivLike;
    this.llGoods = llGoods;
    this.llLike = llLike;
    this.llShare = llShare;
    this.tvContent = tvContent;
    this.tvGoodsName = tvGoodsName;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyShopAdvocacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyShopAdvocacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the inflater only uses parent to create matching layout
    // params for the root.
    View root = inflater.inflate(R.layout.item_my_shop_advocacy, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand. attachToParent true with a null parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyShopAdvocacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id first. A null result breaks out of the block with id still
    // pointing at the missing view, and lookups after that one are never run.
    missingId: {
      id = R.id.card_goods;
      // The generic findViewById casts on assignment. A view with this ID that is not a CardView
      // fails here with ClassCastException.
      CardView cardGoods = rootView.findViewById(id);
      if (cardGoods == null) {
        break missingId;
      }

      id = R.id.iv1;
      RoundedImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      RoundedImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      RoundedImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      RelativeLayout llGoods = rootView.findViewById(id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ShopHomeContentTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = rootView.findViewById(id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only after all nineteen lookups succeed. A root of
      // another class throws ClassCastException at this point.
      return new ItemMyShopAdvocacyBinding((RelativeLayout) rootView, cardGoods, iv1, iv2, iv3,
          ivGoods, ivHeader, ivLike, llGoods, llLike, llShare, tvContent, tvGoodsName, tvLike,
          tvName, tvOriginalPrice, tvPrice, tvSales, tvTime, viewLine);
    }
    // For example, if tv_time is absent, every earlier lookup succeeds, id holds tv_time's ID, and
    // the message ends with a name of the form package:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
