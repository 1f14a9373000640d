/*
 * Binds the views of the item_follow_goods layout, whose root is a SwipeMenuLayout. Each inflate
 * overload inflates that layout and delegates to bind. bind finds nine required children by id,
 * casting each to its field's type, and constructs the binding only if all are present. A missing
 * id ends in a NullPointerException that names it.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.viewmodel.TitleLayout;
import com.welberex.my.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemFollowGoodsBinding implements ViewBinding {
  /**
   * Kept as SwipeMenuLayout so that getRoot returns that type, not just View.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final ImageView ivWing;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvDelete;

  /**
   * Despite its prefix, this field is a TitleLayout, not a TextView. The view under tv_name in the
   * layout must be that class, or bind throws ClassCastException.
   */
  @NonNull
  public final TitleLayout tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  /**
   * A plain View with no cast in bind, so any view class under view_line is accepted.
   */
  @NonNull
  public final View viewLine;

  private ItemFollowGoodsBinding(@NonNull SwipeMenuLayout rootView, @NonNull RoundedImageView iv,
      @NonNull ImageView ivWing, @NonNull RelativeLayout rlContainer, @NonNull TextView tvDelete,
      @NonNull TitleLayout tvName, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvSales, @NonNull View viewLine) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivWing = ivWing;
    this.rlContainer = rlContainer;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, even when a parent is given. parent is still used for
    // layout params, and the root is added by hand below only if requested. That path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_follow_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowGoodsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.iv;
      // The id is found anywhere in the tree under rootView, and the result is cast to
      // RoundedImageView. A view of another class under iv throws ClassCastException.
      RoundedImageView iv = (RoundedImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_wing;
      ImageView ivWing = (ImageView) rootView.findViewById(id);
      if (ivWing == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = (RelativeLayout) rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // Casts to TitleLayout. This is the one lookup in this method whose type is not a framework
      // widget or the rounded image view.
      TitleLayout tvName = (TitleLayout) rootView.findViewById(id);
      if (tvName == null) {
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

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // All nine children are checked before the root is cast. A non-SwipeMenuLayout root
      // therefore fails only here, with ClassCastException.
      return new ItemFollowGoodsBinding((SwipeMenuLayout) rootView, iv, ivWing, rlContainer,
          tvDelete, tvName, tvOriginalPrice, tvPrice, tvSales, viewLine);
    }
    // The label block is left either by return or by break. Reaching this line means id holds the
    // first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
