/*
 * Holds typed references to the views of one R.layout.item_my_recommend tree, whose root is a
 * CardView. inflate builds the tree and hands it to bind. bind finds six descendants by ID in a
 * fixed order and either constructs the object or throws naming the first ID not found. All fields
 * are final and set once in the private constructor, so an instance only exists when all six views
 * were present.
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

public final class ItemMyRecommendBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivWing;

  @NonNull
  public final TitleLayout layoutTitle;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  private ItemMyRecommendBinding(@NonNull CardView rootView, @NonNull ImageView iv,
      @NonNull ImageView ivWing, @NonNull TitleLayout layoutTitle,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice, @NonNull TextView tvSales) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivWing = ivWing;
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
  public static ItemMyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params for the root. If
    // attachToParent is true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_my_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyRecommendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after any break it identifies the view that was
    // missing.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_wing;
      ImageView ivWing = rootView.findViewById(id);
      if (ivWing == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // The view with ID layout_title must be a TitleLayout or a subclass. Otherwise this implicit
      // cast throws ClassCastException.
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

      // The root is cast to CardView only after all six lookups succeed. A root of another class
      // therefore fails here with ClassCastException, not with the missing-view exception.
      return new ItemMyRecommendBinding((CardView) rootView, iv, ivWing, layoutTitle,
          tvOriginalPrice, tvPrice, tvSales);
    }
    // The message is "Missing required view with ID: " followed by a resource name such as
    // package:id/tv_sales.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
