/*
 * Wraps the views of the fragment_search_goods layout in one object, with a typed, final field for
 * each view, so callers can reach them without searching the tree again. Both inflate overloads
 * build the view tree and hand it to bind, and bind can also be called on a tree that already
 * exists. bind resolves every required id in a fixed order and calls the private constructor only
 * after all of them are found, so an instance never exists with a missing view. getRoot returns
 * the LinearLayout at the top of that tree.
 */
package com.welberex.hotlist.databinding;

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

import com.welberex.hotlist.R;

/**
 * Each of the seven public fields is non-null once an instance exists, because bind throws instead
 * of constructing when any one of them is not found.
 */
public final class FragmentSearchGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  private FragmentSearchGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPrice,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llTitle, @NonNull RecyclerView recyView,
      @NonNull TextView tvAll, @NonNull TextView tvPrice, @NonNull TextView tvSales) {
    this.rootView = rootView;
    this.ivPrice = ivPrice;
    this.llPrice = llPrice;
    this.llTitle = llTitle;
    this.recyView = recyView;
    this.tvAll = tvAll;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout parameters from it, and
    // attaching is left to the check below. With attachToParent true, parent must not be null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_search_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchGoodsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break out of this block leaves id holding the first
    // required view that was not found. The searches run in this fixed order, so if both ll_price
    // and tv_sales are absent, the error names ll_price.
    missingId: {
      id = R.id.iv_price;
      ImageView ivPrice = rootView.findViewById(id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recy_view;
      RecyclerView recyView = rootView.findViewById(id);
      if (recyView == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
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

      // The cast needs the bound root itself to be a LinearLayout; any other root type fails here
      // with a ClassCastException, even when every child was found.
      return new FragmentSearchGoodsBinding((LinearLayout) rootView, ivPrice, llPrice, llTitle,
          recyView, tvAll, tvPrice, tvSales);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message shows
    // a readable id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
