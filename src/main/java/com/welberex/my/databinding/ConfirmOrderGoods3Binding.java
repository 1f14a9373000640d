/*
 * Keeps references to the three image views and the one TextDrawable of the confirm_order_goods3
 * layout. inflate builds the tree from R.layout.confirm_order_goods3 and calls bind on its root.
 * bind finds all four children by id in a fixed order, then constructs the holder. If any is
 * absent, it throws a NullPointerException that names the first missing id.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.view.TextDrawable;
import com.welberex.my.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ConfirmOrderGoods3Binding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so a root of another class throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each image field is cast to RoundedImageView in bind. A plain ImageView under the same id
   * fails that cast.
   */
  @NonNull
  public final RoundedImageView ivGoodsImg1;

  @NonNull
  public final RoundedImageView ivGoodsImg2;

  @NonNull
  public final RoundedImageView ivGoodsImg3;

  /**
   * Cast to TextDrawable in bind.
   */
  @NonNull
  public final TextDrawable tvBtnGoodsMore;

  private ConfirmOrderGoods3Binding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivGoodsImg1, @NonNull RoundedImageView ivGoodsImg2,
      @NonNull RoundedImageView ivGoodsImg3, @NonNull TextDrawable tvBtnGoodsMore) {
    this.rootView = rootView;
    this.ivGoodsImg1 = ivGoodsImg1;
    this.ivGoodsImg2 = ivGoodsImg2;
    this.ivGoodsImg3 = ivGoodsImg3;
    this.tvBtnGoodsMore = tvBtnGoodsMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmOrderGoods3Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root without a parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmOrderGoods3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, then adds the root itself only on request. The parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.confirm_order_goods3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmOrderGoods3Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Images are looked up 1, 2, 3, then tv_btn_goods_more. If iv_goods_img1 is found but
    // iv_goods_img2 is not, id holds R.id.iv_goods_img2 when the block exits, and that name goes
    // into the message.
    missingId: {
      id = R.id.iv_goods_img1;
      RoundedImageView ivGoodsImg1 = rootView.findViewById(id);
      if (ivGoodsImg1 == null) {
        break missingId;
      }

      id = R.id.iv_goods_img2;
      RoundedImageView ivGoodsImg2 = rootView.findViewById(id);
      if (ivGoodsImg2 == null) {
        break missingId;
      }

      id = R.id.iv_goods_img3;
      RoundedImageView ivGoodsImg3 = rootView.findViewById(id);
      if (ivGoodsImg3 == null) {
        break missingId;
      }

      id = R.id.tv_btn_goods_more;
      TextDrawable tvBtnGoodsMore = rootView.findViewById(id);
      if (tvBtnGoodsMore == null) {
        break missingId;
      }

      return new ConfirmOrderGoods3Binding((RelativeLayout) rootView, ivGoodsImg1, ivGoodsImg2,
          ivGoodsImg3, tvBtnGoodsMore);
    }
    // getResourceName builds the package:type/name string reported in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
