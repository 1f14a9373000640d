/*
 * Exposes the nine child views of the confirm_order_goods layout as final, typed fields. inflate
 * creates the tree from R.layout.confirm_order_goods and passes the root to bind. bind resolves
 * the children one after another in a fixed order. It constructs the holder only when every lookup
 * returns non-null; otherwise it throws naming the first id not found. Each call works only on the
 * view it receives and keeps no shared state.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.view.TypefaceTextView;
import com.welberex.my.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ConfirmOrderGoodsBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so a root of another class throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Cast to RoundedImageView in bind. A plain ImageView with this id fails there.
   */
  @NonNull
  public final RoundedImageView ivPic;

  @NonNull
  public final LinearLayout llKj;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNum;

  /**
   * The lookup is cast to TypefaceTextView, so a view with this id must be of that class.
   */
  @NonNull
  public final TypefaceTextView tvPrice;

  @NonNull
  public final TextView tvTagReturn;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTaxRate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after all nine lookups succeed.
   */
  private ConfirmOrderGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivPic, @NonNull LinearLayout llKj, @NonNull TextView tvInfo,
      @NonNull TextView tvNum, @NonNull TypefaceTextView tvPrice, @NonNull TextView tvTagReturn,
      @NonNull TextView tvTax, @NonNull TextView tvTaxRate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.llKj = llKj;
    this.tvInfo = tvInfo;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvTagReturn = tvTagReturn;
    this.tvTax = tvTax;
    this.tvTaxRate = tvTaxRate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, returning a standalone root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false for the inflater, and addView does the attaching afterwards. A null
    // parent combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.confirm_order_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmOrderGoodsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Order is iv_pic, ll_kj, tv_info, tv_num, tv_price, tv_tag_return, tv_tax, tv_tax_rate,
    // tv_title. If the first six resolve but tv_tax does not, id holds R.id.tv_tax at the break,
    // and the last two are never searched.
    missingId: {
      id = R.id.iv_pic;
      RoundedImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_kj;
      LinearLayout llKj = rootView.findViewById(id);
      if (llKj == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TypefaceTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tag_return;
      TextView tvTagReturn = rootView.findViewById(id);
      if (tvTagReturn == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      TextView tvTax = rootView.findViewById(id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tv_tax_rate;
      TextView tvTaxRate = rootView.findViewById(id);
      if (tvTaxRate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ConfirmOrderGoodsBinding((RelativeLayout) rootView, ivPic, llKj, tvInfo, tvNum,
          tvPrice, tvTagReturn, tvTax, tvTaxRate, tvTitle);
    }
    // Builds the package:type/name text of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
