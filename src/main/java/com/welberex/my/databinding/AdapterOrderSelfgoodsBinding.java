/*
 * Inflates the adapter_order_selfgoods layout and holds typed references to its LinearLayout root
 * and seven views found by id, plus llAdapter. bind checks img_pic first, then takes the root
 * itself as llAdapter without a lookup, then checks the six text views in turn. Any absent id
 * stops the checks and raises an exception naming it. Callers get instances only through inflate
 * or bind.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AdapterOrderSelfgoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgPic;

  /**
   * Refers to the same object as the root returned by getRoot, because bind assigns it from
   * rootView.
   */
  @NonNull
  public final LinearLayout llAdapter;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textReturntag;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvSpecification;

  private AdapterOrderSelfgoodsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgPic, @NonNull LinearLayout llAdapter,
      @NonNull TextView textCount, @NonNull TextView textName, @NonNull TextView textPrice,
      @NonNull TextView textReturntag, @NonNull TextView tvSales,
      @NonNull TextView tvSpecification) {
    this.rootView = rootView;
    this.imgPic = imgPic;
    this.llAdapter = llAdapter;
    this.textCount = textCount;
    this.textName = textName;
    this.textPrice = textPrice;
    this.textReturntag = textReturntag;
    this.tvSales = tvSales;
    this.tvSpecification = tvSpecification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderSelfgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderSelfgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the root gets that parent's layout params, but it is not attached
    // until the check below. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_order_selfgoods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderSelfgoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_pic;
      RoundedImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      // No lookup or null check here: llAdapter is taken as the root view itself. This cast runs
      // before the remaining lookups, so a root that is not a LinearLayout fails with
      // ClassCastException even if a later view is also missing.
      LinearLayout llAdapter = (LinearLayout) rootView;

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

      // rootView is cast a second time here. Both casts yield the same object, so llAdapter and
      // getRoot() are identical.
      return new AdapterOrderSelfgoodsBinding((LinearLayout) rootView, imgPic, llAdapter, textCount,
          textName, textPrice, textReturntag, tvSales, tvSpecification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
