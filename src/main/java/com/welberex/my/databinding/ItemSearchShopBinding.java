/*
 * Wraps the item_search_shop layout: a relative-layout root with six child views looked up by ID,
 * including a rounded image and the project's TitleLayout. inflate produces the tree and delegates
 * to bind. bind fills every field or throws naming the first missing ID, checking in the order
 * iv_pic, layout_title, ll_tags, tv_oprice, tv_price, tv_sold_number.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.viewmodel.TitleLayout;
import com.welberex.my.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSearchShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * RoundedImageView from the makeramen library; the view under iv_pic must be that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivPic;

  /**
   * Typed as TitleLayout, so the layout must use that class under layout_title.
   */
  @NonNull
  public final TitleLayout layoutTitle;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final TextView tvOprice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSoldNumber;

  private ItemSearchShopBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivPic, @NonNull TitleLayout layoutTitle,
      @NonNull LinearLayout llTags, @NonNull TextView tvOprice, @NonNull TextView tvPrice,
      @NonNull TextView tvSoldNumber) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.layoutTitle = layoutTitle;
    this.llTags = llTags;
    this.tvOprice = tvOprice;
    this.tvPrice = tvPrice;
    this.tvSoldNumber = tvSoldNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_search_shop, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchShopBinding bind(@NonNull View rootView) {
    // Remembers the ID being looked up so the failure path knows which one was absent.
    int id;
    // A break from any check skips the return and lands on the exception.
    missingId: {
      id = R.id.iv_pic;
      RoundedImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.layout_title;
      TitleLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = rootView.findViewById(id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.tv_oprice;
      TextView tvOprice = rootView.findViewById(id);
      if (tvOprice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sold_number;
      TextView tvSoldNumber = rootView.findViewById(id);
      if (tvSoldNumber == null) {
        break missingId;
      }

      // The cast succeeds only when the root is a RelativeLayout.
      return new ItemSearchShopBinding((RelativeLayout) rootView, ivPic, layoutTitle, llTags,
          tvOprice, tvPrice, tvSoldNumber);
    }
    // For example, with ll_tags absent, the first two lookups pass, id is R.id.ll_tags, and the
    // message names it in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
