/*
 * Wraps the item_optimization_shop layout, keeping direct references to its relative-layout root
 * and six child views so callers need not look them up again. Both inflate overloads end in bind,
 * which does every lookup once and either returns a fully populated instance or throws; because
 * the constructor is private, no instance exists with a null field.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.viewmodel.TitleLayout;
import com.welberex.my.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemOptimizationShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView examplePriceTv;

  @NonNull
  public final RoundedImageView imgPic;

  @NonNull
  public final TextView liveCommissionTv;

  @NonNull
  public final TextView saleTv;

  /**
   * Typed as the project's TitleLayout, so the view under tl_title must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TitleLayout tlTitle;

  @NonNull
  public final TextView tvPrice;

  private ItemOptimizationShopBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView examplePriceTv, @NonNull RoundedImageView imgPic,
      @NonNull TextView liveCommissionTv, @NonNull TextView saleTv, @NonNull TitleLayout tlTitle,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.examplePriceTv = examplePriceTv;
    this.imgPic = imgPic;
    this.liveCommissionTv = liveCommissionTv;
    this.saleTv = saleTv;
    this.tlTitle = tlTitle;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptimizationShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptimizationShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is passed only so the root's layout params
    // are built for that container, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_optimization_shop, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptimizationShopBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // exception below.
    missingId: {
      id = R.id.example_price_tv;
      TextView examplePriceTv = rootView.findViewById(id);
      if (examplePriceTv == null) {
        break missingId;
      }

      id = R.id.img_pic;
      RoundedImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.live_commission_tv;
      TextView liveCommissionTv = rootView.findViewById(id);
      if (liveCommissionTv == null) {
        break missingId;
      }

      id = R.id.sale_tv;
      TextView saleTv = rootView.findViewById(id);
      if (saleTv == null) {
        break missingId;
      }

      id = R.id.tl_title;
      TitleLayout tlTitle = rootView.findViewById(id);
      if (tlTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemOptimizationShopBinding((RelativeLayout) rootView, examplePriceTv, imgPic,
          liveCommissionTv, saleTv, tlTitle, tvPrice);
    }
    // For example, if sale_tv is absent, the first four lookups succeed, id still holds
    // R.id.sale_tv, and the message ends with that entry's full resource name in package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
