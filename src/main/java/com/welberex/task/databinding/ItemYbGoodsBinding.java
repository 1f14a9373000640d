/*
 * Inflates or wraps the item_yb_goods layout and exposes seven of its descendant views as typed
 * final fields beside its LinearLayout root. Both inflate overloads end in bind. bind looks each
 * view up by id in field order and builds an instance only when all seven are found; otherwise it
 * throws, naming the first absent id. An instance never changes after construction, so callers can
 * keep the references for as long as they keep the view.
 */
package com.welberex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.view.RoundTextView;
import com.welberex.base.viewmodel.TitleLayout;
import com.welberex.task.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemYbGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnOk;

  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TitleLayout tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null by the time a
   * caller sees it.
   */
  private ItemYbGoodsBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView btnOk,
      @NonNull RoundedImageView iv, @NonNull LinearLayout llPrice,
      @NonNull RelativeLayout rlContainer, @NonNull TitleLayout tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvSales) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.iv = iv;
    this.llPrice = llPrice;
    this.rlContainer = rlContainer;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYbGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached anywhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYbGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout's own root. The parent,
    // when given, only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_yb_goods, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYbGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_ok;
      // findViewById searches rootView and all its descendants. The result is cast to the declared
      // type at this assignment, so a view with this id but another class fails with
      // ClassCastException instead of breaking out.
      RoundTextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundedImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      // Example: if only tv_name is absent, the four earlier lookups succeed, id is left at
      // R.id.tv_name, and the exception names that resource.
      id = R.id.tv_name;
      TitleLayout tvName = rootView.findViewById(id);
      if (tvName == null) {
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

      // The root is cast rather than looked up, so a layout whose top view is not a LinearLayout
      // throws ClassCastException here even after every child was found.
      return new ItemYbGoodsBinding((LinearLayout) rootView, btnOk, iv, llPrice, rlContainer,
          tvName, tvPrice, tvSales);
    }
    // id still holds the lookup that failed, so only the first missing view is reported even when
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
