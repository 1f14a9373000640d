/*
 * Keeps typed references to the six views of the item_live_more_goods layout: a LinearLayout root
 * with an image, a title layout, a live state view and three text views. Both inflate overloads
 * end in bind, and bind also accepts a root that was inflated elsewhere. bind resolves each view
 * once and throws on the first one absent, so a returned instance has every final field set.
 */
package com.welberex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.viewmodel.TitleLayout;
import com.welberex.common.view.LiveStateView;
import com.welberex.home.R;

public final class ItemLiveMoreGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TitleLayout layoutTitle;

  @NonNull
  public final LiveStateView liveStateView;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private ItemLiveMoreGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TitleLayout layoutTitle, @NonNull LiveStateView liveStateView,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice, @NonNull TextView tvSales) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layoutTitle = layoutTitle;
    this.liveStateView = liveStateView;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveMoreGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveMoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params of its type. Attaching happens
    // separately below, so the item root, not the parent, reaches bind. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_more_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveMoreGoodsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_title;
      TitleLayout layoutTitle = (TitleLayout) rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.live_state_view;
      LiveStateView liveStateView = (LiveStateView) rootView.findViewById(id);
      if (liveStateView == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = (TextView) rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = (TextView) rootView.findViewById(id);
      if (tvSales == null) {
        break missingId;
      }

      return new ItemLiveMoreGoodsBinding((LinearLayout) rootView, imageView, layoutTitle,
          liveStateView, tvOriginalPrice, tvPrice, tvSales);
    }
    // getResourceName turns the numeric id into its package-qualified name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
