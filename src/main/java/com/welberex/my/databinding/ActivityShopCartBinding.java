/*
 * Wraps the shop-cart layout so callers reach its views through typed final fields instead of
 * repeated lookups. Either inflate overload builds the view tree from R.layout.activity_shop_cart
 * and hands it to bind. bind finds nine required descendants and throws a NullPointerException
 * naming the first one that is absent. Code that already holds an inflated tree can call bind
 * directly, but that tree's root must be a LinearLayout because bind casts it before constructing
 * the instance.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.common.view.TypefaceTextView;
import com.welberex.my.R;

public final class ActivityShopCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAllSelect;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final LinearLayout llAllSelect;

  @NonNull
  public final RelativeLayout reLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvSettle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Typed as TypefaceTextView, so the view under tv_total_price must be that class or a subclass;
   * findViewById's generic result is cast on assignment in bind, and any other type fails there
   * with ClassCastException.
   */
  @NonNull
  public final TypefaceTextView tvTotalPrice;

  private ActivityShopCartBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAllSelect,
      @NonNull ImageView ivTitleLeft, @NonNull LinearLayout llAllSelect,
      @NonNull RelativeLayout reLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAllSelect, @NonNull TextView tvSettle, @NonNull TextView tvTotal,
      @NonNull TypefaceTextView tvTotalPrice) {
    this.rootView = rootView;
    this.ivAllSelect = ivAllSelect;
    this.ivTitleLeft = ivTitleLeft;
    this.llAllSelect = llAllSelect;
    this.reLayout = reLayout;
    this.recyclerView = recyclerView;
    this.tvAllSelect = tvAllSelect;
    this.tvSettle = tvSettle;
    this.tvTotal = tvTotal;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout_* attributes on the root have no container to resolve against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, because with true inflate would
    // return the parent and bind would then search the wrong root; the parent is still passed so
    // the root's layout params match that parent type.
    View root = inflater.inflate(R.layout.activity_shop_cart, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, so callers that
      // ask to attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopCartBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_all_select;
      ImageView ivAllSelect = rootView.findViewById(id);
      if (ivAllSelect == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.ll_all_select;
      LinearLayout llAllSelect = rootView.findViewById(id);
      if (llAllSelect == null) {
        break missingId;
      }

      id = R.id.re_layout;
      RelativeLayout reLayout = rootView.findViewById(id);
      if (reLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_all_select;
      TextView tvAllSelect = rootView.findViewById(id);
      if (tvAllSelect == null) {
        break missingId;
      }

      id = R.id.tv_settle;
      TextView tvSettle = rootView.findViewById(id);
      if (tvSettle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TypefaceTextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, so every field is non-null; the cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivityShopCartBinding((LinearLayout) rootView, ivAllSelect, ivTitleLeft,
          llAllSelect, reLayout, recyclerView, tvAllSelect, tvSettle, tvTotal, tvTotalPrice);
    }
    // Reached only through a break, so id still holds the lookup that failed, and if several views
    // are absent the one checked first above is named. A missing tv_settle, for example, yields a
    // message ending in id/tv_settle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
