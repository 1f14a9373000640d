/*
 * Binds the order service layout, a LinearLayout root with an image, a list and several text
 * fields, to typed fields. inflate inflates R.layout.activity_order_service and passes the root to
 * bind. bind looks up ten ids in order and either calls the private constructor with every view or
 * throws naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityOrderServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RoundedImageView from the roundedimageview library; bind's assignment requires the
   * view at img_pic to be that class, otherwise it throws ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final RoundedImageView imgPic;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textReturntag;

  @NonNull
  public final TextView textTotalMoney;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvSpecification;

  /**
   * Seven TextView parameters sit next to each other, so the order here must match the argument
   * list in bind exactly; a swap would still compile and bind each field to the wrong text view.
   */
  private ActivityOrderServiceBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgPic, @NonNull ImageView ivTitleLeft,
      @NonNull RecyclerView recyclerView, @NonNull TextView textCount,
      @NonNull TextView textName, @NonNull TextView textPrice, @NonNull TextView textReturntag,
      @NonNull TextView textTotalMoney, @NonNull TextView tvSales,
      @NonNull TextView tvSpecification) {
    this.rootView = rootView;
    this.imgPic = imgPic;
    this.ivTitleLeft = ivTitleLeft;
    this.recyclerView = recyclerView;
    this.textCount = textCount;
    this.textName = textName;
    this.textPrice = textPrice;
    this.textReturntag = textReturntag;
    this.textTotalMoney = textTotalMoney;
    this.tvSales = tvSales;
    this.tvSpecification = tvSpecification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is returned and bound; a caller
    // passing attachToParent true must supply a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_order_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First of the ten lookups; their order decides which id is reported when several are
      // missing, so with img_pic and text_name both absent, only img_pic is named.
      id = R.id.img_pic;
      RoundedImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = rootView.findViewById(id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_returntag;
      TextView textReturntag = rootView.findViewById(id);
      if (textReturntag == null) {
        break missingId;
      }

      id = R.id.text_total_money;
      TextView textTotalMoney = rootView.findViewById(id);
      if (textTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = rootView.findViewById(id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tv_specification;
      TextView tvSpecification = rootView.findViewById(id);
      if (tvSpecification == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and runs only after every lookup succeeded.
      return new ActivityOrderServiceBinding((LinearLayout) rootView, imgPic, ivTitleLeft,
          recyclerView, textCount, textName, textPrice, textReturntag, textTotalMoney, tvSales,
          tvSpecification);
    }
    // Converts the failed numeric id to its resource name for the message; the exception is
    // unchecked, so it surfaces at the bind or inflate call that triggered it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
