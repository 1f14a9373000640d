/*
 * Inflates the item_stream_add_goods layout, whose root is a SquareLayout, and keeps final
 * references to a rounded image, an add image and a delete image. The inflate overloads build the
 * tree and call bind. bind finds the three children by ID and throws a NullPointerException naming
 * the first one that is missing. The root is also exposed as rootLayout, which needs no lookup of
 * its own.
 */
package com.welberex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.view.SquareLayout;
import com.welberex.live.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemStreamAddGoodsBinding implements ViewBinding {
  @NonNull
  private final SquareLayout rootView;

  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Holds the same object that getRoot returns, so callers can use either.
   */
  @NonNull
  public final SquareLayout rootLayout;

  private ItemStreamAddGoodsBinding(@NonNull SquareLayout rootView, @NonNull RoundedImageView iv,
      @NonNull ImageView ivAdd, @NonNull ImageView ivDelete, @NonNull SquareLayout rootLayout) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public SquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreamAddGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreamAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below instead of by the inflater, so parent can lend layout params
    // without receiving the view; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_stream_add_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreamAddGoodsBinding bind(@NonNull View rootView) {
    // After a break, id holds the ID that was not found.
    int id;
    missingId: {
      // Order is iv, iv_add, iv_delete; only the earliest missing view is named.
      id = R.id.iv;
      RoundedImageView iv = (RoundedImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      // rootLayout is the root view itself rather than a child found by ID, so it cannot be
      // missing and is cast without a null check; a root that is not a SquareLayout throws a
      // ClassCastException here.
      SquareLayout rootLayout = (SquareLayout) rootView;

      return new ItemStreamAddGoodsBinding((SquareLayout) rootView, iv, ivAdd, ivDelete,
          rootLayout);
    }
    // Builds the exception text from the failing ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
