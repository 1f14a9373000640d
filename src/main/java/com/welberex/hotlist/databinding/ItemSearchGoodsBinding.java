/*
 * Holds typed references to the views of the item_search_goods layout: a RelativeLayout row with
 * an image, a name view, two price texts, a sales text and a divider view. Either inflate overload
 * inflates the layout and passes its root to bind, or callers call bind on a root they already
 * inflated. bind resolves each child by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. All fields are final and set only in the private
 * constructor, so each instance stays tied to one view tree.
 */
package com.welberex.hotlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.viewmodel.TitleLayout;
import com.welberex.hotlist.R;
import com.makeramen.roundedimageview.RoundedImageView;

//商品展示
public final class ItemSearchGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView iv;

  /**
   * Not a separate child: bind stores the root view itself here, so rlContainer and getRoot()
   * return the same object.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TitleLayout tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final View viewLine;

  private ItemSearchGoodsBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView iv,
      @NonNull RelativeLayout rlContainer, @NonNull TitleLayout tvName,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice, @NonNull TextView tvSales,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.iv = iv;
    this.rlContainer = rlContainer;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the call returns the layout's own root rather
    // than the parent, and bind can cast it.
    View root = inflater.inflate(R.layout.item_search_goods, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv;
      // findViewById searches the whole subtree under rootView, not only its direct children.
      RoundedImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // The root is cast without any lookup, after iv has been found; a root that is not a
      // RelativeLayout throws ClassCastException here instead of the missing-id error.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TitleLayout tvName = rootView.findViewById(id);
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

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the same root object is passed both as rootView
      // and as rlContainer.
      return new ItemSearchGoodsBinding((RelativeLayout) rootView, iv, rlContainer, tvName,
          tvOriginalPrice, tvPrice, tvSales, viewLine);
    }
    // Example: if tv_original_price is absent, the iv and tv_name checks pass, id still holds
    // R.id.tv_original_price at the break, and the message carries that id's full resource name;
    // tv_price and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
