/*
 * Binds a CardView item layout that carries an ImageView, a TitleLayout and three TextViews,
 * exposing each as a final field. Both inflate overloads end in bind, which can also wrap a view
 * inflated elsewhere. bind looks up the five children in a fixed order and builds the binding only
 * when all exist; the instance keeps no other state.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.viewmodel.TitleLayout;
import com.welberex.my.R;

public final class MemberAreaItemBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the root to it; if the layout's top view is not a
   * CardView, bind throws ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TitleLayout layoutTitle;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  private MemberAreaItemBinding(@NonNull CardView rootView, @NonNull ImageView iv,
      @NonNull TitleLayout layoutTitle, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvSales) {
    this.rootView = rootView;
    this.iv = iv;
    this.layoutTitle = layoutTitle;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the card gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so inflate returns the card itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.member_area_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberAreaItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The five lookups run in the order iv, layout_title, tv_original_price, tv_price, tv_sales.
    // If the last two were absent, the message would name only tv_price.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.layout_title;
      TitleLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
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

      return new MemberAreaItemBinding((CardView) rootView, iv, layoutTitle, tvOriginalPrice,
          tvPrice, tvSales);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
