/*
 * Wraps the fragment_my_shop layout, whose LinearLayout root holds eight named children: an image,
 * two LinearLayouts, a RecyclerView rvHome and four TextViews. The inflate overloads inflate the
 * layout unattached, optionally add it to the parent, and pass the root to bind. bind looks each
 * child up in the order of the fields and keeps them all, with the root, in final fields. The
 * first child it cannot find stops the lookup; bind then throws a NullPointerException naming that
 * id, and no binding is returned.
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

/**
 * Holds the views of fragment_my_shop (the layout in res/layout).
 */
public final class FragmentMyShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once by bind, so it keeps pointing at the same view for as
   * long as this binding exists.
   */
  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  private FragmentMyShopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPrice, @NonNull LinearLayout llPrice, @NonNull LinearLayout llTitle, @NonNull RecyclerView rvHome, @NonNull TextView tv, @NonNull TextView tvAll, @NonNull TextView tvPrice, @NonNull TextView tvSales) {
    this.rootView = rootView;
    this.ivPrice = ivPrice;
    this.llPrice = llPrice;
    this.llTitle = llTitle;
    this.rvHome = rvHome;
    this.tv = tv;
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
  public static FragmentMyShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView; the single-argument inflate always
    // passes false.
    View root = inflater.inflate(R.layout.fragment_my_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Eight lookups run one after another; each assigns id first, so whichever one breaks out
      // leaves its own id for the error message. For example, a layout without tv_all gets through
      // ivPrice to tv, then reports tv_all, and tvPrice and tvSales are never searched.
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

      id = R.id.rv_home;
      RecyclerView rvHome = rootView.findViewById(id);
      if (rvHome == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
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

      // Only reached when all eight were found; the root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new FragmentMyShopBinding((LinearLayout) rootView, ivPrice, llPrice, llTitle, rvHome, tv, tvAll, tvPrice, tvSales);
    }
    // Reached only by a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
