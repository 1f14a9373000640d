/*
 * Gives typed access to the image, title block, live state view, and price and sales texts of the
 * item_recommend_goods layout under a LinearLayout root. The inflate overloads create the tree and
 * pass its root to bind, which resolves the five children in a fixed order. It constructs the
 * holder only after all five are found; the first one absent ends the search with a
 * NullPointerException naming it.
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

public final class ItemRecommendGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TitleLayout layoutTitle;

  @NonNull
  public final LiveStateView liveStateView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  private ItemRecommendGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TitleLayout layoutTitle, @NonNull LiveStateView liveStateView,
      @NonNull TextView tvPrice, @NonNull TextView tvSales) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layoutTitle = layoutTitle;
    this.liveStateView = liveStateView;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent only as a source of layout params. Attaching
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss, so if both tv_price and tv_sales were
    // absent, only tv_price would be reported.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_title;
      TitleLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.live_state_view;
      LiveStateView liveStateView = rootView.findViewById(id);
      if (liveStateView == null) {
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

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new ItemRecommendGoodsBinding((LinearLayout) rootView, imageView, layoutTitle,
          liveStateView, tvPrice, tvSales);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
