/*
 * Binds the item_shop_cart_header layout, whose root is a LinearLayout, to a selection image, a
 * nested RecyclerView and a name text view. inflate builds the tree and calls bind. bind resolves
 * the three children by ID in a fixed order and builds the instance through the private
 * constructor.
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

public final class ItemShopCartHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShopSelect;

  /**
   * Only the view reference is held here. The caller has to set the adapter and layout manager
   * before the list shows anything.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvShopName;

  private ItemShopCartHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShopSelect, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.ivShopSelect = ivShopSelect;
    this.recyclerView = recyclerView;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCartHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller is responsible for adding the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCartHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. addView below performs the attach and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_cart_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCartHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Because id is set before each lookup, the exception after the block names the first absent
    // view, for example one ending in id/recycler_view.
    missingId: {
      id = R.id.iv_shop_select;
      ImageView ivShopSelect = rootView.findViewById(id);
      if (ivShopSelect == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new ItemShopCartHeaderBinding((LinearLayout) rootView, ivShopSelect, recyclerView,
          tvShopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
