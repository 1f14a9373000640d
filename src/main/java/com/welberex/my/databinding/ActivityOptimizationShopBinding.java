/*
 * Binds the optimization-shop screen layout, exposing its root LinearLayout and fifteen child
 * views as final fields, among them an EditText, a RecyclerView and several TextViews such as
 * tvPrice and tvSales. Inflating through either overload passes the inflated root to bind. bind
 * resolves every child by id and creates the binding only when none is missing. The instance holds
 * references only and sets no listeners or adapters, so callers configure the views after
 * creation.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.my.R;

public final class ActivityOptimizationShopBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etSearch;

  public final ImageView ivEmptyImage;

  public final ImageView ivPrice;

  public final ImageView ivTitleLeft;

  public final LinearLayout llLinear;

  public final LinearLayout llPrice;

  public final LinearLayout llTitle;

  public final RelativeLayout rlSearchDetail;

  public final RecyclerView rv;

  public final TextView searchText;

  /**
   * searchV is typed as plain View, so any view class carrying that id satisfies bind.
   */
  public final View searchV;

  public final TextView tvAll;

  public final TextView tvContent;

  public final TextView tvPrice;

  public final TextView tvSales;

  private ActivityOptimizationShopBinding(LinearLayout rootView, EditText etSearch,
      ImageView ivEmptyImage, ImageView ivPrice, ImageView ivTitleLeft, LinearLayout llLinear,
      LinearLayout llPrice, LinearLayout llTitle, RelativeLayout rlSearchDetail, RecyclerView rv,
      TextView searchText, View searchV, TextView tvAll, TextView tvContent, TextView tvPrice,
      TextView tvSales) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivEmptyImage = ivEmptyImage;
    this.ivPrice = ivPrice;
    this.ivTitleLeft = ivTitleLeft;
    this.llLinear = llLinear;
    this.llPrice = llPrice;
    this.llTitle = llTitle;
    this.rlSearchDetail = rlSearchDetail;
    this.rv = rv;
    this.searchText = searchText;
    this.searchV = searchV;
    this.tvAll = tvAll;
    this.tvContent = tvContent;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root comes back unattached and without
   * layout params from any parent.
   */
  public static ActivityOptimizationShopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added as the last child of parent before bind runs. A
   * null parent combined with true throws NullPointerException from addView.
   */
  public static ActivityOptimizationShopBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_optimization_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOptimizationShopBinding bind(View rootView) {
    int id;
    // All fifteen lookups must succeed, and the first failure jumps past the return with id still
    // set to the id just tried. For example, if rv is absent after eight successful lookups, the
    // exception names rv and the remaining six views are never looked up.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_empty_image;
      ImageView ivEmptyImage = (ImageView) rootView.findViewById(id);
      if (ivEmptyImage == null) {
        break missingId;
      }

      id = R.id.iv_price;
      ImageView ivPrice = (ImageView) rootView.findViewById(id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = (ImageView) rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.ll_linear;
      LinearLayout llLinear = (LinearLayout) rootView.findViewById(id);
      if (llLinear == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = (LinearLayout) rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_search_detail;
      RelativeLayout rlSearchDetail = (RelativeLayout) rootView.findViewById(id);
      if (rlSearchDetail == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.search_text;
      TextView searchText = (TextView) rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.search_v;
      // No cast is needed here because the field type is View itself.
      View searchV = rootView.findViewById(id);
      if (searchV == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = (TextView) rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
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

      // Arguments must follow the private constructor's parameter order. tvAll, tvContent, tvPrice
      // and tvSales share the TextView type, so swapping them would still compile but would bind
      // the wrong views.
      return new ActivityOptimizationShopBinding((LinearLayout) rootView, etSearch, ivEmptyImage,
          ivPrice, ivTitleLeft, llLinear, llPrice, llTitle, rlSearchDetail, rv, searchText, searchV,
          tvAll, tvContent, tvPrice, tvSales);
    }
    // The id left by the break is turned into its readable resource name so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
